/*
 * An event carrying one boolean for whether something is shown.
 */
package com.melvovex.app.event;

public class ShowEvent {

	private boolean shown;

	public ShowEvent(boolean shown) {
		this.shown = shown;
	}

	public boolean isShown() {
		return shown;
	}
}
