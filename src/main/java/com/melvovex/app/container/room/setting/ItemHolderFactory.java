/*
 * Builds channel cell holders for ChannelAdapter, handing each one the adapter's fragment so taps
 * reach its selection logic.
 */
package com.melvovex.app.container.room.setting;

import android.view.ViewGroup;

import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

class ItemHolderFactory implements RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder> {

    final ChannelAdapter adapter;
    ItemHolderFactory(ChannelAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        // Reads fragment at creation time, so the adapter must already hold it.
        return new RoomChannelFragment.ChannelItemHolder(parent, adapter.fragment);
    }
}
