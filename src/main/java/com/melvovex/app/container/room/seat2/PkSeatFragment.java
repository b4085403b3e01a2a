/*
 * Renders a red-versus-blue PK seat screen with one headline seat per side, a score bar with
 * counts, a countdown, top-three panels and a 4-column seat grid. The grid is attached to
 * whichever side's user is the room owner. onViewCreated reads the current PK2CardInfo from
 * RoomEngine's RoomData, builds the grid, sets which list is visible, draws the PK state and plays
 * a one-loop SVGA animation. It then subscribes to RoomViewModel so later room, seat, voice and PK
 * changes re-run the same update methods. Mic-switch buttons send mute or unmute requests through
 * UserPkPresenter, whose success callback writes the result into PkManager and sets voice volume.
 */
package com.melvovex.app.container.room.seat2;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.dialog.UserPkContract;
import com.melvovex.app.container.room.dialog.UserPkPresenter;
import com.melvovex.app.container.room.engine.RoomData;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.container.room.engine.RoomViewModel;
import com.melvovex.app.container.room.engine.SeatState;
import com.melvovex.app.container.room.pk.PKProgressbar;
import com.melvovex.app.container.room.pk.SeatPkTopView;
import com.melvovex.app.container.room.seatmenu.SeatMenuLayout;
import com.melvovex.app.container.room.seatmenu.SeatMenuPopup;
import com.melvovex.app.container.room.theme.RoomThemeManager;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.room.pk.PkManager;
import com.melvovex.app.manager.voice.VoiceRange;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.model.room.RoomSeatInfo;
import com.melvovex.app.model.room.userpk.PK2CardInfo;
import com.melvovex.app.model.room.userpk.UserPK2RelationInfo;
import com.melvovex.app.ui.charge.order.OrderActivity;
import com.melvovex.app.ui.main.home.FontManager;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.ui.widget.recycler.SpaceItemDecoration;
import com.melvovex.app.util.AppPreferences;
import com.melvovex.app.util.TimeFormatter;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.List;

/**
 * Serves as the UserPkContract.View2 for its own presenter, so mic-switch results and loading and
 * toast requests come back through the overrides at the end of the class.
 */
public class PkSeatFragment extends BaseRoomSeatFragment implements UserPkContract.View2 {

    private RecyclerView leftSeatList;
    private RecyclerView rightSeatList;
    private ImageView leftMicroSwitchView;
    private ImageView rightMicroSwitchView;
    /**
     * A single adapter shared by both grids but attached to at most one of them, chosen by which
     * PK side the room owner is on.
     */
    private SeatAdapter seatAdapter;

    private PKProgressbar pkProgressbar;
    private PkSeatItemLayout leftSeatItem;
    private PkSeatItemLayout rightSeatItem;
    private SeatPkTopView pkTopView;
    private TextView redCount;
    private TextView blueCount;
    private ImageView pkTimeIcon;
    private TextView pkTimeState;
    private SVGAImageView pkAnimView;
    private UserPkPresenter pkSwitchPresenter;


