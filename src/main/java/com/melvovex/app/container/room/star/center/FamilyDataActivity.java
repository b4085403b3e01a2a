/*
 * Shows one family's coin flow for a chosen period (day, week or month), comparing the previous
 * period with the current one through totals, a ratio text and an arc for room coins and for gift
 * coins. onCreate checks the family id, links the toolbar menu to FamilyAnchorListDataActivity and
 * starts the first fetch. The initial load and pull-to-refresh both call
 * FamilyUserPage.loadCornFlow. The observer caches the result in cornFlow, draws it with
 * showTopData and stops the spinner. Tab changes only set timeType and redraw from the cache.
 */
package com.melvovex.app.container.room.star.center;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.util.StatusBarUtil;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.ui.drawable.ArcDrawable;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.proto.CornFlow;
import com.melvovex.app.proto.RetFamilyCornFlow;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.TabEmuView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FamilyDataActivity extends HyBaseActivity2 {
    /**
     * The "familyId" extra key must match the one read in onCreate; a non-positive or missing id
     * closes the screen.
     */
    public static void start(Context context, long familyId){
        Intent intent = new Intent(context, FamilyDataActivity.class);
        intent.putExtra("familyId", familyId);
        context.startActivity(intent);
    }


    private BToolBar toolBar;
    private TabEmuView tabView;
    private SmartRefreshLayout refreshLayout;

    /**
     * Selected tab id: 1 day, 2 week, 3 month; showTopData treats any other value as day.
     */
    private int timeType;
    private long familyId;
    /**
     * Latest coin flow with fields for every period, so switching tabs needs no new request; null
     * until the first success.
     */
    private RetFamilyCornFlow cornFlow;

    @Override
    protected Class<? extends BaseViewModel>[] getViewModelClasses() {
        return new Class[]{FamilyUserPage.class};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        timeType = 1;

        familyId = getIntent().getLongExtra("familyId", 0);
        // A missing extra reads as 0, and closing here happens before any view is bound or any
        // fetch is made.
        if(familyId <= 0) {
            finish();
            return;
        }

        StatusBarUtil.setTranslucent(this);

        setContentView(R.layout.family_data_activity);

        toolBar = findViewById(R.id.base_title_bar);
        toolBar.setTitle("家族数据");
        toolBar.setTintColor(Color.WHITE);
        // The menu action opens the per-member list for the same family.
        toolBar.setMenuTextAction("主播数据", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FamilyAnchorListDataActivity.start(getContext(), familyId);
            }
        });
        // The toolbar is pushed below the translucent status bar, but only when its parent is a
        // LinearLayout.
        if(toolBar.getLayoutParams() instanceof LinearLayout.LayoutParams){
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) toolBar.getLayoutParams();
            params.topMargin = ScreenUtils.getStatusBarHeight(this);
            toolBar.setLayoutParams(params);
        }

        tabView = findViewById(R.id.tabview);

        List<IDValue> data = new ArrayList<>();
        data.add(new IDValue(1, "日"));
        data.add(new IDValue(2, "周"));
        data.add(new IDValue(3, "月"));
        timeType = 1;
        // A tab change only redraws from the cached cornFlow; refreshing is left to the pull
        // gesture.
        tabView.setTabs(data, new TabEmuView.OnTabSelectListener() {
            @Override
            public void onTabSelected(IDValue tab, int index) {
                timeType = tab.getId();
                showTopData();
            }
        });

        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refetch comes back through the observer below, which redraws the view and
                // calls finishRefresh().
                getViewModel(FamilyUserPage.class).loadCornFlow(familyId);
            }
        });

        // First fetch, for all periods; the day tab is shown since timeType is 1.
        getViewModel(FamilyUserPage.class).loadCornFlow(familyId);
        getViewModel(FamilyUserPage.class).getCornFlow().observe((LifecycleOwner) this, new BaseViewModel.ResultObserver<RetFamilyCornFlow>(){

            @Override
            public void onSuccess(RetFamilyCornFlow dt) {
                cornFlow = dt;
                showTopData();

                // Stopping the refresh on success also covers the initial load, when no refresh
                // gesture is running.
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Picks the previous and current CornFlow for timeType and sets the matching labels and icon.
     * It then fills the room row and the gift row the same way: the current total, the previous
     * total, and PercentUtil.ratio(current, previous), shown both as formatted text and as arc
     * progress. If either half of the pair is null it shows a toast and returns before changing
     * any labels.
     */
    private void showTopData(){
        if(cornFlow == null) {
            return;
        }

        View topView = findViewById(R.id.top_view);
        topView.setVisibility(View.VISIBLE);

        CornFlow one = null;
        CornFlow two = null;
        TextView dataBefore = findViewById(R.id.data_before);
        TextView dataNow = findViewById(R.id.data_now);
        TextView dataTitle = findViewById(R.id.data_title);
        ImageView dataIcon = findViewById(R.id.data_icon);
        if(timeType == 2){
            one = cornFlow.LastWeek;
            two = cornFlow.CurWeek;
            if(one == null || two == null) {
                ToastUtils.show("LastWeek or CurWeek is null");
                return;
            }
            dataBefore.setText("上周");
            dataNow.setText("本周");
            dataTitle.setText("上周数据");
            dataIcon.setImageResource(R.mipmap.anchor_certification_data_week);
        }else if(timeType == 3){
            one = cornFlow.LastMonth;
            two = cornFlow.CurMonth;
            if(one == null || two == null) {
                ToastUtils.show("LastMonth or CurMonth is null");
                return;
            }
            dataBefore.setText("上月");
            dataNow.setText("本月");
            dataTitle.setText("上月数据");
            dataIcon.setImageResource(R.mipmap.anchor_certification_data_moon);
        }else{
            one = cornFlow.Yesterday;
            two = cornFlow.Today;
            if(one == null || two == null) {
                ToastUtils.show("Yesterday or Today is null");
                return;
            }
            dataBefore.setText("昨日");
            dataNow.setText("今日");
            dataTitle.setText("昨日数据");
            dataIcon.setImageResource(R.mipmap.anchor_certification_data_day);
        }

        TextView roomCoinValue = findViewById(R.id.room_coin);
        TextView giftCoinValue = findViewById(R.id.gift_coin);

        roomCoinValue.setText(String.valueOf(two.RoomCoinFlow));
        giftCoinValue.setText(String.valueOf(two.RecvCoinFlow));

        // The room arc and the gift arc share this one color.
        int color = Color.parseColor("#FF35B5");
        TextView roomCoinLast = findViewById(R.id.room_coin_value);
        TextView roomCoinRatio = findViewById(R.id.room_coin_ratio);
        ImageView roomCoinProgress = findViewById(R.id.room_coin_progress);
        // Current value first, previous second; both are narrowed with intValue() before the ratio
        // is taken.
        float roomRatio = PercentUtil.ratio(two.RoomCoinFlow.intValue(), one.RoomCoinFlow.intValue());
        String roomRatioText = PercentUtil.formatPercent(roomRatio);
        roomCoinLast.setText(String.valueOf(one.RoomCoinFlow));
        roomCoinRatio.setText(roomRatioText);
        // A new arc is built on each redraw and replaces the image's previous drawable, so its
        // progress always matches the ratio text beside it.
        ArcDrawable roomArc = new ArcDrawable(this, 10, color);
        roomArc.setProgress(roomRatio);
        roomCoinProgress.setImageDrawable(roomArc);

        TextView giftCoinLast = findViewById(R.id.gift_coin_value);
        TextView giftCoinRatio = findViewById(R.id.gift_coin_ratio);
        ImageView giftCoinProgress = findViewById(R.id.gift_coin_progress);
        float giftRatio = PercentUtil.ratio(two.RecvCoinFlow.intValue(), one.RecvCoinFlow.intValue());
        String giftRatioText = PercentUtil.formatPercent(giftRatio);
        giftCoinLast.setText(String.valueOf(one.RecvCoinFlow));
        giftCoinRatio.setText(giftRatioText);
        ArcDrawable giftArc = new ArcDrawable(this, 10, color);
        giftArc.setProgress(giftRatio);
        giftCoinProgress.setImageDrawable(giftArc);
    }
}
