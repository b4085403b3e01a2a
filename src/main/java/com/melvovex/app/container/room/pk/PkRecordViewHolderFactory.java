/*
 * Makes a new PkRecordViewHolder, inflated into the given parent, whenever the record adapter
 * needs a row for an ActivePk2RecordNode item.
 */
package com.melvovex.app.container.room.pk;

import android.view.ViewGroup;

import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

class PkRecordViewHolderFactory implements RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder> {
    final PkRecordAdapter adapter;

    PkRecordViewHolderFactory(PkRecordAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        return new PkRecordFragment.PkRecordViewHolder(parent);
    }
}
