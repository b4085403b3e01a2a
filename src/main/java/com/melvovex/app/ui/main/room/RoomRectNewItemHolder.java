/*
 * Shows one HotRoomListNodeInfo entry through a RoomRectNewItem inflated from
 * room_list_new_rect_item_layout. The view is found once in the constructor by the content id from
 * me.kareluo.ui.R, each bind only passes the entry on, and no click listener is set.
 */
package com.melvovex.app.ui.main.room;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvovex.app.model.room.HotRoomListNodeInfo;
import com.melvovex.app.ui.widget.RoomRectNewItem;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

import me.kareluo.ui.R;

public class RoomRectNewItemHolder<T extends HotRoomListNodeInfo> extends RecyclerListAdapter.BaseViewHolder<T> {

    private RoomRectNewItem roomItem;

    public RoomRectNewItemHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(com.melvovex.app.R.layout.room_list_new_rect_item_layout, parent, false));
        roomItem = (RoomRectNewItem) itemView.findViewById(R.id.content);
    }

    @Override
    public void bind(HotRoomListNodeInfo data, int pos) {
        roomItem.setDataFor(data);
    }
}
