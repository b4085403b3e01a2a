/*
 * Wraps a list of RoomSeatInfo entries so it can be passed as one object; the list is stored as
 * given.
 */
package com.melvovex.app.model.room.userpk;

import com.melvovex.app.model.room.RoomSeatInfo;

import java.util.List;

public class PK2RoomUsersInfo {

    private List<RoomSeatInfo> roomUsers;

    public PK2RoomUsersInfo(List<RoomSeatInfo> roomUsers) {
        this.roomUsers = roomUsers;
    }

    public List<RoomSeatInfo> getRoomUsers() {
        return roomUsers;
    }
}
