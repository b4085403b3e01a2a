/*
 * List adapter for wish-gift friends that keeps the owning fragment, so its rows can read and
 * change the fragment's selection.
 */
package com.melvovex.app.container.room.active.wish;

import com.melvovex.app.model.room.wish.WishGiftFriendInfo;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

class FriendListAdapter extends RecyclerListAdapter {
    final WishGiftFriendsFragment fragment;

    FriendListAdapter(WishGiftFriendsFragment fragment) {
        this.fragment = fragment;

        // Rows whose data is WishGiftFriendInfo are built by FriendViewHolderFactory; registering
        // in the constructor puts the mapping in place before any data is set.
        Class<WishGiftFriendInfo> key = WishGiftFriendInfo.class;
        register(key, new FriendViewHolderFactory(this));
    }

}
