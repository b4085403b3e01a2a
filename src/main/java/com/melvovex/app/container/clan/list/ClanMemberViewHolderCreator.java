/*
 * Builds member-row holders for the adapter; each is an inner ClanMemberViewHolder of the
 * adapter's activity, so binding reads that activity's section bounds, view type and current
 * selection.
 */
package com.melvovex.app.container.clan.list;

import android.view.ViewGroup;

import com.melvovex.app.model.clan.ClanMemberItemInfo2;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

class ClanMemberViewHolderCreator implements RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder> {
    final ClanMemberAdapter adapter;
    ClanMemberViewHolderCreator(ClanMemberAdapter adapter){
        this.adapter = adapter;
    }
    @Override
    public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return adapter.activity.new ClanMemberViewHolder<ClanMemberItemInfo2>(viewGroup, adapter.activity);
    }
}
