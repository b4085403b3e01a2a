/*
 * Hosts a self-advancing pager of live-room widgets and a clan widget that opens the user's clan
 * room list. A Handler message with what 1 moves the ViewPager forward one page. Every page
 * selection reschedules that message 5 seconds out, a user drag cancels it and onStop removes it.
 * Tapping the clan widget logs a click and, when in a room with a clan, shows ClanRoomDialog,
 * whose callbacks either join another clan room or open the clan page. onActivityResult pushes a
 * returned topic to RoomEngine.
 */
package com.melvovex.app.container.room;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.BaseViewModelFragment;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.container.clan.HyAccountClanActivity;
import com.melvovex.app.container.room.clan.ClanRoomDialog;
import com.melvovex.app.container.room.clan.RoomLiveClanWidget;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivity;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.analytics.SensorsTimeTracker;
import com.melvovex.app.model.clan.MyClanInfo;
import com.melvovex.app.model.room.clan.ClanRoomListItemInfo;
import com.melvovex.app.ui.main.home.HomeViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RoomLiveWidgetFragment extends BaseViewModelFragment {

    private ViewPager viewPager;

    boolean autoPlay = true;
    boolean loopEnabled = true;
    boolean pendingRefresh = false;

    private List<Integer> widgetTypes = new ArrayList<>();

    /**
     * Uses the Looper of the thread that constructs the fragment; message 1 advances the pager by
     * one page from its current item.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1));
            }
        }

    };

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        return new Class[]{RankConfigViewModel.class, HomeViewModel.class};
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.room_live_widgets_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager = view.findViewById(R.id.vp_room_widgets);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Replaces any pending advance, so only one is queued and the pager moves 5000 ms
                // after the latest selection.
                if (handler.hasMessages(1)) {
                    handler.removeMessages(1);
                }
                handler.sendEmptyMessageDelayed(1, 5000);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Dragging cancels the pending advance; the next onPageSelected schedules a new
                // one.
                if (ViewPager.SCROLL_STATE_DRAGGING == state) {
                    if (handler.hasMessages(1)) {
                        handler.removeMessages(1);
                    }
                }
            }
        });
        RoomLiveClanWidget clanWidget = view.findViewById(R.id.clan_live_widget);
        clanWidget.setOnClickListener(this::onClanWidgetClick);
    }

    private void onClanWidgetClick(View v) {
        AnalyticsTracker.getInstance().trackClick("FAMILY_ROOM_IN_ROOM");
        showClanRoomDialog();
    }

    private void showClanRoomDialog() {
        // Nothing is shown outside a room or when RoomData has no clan for the user.
        if (!RoomEngine.getInstance().isInRoom()) {
            return;
        }
        MyClanInfo myClanInfo = RoomEngine.getInstance().getRoomData().getMyClan();
        if (myClanInfo == null) {
            return;
        }

        final ClanRoomDialog clanRoomDialog = new ClanRoomDialog();
        // requireNonNull throws if the fragment is no longer attached to an activity.
        clanRoomDialog.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(),
                myClanInfo,
                new ClanRoomDialog.ClanRoomListener() {
            @Override
            public void onRoomClick(ClanRoomListItemInfo v) {

                long roomId = v.getRoomId();
                // Tapping the room the user is already in only shows a toast and keeps the dialog
                // open.
                if (RoomEngine.getInstance().isInRoom() && roomId == RoomEngine.getInstance().getRoomData().getRoomInfo().getRoomId()) {
                    ToastUtils.show("You are already at the party");
                    return;
                }
                clanRoomDialog.dismissDialog();
                // Finishes the host activity before starting the join, using getContext() as the context.
                if (getActivity() != null) getActivity().finish();
                // Records the join page value before the join is started.
                SensorsTimeTracker.getInstance().saveJoinRoomPage(10);
                HyRoomJoinLoadingActivity.join(getContext(), roomId);
            }

            @Override
            public void onClanInfoClick(MyClanInfo myClanInfo) {
                clanRoomDialog.dismissDialog();
                // Opens the clan page for the family id of the clan shown in the dialog.
                HyAccountClanActivity.start(getContext(), myClanInfo.getBaseInfo().getFamilyId());
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops auto-advance while the fragment is stopped; it resumes only after the next page
        // selection.
        handler.removeMessages(1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 11002 that carry data are handled. The "data" extra
        // becomes the new topic, and every other updateRoomInfo argument is passed as null or -1.
        if (requestCode == 11002 && data != null) {
            String topic = data.getStringExtra("data");
            RoomEngine.getInstance().updateRoomInfo(null, topic, null, -1, -1, -1, -1);
        }
    }

}
