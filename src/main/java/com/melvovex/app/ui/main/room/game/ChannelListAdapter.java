/*
 * Adapter for the horizontal channel strip inside one game row, which maps RoomCardItemInfo items
 * to ChannelHolder views.
 */
package com.melvovex.app.ui.main.room.game;

import com.melvovex.app.model.room.RoomCardItemInfo;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

class ChannelListAdapter extends RecyclerListAdapter {

    /**
     * The row that owns this adapter, read by ChannelHolderCreator to build inner ChannelHolder
     * instances.
     */
    final GameListHolder holder;


    ChannelListAdapter(GameListHolder holder) {
        this.holder = holder;
        Class<RoomCardItemInfo> clazz = RoomCardItemInfo.class;
        register(clazz, new ChannelHolderCreator(this));
    }
}
