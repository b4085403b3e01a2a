/*
 * Builds the fragment's inner FooterViewHolder for String items, using the adapter's fragment
 * reference as the enclosing instance that the inner-class constructor requires.
 */
package com.melvovex.app.container.relation.follow;

import android.view.ViewGroup;

import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

class FooterHolderFactory implements RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder> {
    final FollowPagedAdapter adapter;

    FooterHolderFactory(FollowPagedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        return adapter.fragment.new FooterViewHolder(parent);
    }
}
