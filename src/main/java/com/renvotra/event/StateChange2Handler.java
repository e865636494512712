/*
 * Callback that receives each StateChange2Event dispatched to it.
 */
package com.renvotra.event;

import com.google.gwt.event.shared.EventHandler;

public interface StateChange2Handler extends EventHandler {
	public void onStateChange2(StateChange2Event ev);
}
