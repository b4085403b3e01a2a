/*
 * Row for one room search result, inflated from room_game_list_item. The constructor looks up the
 * child views once. bind then fills them from a RoomGameListItemInfo: owner icon and name, room
 * name, capped user count, formatted time, channel and lock state. It also sets a click that
 * starts joining the room.
 */
package com.melvovex.app.container.search.room;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivity;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.analytics.SensorsTimeTracker;
import com.melvovex.app.manager.startup.ServerTime;
import com.melvovex.app.model.room.RoomGameListItemInfo;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;

public class RoomSearchViewHolder<T extends RoomGameListItemInfo>
    extends RecyclerListAdapter.BaseViewHolder<T> {
  private TextView titleText;
  private TextView userCountText;
  private TextView timeText;
  private TextView channelText;
  private ImageView ownerIcon;
  private ImageView lockIcon;
  private TextView ownerNameText;

  public RoomSearchViewHolder(ViewGroup viewGroup) {
    super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.room_game_list_item, viewGroup, false));
    if (itemView != null) {
      titleText = itemView.findViewById(R.id.title);
      userCountText = itemView.findViewById(R.id.sub_title);
      timeText =  itemView.findViewById(R.id.time);
      channelText = itemView.findViewById(R.id.game);
      ownerIcon = itemView.findViewById(R.id.icon);
      lockIcon = itemView.findViewById(R.id.lock);
      ownerNameText = itemView.findViewById(R.id.owner_name);
    }
  }

  @Override
  public void bind(final T item, int position) {
    itemView.setBackgroundColor(
            UiUtils.getThemeColorAttr(itemView.getContext(), R.attr.color_list_bg_light));
    ImageUtil.loadCenterCropped(itemView.getContext(), item.getOwner().getIcon(), ownerIcon);
    ownerNameText.setText(item.getOwner().getName());
    titleText.setText(item.getName());

    final int childCount = item.getUserTotal();
    // Counts above 999 show as "999+"; for example, 1200 shows 999+ and 42 shows 42.
    if (childCount <= 999) {
      userCountText.setText(childCount+"");
    }
    else {
      userCountText.setText("999+");
    }
    // Formats the item's time together with the server time offset.
    timeText.setText(CommonUtils.formatDateChinese(item.getTime(), ServerTime.getOffset()));
    channelText.setText(item.getChannelName());
    itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        long roomId = item.getRoomId();
        // Records the join source with the tracker before handing the room id to the join screen.
        SensorsTimeTracker.getInstance().saveJoinRoomPage(8);
        HyRoomJoinLoadingActivity.join(v.getContext(),roomId);
      }
    });

    // Both branches set visibility because recycled holders keep the previous item's state.
    if (item.isPwdSet()) {
      lockIcon.setVisibility(View.VISIBLE);
    } else {
      lockIcon.setVisibility(View.GONE);
    }
  }
}
