/*
 * Shows a four-seat grid for a room below an owner header, and hides the grid whenever the room's
 * isMircoSwitch flag is false. Room data is read first; then the header and RecyclerView are
 * built, and the adapter is seeded with seats and meili values before view-model observers take
 * over. Room info updates drive both the header and the grid's visibility. Seat-list and
 * owner-meili observers follow the fragment's view lifecycle, while room-info and voice observers
 * follow the activity. Voice levels start an owner-specific ripple on the header and the shared
 * ripple on grid cells.
 */
package com.melvovex.app.container.room.seat2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.container.room.RoomInfoView;
import com.melvovex.app.container.room.dialog.RoomTopicDialog;
import com.melvovex.app.container.room.engine.RoomConstants;
import com.melvovex.app.container.room.engine.RoomData;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.container.room.engine.RoomViewModel;
import com.melvovex.app.container.room.setting.RoomTopicSettingActivity;
import com.melvovex.app.container.room.theme.RoomThemeManager;
import com.melvovex.app.manager.voice.VoiceRange;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.model.room.RoomSeatInfo;
import com.melvovex.app.ui.widget.recycler.SpaceItemDecoration;

import java.util.List;

public class SingSeatFragment extends BaseRoomSeatFragment {

    private SeatAdapter seatAdapter;
    private RecyclerView seatRecycler;
    private RoomInfoView roomInfoView;

    @Override
    public int getLayoutId() {
        return R.layout.room_seat_sing_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Every later step reads RoomEngine's room data, so outside a room the host activity is
        // closed and setup stops.
        if (!RoomEngine.getInstance().isInRoom()) {
            getActivity().finish();
            return;
        }
        // All room values are captured up front, before any view is created.
        RoomData roomData = RoomEngine.getInstance().getRoomData();
        RoomInfo roomInfo = roomData.getRoomInfo();
        List<RoomSeatInfo> seatInfos = roomData.getSeatInfoList();
        List<Long> meiliValues = roomData.getMeiLiValues();
        long meili = roomData.getRoomDetail().getAdMeili();

        // Assigns roomInfoView, which is configured and fed the meili value further down.
        bindRoomInfo(view);

        seatRecycler = (RecyclerView) view.findViewById(R.id.visitor_list);

        // 创建一个宽度为4的网格布局管理器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        seatRecycler.setLayoutManager(gridLayoutManager);
        seatRecycler.setItemAnimator(null);
        seatRecycler.addItemDecoration(new SpaceItemDecoration(4, 0, false));
        // Four seats, with the name row, dynamic widgets and the themed empty-seat icon all
        // enabled.
        seatAdapter = new SeatAdapter(4, SeatSizeHelper.getSeatIconSize(3), true, true, true);
        seatRecycler.setAdapter(seatAdapter);

        // Must come after the adapter is created and attached, because showing the grid calls
        // notifyDataSetChanged on seatAdapter.
        setSeatListVisible(roomInfo.isMircoSwitch());
        seatAdapter.setSeats(seatInfos);
        // The values are stored, but each row's meili display stays hidden, since nothing in this
        // fragment calls setMeiliEnabled.
        seatAdapter.setMeiliValues(meiliValues);
        seatAdapter.setOnSeatClickListener(new SeatAdapter.OnSeatClickListener() {
            @Override
            public void onSeatClick(View view, RoomSeatInfo roomSeatInfo) {
                showSeatOptions(view, roomSeatInfo);
            }
        });
        int roomType = roomData.getRoomDetail().getRoomType();
        // config avatar size
        roomInfoView.configure(SeatSizeHelper.getSeatAvatarSize(roomType), false, false);

        // update meili
        roomInfoView.setMeiliValue(meili);

        observeViewModel((FragmentActivity) getContext());
    }

