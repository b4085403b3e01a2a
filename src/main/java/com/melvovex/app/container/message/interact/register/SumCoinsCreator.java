/*
 * Builds the summary holder used for String items in CoinsPagedAdapter. SumCoinsHolder is an inner
 * class of HyInteractCoinsActivity, so the adapter's activity reference creates it.
 */
package com.melvovex.app.container.message.interact.register;

import android.view.ViewGroup;

import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

class SumCoinsCreator implements RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder> {
    final CoinsPagedAdapter pagedAdapter;

    SumCoinsCreator(CoinsPagedAdapter pagedAdapter) {
        this.pagedAdapter = pagedAdapter;
    }

    @Override
    public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        return pagedAdapter.activity.new SumCoinsHolder(parent);
    }
}
