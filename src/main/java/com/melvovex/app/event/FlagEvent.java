/*
 * An event that holds a single boolean flag given to its constructor.
 */
package com.melvovex.app.event;

public class FlagEvent {

	private boolean flag;

	public FlagEvent(boolean flag) {
		this.flag = flag;
	}
}
