/*
 * Shows a room's seats as an eight-seat, four-column grid below a header view for the room owner,
 * and keeps both in step with the room engine. onViewCreated closes the activity when the user is
 * no longer in a room. Otherwise it seeds the adapter and the header from RoomEngine's current
 * RoomData, then registers observers on the room view model for room info, seats, the meili
 * switch, meili values, the owner's meili and voice levels. Grid taps go to showSeatOptions, and
 * header taps go to onSeatClicked with a seat record built on the fly. getSeatLayout maps a user
 * id to the header or a grid cell so speaking ripples start on the right seat.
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

public class SeatListFragment extends BaseRoomSeatFragment {

    private SeatAdapter seatAdapter;
    private RecyclerView seatRecycler;
    private RoomInfoView roomInfoView;

    @Override
    public int getLayoutId() {
        return R.layout.room_seat_list_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Every later step reads RoomEngine's room data, so when not in a room the host activity
        // is closed and setup stops here.
        if (!RoomEngine.getInstance().isInRoom()) {
            getActivity().finish();
            return;
        }
        // Must run before the room-data block, because it assigns roomInfoView, which is
        // configured further down.
        bindRoomInfo(view);

        seatRecycler = (RecyclerView) view.findViewById(R.id.visitor_list);

        // 创建一个宽度为4的网格布局管理器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        seatRecycler.setLayoutManager(gridLayoutManager);
        // No item animator, so frequent full rebinds redraw seats without change animations.
        seatRecycler.setItemAnimator(null);
        seatRecycler.addItemDecoration(new SpaceItemDecoration(4, 0, false));
        // The adapter starts with eight empty placeholders until setSeats supplies real data.
        seatAdapter = new SeatAdapter(8, SeatSizeHelper.getSeatIconSize(2));
        seatRecycler.setAdapter(seatAdapter);

        RoomData roomData = RoomEngine.getInstance().getRoomData();
        List<RoomSeatInfo> seatInfos = roomData.getSeatInfoList();
        List<Long> meiliValues = roomData.getMeiLiValues();
        long meili = roomData.getRoomDetail().getAdMeili();
        int roomType = roomData.getRoomDetail().getRoomType();
        // config avatar size
        roomInfoView.configure(SeatSizeHelper.getSeatAvatarSize(roomType), true, true);
        // A null or empty seat list from the room data leaves the placeholders in place.
        seatAdapter.setSeats(seatInfos);

        // update meili
        roomInfoView.setMeiliValue(meili);
        // update meili values
        seatAdapter.setMeiliValues(meiliValues);
        // Grid taps arrive here already throttled by the adapter and carry the seat record that
        // was tapped.
        seatAdapter.setOnSeatClickListener(new SeatAdapter.OnSeatClickListener() {
            @Override
            public void onSeatClick(View view, RoomSeatInfo roomSeatInfo) {
                showSeatOptions(view, roomSeatInfo);
            }
        });

        // The fragment's context is cast to FragmentActivity. All observers below use the activity
        // as lifecycle owner, so they outlive this fragment's view.
        observeViewModel((FragmentActivity) getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every seat from the adapter's current lists, which picks up anything bindSeat
        // reads at bind time, such as the room theme decorations.
        if (seatAdapter != null) {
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
                // The owner sits in the header, not in the grid, so a seat record is built on the
                // fly: NORMAL state, the owner's info and position -1, which matches no grid
                // index.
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
                // Both header taps are ignored outside a room and are tracked before acting.
                AnalyticsTracker.getInstance().trackClick("MINE_ROOM_NOTICE_ENTER");
                final String topic = RoomEngine.getInstance().getRoomData().getRoomDetail().getRoomInfo().getTopic();
                final int micMode = RoomEngine.getInstance().getMicMode();

                // The creator opens the topic editor directly with an empty topic. Others see the
                // topic in a dialog whose edit action opens the editor with the current topic.
                // Both paths use request code 103.
                if (isCreater) {
                    RoomTopicSettingActivity.start(SeatListFragment.this, "", 103);
                } else {
                    new RoomTopicDialog().show(getChildFragmentManager(), micMode, RoomEngine.getInstance().getRoomData().getRoomInfo(), topic, new RoomTopicDialog.OnEditTopicListener() {
                        @Override
                        public void onEditTopic() {
                            RoomTopicSettingActivity.start(SeatListFragment.this, topic, 103);
                        }
                    });
                }
            }

        });
    }

    private void observeViewModel(FragmentActivity activity) {
        RoomViewModel roomViewModel = RoomEngine.getInstance().getRoomViewModel(activity);
        // Raw Observer, so each value is cast to the type the view model is expected to hold.
        roomViewModel.getRoomInfo().observe(activity, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleRoomInfo((RoomInfo) o);
            }

            public void handleRoomInfo(RoomInfo roomInfo) {
                roomInfoView.bindRoomInfo(roomInfo);

                // Unlike the observers below, this one has no visibility or in-room check.
                seatAdapter.setMeiliEnabled(roomInfo.isMeiLiOpen());
            }
        });

        roomViewModel.getSeatInfoList().observe(activity, new Observer() {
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
                // Hands the list to setSeats, which trims it to eight seats and ignores null or
                // empty lists.
                seatAdapter.setSeats(list);
            }
        });

        roomViewModel.getMeiLiOpen().observe(activity, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleMeiliOpen((Boolean) o);
            }

            public void handleMeiliOpen(Boolean isOpen) {
                // 如果当前的窗口不在显示的时候不更新
                if (!isVisible()) {
                    return;
                }
                if (!RoomEngine.getInstance().isInRoom()) {
                    return;
                }
                // Unboxes the Boolean, so a null value would throw here.
                seatAdapter.setMeiliEnabled(isOpen);
            }
        });

        roomViewModel.getMeiliValuesData().observe(activity, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleMeiliValues((List<Long>) o);
            }

            public void handleMeiliValues(List<Long> values) {
                // 如果当前的窗口不在显示的时候不更新
                if (!isVisible()) {
                    return;
                }
                if (!RoomEngine.getInstance().isInRoom()) {
                    return;
                }
                seatAdapter.setMeiliValues(values);
            }
        });

        roomViewModel.getAdMeiliData().observe(activity, new Observer() {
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

        // Voice levels are forwarded without the visibility check; updateWaveLayouts applies its
        // own checks, and getSeatLayout(long) returns null while the fragment is hidden.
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

    /**
     * Treats the position as an index among the RecyclerView's currently attached children, and
     * returns null when no child exists at that index.
     */
    public SquareSeatLayout getSeatLayout(int position) {
        int seatRecycerPosition = position;

        View seatLayout = seatRecycler.getChildAt(seatRecycerPosition);
        if (seatLayout == null) {
            return null;
        } else {
            return seatLayout.findViewById(R.id.square_seat_layout);
        }
    }

    @Override
    public SquareSeatLayout getSeatLayout(long hyId) {
        if (!RoomEngine.getInstance().isInRoom()) {
            return null;
        }
        // 如果当前的窗口不在显示的时候不更新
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
        // One ripple resource is used for everyone in this layout, including the owner in the
        // header.
        String waveRes = RoomThemeManager.getInstance().getOtherMicSpeakRipple();
        BaseInfo ownerInfo = RoomEngine.getInstance().getRoomData().getRoomInfo().getOwner();
        for (VoiceRange voiceRange : voiceRanges) {
            // Each slot's start is compared with user ids. The owner goes straight to the header;
            // anyone else goes through getSeatLayout, and slots with no matching cell are skipped.
            if (voiceRange.start == ownerInfo.getHyId()) {
                roomInfoView.getSeatLayout().getWaveLayout().startWave(waveRes);
            } else {
                SquareSeatLayout seatLayout = getSeatLayout((long) voiceRange.start);
                if (seatLayout != null) {
                    seatLayout.getWaveLayout().startWave(waveRes);
                }
            }
        }
    }
}
