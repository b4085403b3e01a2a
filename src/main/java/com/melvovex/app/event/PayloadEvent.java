/*
 * An event named at construction, whose payload can be any type. The payload is null until
 * setPayload is called.
 */
package com.melvovex.app.event;

public class PayloadEvent {

	private String name;

	private Object payload;

	public PayloadEvent(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Object getPayload() {
		return payload;
	}

	public void setPayload(Object payload) {
		this.payload = payload;
	}
}
