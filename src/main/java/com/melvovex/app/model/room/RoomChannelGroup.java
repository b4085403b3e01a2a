/*
 * Mutable bean that groups channels under a name. The list is held by reference, so changes to the
 * list passed to setRoomChannelInfoList show through getRoomChannelInfoList.
 */
package com.melvovex.app.model.room;

import java.util.List;

/**
 * A named group of room channels, with the number of rooms in it.
 */
public class RoomChannelGroup {
    private String groupName;
    /**
     * total is set separately and is not derived from the list's size, so the two can differ.
     */
    private int total;
    private List<RoomChannelInfo> roomChannelInfoList;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RoomChannelInfo> getRoomChannelInfoList() {
        return roomChannelInfoList;
    }

    public void setRoomChannelInfoList(List<RoomChannelInfo> roomChannelInfoList) {
        this.roomChannelInfoList = roomChannelInfoList;
    }
}
