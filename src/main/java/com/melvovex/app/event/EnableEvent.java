package com.melvovex.app.event;

public class EnableEvent {

	private boolean enabled;
	private boolean handled;

	/**
	 * The enabled flag is fixed at construction; post a new event to change it.
	 */
	public EnableEvent(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Marks the event as acted on.
	 */
	public void handle() {
		handled = true;
	}
}
