/*
 * An event carrying one link string in a public field.
 */
package com.melvovex.app.event;

public class LinkEvent {

	public String link;

	public LinkEvent(String link) {
		this.link = link;
	}
}
