/*
 * Creates badge rows for FansBadgeAdapter, building each holder against the adapter's fragment so
 * rows can read and change that fragment's selection.
 */
package com.melvovex.app.ui.badge.fans;

import android.view.ViewGroup;

import com.melvovex.app.model.room.star.StartStatusInfo;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

class FansBadgeViewHolderFactory implements RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder> {
    final FansBadgeAdapter adapter;
    FansBadgeViewHolderFactory(FansBadgeAdapter fansBadgeAdapter) {
        this.adapter = fansBadgeAdapter;
    }
    @Override
    public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        // FansBadgeViewHolder is a non-static inner class of the fragment, so creating one needs
        // an enclosing instance through the fragment.new form.
        return adapter.fragment.new FansBadgeViewHolder<StartStatusInfo>(parent, adapter.fragment);
    }
}
