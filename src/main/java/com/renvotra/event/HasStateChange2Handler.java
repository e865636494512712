/*
 * Lets a widget accept StateChange2Handler listeners and return a registration that can remove
 * each one.
 */
package com.renvotra.event;

import com.google.gwt.event.shared.HasHandlers;
import com.google.web.bindery.event.shared.HandlerRegistration;

public interface HasStateChange2Handler extends HasHandlers {
	public HandlerRegistration addStateChange2Handler(StateChange2Handler handler);
}
