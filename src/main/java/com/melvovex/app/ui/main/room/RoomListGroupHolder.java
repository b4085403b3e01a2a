/*
 * Shows one RoomListMultiItems entry in a recycler list: the constructor inflates
 * room_list_group_layout and finds its RoomItemsGroup once, and bind passes the whole entry to
 * that group. The layout comes from the app's resources, but the child id comes from
 * me.kareluo.ui.R.
 */
package com.melvovex.app.ui.main.room;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvovex.app.R;
import com.melvovex.app.model.room.RoomListMultiItems;
import com.melvovex.app.ui.widget.RoomItemsGroup;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

public class RoomListGroupHolder<T extends RoomListMultiItems> extends RecyclerListAdapter.BaseViewHolder<T> {

    private RoomItemsGroup itemsGroup;

    public RoomListGroupHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.room_list_group_layout, parent, false));
        if (itemView != null) {
            itemsGroup = (RoomItemsGroup) itemView.findViewById(me.kareluo.ui.R.id.content);
        }
    }

    @Override
    public void bind(RoomListMultiItems data, int pos) {
        itemsGroup.setItems(data);
    }
}
