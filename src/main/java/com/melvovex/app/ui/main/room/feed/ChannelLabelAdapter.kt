/*
 * A list adapter that registers RoomChannelInfo items, so each one is shown through
 * RoomRecommendFragment.ChannelLabelViewHolder, inflated from label_item_layout.
 */
package com.melvovex.app.ui.main.room.feed

import com.melvovex.app.model.room.RoomChannelInfo
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter

class ChannelLabelAdapter :
    RecyclerListAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>>() {

    init {
        register(
            RoomChannelInfo::class.java
        ) { parent -> RoomRecommendFragment.ChannelLabelViewHolder(parent) }
    }
}
