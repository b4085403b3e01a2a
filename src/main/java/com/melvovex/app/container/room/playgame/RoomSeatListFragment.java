/*
 * Shows the room's seats as a five-column grid under a topic banner and opens an option menu when
 * a seat is tapped. onViewCreated leaves the activity if the user is not in a room, wires the
 * banner and grid, and loads the seat list from the RoomEngine singleton. observeViewModel then
 * keeps the banner, grid and speaking ripples current from room info, seat list and voice slot
 * updates. In a room of type 1 with nine seats, an owner seat with position -1 is placed at index
 * 0, which is why getSeatLayout(long) adds one to a seat's position.
 */
package com.melvovex.app.container.room.playgame;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.room.engine.RoomData;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.container.room.engine.RoomViewModel;
import com.melvovex.app.container.room.engine.SeatState;
import com.melvovex.app.container.room.seat2.BaseRoomSeatFragment;
import com.melvovex.app.container.room.seat2.SquareSeatLayout;
import com.melvovex.app.container.room.setting.RoomTopicSettingActivity;
import com.melvovex.app.container.room.theme.RoomThemeManager;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.voice.VoiceRange;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.room.RoomDetailInfo;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.model.room.RoomSeatInfo;
import com.melvovex.app.ui.widget.recycler.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.kareluo.ui.OptionMenu;

public class RoomSeatListFragment extends BaseRoomSeatFragment {
    private TextView roomTopic;
    private TextView topicTip;
    private TextView topicTip2;
    /**
     * The tappable topic banner; updateTopicView decides whether it is shown.
     */
    private FrameLayout toppicLayout;

    private RecyclerView recyclerView;
    /**
     * Stays null when onViewCreated exits early because the user is not in a room, so onResume and
     * onDestroy check it.
     */
    private SeatAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.kai_room_seat_list_fragment;
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a room there is no room data for the grid or banner, so the activity is closed
        // before any view is looked up, leaving adapter null.
        if (!RoomEngine.getInstance().isInRoom()) {
            getActivity().finish();
            return;
        }

        topicTip = view.findViewById(R.id.topic_tip);
        topicTip2 = view.findViewById(R.id.topic_tip2);
        roomTopic = view.findViewById(R.id.room_topic);
        toppicLayout = view.findViewById(R.id.toppic_layout);
        recyclerView = view.findViewById(R.id.visitor_list);

        toppicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checked again on each tap because the room can be left while this view is still
                // shown, and the room info below is read from the engine.
                if (!RoomEngine.getInstance().isInRoom()) {
                    return;
                }

                BaseInfo mineInfo = LoginManager2.UserInfoWrapper.getUserInfo();
                RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();

                AnalyticsTracker.getInstance().trackClick("MINE_ROOM_NOTICE_ENTER");

