/*
 * An event carrying one visibility flag, fixed when it is constructed.
 */
package com.melvovex.app.event;

public class VisibilityEvent {

	private boolean visible;

	public VisibilityEvent(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}
}
