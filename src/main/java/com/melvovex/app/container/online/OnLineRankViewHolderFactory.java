/*
 * Creates each rank row holder and hands it the adapter's fragment, so rows can read rank settings
 * and open the gift popup.
 */
package com.melvovex.app.container.online;

import android.view.ViewGroup;

import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

class OnLineRankViewHolderFactory implements RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder> {
    final OnLineRankAdapter adapter;
    OnLineRankViewHolderFactory(OnLineRankAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        return new OnLineRankFragment.OnLineOrderViewHolder(parent, adapter.fragment);
    }
}
