/*
 * Base card for one room in a grid: a subclass picks the layout, and this class binds owner icon,
 * user count, room name and owner name, then makes a tap open the room join screen. There are two
 * binding paths. setData takes a RoomListItemInfo and binds all four views, while setDataFor takes
 * a HotRoomListNodeInfo and sets only the two names. Both install the tap handler through
 * setOnClickListener, so whichever ran last decides what a tap does.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivity;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.manager.analytics.SensorsTimeTracker;
import com.melvovex.app.model.room.HotRoomListNodeInfo;
import com.melvovex.app.model.room.RoomListItemInfo;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.ConnectEvent;
import com.melvovex.app.util.EventTracker;
import com.melvovex.app.util.ImageUtil;
import com.melvovex.app.util.ViewUtils;

public abstract class AbsRoomRectItem extends BLinearLayout {
    private ImageView iconView;
    protected TextView countView;
    private TextView nameView, ownerNameView;

    public AbsRoomRectItem(Context context) {
        super(context);
        initViews();
    }

    public AbsRoomRectItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        // getLayoutId runs from the constructor, before subclass fields are set, so it should
        // return a constant, and the layout must hold the four ids looked up below.
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this);
        iconView = findViewById(R.id.icon);
        countView = findViewById(R.id.count);
        nameView = findViewById(R.id.room_name);
        ownerNameView = findViewById(R.id.owner_name);
    }

    public void setData(RoomListItemInfo info) {
        // The icon is sized to half the screen width minus 45, treated as dp: a width of 375 gives
        // (375 - 45) / 2 = 165 dp wide by 120 dp tall, both converted to pixels.
        ImageUtil.loadWithDrawableResize(getContext(), info.getOwner().getIcon(), iconView, ViewUtils.dpToPx((ViewUtils.getScreenWidth() - 45) / 2f), ViewUtils.dpToPx(120f));
        setCount(info.getUserTotal());
        nameView.setText(info.getName());
        ownerNameView.setText(info.getOwner().getName());
        setRoomId(info.getRoomId());
    }

    public void setDataFor(HotRoomListNodeInfo info) {
        nameView.setText(info.getRoomname());
        ownerNameView.setText(info.getNickname());
        bindRoomClick(info.getRoomid(), info.getChannelOwner(), info.getGroupIndex());
    }

    public void setRoomId(final long roomId) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsTimeTracker.getInstance().saveJoinRoomPage(7);
                HyRoomJoinLoadingActivity.join(v.getContext(), roomId);
                RxBus.getInstance().post(new ConnectEvent());
            }
        });
    }

    public void bindRoomClick(long id, int channelId, int areaId) {
        this.setOnClickListener((View view) -> {
                    AbsRoomRectItem.joinRoom(id, channelId, view);

                }
        );
    }

    private static void joinRoom(long roomId, int channelId, View view) {
        LogUtil.info("SectionsPagerAdapter", "房间跳转--->>>>id=" + roomId + ",channelId=" + channelId);
        // The channel id is sent as a decimal string, so channel 12 is tracked as "12".
        EventTracker.INSTANCE.trackWithDefineId(7, 2,
                channelId+"");
        SensorsTimeTracker.getInstance().saveJoinRoomPage(7);
        HyRoomJoinLoadingActivity.join(view.getContext(), roomId);
        RxBus.getInstance().post(new ConnectEvent());
    }

    public void setCount(int count) {
        // Display is capped: 999 shows "999", 1000 shows "999+", and negative counts print as they
        // are.
        if (count <= 999) {
            countView.setText(count + "");
        } else {
            countView.setText("999+");
        }
    }

    protected abstract int getLayoutId();
}
