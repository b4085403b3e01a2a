/*
 * Builds separator-row holders for the adapter as inner GapViewHolder instances of its activity,
 * which bind GapIDVlaue values into the member list.
 */
package com.melvovex.app.container.clan.list;

import android.view.ViewGroup;

import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

class GapViewHolderCreator implements RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>{
    final ClanMemberAdapter adapter;

    GapViewHolderCreator(ClanMemberAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return adapter.activity.new GapViewHolder(viewGroup);
    }
}
