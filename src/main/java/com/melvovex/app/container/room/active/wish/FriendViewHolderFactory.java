/*
 * Builds the row holders for FriendListAdapter, giving each row the adapter's fragment so the row
 * can read and set the selected friend.
 */
package com.melvovex.app.container.room.active.wish;

import android.view.ViewGroup;

import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

class FriendViewHolderFactory implements RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder> {
    final FriendListAdapter adapter;
    FriendViewHolderFactory(FriendListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        // Reads adapter.fragment when each row is created, so the adapter must assign its fragment
        // field before rows are made, as its constructor does.
        return new WishGiftFriendsFragment.FriendViewHolder(parent, adapter.fragment);
    }
}
