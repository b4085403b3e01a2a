/*
 * An event carrying a single title string, read back through getTitle.
 */
package com.melvovex.app.event;

public class TitleEvent {

	private String title;

	public TitleEvent(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}
}
