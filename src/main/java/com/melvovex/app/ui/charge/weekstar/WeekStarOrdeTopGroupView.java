/*
 * Shows the top three entries of a weekly-star group ranking and the time left. bindData takes the
 * first three list entries into three AbsOrderTopItem slots and fills any empty slot with a
 * placeholder. It then formats the remaining time with formatLeftTime and either fades the slots
 * in or sets them fully opaque.
 */
package com.melvovex.app.ui.charge.weekstar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.github.florent37.viewanimator.ViewAnimator;
import com.melvovex.app.R;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.model.order.HyStarGroupOrderInfo;
import com.melvovex.app.model.order.HyStarOrderItemInfo;
import com.melvovex.app.proto.RoomStatusType;
import com.melvovex.app.ui.charge.order.AbsOrderTopItem;
import com.melvovex.app.ui.main.home.FontManager;

public class WeekStarOrdeTopGroupView extends FrameLayout {
    private Context context;

    public WeekStarOrdeTopGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.zhouxing_order_group, this);
        this.context = context;
        // Runs right after inflation, so the fields are set before bindData can be called.
        bindViews();
    }

    private void bindViews() {
        timeText = (TextView) findViewById(R.id.order_time);
        topItem1 = (AbsOrderTopItem) findViewById(R.id.order_group_1);
        topItem2 = (AbsOrderTopItem) findViewById(R.id.order_group_2);
        topItem3 = (AbsOrderTopItem) findViewById(R.id.order_group_3);
    }


    private TextView timeText;
    private AbsOrderTopItem topItem1;
    private AbsOrderTopItem topItem2;
    private AbsOrderTopItem topItem3;

    /**
     * A null data object is ignored, but a non-null one must return a non-null list from
     * getList().
     */
    public void bindData(HyStarGroupOrderInfo data, String name, boolean animate) {
        if (data == null) {
            return;
        }
        FontManager.getInstance().getFuturaFont(getContext());
        HyStarOrderItemInfo info0 = null;
        HyStarOrderItemInfo info1 = null;
        HyStarOrderItemInfo info2 = null;
        // Each index is read only if the list is long enough. For example, a list of two entries
        // fills slots 1 and 2 and leaves slot 3 as a placeholder.
        if (data.getList().size() > 0) {
            info0 = data.getList().get(0);
        }
        if (data.getList().size() > 1) {
            info1 = data.getList().get(1);
        }
        if (data.getList().size() > 2) {
            info2 = data.getList().get(2);
        }
        if (info0 != null) {
            topItem1.bindUser(info0.getUserInfo(), info0.getRoomId(), info0.getStatus(), CommonUtils.formatCount(info0.getScore()));
        } else {
            // Placeholder for a missing rank: no user, room id 0L, NotInRoom, and an empty score
            // text.
            topItem1.bindUser(null, 0L, RoomStatusType.NotInRoom, "");
        }
        if (info1 != null) {
            topItem2.bindUser(info1.getUserInfo(), info1.getRoomId(), info1.getStatus(), CommonUtils.formatCount(info1.getScore()));
        } else {
            topItem2.bindUser(null, 0L, RoomStatusType.NotInRoom, "");
        }
        if (info2 != null) {
            topItem3.bindUser(info2.getUserInfo(), info2.getRoomId(), info2.getStatus(), CommonUtils.formatCount(info2.getScore()));
        } else {
            topItem3.bindUser(null, 0L, RoomStatusType.NotInRoom, "");
        }


        timeText.setVisibility(View.VISIBLE);
        timeText.setText(formatLeftTime(data.getLeftTime()));

        // animate fades all three slots from 0 to 1 over 500 ms. Otherwise alpha is forced to 1,
        // so no earlier alpha value is left on the slots.
        if (animate) {
            ViewAnimator.animate(topItem1, topItem2, topItem3)
                    .alpha(0f, 1f)
                    .duration(500L)
                    .start();
        } else {
            ViewCompat.setAlpha(topItem1, 1.f);
            ViewCompat.setAlpha(topItem2, 1.f);
            ViewCompat.setAlpha(topItem3, 1.f);
        }
    }

    /**
     * Drops leftover seconds and builds day, hour and minute parts. For example, 90061 seconds
     * gives 1501 minutes, which is 1 day with 61 minutes left, so the result is 1天1小时1分.
     */
    public String formatLeftTime(long leftSeconds) {
        long leftMinutes = leftSeconds / 60;
        // Anything under 60 seconds, including negative values, returns an empty string.
        if (leftMinutes <= 0) {
            return "";
        }
        if (leftMinutes < 60) {
            return leftMinutes % 60 + "分钟";
        }
        // Uses <=, so exactly 1440 minutes is shown as 24小时0分 rather than as one day.
        if (leftMinutes <= 24 * 60) {
            return (leftMinutes / 60) + "小时" + leftMinutes % 60 + "分";
        }
        long day = leftMinutes / (24 * 60);
        long left = leftMinutes % (24 * 60);
        return day + "天" + left / 60 + "小时" + left % 60 + "分";
    }

}
