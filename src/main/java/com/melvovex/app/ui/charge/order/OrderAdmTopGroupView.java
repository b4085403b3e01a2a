/*
 * Shows the top three entries of a ranking list, plus an optional card for an extra entrance and
 * an optional PK season strip with a countdown, inside a view built from the order_group layout.
 * All content arrives through setData, which fills the three top item views and chooses what each
 * one shows, then sets up both optional sections. Whether the extra card shows depends on two
 * things: the flag given to setExtraEntrance and whether the last setData call supplied a header.
 * Either call can therefore hide the card. The listener given to setCallBack is read only when the
 * PK strip is tapped.
 */
package com.melvovex.app.ui.charge.order;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.github.florent37.viewanimator.ViewAnimator;
import com.melvovex.app.R;
import com.melvovex.app.manager.startup.ServerTime;
import com.melvovex.app.proto.RetPk2RankList;
import com.melvovex.app.proto.RoomStatusType;
import com.melvovex.app.ui.main.home.FontManager;
import com.melvovex.app.util.ImageUtil;
import com.melvovex.app.util.TimeFormatter;
import com.melvovex.app.lib.core.utils.CommonUtils;

import java.util.ArrayList;

public class OrderAdmTopGroupView extends FrameLayout {
    private AbsOrderTopItem topItem1;
    private AbsOrderTopItem topItem2;
    private AbsOrderTopItem topItem3;
    private FrameLayout ranOrder1Layout;
    private FrameLayout ranOrder2Layout;
    private FrameLayout ranOrder3Layout;
    private Context context;

    private LinearLayout pkDataLayout;
    private LinearLayout pkTipLayout;
    private TextView pkCurNumText;
    private TextView tipText;
    private TextView orderTimeText;
    private ConstraintLayout extraEntranceLayout;
    /**
     * Header from the last setData call. setExtraEntrance reads it, and so does the card's click
     * listener when the card is tapped, so a tap uses whichever header was set most recently.
     */
    private OrderModels.OrderHeader extraInfo;
    /**
     * Starts as true, so the card appears as soon as a non-null header arrives, unless
     * setExtraEntrance(false) has been called.
     */
    private boolean extraEntranceVisible = true;

    interface OnRankBaseClickListener {
        void onRankBaseClick(RetPk2RankList.RankBase rankBase);
    }

    /**
     * Read at tap time, so it can be set before or after setData. While it is null, taps on the PK
     * strip do nothing.
     */
    private OnRankBaseClickListener callBack;

