/*
 * An event that wraps a single StarStampInfo supplied to its constructor.
 */
package com.melvovex.app.event;

import com.melvovex.app.model.room.star.StarStampInfo;

public class StarStampEvent {

	private StarStampInfo starStampInfo;

	public StarStampEvent(StarStampInfo starStampInfo) {
		this.starStampInfo = starStampInfo;
	}
}
