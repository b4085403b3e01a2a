/*
 * Drives small in-room widgets: a streamer rank label, a guard entry and a clan button.
 * onViewCreated wires the clicks, observes the rank switch and rank config results, then calls
 * loadRankSwitch; a switch result can in turn load the config for the room owner. Every update
 * ends in getContent2, which uses the switch flags and the cached config to set what is shown, but
 * only while RoomEngine reports being in a room; otherwise the whole content view is hidden.
 */
package com.melvovex.app.container.room;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.melvovex.app.R;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.BaseViewModelFragment;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.container.clan.HyAccountClanActivity;
import com.melvovex.app.container.room.clan.ClanRoomDialog;
import com.melvovex.app.container.room.clan.RoomClanWidget;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivity;
import com.melvovex.app.container.room.star.order.guard.GuardOrderActivity;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.analytics.SensorsTimeTracker;
import com.melvovex.app.model.MelvovexRankConfig;
import com.melvovex.app.model.clan.MyClanInfo;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.model.room.clan.ClanRoomListItemInfo;
import com.melvovex.app.proto.RetRankSwitch;
import com.melvovex.app.ui.main.home.FontManager;
import com.melvovex.app.ui.main.home.HomeViewModel;

import java.util.Objects;

/**
 * 房间内小物件，例如主播榜入口，守护获取入口等
 *
 */
public class RoomWidgetFragment extends BaseViewModelFragment{

    private TextView levelView;
    private View contentView;

    private View watcherView;
    /**
     * true hides the rank label; set from each non-null switch result.
     */
    boolean rankSwitch = true;
    /**
     * true hides the guard entry; false shows it only in star rooms.
     */
    boolean guardRankSwitch = true;

    boolean defaultSwitch = true;
    /**
     * Passed to GuardOrderActivity when the guard entry is tapped.
     */
    boolean fansRankSwitch = false;

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        // Both view models are listed here and fetched by class with getViewModel below.
        return new Class[]{RankConfigViewModel.class, HomeViewModel.class};
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.room_widgets_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        levelView = view.findViewById(R.id.room_widgets_level);
        watcherView = view.findViewById(R.id.room_widgets_watcher);
        // This id is taken from the R class of me.kareluo.ui, not the app's.
        contentView = view.findViewById(me.kareluo.ui.R.id.content);

