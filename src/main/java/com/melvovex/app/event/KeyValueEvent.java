/*
 * An event keyed by a string fixed at construction. Its value starts null and is set afterwards
 * through setValue.
 */
package com.melvovex.app.event;

public class KeyValueEvent {


	private String key;

	private Object value;

	public KeyValueEvent(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}
}
