/*
 * Creates the full-width group title holders that ChannelAdapter uses for String items; it keeps
 * no state, so one instance serves every title row.
 */
package com.melvovex.app.container.room.setting;

import android.view.ViewGroup;

import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

class TitleHolderFactory implements RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder> {

    @Override
    public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        return new RoomChannelFragment.ChannelTitleHolder(parent);
    }
}
