/*
 * An event carrying one text string, fixed when it is constructed.
 */
package com.melvovex.app.event;

public class TextEvent {

	private String text;

	public TextEvent(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
