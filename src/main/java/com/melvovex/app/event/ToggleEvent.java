/*
 * An event carrying one checked state, fixed at construction and read-only.
 */
package com.melvovex.app.event;

public class ToggleEvent {

	private boolean checked;

	public ToggleEvent(boolean checked) {
		this.checked = checked;
	}

	public boolean isChecked() {
		return checked;
	}
}
