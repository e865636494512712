/*
 * Carries an evType and an optional newValue. Handlers are registered under the shared TYPE, and
 * dispatch passes the event to each one's onStateChange2.
 */
package com.renvotra.event;

import com.google.gwt.event.shared.GwtEvent;

public class StateChange2Event extends GwtEvent<StateChange2Handler> {

	public static enum StateCityEventType {StateChanged,CityChanged,Done};
	
	public static final Type<StateChange2Handler> TYPE = new Type<StateChange2Handler>();
	public StateCityEventType evType;
	public String newValue;

	@Override
	public Type<StateChange2Handler> getAssociatedType() {
		return TYPE;
	}

	@Override
	protected void dispatch(StateChange2Handler handler) {
		handler.onStateChange2(this);
		
	}

}
