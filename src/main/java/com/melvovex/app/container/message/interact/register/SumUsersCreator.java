/*
 * Builds the summary holder used for String items in FriendsPagedAdapter. SumUsersHolder is an
 * inner class of HyInteractFriendsActivity, so it is created through the adapter's activity
 * reference.
 */
package com.melvovex.app.container.message.interact.register;

import android.view.ViewGroup;

import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

class SumUsersCreator implements RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder> {
    final FriendsPagedAdapter pagedAdapter;

    SumUsersCreator(FriendsPagedAdapter pagedAdapter) {
        this.pagedAdapter = pagedAdapter;
    }

    @Override
    public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        return pagedAdapter.activity.new SumUsersHolder(parent);
    }
}
