/*
 * Builds the row holder for InteractionCoinInfo items in CoinsPagedAdapter. CoinRecordHolder is an
 * inner class of HyInteractCoinsActivity, so it is created through the adapter's activity
 * reference.
 */
package com.melvovex.app.container.message.interact.register;

import android.view.ViewGroup;

import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

class CoinItemCreator implements RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder> {
    final CoinsPagedAdapter pagedAdapter;

    CoinItemCreator(CoinsPagedAdapter pagedAdapter) {
        this.pagedAdapter = pagedAdapter;
    }

    @Override
    public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        return pagedAdapter.activity.new CoinRecordHolder(parent);
    }
}
