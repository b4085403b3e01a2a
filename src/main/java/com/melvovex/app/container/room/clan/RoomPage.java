/*
 * Carries one page of filtered rooms and the server's total count from the presenter's worker to
 * its callback.
 */
package com.melvovex.app.container.room.clan;

import com.melvovex.app.model.room.clan.ClanRoomListItemInfo;

import java.util.ArrayList;
import java.util.List;

class RoomPage {
    long total;
    List<ClanRoomListItemInfo> rooms = new ArrayList<>();

    public RoomPage(long total, List<ClanRoomListItemInfo> rooms) {
        this.total = total;
        this.rooms = rooms;
    }
}
