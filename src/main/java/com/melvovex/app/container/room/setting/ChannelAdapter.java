/*
 * Builds the channel grid adapter, mapping String items to group title rows and RoomChannelInfo
 * items to selectable channel cells.
 */
package com.melvovex.app.container.room.setting;

import com.melvovex.app.model.room.RoomChannelInfo;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

class ChannelAdapter extends RecyclerListAdapter {

    /**
     * Read by ItemHolderFactory each time it creates a channel cell.
     */
    final RoomChannelFragment fragment;
    ChannelAdapter(RoomChannelFragment fragment) {
        this.fragment = fragment;
        register(String.class, new TitleHolderFactory());
        register(RoomChannelInfo.class, new ItemHolderFactory(this));
    }
}
