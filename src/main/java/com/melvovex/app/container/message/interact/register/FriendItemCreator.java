/*
 * Builds the row holder for InteractionFriendInfo items in FriendsPagedAdapter. FriendRecordHolder
 * is an inner class of HyInteractFriendsActivity, so it is created through the adapter's activity
 * reference.
 */
package com.melvovex.app.container.message.interact.register;

import android.view.ViewGroup;

import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

class FriendItemCreator implements RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder> {
    final FriendsPagedAdapter pagedAdapter;

    FriendItemCreator(FriendsPagedAdapter pagedAdapter) {
        this.pagedAdapter = pagedAdapter;
    }

    @Override
    public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        return pagedAdapter.activity.new FriendRecordHolder(parent);
    }
}
