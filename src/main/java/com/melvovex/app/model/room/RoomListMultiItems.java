/*
 * Plain holder for a list of RoomListItemInfo entries, with no parcelling or copying. getData
 * returns the stored list itself, which stays null until setData is called.
 */
package com.melvovex.app.model.room;

import java.util.List;

public class RoomListMultiItems {
    private List<RoomListItemInfo> mData;

    public List<RoomListItemInfo> getData() {
        return mData;
    }

    public void setData(List<RoomListItemInfo> data) {
        this.mData = data;
    }
}
