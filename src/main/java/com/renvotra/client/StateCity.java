/*
 * Shows a state list, a city list and a button, and reports the user's actions as
 * StateChange2Event objects to handlers added through addStateChange2Handler. Picking a state
 * fires StateChanged with the chosen value. The button fires Done with no value. The widget never
 * fills the city list itself: setCities loads it from outside, for example by a handler reacting
 * to StateChanged. getState and getCity read the current selections when asked.
 */
package com.renvotra.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.ChangeEvent;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.ListBox;
import com.google.gwt.user.client.ui.Widget;
import com.google.web.bindery.event.shared.HandlerRegistration;
import com.renvotra.event.HasStateChange2Handler;
import com.renvotra.event.StateChange2Event;
import com.renvotra.event.StateChange2Handler;

import java.util.List;

public class StateCity extends Composite implements HasStateChange2Handler {

	private static StateCityUiBinder uiBinder = GWT
										.create(StateCityUiBinder.class);

	@UiField ListBox stateCB;
	@UiField ListBox cityCB;
	@UiField Button okB;

	interface StateCityUiBinder extends UiBinder<Widget, StateCity> {}

	public StateCity() {
		initWidget(uiBinder.createAndBindUi(this));
	}

	public StateCity(List<String> states) {
		// initWidget has to run before setStates, because createAndBindUi is what assigns stateCB;
		// called earlier, stateCB would still be null.
		initWidget(uiBinder.createAndBindUi(this));
		setStates(states);
	}

	@Override
	public HandlerRegistration addStateChange2Handler(StateChange2Handler handler) {
		return addHandler(handler,StateChange2Event.TYPE);
	}


	
	@UiHandler("stateCB")
	public void onChange(ChangeEvent event) {
		StateChange2Event ev = new StateChange2Event();
		ev.evType = StateChange2Event.StateCityEventType.StateChanged;
		// If no state is selected, getSelected gives null rather than passing -1 to getValue.
		ev.newValue = getSelected(stateCB);
		fireEvent(ev);
	}

	@UiHandler("okB")
	public void onClick(ClickEvent event) {
		StateChange2Event ev = new StateChange2Event();
		ev.evType = StateChange2Event.StateCityEventType.Done;
		// newValue stays null here, so a handler reads the choices through getState and getCity.
		fireEvent(ev);
	}



	public void setStates(List<String> list) {
		// Clearing first makes each call replace the items rather than append to them; a null list
		// throws NullPointerException, but only after clearing.
		stateCB.clear();
		for(String s:list) {
			stateCB.addItem(s);
		}
	}
	public void setCities(List<String> list) {
		cityCB.clear();
		for(String s:list) {
			cityCB.addItem(s);
		}
	}

	public String getState() {
		return getSelected(stateCB);
	}
	public String getCity() {
		return getSelected(cityCB);
	}
	
	// Returns the value of the selected item, or null when nothing is selected.
	public String getSelected(ListBox listBox) {
		String ret=null;
		int ind = listBox.getSelectedIndex();
		if(ind>-1)
			ret = listBox.getValue(ind);
		return ret;
	}

}
