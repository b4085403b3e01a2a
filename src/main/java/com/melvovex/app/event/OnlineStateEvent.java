/*
 * An event exposing an online flag and a time through getters only.
 */
package com.melvovex.app.event;

public class OnlineStateEvent {

	private boolean online;

	private long time;

	public long getTime() {
		return time;
	}

	public boolean isOnline() {
		return online;
	}
}
