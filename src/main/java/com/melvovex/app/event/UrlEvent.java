/*
 * An event that holds one URL string passed to its constructor.
 */
package com.melvovex.app.event;

public class UrlEvent {

	private String url;

	public UrlEvent(String url) {
		this.url = url;
	}
}
