/*
 * Creates each GloryViewHolder as an inner instance of the adapter's fragment, using the qualified
 * new. It passes that same fragment in again for the holder's soft reference.
 */
package com.melvovex.app.container.glory;

import android.view.ViewGroup;

import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

class GloryViewHolderFactory implements RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder> {
    final GloryListAdapter adapter;

    GloryViewHolderFactory(GloryListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        return adapter.fragment.new GloryViewHolder<>(parent, adapter.fragment);
    }
}