    @Override
    public int getLayoutId() {
        return R.layout.room_seat_pk_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created first because the mic-switch listeners built later in initSeatLists call this
        // presenter.
        pkSwitchPresenter = new UserPkPresenter(this);

        view.findViewById(R.id.pk_rank_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderActivity.start(getActivity(), 4);
            }
        });

        leftSeatItem = view.findViewById(R.id.left_seat_view);
        rightSeatItem = view.findViewById(R.id.right_seat_view);

        leftSeatItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Headline seat clicks read the card at click time, so they follow the latest PK
                // state; an empty side list makes the click do nothing.
                PK2CardInfo pk2CardInfo = RoomEngine.getInstance().getRoomData().getPk2Card();
                if (!pk2CardInfo.getRedInfos().isEmpty()) {
                    onPkSeatClicked(pk2CardInfo.getRedInfos().get(0));
                }
            }
        });

        rightSeatItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PK2CardInfo pk2CardInfo = RoomEngine.getInstance().getRoomData().getPk2Card();
                if (!pk2CardInfo.getBlueInfos().isEmpty()) {
                    onPkSeatClicked(pk2CardInfo.getBlueInfos().get(0));
                }
            }
        });

        pkProgressbar = view.findViewById(R.id.pk_progress);
        pkTopView = view.findViewById(R.id.pk_top_view);
        redCount = view.findViewById(R.id.red_count);
        blueCount = view.findViewById(R.id.blue_count);
        Typeface typeface = FontManager.getInstance().getFuturaFont(getContext());
        redCount.setTypeface(typeface);
        blueCount.setTypeface(typeface);
        pkTimeIcon = view.findViewById(R.id.pk_time_icon);
        pkTimeState = view.findViewById(R.id.pk_time_state);

        pkAnimView = view.findViewById(R.id.pk_anim_view);
        // Plays the PK animation once instead of looping.
        pkAnimView.setLoops(1);
        // Gives the bar equal red and blue values until updatePkInfo supplies the real scores.
        pkProgressbar.setProgress(100L, 100L);

        RoomData roomData = RoomEngine.getInstance().getRoomData();
        RoomInfo roomInfo = roomData.getRoomInfo();
        PK2CardInfo oldPkInfo = roomData.getPk2Card();
        // On these early returns the seat grid, animation and LiveData observers are never set up,
        // so the view does not react to later PK or seat changes.
        if (oldPkInfo == null && getActivity() != null) {
            ToastUtils.show("PK信息为空");
            return;
        }
        if (oldPkInfo.getRedInfos().isEmpty() || oldPkInfo.getBlueInfos().isEmpty()) {
            return;
        }
        // Must run before updateSeatListVisibility, which uses the list fields assigned inside
        // initSeatLists.
        initSeatLists(view);
        updateSeatListVisibility(roomInfo.isMircoSwitch());
        updatePkInfo(oldPkInfo);
        loadPkAnimation();

        // The cast gives the activity-scoped RoomViewModel, which this fragment shares with the
        // rest of the room screen.
        observeRoomData((FragmentActivity) getContext());
    }

    /**
     * Builds the shared grid adapter from the current seats and charm values, wires both
     * mic-switch buttons, and attaches the grid to the owner's side. redInfo and blueInfo are
     * captured once here, so the mic listeners keep acting on the setup-time sides even when later
     * cards arrive.
     */
    private void initSeatLists(View view) {
        RoomData roomData = RoomEngine.getInstance().getRoomData();
        List<RoomSeatInfo> seatInfos = roomData.getSeatInfoList();
        List<Long> meiliValues = roomData.getMeiLiValues();
        PK2CardInfo pk2CardInfo = roomData.getPk2Card();
        final UserPK2RelationInfo redInfo = pk2CardInfo.getRedInfos().get(0);
        final UserPK2RelationInfo blueInfo = pk2CardInfo.getBlueInfos().get(0);

        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        // Spacing is set up for the same 4 columns as the layout manager.
        final SpaceItemDecoration itemDecoration = new SpaceItemDecoration(4, 0, false);
        seatAdapter = new SeatAdapter(4, SeatSizeHelper.getSeatIconSize(3), false, true, true);
        seatAdapter.setOnSeatClickListener(new SeatAdapter.OnSeatClickListener() {
            @Override
            public void onSeatClick(View view, RoomSeatInfo seatInfo) {
                showSeatOptions(view, seatInfo);
            }
        });
        seatAdapter.setSeats(seatInfos);
        seatAdapter.setMeiliValues(meiliValues);

        leftSeatList = view.findViewById(R.id.left_seat_list);
        rightSeatList = view.findViewById(R.id.right_seat_list);
        leftMicroSwitchView = view.findViewById(R.id.left_micro_switch_view);
        rightMicroSwitchView = view.findViewById(R.id.right_micro_switch_view);

        leftMicroSwitchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mic-switch actions are refused with a toast while this recording preference is
                // off.
                if (!AppPreferences.getInstance().isRoomConfigRecordNew()){
                    ToastUtils.show("请打开麦克风后进行操作");
                    return;
                }
                PK2CardInfo pkCardInfo = PkManager.getInstance().getPkCardInfo();
                // The left (red-side) button only acts when the PK status is 3 and the current
                // user is the blue side, and its request always targets red's HyId. Example:
                // switch is 1, so after confirmation it sends 2; any other switch sends 1 at once
                // without a dialog.
                if (pkCardInfo != null && pkCardInfo.getPkStatus() == 3 && LoginManager2.getInstance().getUid() == blueInfo.getUser().getUid()) {
                    if (pkCardInfo.getMicroSwitch() == 1) {
                        CommonDialogs.showConfirm(PkSeatFragment.this.getContext(), "提示", "确认关闭对方声音？", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pkSwitchPresenter.setPkMicroSet(RoomEngine.getInstance().getRoomId(), 2, redInfo.getUser().getHyId());
                            }
                        });
                    } else {
                        pkSwitchPresenter.setPkMicroSet(RoomEngine.getInstance().getRoomId(), 1, redInfo.getUser().getHyId());
                    }
                }
            }
        });

        rightMicroSwitchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AppPreferences.getInstance().isRoomConfigRecordNew()){
                    ToastUtils.show("请打开麦克风后进行操作");
                    return;
                }
                PK2CardInfo pkCardInfo = PkManager.getInstance().getPkCardInfo();
                // Mirror of the left button: it acts only for the red-side user and targets blue's
                // HyId.
                if (pkCardInfo != null && pkCardInfo.getPkStatus() == 3 && LoginManager2.getInstance().getUid() == redInfo.getUser().getUid()) {
                    if (pkCardInfo.getMicroSwitch() == 1) {
                        CommonDialogs.showConfirm(PkSeatFragment.this.getContext(), "提示", "确认关闭对方声音？", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pkSwitchPresenter.setPkMicroSet(RoomEngine.getInstance().getRoomId(), 2, blueInfo.getUser().getHyId());
                            }
                        });
                    } else {
                        pkSwitchPresenter.setPkMicroSet(RoomEngine.getInstance().getRoomId(), 1, blueInfo.getUser().getHyId());
                    }
                }
            }
        });

        // The grid goes to the side whose user uid equals the room owner's uid. If the owner is on
        // neither side, no list receives an adapter, and updateSeatListVisibility hides both
        // lists.
        if (RoomEngine.getInstance().getOwnerUid() == redInfo.getUser().getUid()) {
            leftSeatList.setLayoutManager(layoutManager);
            // Removing the item animator makes seat updates redraw immediately, without the
            // default change animation.
            leftSeatList.setItemAnimator(null);
            leftSeatList.addItemDecoration(itemDecoration);
            leftSeatList.setAdapter(seatAdapter);
        } else if (RoomEngine.getInstance().getOwnerUid() == blueInfo.getUser().getUid()) {
            rightSeatList.setLayoutManager(layoutManager);
            rightSeatList.setItemAnimator(null);
            rightSeatList.addItemDecoration(itemDecoration);
            rightSeatList.setAdapter(seatAdapter);
        }
    }

    /**
     * Shows the owner's grid only while the room's mic switch is on and keeps the other list gone.
     * Example: owner is red and isEnabledMic is false, so both lists are gone; with true, the left
     * list is visible. If both sides are not filled, the method leaves visibility unchanged.
     */
    private void updateSeatListVisibility(boolean isEnabledMic) {
        PK2CardInfo pk2CardInfo = RoomEngine.getInstance().getRoomData().getPk2Card();
        List<UserPK2RelationInfo> redInfos = pk2CardInfo.getRedInfos();
        if (redInfos.isEmpty() || pk2CardInfo.getBlueInfos().isEmpty()) {
            return;
        }
        UserPK2RelationInfo redInfo = redInfos.get(0);
        UserPK2RelationInfo blueInfo = pk2CardInfo.getBlueInfos().get(0);

        if (RoomEngine.getInstance().getOwnerUid() == redInfo.getUser().getUid()) {
            leftSeatList.setVisibility(isEnabledMic ? View.VISIBLE : View.GONE);
            rightSeatList.setVisibility(View.GONE);
        } else if (RoomEngine.getInstance().getOwnerUid() == blueInfo.getUser().getUid()) {
            rightSeatList.setVisibility(isEnabledMic ? View.VISIBLE : View.GONE);
            leftSeatList.setVisibility(View.GONE);
        } else {
            rightSeatList.setVisibility(View.GONE);
            leftSeatList.setVisibility(View.GONE);
        }
    }

    private void observeRoomData(final FragmentActivity activity) {
        RoomViewModel roomViewModel = RoomEngine.getInstance().getRoomViewModel(activity);
        // Room, seat, user and PK observers are tied to the view lifecycle, so they stop when the
        // view is destroyed.
        roomViewModel.getRoomInfo().observe(getViewLifecycleOwner(), new Observer<RoomInfo>() {
            @Override
            public void onChanged(RoomInfo roomInfo) {
                onRoomInfoChanged(roomInfo);
            }

            public void onRoomInfoChanged(RoomInfo roomInfo) {
                updateSeatListVisibility(roomInfo.isMircoSwitch());
                // Redraws every cell because room-level settings can change how all seats render.
                seatAdapter.notifyDataSetChanged();
            }
        });

        roomViewModel.getSeatInfoList().observe(getViewLifecycleOwner(), new Observer<List<RoomSeatInfo>>() {
            @Override
            public void onChanged(List<RoomSeatInfo> seatInfos) {
                onSeatsChanged(seatInfos);
            }

            public void onSeatsChanged(final List<RoomSeatInfo> seats) {
                // Seat updates are dropped while the fragment is hidden or the user has left the
                // room; the adapter catches up on the next update that passes.
                if (!isVisible()) {
                    return;
                }
                if (!RoomEngine.getInstance().isInRoom()) {
                    return;
                }
                seatAdapter.setSeats(seats);
            }
        });

        roomViewModel.getUserId().observe(getViewLifecycleOwner(), new Observer<Long>() {
            @Override
            public void onChanged(Long uid) {
                onUserIdChanged(uid);
            }

            public void onUserIdChanged(final Long uid) {
                if (!isVisible()) {
                    return;
                }
                if (!RoomEngine.getInstance().isInRoom()) {
                    return;
                }
            }
        });


        // This observer is tied to the activity rather than the view lifecycle, so it keeps firing
        // while the view is gone; updateVoiceWaves' resumed check filters those calls.
        roomViewModel.getVoiceSlots().observe(activity, new Observer<VoiceRange[]>() {
            @Override
            public void onChanged(VoiceRange[] voiceInfos) {
                onVoiceChanged(voiceInfos);
            }

            public void onVoiceChanged(VoiceRange[] voiceInfos) {
                updateVoiceWaves(voiceInfos);
            }
        });


        roomViewModel.getPk2Card().observe(getViewLifecycleOwner(), new Observer<PK2CardInfo>() {
            @Override
            public void onChanged(PK2CardInfo pkInfo) {
                onPkChanged(pkInfo);
            }

            public void onPkChanged(PK2CardInfo pkInfo) {

                // Cards with status 5 are skipped, so the screen keeps showing the last drawn
                // state.
                if (pkInfo != null && pkInfo.getPkStatus() != 5) {
                    updatePkInfo(pkInfo);
                }
            }
        });

    }

    /**
     * Redraws the whole PK header from one card. It does nothing when the card is null or either
     * side is empty, and it only reads the first user of each side.
     */
    private void updatePkInfo(PK2CardInfo pkInfo) {
        if (pkInfo == null) {
            return;
        }
        if (pkInfo.getRedInfos().isEmpty() || pkInfo.getBlueInfos().isEmpty()) {
            LogUtil.debug(logTag, "info.getRedInfos().isEmpty() || info.getBlueInfos().isEmpty()");
            return;
        }

        // pk积分
        long redScore = pkInfo.getRedScore();
        long blueScore = pkInfo.getBlueScore();
        // 红方和蓝方pk信息
        UserPK2RelationInfo redInfo = pkInfo.getRedInfos().get(0);
        UserPK2RelationInfo blueInfo = pkInfo.getBlueInfos().get(0);
        // Win states passed to the seat items: 1 for the leader, 2 for the trailer, 3 for a tie.
        // Example: red 120 and blue 80 give red 1 and blue 2; equal scores leave both at 3.
        int redWinState = 3;
        int blueWinState = 3;
        if (redScore > blueScore) {
            redWinState = 1;
            blueWinState = 2;
        } else if (redScore < blueScore) {
            redWinState = 2;
            blueWinState = 1;
        }

        //更新pk信息
        leftSeatItem.bind(pkInfo, redInfo, redWinState);
        rightSeatItem.bind(pkInfo, blueInfo, blueWinState);

        // pk进度
        pkProgressbar.setProgress(redScore, blueScore);
        redCount.setText(String.valueOf(redScore));
        blueCount.setText(String.valueOf(blueScore));

        // pk剩余时间
        if (pkInfo.getLeftTime() <= 0) {
            pkTimeState.setText("已结束");
            pkTimeIcon.setVisibility(View.GONE);
            if (redScore > blueScore) {
                pkTopView.setData(pkInfo.getRedTop3(), pkInfo.getBlueTop3(), 1);
            } else if (redScore < blueScore) {
                pkTopView.setData(pkInfo.getRedTop3(), pkInfo.getBlueTop3(), 2);
            } else {
                pkTopView.setData(pkInfo.getRedTop3(), pkInfo.getBlueTop3(), 0);
            }

        } else {
            String format = TimeFormatter.formatMmSsClamped((int) pkInfo.getLeftTime());
            pkTimeState.setText(format);
            pkTimeIcon.setVisibility(View.VISIBLE);
            pkTopView.setData(pkInfo.getRedTop3(), pkInfo.getBlueTop3(), 0);
        }

        // Runs last, after the seat items and counts, because it assumes both side lists are
        // non-empty, which the checks above guarantee.
        updateMicroSwitchIcons(pkInfo);
    }

    private int lastMicroSwitchRes = 0;

    /**
     * Shows at most one mic-switch button, and only to a room owner who is one of the two PK
     * users. The button appears on the opponent's side: a red owner sees the right button, a blue
     * owner sees the left one, matching the uid checks in the click listeners.
     */
    private void updateMicroSwitchIcons(PK2CardInfo pkInfo) {
        // 红方和蓝方pk信息
        UserPK2RelationInfo redInfo = pkInfo.getRedInfos().get(0);
        UserPK2RelationInfo blueInfo = pkInfo.getBlueInfos().get(0);

        int microSwitchIconRes = getMicroSwitchIcon(pkInfo.getMicroSwitch());
        // 自己pk-判断是否可以关闭对方声音
        boolean meInPK = redInfo.getRoomId() != blueInfo.getRoomId();
        if (meInPK) {
            if (RoomEngine.getInstance().isRoomOwner()) {
                if (LoginManager2.getInstance().getUid() == redInfo.getUser().getUid()) {
                    leftMicroSwitchView.setVisibility(View.GONE);
                    rightMicroSwitchView.setVisibility(View.VISIBLE);
                    if (lastMicroSwitchRes != microSwitchIconRes) {
                        rightMicroSwitchView.setImageResource(microSwitchIconRes);
                    }
                } else if (LoginManager2.getInstance().getUid() == blueInfo.getUser().getUid()) {
                    leftMicroSwitchView.setVisibility(View.VISIBLE);
                    rightMicroSwitchView.setVisibility(View.GONE);
                    if (lastMicroSwitchRes != microSwitchIconRes) {
                        leftMicroSwitchView.setImageResource(microSwitchIconRes);
                    }
                } else {
                    leftMicroSwitchView.setVisibility(View.GONE);
                    rightMicroSwitchView.setVisibility(View.GONE);
                }
            } else {
                leftMicroSwitchView.setVisibility(View.GONE);
                rightMicroSwitchView.setVisibility(View.GONE);
            }
        } else {
            leftMicroSwitchView.setVisibility(View.GONE);
            rightMicroSwitchView.setVisibility(View.GONE);
        }
    }

    /**
     * Decoding is asynchronous, and the animation starts only once the asset has been parsed. A
     * parse error leaves the view without animation.
     */
    private void loadPkAnimation() {
        // 加载动画
        SVGAParser parser = SVGAParser.shareParser();
        parser.decodeFromAssets("room_pk.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity video) {
                pkAnimView.setVideoItem(video);
                pkAnimView.startAnimation();
            }
            @Override
            public void onError() {
            }
        });
    }

    /**
     * An empty seat opens the popup of seat actions, anchored 12dp from the tapped view, and the
     * chosen item is handled by onSeatMenuSelected. An occupied seat opens the user menu with no
     * extra items. Nothing is shown once the user has left the room.
     */
    @Override
    protected void showSeatMenu(View view, final RoomSeatInfo seatInfo, List<me.kareluo.ui.OptionMenu> menuItems) {

        if (!RoomEngine.getInstance().isInRoom()) {
            return;
        }

        // 空座位，显示座位菜单
        if (seatInfo.getUserInfo() == null) {
            seatMenu = new SeatMenuPopup(getContext());
            seatMenu.setMenuItems(menuItems);
            seatMenu.showAt(view, ScreenUtils.dp2px(getContext(), 12.0));
            seatMenu.setOnItemClickListener(new SeatMenuLayout.OnItemClickListener() {
                @Override
                public void onItemClick(View view, me.kareluo.ui.OptionMenu item, int position) {
                    onSeatMenuSelected(seatInfo, item);
                }
            });

        } else { // 显示用户信息
            showUserMenu(seatInfo, (List) null);
        }
    }

    /**
     * Tapping your own headline seat opens your account. Any other user gets a built seat record
     * marked OCCUPIED with position -1, which matches no grid index, so the user menu opens as if
     * that user sat on a seat.
     */
    protected void onPkSeatClicked(UserPK2RelationInfo guest) {
        BaseInfo self = LoginManager2.UserInfoWrapper.getUserInfo();
        BaseInfo user = guest.getUser();
        if (self.getUid() == user.getUid()) {
            openAccount(self);
        } else {
            RoomSeatInfo seat = new RoomSeatInfo();
            seat.setState(SeatState.OCCUPIED);
            seat.setUserInfo(guest.getUser());
            seat.setPosition(-1);
            showUserMenu(seat, (List) null);
        }
    }

    @Override
    public void onFollowed(int pos) {

    }

    /**
     * Resolves an id, compared against HyId values, to a seat view. The left headline seat is
     * checked first, then the right one, then the grid cell at the seat's position. Returns null
     * when out of the room, when the fragment is hidden, or when no visible view matches.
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
        if (leftSeatItem != null && leftSeatItem.getVisibility() == View.VISIBLE) {
            UserPK2RelationInfo leftInfo = leftSeatItem.getUserPK2Info();
            if (leftInfo != null && leftInfo.getUser().getHyId() == uid) {
                return leftSeatItem.getSeatLayout();
            }
        }

        if (rightSeatItem != null && rightSeatItem.getVisibility() == View.VISIBLE) {
            UserPK2RelationInfo rightInfo = rightSeatItem.getUserPK2Info();
            if (rightInfo != null && rightInfo.getUser().getHyId() == uid) {
                return rightSeatItem.getSeatLayout();
            }
        }

        RoomSeatInfo info = roomData.findSeatByHyId(uid);
        if (info != null) {
            SquareSeatLayout seat = getSeatLayoutByIndex(info.getPosition());
            if (seat != null) {
                return seat;
            }
        }

        return null;
    }

    /**
     * The index is used as a child index of whichever grid list is visible, so it only finds cells
     * that are currently laid out. It returns null when that child is missing or when both lists
     * are hidden.
     */
    public SquareSeatLayout getSeatLayoutByIndex(int index) {
        if (leftSeatList.getVisibility() == View.VISIBLE) {
            View item = leftSeatList.getChildAt(index);
            if (item == null) {
                return null;
            }
            return (SquareSeatLayout) item.findViewById(R.id.square_seat_layout);
        } else if (rightSeatList.getVisibility() == View.VISIBLE) {
            View item = rightSeatList.getChildAt(index);
            if (item == null) {
                return null;
            }
            return (SquareSeatLayout) item.findViewById(R.id.square_seat_layout);
        } else {
            return null;
        }
    }

    /**
     * Colours each voice range's seat wave, using the range's start as the id passed to
     * getSeatLayout. Headline PK seats get the PK wave colour and grid cells get the ordinary seat
     * colour; ranges whose seat has no visible view are skipped.
     */
    public void updateVoiceWaves(VoiceRange[] voiceInfos) {
        if (!resumed || voiceInfos == null) {
            return;
        }

        if (!RoomEngine.getInstance().isInRoom()) {
            return;
        }


        String speakingWaveColor = RoomThemeManager.getInstance().getPkSeatWaveColor();
        String silentWaveColor = RoomThemeManager.getInstance().getSeatWaveColor();

        // 展示每个人的声纹
        for (VoiceRange voiceInfo : voiceInfos) {
            SquareSeatLayout layout = getSeatLayout(voiceInfo.start);
            if (layout != null) {
                if (layout == leftSeatItem.getSeatLayout() || layout == rightSeatItem.getSeatLayout()) {
                    layout.getWaveLayout().setWaveColor(speakingWaveColor);
                } else {
                    layout.getWaveLayout().setWaveColor(silentWaveColor);
                }
            }

        }

    }

    @Override
    public void showError(String errorMsg) {

    }

    /**
     * Writes the new switch value into PkManager's cached card and publishes it, so the observers
     * and icons update. Volume becomes 100 for the speaker when the switch is 1 and 0 for any
     * other value, using the current user's HyId together with the returned mic and speaker ids.
     */
    @Override
    public void onPkMicroSetSuccess(long microId, int microSwitch, long speekerId) {
        PK2CardInfo pkCardInfo = PkManager.getInstance().getPkCardInfo();
        if (pkCardInfo != null) {
            pkCardInfo.setMicroSwitch(microSwitch);
            PkManager.getInstance().updatePkStatus(pkCardInfo);
        }
        LogUtil.debug("UserPK2Dialog", "PK禁麦点击事件处理--- onSetPKSwitchSucc->microSwitch" + microSwitch + ",speekerId=" + speekerId);
        long k = LoginManager2.getInstance().getHyId();
        if (microSwitch == 1) {
            PkManager.getInstance().updateVoiceVolume(100, k, microId, speekerId);
        } else {
            PkManager.getInstance().updateVoiceVolume(0, k, microId, speekerId);
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoading("");
    }

    /**
     * A switch value of 1 maps to the open icon; every other value, including 2 sent when muting,
     * maps to the closed icon.
     */
    private int getMicroSwitchIcon(int microSwitch) {
        int iconRes;
        if (microSwitch == 1) {
            iconRes = R.mipmap.room_pk_mirco_switch_open;
        } else {
            iconRes = R.mipmap.room_pk_mirco_switch_close;
        }
        return iconRes;
    }
}
