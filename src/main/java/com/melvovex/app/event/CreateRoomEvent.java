/*
 * Immutable message carrying the name and type of the room to create. Both are set in the
 * constructor and read through the getters.
 */
package com.melvovex.app.event;

/**
 * Asks the main screen to create the user's room again with this name and room type.
 */
public class CreateRoomEvent {
    private final String roomName;
    private final int roomType;

    public CreateRoomEvent(String roomName, int roomType) {
        this.roomName = roomName;
        this.roomType = roomType;
    }

    public String getRoomName() {
        return roomName;
    }

    public int getRoomType() {
        return roomType;
    }
}
