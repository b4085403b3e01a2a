/*
 * Renders one game row as a horizontal list of channel cards. Each GameListHolder creates its own
 * ChannelListAdapter, which builds inner ChannelHolder views through ChannelHolderCreator. Binding
 * a row passes its item list to that inner adapter, and each card then binds itself from a
 * RoomCardItemInfo. Tapping a card opens the join-loading screen for that channel's id.
 */
package com.melvovex.app.ui.main.room.game;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.container.loading.HyJoinLoadingActivity;
import com.melvovex.app.model.room.RoomCardItemInfo;
import com.melvovex.app.model.room.RoomCardListsInfo;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;

import java.util.List;

public class GameListHolder<T extends RoomCardListsInfo> extends RecyclerListAdapter.BaseViewHolder<T> {

    private RecyclerView recyclerView;
    private RecyclerListAdapter adapter;
    /**
     * The context parameter, not the parent's, is the one given to the horizontal layout manager.
     */
    public GameListHolder(ViewGroup parent, Context context) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.room_game_list_holder_item, parent, false));
        recyclerView = null;
        // The adapter is created before the view lookup so that the adapter field is never null
        // when bind runs.
        adapter = new ChannelListAdapter(this);
        if(itemView != null){
            recyclerView = itemView.findViewById(R.id.recycler);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);

        }
    }

    @Override
    public void bind(RoomCardListsInfo roomCardListsInfo, int position) {
        // Each bind replaces the whole inner list, so a recycled row shows only the channels of
        // its new position.
        List<RoomCardItemInfo> itemList = roomCardListsInfo.getItems();
        adapter.setData(itemList);
    }

    /**
     * Inner, not static, so that ChannelHolderCreator can create it through the owning
     * GameListHolder.
     */
    class ChannelHolder<T extends RoomCardItemInfo> extends RecyclerListAdapter.BaseViewHolder<T> {
        private ImageView iconView;
        private TextView countView;
        private TextView titleView;
        private TextView subtitleView;
        private View countLayout;
        public ChannelHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.room_game_list_channel_item, parent, false));
            if(itemView != null){
                titleView = itemView.findViewById(R.id.title);
                countView = itemView.findViewById(R.id.count);
                iconView = itemView.findViewById(R.id.icon);
                subtitleView = itemView.findViewById(R.id.subtitle);
                countLayout = itemView.findViewById(R.id.count_layout);
            }
        }

        @Override
        public void bind(final RoomCardItemInfo roomCardItemInfo, int position) {
            ImageUtil.loadWithColorPlaceholder(itemView.getContext(), roomCardItemInfo.getHomeIcon(), iconView);
            titleView.setText(roomCardItemInfo.getName());
            subtitleView.setText(roomCardItemInfo.getDis());
            // The count badge shows exact counts from 1 to 999 and caps larger ones, so 1500 shows
            // as "999+".
            int count = roomCardItemInfo.getMember();
            if (count > 0) {
                if (count <= 999) {
                    countView.setText(count + "");
                } else {
                    countView.setText("999+");
                }
                // Alpha is used instead of visibility, so the badge keeps its space and the card
                // layout does not shift.
                countLayout.setAlpha(1);
            } else {
                // Zero or negative counts hide the badge; the old text stays but cannot be seen.
                countLayout.setAlpha(0);
            }
            // The listener is replaced on every bind because holders are recycled and must open
            // the channel now shown.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HyJoinLoadingActivity.start(itemView.getContext(), 1, roomCardItemInfo.getId());
                }
            });
        }
    }
}
