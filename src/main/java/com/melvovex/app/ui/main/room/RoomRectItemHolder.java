/*
 * Shows one HotRoomListNodeInfo entry in a recycler list through a RoomRectItem. The item is
 * inflated from room_list_rect_item_layout and looked up once in the constructor by the content id
 * from me.kareluo.ui.R. bind passes the entry on and attaches the optional click listener.
 */
package com.melvovex.app.ui.main.room;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvovex.app.model.room.HotRoomListNodeInfo;
import com.melvovex.app.ui.widget.RoomRectItem;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

import me.kareluo.ui.R;

public class RoomRectItemHolder<T extends HotRoomListNodeInfo> extends RecyclerListAdapter.BaseViewHolder<T> {

    private RoomRectItem roomItem;
    /**
     * Package-private so code in this package can assign it; only bind reads it.
     */
    View.OnClickListener clickListener;

    public RoomRectItemHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(com.melvovex.app.R.layout.room_list_rect_item_layout, parent, false));
        roomItem = (RoomRectItem) itemView.findViewById(R.id.content);
    }

    @Override
    public void bind(HotRoomListNodeInfo data, int pos) {
        roomItem.setDataFor(data);
        // When this is null, any listener already on a recycled view stays in place.
        if (clickListener != null) {
            roomItem.setOnClickListener(clickListener);
        }
    }
}
