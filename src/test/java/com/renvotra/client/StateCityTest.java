/*
 * Exercises StateCity under GWT's test runner by firing native change and click events at its
 * state list and OK button, then checking the events its handlers receive. listen attaches a
 * handler that collects each event, so each test registers it before firing anything. Tests read
 * the stateCB, cityCB and okB fields directly.
 */
package com.renvotra.client;

import com.google.gwt.dom.client.Document;
import com.google.gwt.event.dom.client.DomEvent;
import com.google.gwt.junit.client.GWTTestCase;
import com.renvotra.event.StateChange2Event;
import com.renvotra.event.StateChange2Event.StateCityEventType;
import com.renvotra.event.StateChange2Handler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StateCityTest extends GWTTestCase {

	@Override
	public String getModuleName() {
		// Names the GWT module that the test runner loads before these tests run.
		return "com.renvotra.StateCity";
	}

	private static List<StateChange2Event> listen(StateCity sc) {
		final List<StateChange2Event> events = new ArrayList<StateChange2Event>();
		sc.addStateChange2Handler(new StateChange2Handler() {
			public void onStateChange2(StateChange2Event ev) {
				events.add(ev);
			}
		});
		return events;
	}

	private static void change(StateCity sc) {
		// Only dispatches a change event, so any selection must be set beforehand, as the tests
		// that call setSelectedIndex first do.
		DomEvent.fireNativeEvent(Document.get().createChangeEvent(), sc.stateCB);
	}

	public void testFillShowsAndReplacesLists() {
		StateCity sc = new StateCity(Arrays.asList("Ohio", "Utah"));
		assertEquals(2, sc.stateCB.getItemCount());
		assertEquals("Ohio", sc.stateCB.getValue(0));
		assertEquals("Utah", sc.stateCB.getValue(1));
		sc.setStates(Arrays.asList("Iowa"));
		assertEquals(1, sc.stateCB.getItemCount());
		assertEquals("Iowa", sc.stateCB.getValue(0));
		sc.setCities(Arrays.asList("Akron", "Dayton"));
		// Calling setCities twice checks that the second list replaces the first: Akron and Dayton
		// are gone, leaving only Ames.
		sc.setCities(Arrays.asList("Ames"));
		assertEquals(1, sc.cityCB.getItemCount());
		assertEquals("Ames", sc.cityCB.getValue(0));
	}

	public void testChooseStateFiresStateChangedToItsOwnHandlers() {
		StateCity sc = new StateCity(Arrays.asList("Ohio", "Utah"));
		StateCity other = new StateCity(Arrays.asList("Ohio", "Utah"));
		List<StateChange2Event> events = listen(sc);
		List<StateChange2Event> otherEvents = listen(other);
		sc.stateCB.setSelectedIndex(1);
		change(sc);
		assertEquals(1, events.size());
		assertEquals(StateCityEventType.StateChanged, events.get(0).evType);
		assertEquals("Utah", events.get(0).newValue);
		// A second instance with its own handler shows that events reach only the handlers of the
		// widget that fired them.
		assertTrue(otherEvents.isEmpty());
	}

	public void testChangeWithNoStateSelectedGivesNull() {
		StateCity sc = new StateCity();
		List<StateChange2Event> events = listen(sc);
		change(sc);
		assertEquals(1, events.size());
		assertEquals(StateCityEventType.StateChanged, events.get(0).evType);
		assertNull(events.get(0).newValue);
	}

	public void testConfirmFiresDoneAndGivesSelection() {
		StateCity sc = new StateCity(Arrays.asList("Ohio", "Utah"));
		List<StateChange2Event> events = listen(sc);
		sc.stateCB.setSelectedIndex(1);
		DomEvent.fireNativeEvent(Document.get().createClickEvent(1, 0, 0, 0, 0, false, false, false, false), sc.okB);
		assertEquals(1, events.size());
		assertEquals(StateCityEventType.Done, events.get(0).evType);
		// Done carries no newValue, so the selection is read back through getState and getCity,
		// and getCity gives null while the city list is empty.
		assertNull(events.get(0).newValue);
		assertEquals("Utah", sc.getState());
		assertNull(sc.getCity());
		sc.setCities(Arrays.asList("Akron", "Dayton"));
		sc.cityCB.setSelectedIndex(1);
		assertEquals("Dayton", sc.getCity());
	}
}
