/*
 * Immutable pairing of one RoomSeatInfo with an int selectType, letting a list row carry its seat
 * together with that value.
 */
package com.melvovex.app.model.room.userpk;

import com.melvovex.app.model.room.RoomSeatInfo;

public class PK2RuItemInfo {

    private RoomSeatInfo node;
    private int selectType;

    public PK2RuItemInfo(RoomSeatInfo node, int selectType) {
        this.node = node;
        this.selectType = selectType;
    }

    public RoomSeatInfo getNode() {
        return node;
    }

    public int getSelectType() {
        return selectType;
    }
}
