/*
 * An event reporting an outcome as a message and a success flag. The constructor takes the message
 * first, then the flag.
 */
package com.melvovex.app.event;

public class ResultEvent {

	private boolean success;

	private String message;

	public ResultEvent(String message, boolean success) {
		this.message = message;
		this.success = success;
	}

	public String getMessage() {
		return message;
	}

	public boolean isSuccess() {
		return success;
	}
}
