/*
 * Builds the view holder for TowerAward rows registered by AwardAdapter; each call creates a fresh
 * PataUpgradeDialog.AwardViewHolder inflated against the given parent.
 */
package com.melvovex.app.container.active.pata;

import android.view.ViewGroup;

import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

class AwardHolderFactory
        implements RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder> {
    /**
     * Stored at construction; onCreateViewHolder does not read it.
     */
    final AwardAdapter adapter;

    AwardHolderFactory(AwardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        return new PataUpgradeDialog.AwardViewHolder(parent);
    }
}