                // The room owner edits the topic in the settings screen, which is given the
                // current text; anyone else gets the topic copied to the clipboard and a short
                // toast.
                if (roomInfo.getOwner().getUid() == mineInfo.getUid()) {
                    RoomTopicSettingActivity.start(RoomSeatListFragment.this, roomTopic.getText().toString(), 103, 20);
                } else {

                    ClipboardManager cmb = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText(null,
                            roomTopic.getText()));
                    ToastUtils.show("已复制");
                }
            }
        });

        // Five columns, so the ten seats of a type 1 room, counting the owner seat, fill two rows
        // of five.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // With no item animator, seat updates rebind in place instead of playing a change
        // animation on every refresh.
        recyclerView.setItemAnimator(null);
        int space = 0;
        SpaceItemDecoration decoration = new SpaceItemDecoration(5, space, false);
        recyclerView.addItemDecoration(decoration);
        adapter = new SeatAdapter(getContext(), RoomEngine.getInstance().getRoomType());
        recyclerView.setAdapter(adapter);

        List<RoomSeatInfo> seatInfoList = RoomEngine.getInstance().getRoomData().getSeatInfoList();
        RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
        // ro becomes the owner seat only when the condition below holds; otherwise it is not used.
        RoomSeatInfo ro = new RoomSeatInfo();
        RoomDetailInfo roomDetailInfo = RoomEngine.getInstance().getRoomData().getRoomDetail();

        // Room type 1 shows the owner in an extra seat in front of the nine regular seats
        if (roomDetailInfo != null && roomDetailInfo.getRoomType() == 1 && seatInfoList.size() == 9) {
            // Position -1 marks the slot as the owner seat; the room-info observer later
            // recognizes it by that value at index 0.
            ro.setPosition(-1);
            ro.setState(1);

            // The owner seat stays without user info while the owner is out of the room.
            if (roomInfo.isOwnerIn()) {
                ro.setUserInfo(roomInfo.getOwner());
            }

            // Inserted at index 0 of the list from getRoomData, so a seat with position p sits at
            // adapter index p+1. Requiring exactly nine entries keeps a list that already holds
            // the owner seat (ten entries) from getting a second one.
            seatInfoList.add(0, ro);
        }

        adapter.setSeats(seatInfoList);

        adapter.setOnSeatClickListener(new SeatAdapter.OnSeatClickListener() {
            @Override
            public void onSeatClick(View view, RoomSeatInfo seat) {
                showSeatOptions(view, seat);
            }
        });

        // Observers are registered only after the adapter has its seats, since each of them writes
        // into the adapter.
        observeViewModel((FragmentActivity) getContext());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebinds every seat from the adapter's current list on return to the foreground, covering
        // updates the seat observer dropped while the fragment was not visible.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Same null guard as onResume, for a fragment that closed its activity before building the
        // grid.
        if (adapter != null) {
            adapter.clear();
        }
    }

    /**
     * The room info and voice slot observers are bound to the activity's lifecycle, while the seat
     * list observer is bound to this fragment's view lifecycle and stops when the view is
     * destroyed.
     */
    private void observeViewModel(FragmentActivity activity) {
        RoomViewModel roomViewModel = RoomEngine.getInstance().getRoomViewModel(activity);

        roomViewModel.getRoomInfo().observe(activity, new Observer<RoomInfo>() {
            @Override
            public void onChanged(RoomInfo roomInfo) {
                onRoomChanged(roomInfo);
            }

            public void onRoomChanged(RoomInfo roomInfo) {
                List<RoomSeatInfo> seats = RoomEngine.getInstance().getRoomData().getSeatInfoList();
                RoomDetailInfo roomDetailInfo = RoomEngine.getInstance().getRoomData().getRoomDetail();
                RoomSeatInfo ro = new RoomSeatInfo();

                // Refreshes the owner seat only when the list already holds it at index 0, as
                // inserted in onViewCreated: a type 1 room, ten entries, first position -1. A new
                // seat object reflecting the owner's current presence is passed to updateSeat, and
                // the banner is redrawn on every room update.
                if (roomDetailInfo != null && roomDetailInfo.getRoomType() == 1 && seats.size() == 10 && seats.get(0).getPosition() == -1) {
                    ro.setPosition(-1);
                    ro.setState(1);

                    if (roomInfo.isOwnerIn()) {
                        ro.setUserInfo(roomInfo.getOwner());
                    }

                    adapter.updateSeat(ro);
                }

                updateTopicView(roomInfo);
            }
        });

        roomViewModel.getSeatInfoList().observe(getViewLifecycleOwner(), new Observer<List<RoomSeatInfo>>() {
            @Override
            public void onChanged(List<RoomSeatInfo> seatInfoList) {
                onSeatsChanged(seatInfoList);
            }

            public void onSeatsChanged(List<RoomSeatInfo> seatInfoList) {
                // Updates are dropped while the fragment is hidden or the user has left the room.
                if (!isVisible()) {
                    return;
                }

                if (!RoomEngine.getInstance().isInRoom()) {
                    return;
                }

                RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
                RoomSeatInfo ro = new RoomSeatInfo();
                RoomDetailInfo roomDetailInfo = RoomEngine.getInstance().getRoomData().getRoomDetail();

                // Same owner-seat rule as onViewCreated, applied to the incoming list in place:
                // for example, nine seats become ten, with the owner seat at index 0.
                if (roomDetailInfo != null && roomDetailInfo.getRoomType() == 1 && seatInfoList.size() == 9) {
                    ro.setPosition(-1);
                    ro.setState(1);

                    if (roomInfo.isOwnerIn()) {
                        ro.setUserInfo(roomInfo.getOwner());
                    }

                    seatInfoList.add(0, ro);
                }
                adapter.setSeats(seatInfoList);
            }
        });

        // Each voice-slot update starts speaking ripples on the matching seats.
        roomViewModel.getVoiceSlots().observe(activity, new Observer<VoiceRange[]>() {
            @Override
            public void onChanged(VoiceRange[] voiceSlots) {
                onVoiceChanged(voiceSlots);
            }

            public void onVoiceChanged(VoiceRange[] voiceSlots) {
                updateVoiceWave(voiceSlots);
            }
        });
    }

    /**
     * Returns without change when the room info, the owner or the current user is missing. The
     * owner always sees the banner, either with the topic and an edit hint or with a placeholder
     * tip when no topic is set. Other users see the banner only when a topic exists, with a copy
     * hint. A topic of only spaces trims to empty and counts as unset.
     */
    private void updateTopicView(RoomInfo roomInfo) {
        BaseInfo mineInfo = LoginManager2.UserInfoWrapper.getUserInfo();

        if (roomInfo == null || roomInfo.getOwner() == null || mineInfo == null) {
            return;
        }

        if (roomInfo.getOwner().getUid() == mineInfo.getUid()) {
            toppicLayout.setVisibility(View.VISIBLE);

            if (roomInfo.getTopic() != null && !TextUtils.isEmpty(roomInfo.getTopic().trim())) {
                roomTopic.setVisibility(View.VISIBLE);
                topicTip.setVisibility(View.GONE);
                roomTopic.setText(roomInfo.getTopic());
                topicTip2.setText("点击编辑");
            } else {
                roomTopic.setVisibility(View.GONE);
                topicTip.setVisibility(View.VISIBLE);
                topicTip2.setText("仅队长输入");
            }
        } else {
            if (roomInfo.getTopic() != null && !TextUtils.isEmpty(roomInfo.getTopic().trim())) {
                toppicLayout.setVisibility(View.VISIBLE);
                roomTopic.setVisibility(View.VISIBLE);
                topicTip.setVisibility(View.GONE);
                roomTopic.setText(roomInfo.getTopic());
                topicTip2.setText("点击复制");
            } else {
                toppicLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the option menu for a tapped seat from whether the seat is empty, whether the current
     * user owns the room or sits in that seat, the engine's mic mode and the seat state. It
     * returns without a menu when the user has left the room or no current user is known.
     */
    @Override
    public void showSeatOptions(View targetView, RoomSeatInfo seat) {
        if (!RoomEngine.getInstance().isInRoom()) {
            return;
        }

        BaseInfo currentInfo = LoginManager2.UserInfoWrapper.getUserInfo();

        if (currentInfo == null) {
            return;
        }

        BaseInfo clickUserInfo = seat.getUserInfo();
        // True only when the seat holds a user whose uid equals the current user's.
        boolean isSelectedItself = clickUserInfo != null && currentInfo.getUid() == clickUserInfo.getUid();
        RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
        int micMode = RoomEngine.getInstance().getMicMode();
        int seatState = seat.getState();
        List<OptionMenu> menuItems = null;

        // Empty seat: the owner always gets one option, seal for a NORMAL or MUTED seat and unseal
        // for a LOCKED one. Other users get the same menu only in mic modes 2 and 3.
        if (clickUserInfo == null) {
            if (roomInfo.getOwner().getUid() == currentInfo.getUid()) {
                if (seatState == SeatState.NORMAL) {
                    menuItems = Arrays.asList(
                            new OptionMenu(R.string.room_seat_options_seal_microphone)
                    );
                } else if (seatState == SeatState.LOCKED) {
                    menuItems = Arrays.asList(
                            new OptionMenu(R.string.room_seat_options_not_seal_microphone)
                    );
                } else if (seatState == SeatState.MUTED) {
                    menuItems = Arrays.asList(
                            new OptionMenu(R.string.room_seat_options_seal_microphone)
                    );
                }

                if (menuItems != null) {
                    showSeatMenu(targetView, seat, menuItems);
                }
            } else {
                if (micMode == 0) {
                    seatState = SeatState.LOCKED;
                } else if (micMode == 2 || micMode == 3) {
                    if (seatState == SeatState.NORMAL) {
                        menuItems = Arrays.asList(
                                new OptionMenu(R.string.room_seat_options_seal_microphone)
                        );
                    } else if (seatState == SeatState.LOCKED) {
                        menuItems = Arrays.asList(
                                new OptionMenu(R.string.room_seat_options_not_seal_microphone)
                        );
                    } else if (seatState == SeatState.MUTED) {
                        menuItems = Arrays.asList(
                                new OptionMenu(R.string.room_seat_options_seal_microphone)
                        );
                    }


                    if (menuItems != null) {
                        showSeatMenu(targetView, seat, menuItems);
                    }
                }
            }

        } else {
            // Occupied seat: mic mode 0 never builds a menu, and modes other than 1 and 3 leave
            // menuItems null as well.
            if (micMode == 0) {
                if (isSelectedItself || seatState == SeatState.NORMAL) {
                    menuItems = null;
                } else if (seatState == SeatState.LOCKED) {
                    menuItems = null;
                } else if(seatState == SeatState.MUTED) {
                    menuItems = null;
                }
            } else if (micMode == 1) {
                // In mic mode 1, tapping one's own seat opens the current user's account page
                // instead of a menu and returns before showSeatMenu.
                if (isSelectedItself) {
                    //查看个人信息
                    HyAccountActivity.start(getContext(), currentInfo);
                    return;
                } else if (seatState == SeatState.NORMAL) {
                    menuItems = Arrays.asList(
                            new OptionMenu(R.string.room_seat_options_forbid_microphone),
                            new OptionMenu(R.string.room_seat_options_kick_out_room),
                            new OptionMenu(R.string.room_seat_options_disable_talk)
                    );
                } else if (seatState == SeatState.LOCKED) {
                    menuItems = Arrays.asList(
                            new OptionMenu(R.string.room_seat_options_not_seal_microphone)
                    );
                } else if(seatState == SeatState.MUTED) {
                    menuItems = Arrays.asList(
                            new OptionMenu(R.string.room_seat_options_not_forbid_microphone),
                            new OptionMenu(R.string.room_seat_options_seal_microphone),
                            new OptionMenu(R.string.room_seat_options_disable_talk)
                    );
                }
            } else if (micMode == 3) {
                if (isSelectedItself) {
                    // In mic mode 3, the user's own seat gets a list that holds the unmute option
                    // only when the seat is MUTED, so for any other state the list is empty.
                    menuItems = new ArrayList<>();
                    if (seatState == SeatState.MUTED) {
                        menuItems.add(new OptionMenu(R.string.room_seat_options_not_forbid_microphone));
                    }
                } else if (seatState == SeatState.NORMAL) {
                    menuItems = Arrays.asList(
                            new OptionMenu(R.string.room_seat_options_forbid_microphone),
                            new OptionMenu(R.string.room_seat_options_kick_out_room),
                            new OptionMenu(R.string.room_seat_options_disable_talk)
                    );
                } else if (seatState == SeatState.LOCKED) {
                    menuItems = Arrays.asList(
                            new OptionMenu(R.string.room_seat_options_not_seal_microphone)
                    );
                } else if(seatState == SeatState.MUTED) {
                    // A MUTED seat of another user in mode 3 gets four options: the three that
                    // mode 1 offers, plus kick out.
                    menuItems = Arrays.asList(
                            new OptionMenu(R.string.room_seat_options_not_forbid_microphone),
                            new OptionMenu(R.string.room_seat_options_seal_microphone),
                            new OptionMenu(R.string.room_seat_options_kick_out_room),
                            new OptionMenu(R.string.room_seat_options_disable_talk)
                    );
                }
            }

            // Reached by every occupied-seat branch that did not return, with menuItems possibly
            // null or empty.
            showSeatMenu(targetView, seat, menuItems);
        }

    }

    /**
     * getChildAt counts the item views currently attached to the RecyclerView, so a seat that is
     * not laid out yields null.
     */
    public SquareSeatLayout getSeatLayout(int position) {
        View itemView = recyclerView.getChildAt(position);
        if (itemView == null) {
            return null;
        } else {
            return itemView.findViewById(R.id.square_seat_layout);
        }
    }

    /**
     * Maps a user id to that user's seat view. The room owner, matched by hyId, maps to child 0,
     * and any other user to the child after their seat position, so a seat with position 3 maps to
     * child 4. Returns null when the user has left the room, the fragment is hidden, no seat
     * matches or that child is not attached.
     */
    @Override
    public SquareSeatLayout getSeatLayout(long uid) {
        if (!RoomEngine.getInstance().isInRoom()) {
            return null;
        }

        if (!isVisible()) {
            return null;
        }

        RoomData roomData = RoomEngine.getInstance().getRoomData();
        if (roomData.getRoomInfo().getOwner().getHyId() == uid) {
            SquareSeatLayout squareSeatLayout = getSeatLayout(0);
            if (squareSeatLayout != null) {
                return squareSeatLayout;
            }
        } else {
            RoomSeatInfo seatInfo = roomData.findSeatByHyId(uid);
            if (seatInfo != null) {
                int position = seatInfo.getPosition();
                SquareSeatLayout squareSeatLayout = getSeatLayout(position + 1);
                if (squareSeatLayout != null) {
                    return squareSeatLayout;
                }
            }
        }

        return null;
    }

    /**
     * Does nothing unless the base fragment's resumed flag is set, slots is non-null and the user
     * is still in a room. Each range's start is cast to long and used as the id for
     * getSeatLayout(long); seats that are found start the theme's ripple, and ranges without a
     * seat are skipped.
     */
    public void updateVoiceWave(VoiceRange[] slots) {
        if (!resumed) {
            return;
        }

        if (slots == null) {
            return;
        }

        if (!RoomEngine.getInstance().isInRoom()) {
            return;
        }

        String ripple = RoomThemeManager.getInstance().getOtherMicSpeakRipple();

        for(VoiceRange range : slots) {
            SquareSeatLayout seatLayout = getSeatLayout((long) range.start);
            if (seatLayout != null) {
                seatLayout.getWaveLayout().startWave(ripple);
            }
        }
    }

}
