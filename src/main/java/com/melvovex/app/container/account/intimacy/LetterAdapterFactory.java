/*
 * Makes each LetterViewHolder for LetterAdapter, passing the adapter's dialog so a row click can
 * reach onLetterClicked; the holder keeps only a soft reference to it.
 */
package com.melvovex.app.container.account.intimacy;

import android.view.ViewGroup;

import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

class LetterAdapterFactory implements RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder> {
    final LetterAdapter adapter;

    LetterAdapterFactory(LetterAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new IntimacyLetterDialog.LetterViewHolder(viewGroup, adapter.dialog);
    }
}
