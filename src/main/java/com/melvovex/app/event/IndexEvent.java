/*
 * An event carrying a position in a public, mutable field.
 */
package com.melvovex.app.event;

public class IndexEvent {

	public int position;

	public IndexEvent(int position) {
		this.position = position;
	}
}