    /**
     * Hiding uses GONE. While the grid is hidden, getSeatLayout(int) returns null, so no ripple
     * starts on grid cells.
     */
    private void setSeatListVisible(boolean visible) {
        // Set seat list visible or not
        if (visible) {
            seatRecycler.setVisibility(View.VISIBLE);
            // Rebinds the seats on show, so the grid reflects the adapter's current data when it
            // reappears.
            seatAdapter.notifyDataSetChanged();
        } else {
            seatRecycler.setVisibility(View.GONE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (seatAdapter != null) {
            // Rebinds every seat from the adapter's current lists, picking up theme decorations
            // read at bind time.
            seatAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (seatAdapter != null) {
            // Clears the adapter's seats and listeners when the fragment is destroyed.
            seatAdapter.release();
        }
    }

    private void bindRoomInfo(View view) {
        roomInfoView = (RoomInfoView) view.findViewById(R.id.room_info_view);
        roomInfoView.setOnClickListener(new RoomInfoView.OnRoomInfoListener() {
            @Override
            public void onSeatClick(View view) {
                if (!RoomEngine.getInstance().isInRoom()) {
                    return;
                }
                AnalyticsTracker.getInstance().trackClick("MINE_MIC_POS_MINE");
                // The owner sits in the header, not the grid, so a seat record is built with the
                // NORMAL state, the owner's info and position -1, which matches no grid index.
                BaseInfo baseInfo = RoomEngine.getInstance().getRoomData().getRoomDetail().getRoomInfo().getOwner();
                RoomSeatInfo seatInfo = new RoomSeatInfo();
                seatInfo.setState(RoomConstants.SeatState.NORMAL);
                seatInfo.setUserInfo(baseInfo);
                seatInfo.setPosition(-1);
                onSeatClicked(view, seatInfo);
            }

            @Override
            public void onTopicClick(View view, boolean isCreater) {
                if (!RoomEngine.getInstance().isInRoom()) {
                    return;
                }
                AnalyticsTracker.getInstance().trackClick("MINE_ROOM_NOTICE_ENTER");
                final String topic = RoomEngine.getInstance().getRoomData().getRoomDetail().getRoomInfo().getTopic();
                final int micMode = RoomEngine.getInstance().getMicMode();

                // The creator edits the topic directly with an empty start. Others view it in a
                // dialog that can open the editor with the current topic. Both paths use request
                // code 103.
                if (isCreater) {
                    RoomTopicSettingActivity.start(SingSeatFragment.this, "", 103);
                } else {
                    new RoomTopicDialog().show(getChildFragmentManager(), micMode, RoomEngine.getInstance().getRoomData().getRoomInfo(), topic, new RoomTopicDialog.OnEditTopicListener() {
                        @Override
                        public void onEditTopic() {
                            RoomTopicSettingActivity.start(SingSeatFragment.this, topic, 103);
                        }
                    });
                }

            }

        });
    }

    private void observeViewModel(FragmentActivity activity) {
        RoomViewModel roomViewModel = RoomEngine.getInstance().getRoomViewModel(activity);

        roomViewModel.getRoomInfo().observe(activity, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleRoomInfo((RoomInfo) o);
            }

            public void handleRoomInfo(RoomInfo roomInfo) {
                roomInfoView.bindRoomInfo(roomInfo);

                // Each room-info update can show or hide the grid as the switch flag changes.
                setSeatListVisible(roomInfo.isMircoSwitch());
            }
        });

        // Tied to the view lifecycle, so this observer stops with the fragment's view rather than
        // with the activity.
        roomViewModel.getSeatInfoList().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                handleSeatList((List<RoomSeatInfo>) o);
            }

            public void handleSeatList(List<RoomSeatInfo> list) {
                // 如果当前的窗口不在显示的时候不更新
                if (!isVisible()) {
                    return;
                }
                if (!RoomEngine.getInstance().isInRoom()) {
                    return;
                }
                // setSeats trims the list to four seats and ignores null or empty lists.
                seatAdapter.setSeats(list);
            }
        });

        roomViewModel.getAdMeiliData().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                handleMeili((Long) o);
            }

            public void handleMeili(Long meili) {
                // 如果当前的窗口不在显示的时候不更新
                if (!isVisible()) {
                    return;
                }
                if (!RoomEngine.getInstance().isInRoom()) {
                    return;
                }
                roomInfoView.setMeiliValue(meili);
            }
        });

        // Observed with the activity as owner; updateWaveLayouts filters by resumed state, room
        // membership and visibility.
        roomViewModel.getVoiceSlots().observe(activity, new Observer<VoiceRange[]>() {
            @Override
            public void onChanged(VoiceRange[] voiceRanges) {
                handleWaveLayouts(voiceRanges);
            }

            public void handleWaveLayouts(VoiceRange[] voiceRanges) {
                updateWaveLayouts(voiceRanges);
            }
        });
    }

    @Override
    public SquareSeatLayout getSeatLayout(long hyId) {
        if (!RoomEngine.getInstance().isInRoom()) {
            return null;
        }
        if (!isVisible()) {
            return null;
        }
        RoomData roomData = RoomEngine.getInstance().getRoomData();
        if (roomData.getRoomInfo().getOwner().getHyId() == hyId) {
            return roomInfoView.getSeatLayout();
        }
        RoomSeatInfo roomSeatInfo = roomData.findSeatByHyId(hyId);
        if (roomSeatInfo != null) {
            SquareSeatLayout seatLayout = getSeatLayout(roomSeatInfo.getPosition());
            if (seatLayout != null) {
                return seatLayout;
            }
        }
        return null;
    }

    public SquareSeatLayout getSeatLayout(int position) {
        // Returns null whenever the grid is hidden; otherwise it resolves the position as an
        // attached child index.
        if (seatRecycler.getVisibility() == View.VISIBLE) {
            int seatRecycerPosition = position;

            View seatLayout = seatRecycler.getChildAt(seatRecycerPosition);
            if (seatLayout == null) {
                return null;
            } else {
                return seatLayout.findViewById(R.id.square_seat_layout);
            }
        } else {
            return null;
        }
    }

    public void updateWaveLayouts(VoiceRange[] voiceRanges) {
        // Returns unless resumed is set.
        if (!resumed) {
            return;
        }
        if (voiceRanges == null) {
            return;
        }
        if (!RoomEngine.getInstance().isInRoom()) {
            return;
        }
        // The owner ripple goes on the header, and the other ripple on grid cells.
        String ownerWaveRes = RoomThemeManager.getInstance().getOwnerMicSpeakRipple();
        String otherWaveRes = RoomThemeManager.getInstance().getOtherMicSpeakRipple();
        for (VoiceRange voiceRange : voiceRanges) {
            // Unlike SeatListFragment, the owner also goes through getSeatLayout(long). The header
            // is then recognised by identity against roomInfoView's layout, and null results, for
            // example while the fragment is hidden, are skipped.
            SquareSeatLayout seatLayout = getSeatLayout((long) voiceRange.start);
            if (seatLayout != null) {
                if (seatLayout == roomInfoView.getSeatLayout()) {
                    seatLayout.getWaveLayout().startWave(ownerWaveRes);
                } else {
                    seatLayout.getWaveLayout().startWave(otherWaveRes);
                }
            }
        }
    }
}
