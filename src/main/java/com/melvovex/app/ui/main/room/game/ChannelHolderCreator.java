/*
 * Creates the channel card holders for one game row, tying each new ChannelHolder to the
 * GameListHolder that owns the adapter.
 */
package com.melvovex.app.ui.main.room.game;

import android.view.ViewGroup;

import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

class ChannelHolderCreator implements RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder> {
    final ChannelListAdapter adapter;

    ChannelHolderCreator(ChannelListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
       // ChannelHolder is an inner class, so the owning GameListHolder must be its enclosing
       // instance.
       return adapter.holder.new ChannelHolder(parent);
    }
}
