/*
 * An event wrapping one ExitRoomInfo, fixed at construction and read through getExitRoomInfo.
 */
package com.melvovex.app.event;

import com.melvovex.app.model.room.ExitRoomInfo;

public class ExitRoomEvent {

	private ExitRoomInfo exitRoomInfo;

	public ExitRoomEvent(ExitRoomInfo exitRoomInfo) {
		this.exitRoomInfo = exitRoomInfo;
	}

	public ExitRoomInfo getExitRoomInfo() {
		return exitRoomInfo;
	}
}
