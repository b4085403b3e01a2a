/*
 * Builds the fragment's inner TitleViewHolder for TitleItem items, using the adapter's fragment
 * reference as the enclosing instance that the inner-class constructor requires.
 */
package com.melvovex.app.container.relation.follow;

import android.view.ViewGroup;

import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

class TitleHolderFactory implements RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder> {
    final FollowPagedAdapter adapter;

    TitleHolderFactory(FollowPagedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        return adapter.fragment.new TitleViewHolder(parent);
    }
}
