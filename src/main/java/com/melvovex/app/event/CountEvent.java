/*
 * An event carrying a count and an optional flag; the one-argument constructor leaves the flag
 * false.
 */
package com.melvovex.app.event;

public class CountEvent {


	public static int MODE_SINGLE = 1;

	public static int MODE_MULTI = 2;

	private int count;

	private boolean flag;

	public CountEvent(int count) {
		this.count = count;
	}

	public CountEvent(int count, boolean flag) {
		this.count = count;
		this.flag = flag;
	}

	public int getCount() {
		return count;
	}
}
