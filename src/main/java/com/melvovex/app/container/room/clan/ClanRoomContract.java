/*
 * Declares the view that the clan room presenter reports pages and errors to.
 */
package com.melvovex.app.container.room.clan;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.model.room.clan.ClanRoomListItemInfo;

import java.util.List;

public class ClanRoomContract {
    interface ClanRoomView extends LoadingView {
        /**
         * update is true for refresh pages and false for loadMore pages.
         */
        void showRooms(List<ClanRoomListItemInfo> rooms, long total, boolean update, boolean hasMore);

        void showError(String error);
    }
}
