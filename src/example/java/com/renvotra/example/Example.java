/*
 * Builds a GWT page that shows a StateCity listing three states, with a label below it. One
 * handler answers StateChanged by loading the chosen state's cities from the map, and answers Done
 * by writing the current state and city into the label.
 */
package com.renvotra.example;

import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.RootPanel;
import com.renvotra.client.StateCity;
import com.renvotra.event.StateChange2Event;
import com.renvotra.event.StateChange2Event.StateCityEventType;
import com.renvotra.event.StateChange2Handler;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows a StateCity: choosing a state fills its cities, OK shows the selection.
 */
public class Example implements EntryPoint {

	public void onModuleLoad() {
		// Keys must match the state names given to the StateCity exactly, because the handler
		// looks up cities by the event's newValue.
		final Map<String, List<String>> cities = new HashMap<String, List<String>>();
		cities.put("Ohio", Arrays.asList("Akron", "Dayton"));
		cities.put("Utah", Arrays.asList("Ogden", "Provo"));
		cities.put("Iowa", Arrays.asList("Ames", "Davenport"));
		final StateCity stateCity = new StateCity(Arrays.asList("Ohio", "Utah", "Iowa"));
		final Label result = new Label();
		stateCity.addStateChange2Handler(new StateChange2Handler() {
			public void onStateChange2(StateChange2Event ev) {
				if (ev.evType == StateCityEventType.StateChanged) {
					stateCity.setCities(cities.get(ev.newValue));
				} else if (ev.evType == StateCityEventType.Done) {
					result.setText(stateCity.getState() + ", " + stateCity.getCity());
				}
			}
		});
		RootPanel.get().add(stateCity);
		RootPanel.get().add(result);
	}
}