        //主播榜点击事件
        levelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the cached config result, so a tap does nothing until a config has loaded.
                MelvovexRankConfig config = getViewModel(RankConfigViewModel.class).getRankConfigData().getResult();
                if (config != null){
                    HyWebViewActivity.start(getActivity(), config.getJumpUrl());
                }
            }
        });
        watcherView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the guard page for the current room owner's uid, only while in a room.
                if (getActivity() != null && RoomEngine.getInstance().isInRoom()){
                    GuardOrderActivity.start(getActivity(), RoomEngine.getInstance().getRoomData().getRoomInfo().getOwner().getUid(), fansRankSwitch);
                }
            }
        });

        // A loaded config re-renders through getContent2; a failure hides only the rank label.
        getViewModel(RankConfigViewModel.class).getRankConfigData().observe(this, new BaseViewModel.ResultObserver<MelvovexRankConfig>(){

            @Override
            public void onSuccess(MelvovexRankConfig result) {
                getContent2();
            }
            @Override
            public void onError(ErrorInfo error) {
                levelView.setVisibility(View.GONE);
            }
        });

        getViewModel(HomeViewModel.class).getRankSwitch().observe(this, new BaseViewModel.ResultObserver<RetRankSwitch>(){

            @Override
            public void onSuccess(RetRankSwitch result) {
                // A null result changes no flag and skips rendering.
                if (result != null){
                    rankSwitch = result.RankSwitch;
                    // With rankSwitch false the label is made visible and the owner's rank config
                    // is requested; its text comes when the config observer calls getContent2.
                    if (rankSwitch){
                        levelView.setVisibility(View.GONE);
                    }else{
                        levelView.setVisibility(View.VISIBLE);
                        // Without room info no config is requested, and getContent2 hides the
                        // label again while in a room.
                        if (RoomEngine.getInstance().isInRoom()) {
                            RoomInfo info = RoomEngine.getInstance().getRoomData().getRoomInfo();
                            if (info != null) {
                                getViewModel(RankConfigViewModel.class).loadRankConfig(info.getOwner().getUid());
                            }
                        }
                    }
                    // Both flags are stored before rendering, since getContent2 and the guard
                    // click read them.
                    guardRankSwitch = result.GuardRankSwitch;
                    fansRankSwitch = result.FansRankSwitch;

                    // While in a room, each channel refresh re-renders the widgets. The cast
                    // requires getContext() to be a FragmentActivity.
                    if (RoomEngine.getInstance().isInRoom()) {
                        FragmentActivity activity = (FragmentActivity) getContext();
                        RoomEngine.getInstance().getRoomViewModel(activity).getTagVisible().
                                observe(RoomWidgetFragment.this, new Observer<Boolean>() {
                                    @Override
                                    public void onChanged(@Nullable Boolean aBoolean) {
                                        getContent2();
                                    }
                                });
                    }
                    // If no config is cached yet, this hides the label that was just made visible;
                    // it returns once the config arrives.
                    getContent2();
                }
            }
        });
        // The request is sent after both observers are registered.
        getViewModel(HomeViewModel.class).loadRankSwitch();

        RoomClanWidget clanWidget = view.findViewById(R.id.clan_widget);
        // Tapping the clan widget logs the FAMILY_ROOM_IN_ROOM click and then opens the clan room
        // dialog.
        clanWidget.setOnClickListener(this::onInRoomClick);
    }

    private void onInRoomClick(View view) {
        AnalyticsTracker.getInstance().trackClick("FAMILY_ROOM_IN_ROOM");
        showClanRoomDialog();
    }

    private void showClanRoomDialog() {
        // Nothing happens outside a room or when the user has no clan.
        if (RoomEngine.getInstance().isInRoom() == false) return;
        MyClanInfo info = RoomEngine.getInstance().getRoomData().getMyClan();
        if (info == null) return;

        ClanRoomDialog dialog = new ClanRoomDialog();
        // requireNonNull throws NullPointerException if getActivity() returns null at click time.
        dialog.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), info, new ClanRoomDialog.ClanRoomListener() {
            @Override
            public void onRoomClick(ClanRoomListItemInfo info) {
                long roomId = info.getRoomId();
                // Picking the current room only shows a toast and leaves the dialog open.
                if (RoomEngine.getInstance().isInRoom() &&roomId == RoomEngine.getInstance().getRoomData().getRoomInfo().getRoomId()) {
                    ToastUtils.show("你已经在派对中了");
                    return;
                }
                // Order: the dialog call, then finishing getActivity(), then recording page 10 and joining
                // the chosen room id through getContext().
                dialog.dismiss();
                if (getActivity() != null){
                    getActivity().finish();
                }
                SensorsTimeTracker.getInstance().saveJoinRoomPage(10);
                HyRoomJoinLoadingActivity.join(getContext(), roomId);
            }

            @Override
            public void onClanInfoClick(MyClanInfo myClanInfo) {
                dialog.dismiss();
                // The clan page is opened by the family id from the clicked info.
                HyAccountClanActivity.start(getContext(),myClanInfo.getBaseInfo().getFamilyId());
            }
        });
    }

    private void getContent2(){
        if (RoomEngine.getInstance().isInRoom()) {
            // The rank label is visible only when rankSwitch is false and a config is cached.
            if (!rankSwitch){
                MelvovexRankConfig config = getViewModel(RankConfigViewModel.class).getRankConfigData().getResult();
                if (config != null) {
                    levelView.setVisibility(View.VISIBLE);
                    FontManager.getInstance().getFuturaFont(getContext());
                    // Above 999 shows 999+, 0 shows --, anything else the number, so 1500 gives
                    // 999+ and 42 gives 42.
                    long rank = config.getRank();
                    if (rank > 999) {
                        levelView.setText("主播榜:999+");
                    } else if (rank == 0){
                        levelView.setText("主播榜:--");
                    } else{
                        levelView.setText("主播榜:" + rank);
                    }
                } else {
                    levelView.setVisibility(View.GONE);
                }
            }else{
                levelView.setVisibility(View.GONE);
            }

            // The guard entry shows only when guardRankSwitch is false and the room detail marks a
            // star room.
            if (!guardRankSwitch){
                    if (RoomEngine.getInstance().getRoomData().getRoomDetail().isStarRoom()) {
                        watcherView.setVisibility(View.VISIBLE);
                    } else {
                        watcherView.setVisibility(View.GONE);
                    }

            }else{
                watcherView.setVisibility(View.GONE);
            }
        } else {
            // Outside a room the whole content is hidden and the individual widgets are left as
            // they were.
            contentView.setVisibility(View.GONE);
        }
    }
}
