/*
 * Binds one room entry in the game list. A password-protected room is collapsed out of view, and
 * any other room gets a fixed-height row. Tapping the row records analytics and opens the
 * room-join loading screen for that room id.
 */
package com.melvovex.app.ui.main.room.game;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvovex.app.R;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivity;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.analytics.SensorsTimeTracker;
import com.melvovex.app.model.room.RoomGameListItemInfo;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

public class RoomGameViewHolder<T extends RoomGameListItemInfo>
        extends RecyclerListAdapter.BaseViewHolder<T> {

    private RoomGameRectItem gameItemView;

    public RoomGameViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.room_game_list_item2, parent, false));
        gameItemView = itemView.findViewById(R.id.room_game_item);
    }

    @Override
    public void bind(RoomGameListItemInfo item, int i) {
        // Fresh params are made on each bind. Both branches set visibility and size because
        // holders are recycled, and a row collapsed for one room would otherwise stay hidden when
        // reused.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);

        // Password-protected rooms are hidden by collapsing the item
        if (item.isPwdSet()) {
            layoutParams.height = 0;
            layoutParams.width = 0;
            itemView.setVisibility(View.GONE);
            itemView.setLayoutParams(layoutParams);
        } else {
            itemView.setVisibility(View.VISIBLE);
            layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            // Row height is 95 dp, converted to pixels for the device's density.
            layoutParams.height = UiUtils.dp2px(itemView.getContext(), 95.0);
            itemView.setLayoutParams(layoutParams);
        }

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Read at click time from the item this bind captured.
                long giftId = item.getRoomId();

                AnalyticsTracker.getInstance().trackClick("RECOMMEND_HEY_STAR");

                // Saves page value 12 with the time tracker before the join starts.
                SensorsTimeTracker.getInstance().saveJoinRoomPage(12);

                HyRoomJoinLoadingActivity.join(v.getContext(), giftId);
            }
        });

        // Filled even for collapsed rows.
        gameItemView.bindInfo(item, true);
    }
}
