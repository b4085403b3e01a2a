/*
 * Shows a streamer's live-stream figures for one user, comparing the current day, week or month
 * with the one before. onCreate reads the user id and name from the intent, then sets up the
 * toolbar, the three period tabs and pull-to-refresh, and asks StarVerifyViewModel to load the
 * data. Each successful result is cached in starLiveData and drawn by showTopData, which picks the
 * pair of periods from dateType. Tab clicks only change dateType and redraw the cached result.
 * fillDataItem puts the current-period figures into a header view, and showTopData adds the
 * previous-period values with a percentage arc for each metric.
 */
package com.melvovex.app.container.room.star.center;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.ui.drawable.ArcDrawable;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.proto.RetStarLiveData;
import com.melvovex.app.proto.StarLiveData;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.TabEmuView;
import com.melvovex.app.util.StatusBarUtil;
import com.melvovex.app.util.TimeFormatter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AnchorDataActivity extends HyBaseActivity2 {

    /**
     * Opens the page for the logged-in user, with the same default title that onCreate falls back
     * to.
     */
    public static void start(Context context) {
        start(context, LoginManager2.getInstance().getUid(), "数据中心");
    }

    /**
     * The id and name travel as the "userID" and "userName" extras; onCreate reads them back with
     * these exact keys.
     */
    public static void start(Context context, long userId, String userName) {
        Intent intent = new Intent(context, AnchorDataActivity.class);
        intent.putExtra("userID", userId);
        intent.putExtra("userName", userName);
        context.startActivity(intent);
    }

    @Override
    protected Class<? extends BaseViewModel>[] getViewModelClasses() {
        // StarVerifyViewModel is the only class this activity later fetches with getViewModel.
        return new Class[]{StarVerifyViewModel.class};
    }

    private BToolBar toolbar;
    private SmartRefreshLayout refreshLayout;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucent(this);
        // A missing extra gives user id 0, and that value is still passed to loadLiveData.
        userId = getIntent().getLongExtra("userID", 0);
        userName = getIntent().getStringExtra("userName");

        setContentView(R.layout.anchor_data_activity);
        toolbar = findViewById(R.id.toolbar);
        // An empty or absent name falls back to the default title.
        if (TextUtils.isEmpty(userName)) {
            toolbar.setTitle("数据中心");
        } else {
            toolbar.setTitle(userName);
        }
        toolbar.setTintColor(0xffffffff);


        // The status bar is made translucent above, so the toolbar is pushed down by the status
        // bar height. This happens only when its parent uses LinearLayout params; otherwise the
        // toolbar keeps its layout margin.
        if (toolbar.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
            layoutParams.topMargin = UiUtils.getStatusBarHeight(this);
            toolbar.setLayoutParams(layoutParams);
        }

        tabView = findViewById(R.id.tabview);
        // These tab ids become dateType. In showTopData, 2 selects week, 3 selects month and any
        // other value selects day.
        List<IDValue> data = new ArrayList<>();
        data.add(new IDValue(1, "日"));
        data.add(new IDValue(2, "周"));
        data.add(new IDValue(3, "月"));
        // Day is the starting tab, matching the field's initial value.
        dateType = 1;
        // Tab switches re-render the cached result without a new request. Before the first result
        // arrives, showTopData returns and nothing changes.
        tabView.setTabs(data, (v, position) -> {
            dateType = v.getId();
            showTopData();
        });

        refreshLayout = findViewById(R.id.refresh_layout);
        // Pull-to-refresh reloads the same user. The spinner is stopped in the success observer,
        // so finishRefresh runs only when a result arrives.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getViewModel(StarVerifyViewModel.class).loadLiveData(userId);
            }
        });

        getViewModel(StarVerifyViewModel.class).loadLiveData(userId);
        // Each successful result replaces the cached starLiveData, redraws the selected tab and
        // ends any running refresh.
        getViewModel(StarVerifyViewModel.class).getLiveData().observe(this, new BaseViewModel.ResultObserver<RetStarLiveData>() {
            @Override
            public void onSuccess(RetStarLiveData result) {
                starLiveData = result;
                showTopData();
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Shows one header view and fills it with a period's figures, setting each field only if the
     * view contains it. LiveMin is in minutes and is turned into milliseconds for formatHms; for
     * example, 90 minutes gives 90 * 60 * 1000 = 5,400,000.
     */
    private void fillDataItem(View itemView, StarLiveData liveData) {
        itemView.setVisibility(View.VISIBLE);

        TextView roomCoinView = itemView.findViewById(R.id.room_coin);
        TextView giftCoinView = itemView.findViewById(R.id.gift_coin);
        TextView playTimeView = itemView.findViewById(R.id.play_time);
        TextView playDayView = itemView.findViewById(R.id.play_day);
        if (roomCoinView != null) {
            roomCoinView.setText(String.valueOf(liveData.RoomGift));
        }
        if (giftCoinView != null) {
            giftCoinView.setText(String.valueOf(liveData.MyGift));
        }
        if (playTimeView != null) {
            playTimeView.setText(TimeFormatter.formatHms(liveData.LiveMin * 60 * 1000));
        }
        if (playDayView != null) {
            playDayView.setText(String.valueOf(liveData.LiveDay));
        }
    }

    private TabEmuView tabView;
    private int dateType = 1;
    /**
     * Holds the last successful result. It stays null until the first load, and while it is null
     * showTopData does nothing.
     */
    private RetStarLiveData starLiveData;
    private long userId;
    private String userName;

    /**
     * Redraws the comparison for the current dateType from the cached result, without a request.
     */
    private void showTopData() {
        if (starLiveData == null) {
            return;
        }
        findViewById(R.id.top_view).setVisibility(View.VISIBLE);
        StarLiveData last, now;
        TextView before = findViewById(R.id.data_before);
        TextView dataNow = findViewById(R.id.data_now);
        TextView dataTitle = findViewById(R.id.data_title);
        ImageView dataIcon = findViewById(R.id.data_icon);

        View batchView1 = findViewById(R.id.anchor_data_header1);
        View batchView2 = findViewById(R.id.anchor_data_header2);

        // Both headers are hidden first so that only the one for the chosen period is shown. If
        // either value of a period pair is missing, the method shows a toast and returns with both
        // headers still hidden.
        batchView1.setVisibility(View.GONE);
        batchView2.setVisibility(View.GONE);

        if (dateType == 2) {
            last = starLiveData.LastWeek;
            now = starLiveData.CurWeek;
            if (last == null || now == null) {
                ToastUtils.show("LastWeek or CurWeek is null");
                return;
            }
            before.setText("上周");
            dataNow.setText("本周");
            dataTitle.setText("上周数据");
            dataIcon.setImageResource(R.mipmap.anchor_certification_data_week);
            // Week and month fill the second header, while day keeps the first.
            batchView1 = batchView2;
        } else if (dateType == 3) {
            last = starLiveData.LastMonth;
            now = starLiveData.CurMonth;
            if (last == null || now == null) {
                ToastUtils.show("LastMonth or CurMonth is null");
                return;
            }
            before.setText("上月");
            dataNow.setText("本月");
            dataTitle.setText("上月数据");
            dataIcon.setImageResource(R.mipmap.anchor_certification_data_moon);
            batchView1 = batchView2;
        } else {
            last = starLiveData.Yesterday;
            now = starLiveData.Today;
            if (last == null || now == null) {
                ToastUtils.show("Yesterday or Today is null");
                return;
            }
            before.setText("昨日");
            dataNow.setText("今日");
            dataTitle.setText("昨日数据");
            dataIcon.setImageResource(R.mipmap.anchor_certification_data_day);
        }

        // now goes into the header, and each block below shows last's value plus the ratio of now
        // to last.
        fillDataItem(batchView1, now);

        int progressColor = Color.parseColor("#FF35B5");
        {
            TextView beforeValue = findViewById(R.id.room_coin_value);
            TextView todayRatio = findViewById(R.id.room_coin_ratio);
            ImageView iconProgress = findViewById(R.id.room_coin_progress);

            // This ratio compares the current room gift with the previous one and drives both the
            // percentage text and the arc's progress.
            float ratio = PercentUtil.ratio(now.RoomGift, last.RoomGift);
            String ratioString = PercentUtil.formatPercent(ratio);

            beforeValue.setText(String.valueOf(last.RoomGift));
            todayRatio.setText(ratioString);
            ArcDrawable drawable = new ArcDrawable(this, 10, progressColor);
            drawable.setProgress(ratio);
            iconProgress.setImageDrawable(drawable);
        }

        {
            TextView beforeValue = findViewById(R.id.gift_coin_value);
            TextView todayRatio = findViewById(R.id.gift_coin_ratio);
            ImageView iconProgress = findViewById(R.id.gift_coin_progress);

            float ratio = PercentUtil.ratio(now.MyGift, last.MyGift);
            String ratioString = PercentUtil.formatPercent(ratio);

            beforeValue.setText(String.valueOf(last.MyGift));
            todayRatio.setText(ratioString);
            ArcDrawable drawable = new ArcDrawable(this, 10, progressColor);
            drawable.setProgress(ratio);
            iconProgress.setImageDrawable(drawable);
        }

        {
            TextView beforeValue = findViewById(R.id.play_time_value);
            TextView todayRatio = findViewById(R.id.play_time_ratio);
            ImageView iconProgress = findViewById(R.id.play_time_progress);
            // Live time is compared in minutes; the previous value is shown through formatHms, the
            // same way as the header.
            float ratio = PercentUtil.ratio(now.LiveMin, last.LiveMin);
            String ratioString = PercentUtil.formatPercent(ratio);

            beforeValue.setText(TimeFormatter.formatHms(last.LiveMin * 60 * 1000));
            todayRatio.setText(ratioString);
            ArcDrawable drawable = new ArcDrawable(this, 10, progressColor);
            drawable.setProgress(ratio);
            iconProgress.setImageDrawable(drawable);
        }

        View playDayLayout = findViewById(R.id.play_day_layout);

        // The live-day row appears only for week and month. On the day tab it is hidden and the
        // method ends here, so its values are not filled.
        if (dateType == 1) {
            playDayLayout.setVisibility(View.GONE);
            return;
        }
        playDayLayout.setVisibility(View.VISIBLE);

        {
            TextView beforeValue = findViewById(R.id.play_day_value);
            TextView todayRatio = findViewById(R.id.play_day_ratio);
            ImageView iconProgress = findViewById(R.id.play_day_progress);
            float ratio = PercentUtil.ratio(now.LiveDay, last.LiveDay);
            String ratioString = PercentUtil.formatPercent(ratio);

            beforeValue.setText(String.valueOf(last.LiveDay));
            todayRatio.setText(ratioString);
            ArcDrawable drawable = new ArcDrawable(this, 10, progressColor);
            drawable.setProgress(ratio);
            iconProgress.setImageDrawable(drawable);
        }

    }

}
