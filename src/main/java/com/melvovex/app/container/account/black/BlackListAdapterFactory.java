/*
 * Creates row holders for BlackListAdapter, handing each new BlackListViewHolder the parent
 * ViewGroup and the adapter's activity so rows can call back into that screen.
 */
package com.melvovex.app.container.account.black;

import android.view.ViewGroup;

import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

class BlackListAdapterFactory implements RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder> {
    final BlackListAdapter adapter;

    BlackListAdapterFactory(BlackListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {

        return new HyBlackListActivity.BlackListViewHolder(parent, adapter.activity);
    }
}