    public OrderAdmTopGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated into this view before initViews runs, or the findViewById
        // lookups would find no children.
        LayoutInflater.from(context).inflate(R.layout.order_group, this);
        this.context = context;
        initViews();
    }

    /**
     * The three top item fields are typed as AbsOrderTopItem, so the views with those ids in
     * order_group must be subclasses of it, or the assignments fail with a ClassCastException.
     */
    private void initViews() {
        pkDataLayout = (LinearLayout) findViewById(R.id.pkdata_layout);
        pkTipLayout = (LinearLayout) findViewById(R.id.pktip_layout);
        pkCurNumText = (TextView) findViewById(R.id.pkcur_num);
        tipText = (TextView) findViewById(R.id.tip_txt);
        orderTimeText = (TextView) findViewById(R.id.order_time);
        topItem1 = findViewById(R.id.order_group_1);
        topItem2 = findViewById(R.id.order_group_2);
        topItem3 = findViewById(R.id.order_group_3);
        ranOrder1Layout = findViewById(R.id.ran_order1);
        ranOrder2Layout =  findViewById(R.id.ran_order2);
        ranOrder3Layout =  findViewById(R.id.ran_order3);
        extraEntranceLayout = findViewById(R.id.clExtraEntrance);
    }

    public void setCallBack(OnRankBaseClickListener callBack) {
        this.callBack = callBack;
    }

    /**
     * The card shows only when isShow is true and a header is stored. For example,
     * setExtraEntrance(true) before any setData leaves the card GONE. The flag is kept and applied
     * again on every later setData.
     */
    public void setExtraEntrance(boolean isShow) {
        extraEntranceVisible = isShow;
        extraEntranceLayout.setVisibility(isShow && extraInfo != null ? VISIBLE : GONE);
    }

    /**
     * Type 7 shows the percent value, other types the wealth value, formatted as a count.
     */
    private String getDisplayName(OrderModels.OrderItem item) {
        return CommonUtils.formatNumber(item.type == 7 ? item.percent
            : item.wealth);
    }

    /**
     * A null list returns at once and changes nothing, not even extraInfo. Only indices 0 to 2 are
     * used, and any slot without an item is bound to an empty user with NotInRoom and no text. A
     * one-item list therefore clears slots 2 and 3 of earlier data.
     */
    public  void setData(ArrayList<OrderModels.OrderItem> items, final int rankType,String timeTips,boolean isAnim,final RetPk2RankList.RankBase rankBase, final OrderModels.OrderHeader info) {
        if (items == null) {
            return;
        }
        extraInfo = info;
        // This one font is applied to both the entrance number text and the PK season name.
        Typeface tf = FontManager.getInstance().getFuturaFont(getContext());
        OrderModels.OrderItem topData1= null;
        OrderModels.OrderItem topData2 = null;
        OrderModels.OrderItem topData3 = null;
        if (items.size() > 0) {
            topData1 = items.get(0);
        }
        if (items.size() > 1) {
            topData2 = items.get(1);
        }
        if (items.size() > 2) {
            topData3 = items.get(2);
        }
        if (topData1 != null) {
            // A non-null clan alone chooses the clan binding. The type only affects which value
            // is shown.
            if (topData1.clan != null) {
                topItem1.bindClan(topData1.clan, getDisplayName(topData1));
            } else {
                topItem1.bindUser(topData1.user, topData1.roomId, topData1.roomStatus, getDisplayName(topData1));
            }
        } else {
            topItem1.bindUser(null, 0, RoomStatusType.NotInRoom, "");
        }
        if (topData2 != null){
            if (topData2.clan != null) {
                topItem2.bindClan(topData2.clan, getDisplayName(topData2));
            } else {
                topItem2.bindUser(topData2.user, topData2.roomId, topData2.roomStatus, getDisplayName(topData2));
            }
        } else {
            topItem2.bindUser(null, 0, RoomStatusType.NotInRoom, "");
        }
        if (topData3 != null) {
            if (topData3.clan != null) {
                topItem3.bindClan(topData3.clan, getDisplayName(topData3));
            } else {
                topItem3.bindUser(topData3.user, topData3.roomId, topData3.roomStatus, getDisplayName(topData3));
            }
        } else {
            topItem3.bindUser(null, 0, RoomStatusType.NotInRoom, "");
        }
        extraEntranceLayout.setVisibility(extraEntranceVisible && info != null ? VISIBLE : GONE);
        if (info != null) {
            TextView tvTitle = extraEntranceLayout.findViewById(R.id.tvExtraTitle);
            TextView tvName = extraEntranceLayout.findViewById(R.id.tvExtraName);
            ImageView ivIcon = extraEntranceLayout.findViewById(R.id.ivExtra);
            TextView tvNo1 = extraEntranceLayout.findViewById(R.id.tvNo1);
            tvTitle.setText(info.extra);
            tvNo1.setTypeface(tf);
            // With neither clan nor user set, the name and icon keep whatever an earlier call
            // put there.
            if (info.clan != null) {
                tvName.setText(info.clan.getFamilyName());
                ImageUtil.loadCenterCropped(getContext(), info.clan.getFamilyPic(), ivIcon);
            } else if (info.user != null) {
                tvName.setText(info.user.getName());
                ImageUtil.loadCenterCropped(getContext(), info.user.getIcon(), ivIcon);
            }

            // The listener reads extraInfo when tapped and passes its value as the subStyle and
            // its title as the screen title.
            extraEntranceLayout.setOnClickListener(view -> {
                OrderDetailActivity.start(getContext(), rankType, extraInfo.value, extraInfo.title);
            });
        }

        if(rankBase !=null) {
            orderTimeText.setVisibility(VISIBLE);
            pkDataLayout.setVisibility(VISIBLE);
            pkCurNumText.setTypeface(tf);
            pkCurNumText.setText(rankBase.PkSeasonName );
            // Server time in milliseconds is divided by 1000, so rankBase.Time is compared in
            // seconds. For example, Time 1000 at server second 940 gives end = 60. The result is
            // not clamped, so a past end time gives a negative value.
            Long curTime = ServerTime.getServerTime() / 1000;
            Long end = rankBase.Time - curTime;

            // The countdown text is computed once per setData call and does not update itself
            // afterwards.
            orderTimeText.setText(rankBase.TimeTips + TimeFormatter.formatDurationCn(end));
            pkDataLayout.setOnClickListener(view -> {
                if(callBack!=null){
                    callBack.onRankBaseClick(rankBase);
                }
            });
        }else{
            orderTimeText.setVisibility(GONE);
            pkDataLayout.setVisibility(GONE);
        }

        // With animation, all three items fade from 0 to 1 over 500 ms together. Without it, alpha
        // is forced to 1, so an item left at 0 or partway through a fade is still fully shown.
        if (isAnim) {
            ViewAnimator.animate(topItem1, topItem2, topItem3).alpha(0.0f, 1.0f).duration(500L).start();
        } else {
            ViewCompat.setAlpha(topItem1, 1.0f);
            ViewCompat.setAlpha(topItem2, 1.0f);
            ViewCompat.setAlpha(topItem3, 1.0f);
        }
    }
}
