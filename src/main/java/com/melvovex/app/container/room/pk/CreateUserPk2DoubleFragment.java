/*
 * Drives a two-versus-two PK setup screen: the host fills two red and two blue slots through a
 * picker activity, chooses a duration from a horizontal list, and sends the invitation through the
 * presenter. Four parallel slot states (0 idle, 1 waiting, 2 refused, 3 accepted) are shared by
 * the snapshot handler applyInviteStatus, the PK push listener, the countdown callbacks and
 * onPkInviteSent. refreshStatusIcons turns those states into icons, spinners, countdowns and
 * labels. showInviteState reopens the screen for a new invite with the same players, while
 * resetSelection empties every slot. Changes are reported to the hosting PkInviteCallback, and
 * setInviteData must run before the view is created for the initial snapshot to be applied.
 */
package com.melvovex.app.container.room.pk;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.StopEvent;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.room.pk.PkEventListener;
import com.melvovex.app.manager.room.pk.PkManager;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.model.room.userpk.PK2CardInfo;
import com.melvovex.app.proto.PkUserStatus;
import com.melvovex.app.proto.RetActivePk2Invitestatus;
import com.melvovex.app.proto.UserBase;
import com.melvovex.app.ui.widget.CountDownTextView;
import com.melvovex.app.util.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the list view that types its presenter and as the action view the presenter calls
 * back; clicks on the four slots and the start button all go through onClick.
 */
public class CreateUserPk2DoubleFragment extends HyBaseFragment<PKContract.PKListView> implements View.OnClickListener, PKContract.PKActionView {

    /**
     * Passed to the picker activity on each slot click; set only through setInviteData.
     */
    private RoomInfo roomInfo;
    private RecyclerView timesList;
    private TextView delTimeText;
    /**
     * Chosen PK length in seconds, as formatDuration reads it; 0 until a snapshot or a time tap
     * sets it, and the start_pk branch of onClick refuses to send while it is not positive.
     */
    private long pkDuration = 0;
    /**
     * Position of the default duration in the time list, which resetSelection restores into the
     * adapter; indexOf gives -1 when the default is not in the list.
     */
    private int selectedTimeIndex = 0;
    /**
     * Seconds each waiting slot's countdown runs, 15 until a snapshot replaces it with the
     * server's current or default wait value.
     */
    private long waitReplyCooling = 15;
    //重新发起邀请的倒计时
    private long reInviteCooling = 0;
    /**
     * Created by the first applyInviteStatus call that gets past its null checks; later calls keep
     * it and only refresh its data.
     */
    private PkTimeListAdapter timeAdapter;
    /**
     * Once the adapter exists, this field holds the list that was given to the adapter
     * constructor, and later snapshots refill it in place.
     */
    private List<Long> timeList = new ArrayList<>();
    /**
     * Host callback; may be null, so every call on it is guarded.
     */
    private PkInviteCallback listener;
    private TextView startPkText;

    /**
     * Initial server snapshot, read once in onViewCreated; its time list, status and time parts
     * must all be non-null for it to be applied.
     */
    private PkPresenterImpl.PkInfo2 inviteData;
    private LinearLayout startPkLayout;

    /**
     * Only stores the room, snapshot and callback without touching views, so it can run before the
     * fragment has a view; onViewCreated consumes them.
     */
    public void setInviteData(RoomInfo roomInfo, PkPresenterImpl.PkInfo2 inviteData, PkInviteCallback listener) {
        this.roomInfo = roomInfo;
        this.inviteData = inviteData;
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.create_user_pk2_double_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is set before the views are bound and the snapshot applied, so it exists
        // before any click can reach onClick.
        setPresenter(new PkMatchPresenter(this));
        bindViews(view);
        subscribeStopEvents();

        // All four parts are required because applyInviteStatus takes the durations, default time,
        // start and end times and status separately; if any part is missing, the time list gets no
        // adapter at this point.
        if (inviteData != null && inviteData.timelist != null && inviteData.inviteStatus != null && inviteData.time != null) {
            applyInviteStatus(inviteData.timelist.Timelist, inviteData.timelist.DefaultTime, inviteData.time.StartTime, inviteData.time.EndTime, inviteData.inviteStatus);
        }
    }

    /**
     * Adds the PK listener each time the fragment becomes visible, so pushes reach its views.
     */
    @Override
    public void onStart() {
        super.onStart();
        PkManager.getInstance().addPkListener(pkListener);
    }

    /**
     * Pairs with the addListener call in onStart, so pushes stop reaching this fragment's views.
     */
    @Override
    public void onStop() {
        super.onStop();
        PkManager.getInstance().removePkListener(pkListener);
    }

    /**
     * Runs after bindViews, because a StopEvent can touch the views at once. The PK listener is
     * added in onStart() and removed in onStop().
     */
    private void subscribeStopEvents() {
        // Each StopEvent empties all four slots and returns the duration selection to its default
        // position through resetSelection.
        addDisposable(RxBus.getInstance().toObservable(StopEvent.class).subscribe(new Consumer<StopEvent>() {
            @Override
            public void accept(StopEvent stopEvent) throws Exception {
                resetSelection();
            }
        }));
    }

    /**
     * One view of each kind per slot, named by side and position; refreshStatusIcons,
     * onPkInviteSent and resetSelection switch their visibility as a group.
     */
    private FrameLayout redSlot1, redSlot2, blueSlot1, blueSlot2;
    private CircleImageView redAvatar1, redAvatar2, blueAvatar1, blueAvatar2;
    private CountDownTextView redCountdown1, redCountdown2, blueCountdown1, blueCountdown2;
    private TextView redName1, redName2, blueName1, blueName2, redStatus1, redStatus2, blueStatus1, blueStatus2;
    private ProgressBar redRefreshProgress1, redRefreshProgress2, blueRefreshProgress1, blueRefreshProgress2;
    private ImageView redRefreshIcon1, redRefreshIcon2, blueRefreshIcon1, blueRefreshIcon2;

    /**
     * Looks up every view and wires the four slots and the start button to onClick; it must run
     * before any method that touches views, which is why onViewCreated calls it right after
     * setting the presenter.
     */
    private void bindViews(View view) {
        delTimeText = view.findViewById(R.id.del_time);

        blueStatus1 = view.findViewById(R.id.status_blue1);
        blueStatus2 = view.findViewById(R.id.status_blue2);
        redStatus1 = view.findViewById(R.id.status_red1);
        redStatus2 = view.findViewById(R.id.status_red2);

        redSlot1 = view.findViewById(R.id.se_red1);
        redSlot1.setOnClickListener(this);

        redSlot2 = view.findViewById(R.id.se_red2);
        redSlot2.setOnClickListener(this);
        blueSlot1 = view.findViewById(R.id.se_blue1);
        blueSlot1.setOnClickListener(this);
        blueSlot2 = view.findViewById(R.id.se_blue2);
        blueSlot2.setOnClickListener(this);

        redAvatar1 = view.findViewById(R.id.user_red1);
        redAvatar2 = view.findViewById(R.id.user_red2);
        blueAvatar1 = view.findViewById(R.id.user_blue1);
        blueAvatar2 = view.findViewById(R.id.user_blue2);

        redCountdown1 = view.findViewById(R.id.red_countdown1);
        redCountdown2 = view.findViewById(R.id.red_countdown2);
        blueCountdown1 = view.findViewById(R.id.blue_countdown1);
        blueCountdown2 = view.findViewById(R.id.blue_countdown2);

        // The four countdowns share one look: the same grey text colour, size 12 and the same
        // waiting label.
        redCountdown1.setETextColo(Color.parseColor("#ACACAC"));
        redCountdown2.setETextColo(Color.parseColor("#ACACAC"));
        blueCountdown1.setETextColo(Color.parseColor("#ACACAC"));
        blueCountdown2.setETextColo(Color.parseColor("#ACACAC"));

        redCountdown1.setETextSize(12);
        redCountdown2.setETextSize(12);
        blueCountdown1.setETextSize(12);
        blueCountdown2.setETextSize(12);
        blueCountdown1.setWaitText("等待中");
        blueCountdown2.setWaitText("等待中");
        redCountdown1.setWaitText("等待中");
        redCountdown2.setWaitText("等待中");

        // When a waiting countdown runs out, the slot is treated as refused (state 2), and a full
        // refresh then hides that countdown and shows the refused icon and label; onStop needs no
        // handling.
        blueCountdown1.setCallBack(new CountDownTextView.CountDownCallback() {
            @Override
            public void onFinish() {
                if (blueState1 != 2) {
                    blueState1 = 2;
                }
                refreshStatusIcons(redState1, redState2, blueState1, blueState2);
            }

            @Override
            public void onStop() {

            }
        });

        // Same timeout handling as blue slot 1, applied to blue slot 2.
        blueCountdown2.setCallBack(new CountDownTextView.CountDownCallback() {
            @Override
            public void onFinish() {
                if (blueState2 != 2) {
                    blueState2 = 2;
                }
                refreshStatusIcons(redState1, redState2, blueState1, blueState2);
            }

            @Override
            public void onStop() {

            }
        });

        // Same timeout handling, applied to red slot 1.
        redCountdown1.setCallBack(new CountDownTextView.CountDownCallback() {
            @Override
            public void onFinish() {
                if (redState1 != 2) {
                    redState1 = 2;
                }
                //刷新界面
                refreshStatusIcons(redState1, redState2, blueState1, blueState2);
            }

            @Override
            public void onStop() {

            }
        });

        // Same timeout handling, applied to red slot 2.
        redCountdown2.setCallBack(new CountDownTextView.CountDownCallback() {
            @Override
            public void onFinish() {
                if (redState2 != 2) {
                    redState2 = 2;
                }
                //刷新界面
                refreshStatusIcons(redState1, redState2, blueState1, blueState2);
            }

            @Override
            public void onStop() {

            }
        });

        startPkText = view.findViewById(R.id.start_pk_tv);

        redName1 = view.findViewById(R.id.name_red_1);
        redName2 = view.findViewById(R.id.name_red_2);
        blueName1 = view.findViewById(R.id.name_blue1);
        blueName2 = view.findViewById(R.id.name_blue2);

        redRefreshIcon1 = view.findViewById(R.id.double_red_refresh_icon1);
        redRefreshIcon2 = view.findViewById(R.id.double_red_refresh_icon2);
        blueRefreshIcon1 = view.findViewById(R.id.double_blue_refresh_icon1);
        blueRefreshIcon2 = view.findViewById(R.id.double_blue_refresh_icon2);

        redRefreshProgress1 = view.findViewById(R.id.double_red_refresh_ing1);
        redRefreshProgress2 = view.findViewById(R.id.double_red_refresh_ing2);
        blueRefreshProgress1 = view.findViewById(R.id.double_blue_refresh_ing1);
        blueRefreshProgress2 = view.findViewById(R.id.double_blue_refresh_ing2);


        timesList = view.findViewById(R.id.user_pk_times);

        // Durations scroll horizontally; the adapter is attached later in applyInviteStatus, once
        // the server's list is known.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        timesList.setLayoutManager(layoutManager);

        startPkLayout = view.findViewById(R.id.start_pk);
        // Disabled until onActivityResult sees all four slots filled, or a snapshot or push calls
        // showInviteState.
        startPkLayout.setEnabled(false);
        startPkLayout.setOnClickListener(this);

    }

    /**
     * Bridges the presenter's loading callbacks to the base fragment's loading dialog.
     */
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * The dialog is shown with an empty message.
     */
    @Override
    public void showLoadingDialog() {
        showLoading("");
    }

    /**
     * Returns the screen to an invitable state after a round ends with status 2, keeping the four
     * chosen players and their uids so the start check in onClick passes at once. The slot states
     * go to 0, the slots and start button are enabled, the time list comes back and the fixed
     * duration label is hidden; countdowns and user fields are left as they are.
     */
    private void showInviteState() {
        redState1 = 0;
        redState2 = 0;
        blueState1 = 0;
        blueState2 = 0;
        startPkLayout.setEnabled(true);
        startPkText.setText("邀请");

        redSlot1.setEnabled(true);
        redSlot2.setEnabled(true);
        blueSlot1.setEnabled(true);
        blueSlot2.setEnabled(true);

        timesList.setVisibility(View.VISIBLE);
        redRefreshProgress1.setVisibility(View.GONE);
        redRefreshProgress2.setVisibility(View.GONE);
        blueRefreshProgress1.setVisibility(View.GONE);
        blueRefreshProgress2.setVisibility(View.GONE);
        redStatus1.setVisibility(View.VISIBLE);
        redStatus2.setVisibility(View.VISIBLE);
        blueStatus1.setVisibility(View.VISIBLE);
        blueStatus2.setVisibility(View.VISIBLE);
        delTimeText.setVisibility(View.INVISIBLE);
    }

    /**
     * 重置选择的状态
     */
    private void resetSelection() {
        // Called on a StopEvent and when a snapshot or push reports status 4; unlike
        // showInviteState, it empties all four slots.
        redState1 = 0;
        redState2 = 0;
        blueState1 = 0;
        blueState2 = 0;

        // The adapter may not exist yet if no snapshot has been applied. Otherwise its selection
        // goes back to selectedTimeIndex, the last default position recorded, not to a duration
        // tapped later.
        if (timeAdapter != null) {
            timeAdapter.setSelectedIndex(selectedTimeIndex);
            timeAdapter.notifyDataSetChanged();
        }
        blueUser1Info = null;
        // A uid of 0 marks an empty slot; the start_pk check in onClick refuses to send while any
        // slot uid is 0.
        blueUser1Uid = 0;
        blueAvatar1.setVisibility(View.GONE);
        blueName1.setTextColor(Color.parseColor("#ACACAC"));
        blueName1.setText("选择蓝方");

        blueUser2Info = null;
        blueUser2Uid = 0;
        blueAvatar2.setVisibility(View.GONE);
        blueName2.setTextColor(Color.parseColor("#ACACAC"));
        blueName2.setText("选择蓝方");

        redUser1Info = null;
        redUser1Uid = 0;
        redAvatar1.setVisibility(View.GONE);
        redName1.setTextColor(Color.parseColor("#ACACAC"));
        redName1.setText("选择红方");

        redUser2Info = null;
        redUser2Uid = 0;
        redAvatar2.setVisibility(View.GONE);
        redName2.setTextColor(Color.parseColor("#ACACAC"));
        redName2.setText("选择红方");

        // With the slots empty, the start button stays disabled until all four are picked again.
        startPkText.setText("邀请");
        startPkLayout.setEnabled(false);
        // Only running countdowns are stopped; then every per-slot indicator is hidden, so each
        // slot shows just its placeholder name.
        if (redCountdown1.isRunning()) {
            redCountdown1.stop();
        }
        if (redCountdown2.isRunning()) {
            redCountdown2.stop();
        }
        if (blueCountdown1.isRunning()) {
            blueCountdown1.stop();
        }
        if (blueCountdown2.isRunning()) {
            blueCountdown2.stop();
        }
        redCountdown1.setVisibility(View.GONE);
        redCountdown2.setVisibility(View.GONE);
        blueCountdown1.setVisibility(View.GONE);
        blueCountdown2.setVisibility(View.GONE);
        redRefreshIcon1.setVisibility(View.GONE);
        redRefreshIcon2.setVisibility(View.GONE);
        redRefreshProgress1.setVisibility(View.GONE);
        redRefreshProgress2.setVisibility(View.GONE);
        redStatus1.setVisibility(View.GONE);
        redStatus2.setVisibility(View.GONE);
        blueRefreshIcon1.setVisibility(View.GONE);
        blueRefreshIcon2.setVisibility(View.GONE);
        blueRefreshProgress1.setVisibility(View.GONE);
        blueRefreshProgress2.setVisibility(View.GONE);
        blueStatus1.setVisibility(View.GONE);
        blueStatus2.setVisibility(View.GONE);
        delTimeText.setVisibility(View.INVISIBLE);
        timesList.setVisibility(View.VISIBLE);

        redSlot1.setEnabled(true);
        redSlot2.setEnabled(true);
        blueSlot1.setEnabled(true);
        blueSlot2.setEnabled(true);
        // Reports state 0 to the host after the views are cleared.
        if (listener != null) {
            listener.onStateChanged(0);
        }
    }

    /**
     * Applies a server snapshot of the two-versus-two invite. With fewer than two nodes on a side,
     * or PkStatus 0, only the duration, selected index and wait time go back to defaults.
     * Otherwise the first two red and blue nodes are shown according to PkStatus, and at the end
     * the duration list is built or refreshed.
     */
    public void applyInviteStatus(List<Long> timelist, long defaultTime, long starttime, long endtime, RetActivePk2Invitestatus invitestatus) {
        // Without a status or its side lists, nothing changes, including the duration list.
        if (invitestatus == null || invitestatus.Blues == null || invitestatus.Reds == null) {
            return;
        }

        // Only a positive re-invite cooling overwrites the field, so a 0 in a later snapshot keeps
        // the earlier value.
        if (invitestatus.ReInviteCooling > 0) {
            reInviteCooling = invitestatus.ReInviteCooling;
        }

        // Example: one blue node, two red nodes and PkStatus 1 still take this branch, so no
        // players are shown and the default duration is used.
        if (invitestatus.Blues.size() < 2 || invitestatus.Reds.size() < 2 || invitestatus.PkStatus == 0) {
            pkDuration = defaultTime;
            selectedTimeIndex = timelist.indexOf(defaultTime);
            waitReplyCooling = invitestatus.WaitReplyDefaultCooling;
        } else {
            // Only the first two nodes of each side are used; any extra nodes are ignored.
            RetActivePk2Invitestatus.Node blue1 = invitestatus.Blues.get(0);
            RetActivePk2Invitestatus.Node blue2 = invitestatus.Blues.get(1);
            RetActivePk2Invitestatus.Node red1 = invitestatus.Reds.get(0);
            RetActivePk2Invitestatus.Node red2 = invitestatus.Reds.get(1);

            switch (invitestatus.PkStatus) {
                // Inviting: the server's duration and current wait value are used, the start
                // button stays locked and the four players are shown in their reported states.
                case 1:
                    //正在邀请
                    startPkText.setText("邀请中");
                    pkDuration = invitestatus.Duration;
                    waitReplyCooling = invitestatus.WaitReplyCooling;
                    startPkLayout.setEnabled(false);
                    showPlayers(red1, red2, blue1, blue2);
                    break;
                // showPlayers draws the duration label from pkDuration before the fallback below
                // can set it. showInviteState then hides that label, zeroes the states and reopens
                // the slots and start button with the players kept. The default duration is used
                // only when no positive duration was set earlier.
                case 2:
                    waitReplyCooling = invitestatus.WaitReplyDefaultCooling;
                    showPlayers(red1, red2, blue1, blue2);
                    if (pkDuration <1) {
                        pkDuration = defaultTime;
                        selectedTimeIndex = timelist.indexOf(defaultTime);
                    }
                    showInviteState();
                    break;
                // Same as case 1 except that the start button text is not changed; the slots are
                // shown locked with the server's duration.
                case 3:
                    pkDuration = invitestatus.Duration;
                    waitReplyCooling = invitestatus.WaitReplyCooling;
                    startPkLayout.setEnabled(false);
                    showPlayers(red1, red2, blue1, blue2);
                    break;
                // Defaults are restored before resetSelection, so the adapter selection it
                // restores is the default position.
                case 4:
                    waitReplyCooling = invitestatus.WaitReplyDefaultCooling;
                    pkDuration = defaultTime;
                    selectedTimeIndex = timelist.indexOf(defaultTime);
                    resetSelection();
                    break;
                // Any other status only refreshes the wait time; the views are left as they are.
                default:
                    waitReplyCooling = invitestatus.WaitReplyDefaultCooling;
                    break;
            }
        }

        // The first applied snapshot creates the adapter with the current selected index; later
        // ones keep the adapter and its selection and only replace the durations.
        if (timeAdapter == null) {
            timeList = timelist;
            timeAdapter = new PkTimeListAdapter(timelist);
            timeAdapter.setSelectedIndex(selectedTimeIndex);
            timeAdapter.setOnTimeSelectListener(new PkTimeListAdapter.OnTimeSelectListener() {
                @Override
                public void onTimeSelected(int index, Long duration) {
                    if (listener != null) {
                        // defaultTime == duration unboxes the Long, so the values compare by
                        // number: picking the default reports 0 and any other duration reports 1.
                        // pkDuration then takes the tapped value and the adapter highlights its
                        // index.
                        listener.onStateChanged(defaultTime == duration ? 0 : 1);
                    }
                    pkDuration = duration;
                    timeAdapter.setSelectedIndex(index);
                    timeAdapter.notifyDataSetChanged();
                }
            });
            timesList.setAdapter(timeAdapter);
        } else {
            // The field was set to the list given to the adapter constructor, and here it is
            // refilled in place before the adapter is notified.
            timeList.clear();
            timeList.addAll(timelist);
            timeAdapter.notifyDataSetChanged();
        }
    }

    // 0为空闲 1邀请中 2拒绝 3接受邀请
    private int redState1 = 0;
    /**
     * These four state fields are written by showPlayers, the PK listener, countdown finishes and
     * onPkInviteSent, and are zeroed by showInviteState and resetSelection.
     */
    private int redState2 = 0;
    private int blueState1 = 0;
    private int blueState2 = 0;

    //展示所有用户，根据不同的状态处理内容
    private void showPlayers(RetActivePk2Invitestatus.Node red1, RetActivePk2Invitestatus.Node red2, RetActivePk2Invitestatus.Node blue1, RetActivePk2Invitestatus.Node blue2) {
        // Node states are copied first because refreshStatusIcons at the end reads these fields;
        // the Info fields and uids are filled as well, so onPkInviteSent and the start check work
        // with these players.
        this.redState1 = red1.Invitestatus;
        this.redState2 = red2.Invitestatus;
        this.blueState1 = blue1.Invitestatus;
        this.blueState2 = blue2.Invitestatus;

        // The time picker is hidden and the fixed label shows pkDuration, so pkDuration must be
        // set before this call for the label to be right; formatDuration gives an empty text for
        // 0.
        timesList.setVisibility(View.INVISIBLE);
        delTimeText.setVisibility(View.INVISIBLE);
        delTimeText.setVisibility(View.VISIBLE);
        delTimeText.setText("PK时长:" + formatDuration(pkDuration));

        // Slots are locked while an invite is on screen, so no picker can open.
        blueSlot1.setEnabled(false);
        blueSlot2.setEnabled(false);
        redSlot1.setEnabled(false);
        redSlot2.setEnabled(false);
        //全部赋值
        redUser1Info = ModelConverter.toBaseInfo(red1.User);
        redUser2Info = ModelConverter.toBaseInfo(red2.User);
        blueUser1Info = ModelConverter.toBaseInfo(blue1.User);
        blueUser2Info = ModelConverter.toBaseInfo(blue2.User);

        // Uids are narrowed to int to match the slot uid fields that onClick sends and passes to
        // the picker.
        redUser1Uid = (int) redUser1Info.getUid();
        redUser2Uid = (int) redUser2Info.getUid();
        blueUser1Uid = (int) blueUser1Info.getUid();
        blueUser2Uid = (int) blueUser2Info.getUid();
        redName1.setTextColor(getResources().getColor(R.color.user_pk2_red));
        redName1.setText(red1.User.NickName);
        redName2.setTextColor(getResources().getColor(R.color.user_pk2_red));
        redName2.setText(red2.User.NickName);

        blueName1.setTextColor(getResources().getColor(R.color.user_pk2_blue));
        blueName1.setText(blue1.User.NickName);
        blueName2.setTextColor(getResources().getColor(R.color.user_pk2_blue));
        blueName2.setText(blue2.User.NickName);

        redAvatar1.setVisibility(View.VISIBLE);
        redAvatar2.setVisibility(View.VISIBLE);
        blueAvatar1.setVisibility(View.VISIBLE);
        blueAvatar2.setVisibility(View.VISIBLE);

        // Avatars are loaded from the node users' icons, while the names come straight from the
        // nodes' nicknames.
        ImageUtil.loadCenterCropped(getActivity(), red1.User.Icon, redAvatar1);
        ImageUtil.loadCenterCropped(getActivity(), red2.User.Icon, redAvatar2);
        ImageUtil.loadCenterCropped(getActivity(), blue1.User.Icon, blueAvatar1);
        ImageUtil.loadCenterCropped(getActivity(), blue2.User.Icon, blueAvatar2);

        //刷新具体的状态
        refreshStatusIcons(redState1, redState2, blueState1, blueState2);
    }

    //刷新具体的内容状态
    private void refreshStatusIcons(int redStat1, int redStat2, int blueState1, int blueState2) {
        // Each slot is handled by its own switch in the same way. State 1 shows the spinner and
        // countdown, and starts the countdown with waitReplyCooling only if it is not already
        // running, so repeated pushes do not restart it. States 2 and 3 stop the countdown and
        // show the icon with the refused or accepted label. State 0 or any other value leaves that
        // slot's views unchanged, which is why showInviteState and resetSelection set visibilities
        // themselves.
        switch (redStat1) {
            case 1:
                redRefreshIcon1.setVisibility(View.GONE);
                redRefreshProgress1.setVisibility(View.VISIBLE);
                redStatus1.setVisibility(View.GONE);
                redCountdown1.setVisibility(View.VISIBLE);
                if (!redCountdown1.isRunning()) {
                    redCountdown1.start(waitReplyCooling);
                }
                break;
            case 2:
                redRefreshIcon1.setVisibility(View.VISIBLE);
                if (redCountdown1.isRunning()) {
                    redCountdown1.stop();
                }
                redCountdown1.setVisibility(View.GONE);
                redRefreshProgress1.setVisibility(View.GONE);
                redRefreshIcon1.setImageResource(R.mipmap.userpk_ready_up);
                redStatus1.setVisibility(View.VISIBLE);
                redStatus1.setText("已拒绝");
                break;
            case 3:
                redRefreshIcon1.setVisibility(View.VISIBLE);
                if (redCountdown1.isRunning()) {
                    redCountdown1.stop();
                }
                redCountdown1.setVisibility(View.GONE);
                redRefreshProgress1.setVisibility(View.GONE);
                redRefreshIcon1.setImageResource(R.mipmap.userpk_ready_on);
                redStatus1.setVisibility(View.VISIBLE);
                redStatus1.setText("已同意");
                break;
        }

        // blueState1 here is the parameter, which shadows the field; every caller passes the
        // fields, so the two hold the same value.
        switch (blueState1) {
            case 1:
                blueRefreshIcon1.setVisibility(View.GONE);
                blueRefreshProgress1.setVisibility(View.VISIBLE);
                blueStatus1.setVisibility(View.GONE);
                blueCountdown1.setVisibility(View.VISIBLE);
                if (!blueCountdown1.isRunning()) {
                    blueCountdown1.start(waitReplyCooling);
                }
                break;
            case 2:
                blueRefreshIcon1.setVisibility(View.VISIBLE);
                if (blueCountdown1.isRunning()) {
                    blueCountdown1.stop();
                }
                blueCountdown1.setVisibility(View.GONE);
                blueRefreshProgress1.setVisibility(View.GONE);
                blueRefreshIcon1.setImageResource(R.mipmap.userpk_ready_up);
                blueStatus1.setVisibility(View.VISIBLE);
                blueStatus1.setText("已拒绝");
                break;
            case 3:
                blueRefreshIcon1.setVisibility(View.VISIBLE);
                if (blueCountdown1.isRunning()) {
                    blueCountdown1.stop();
                }
                blueCountdown1.setVisibility(View.GONE);
                blueRefreshProgress1.setVisibility(View.GONE);
                blueRefreshIcon1.setImageResource(R.mipmap.userpk_ready_on);
                blueStatus1.setVisibility(View.VISIBLE);
                blueStatus1.setText("已同意");
                break;
        }
        // Red slot 2 is handled after blue slot 1; the order has no effect because each switch
        // touches only its own slot's views.
        switch (redStat2) {
            case 1:
                redRefreshIcon2.setVisibility(View.GONE);
                redRefreshProgress2.setVisibility(View.VISIBLE);
                redStatus2.setVisibility(View.GONE);
                redCountdown2.setVisibility(View.VISIBLE);
                if (!redCountdown2.isRunning()) {
                    redCountdown2.start(waitReplyCooling);
                }
                break;
            case 2:
                redRefreshIcon2.setVisibility(View.VISIBLE);
                if (redCountdown2.isRunning()) {
                    redCountdown2.stop();
                }
                redCountdown2.setVisibility(View.GONE);
                redRefreshProgress2.setVisibility(View.GONE);
                redRefreshIcon2.setImageResource(R.mipmap.userpk_ready_up);
                redStatus2.setVisibility(View.VISIBLE);
                redStatus2.setText("已拒绝");
                break;
            case 3:
                redRefreshIcon2.setVisibility(View.VISIBLE);
                if (redCountdown2.isRunning()) {
                    redCountdown2.stop();
                }
                redCountdown2.setVisibility(View.GONE);
                redRefreshProgress2.setVisibility(View.GONE);
                redRefreshIcon2.setImageResource(R.mipmap.userpk_ready_on);
                redStatus2.setVisibility(View.VISIBLE);
                redStatus2.setText("已同意");
                break;
        }
        switch (blueState2) {
            case 1:
                blueRefreshIcon2.setVisibility(View.GONE);
                blueRefreshProgress2.setVisibility(View.VISIBLE);
                blueStatus2.setVisibility(View.GONE);
                blueCountdown2.setVisibility(View.VISIBLE);
                if (!blueCountdown2.isRunning()) {
                    blueCountdown2.start(waitReplyCooling);
                }
                break;
            case 2:
                blueRefreshIcon2.setVisibility(View.VISIBLE);
                if (blueCountdown2.isRunning()) {
                    blueCountdown2.stop();
                }
                blueCountdown2.setVisibility(View.GONE);
                blueRefreshProgress2.setVisibility(View.GONE);
                blueRefreshIcon2.setImageResource(R.mipmap.userpk_ready_up);
                blueStatus2.setVisibility(View.VISIBLE);
                blueStatus2.setText("已拒绝");
                break;
            case 3:
                blueRefreshIcon2.setVisibility(View.VISIBLE);
                if (blueCountdown2.isRunning()) {
                    blueCountdown2.stop();
                }
                blueCountdown2.setVisibility(View.GONE);
                blueRefreshProgress2.setVisibility(View.GONE);
                blueRefreshIcon2.setImageResource(R.mipmap.userpk_ready_on);
                blueStatus2.setVisibility(View.VISIBLE);
                blueStatus2.setText("已同意");
                break;
        }
    }

    /**
     * Action-view callback for a sent invite. It reports state 2 and locks the slots, the start
     * button and the time list behind the fixed duration label, then gives every slot the waiting
     * look. A slot holding the logged-in user is switched to accepted (state 3) at once, and every
     * other slot's countdown starts with waitReplyCooling. All four Info fields are read, so they
     * must be set.
     */
    @Override
    public void onPkInviteSent() {
        if (listener != null) {
            listener.onStateChanged(2);
        }
        redRefreshIcon1.setVisibility(View.GONE);
        redRefreshIcon2.setVisibility(View.GONE);
        blueRefreshIcon1.setVisibility(View.GONE);
        blueRefreshIcon2.setVisibility(View.GONE);
        redRefreshProgress1.setVisibility(View.VISIBLE);
        redRefreshProgress2.setVisibility(View.VISIBLE);
        blueRefreshProgress1.setVisibility(View.VISIBLE);
        blueRefreshProgress2.setVisibility(View.VISIBLE);

        redCountdown1.setVisibility(View.VISIBLE);
        redCountdown2.setVisibility(View.VISIBLE);
        blueCountdown1.setVisibility(View.VISIBLE);
        blueCountdown2.setVisibility(View.VISIBLE);
        redStatus1.setVisibility(View.GONE);
        redStatus2.setVisibility(View.GONE);
        blueStatus1.setVisibility(View.GONE);
        blueStatus2.setVisibility(View.GONE);

        delTimeText.setVisibility(View.VISIBLE);
        delTimeText.setText("PK时长:" + formatDuration(pkDuration));
        timesList.setVisibility(View.INVISIBLE);

        startPkText.setText("邀请");
        startPkLayout.setEnabled(false);
        redSlot1.setEnabled(false);
        redSlot2.setEnabled(false);
        blueSlot1.setEnabled(false);
        blueSlot2.setEnabled(false);

        //自己直接显示已同意，其他人开始倒计时
        if (blueUser1Info.getUid() == LoginManager2.getInstance().getUid()) {
            blueRefreshIcon1.setVisibility(View.VISIBLE);
            blueRefreshProgress1.setVisibility(View.GONE);
            blueStatus1.setVisibility(View.VISIBLE);
            blueCountdown1.setVisibility(View.GONE);
            blueStatus1.setText("已同意");
            blueRefreshIcon1.setImageResource(R.mipmap.userpk_ready_on);
            blueState1 = 3;
        } else {
            blueCountdown1.start(waitReplyCooling);
        }

        if (blueUser2Info.getUid() == LoginManager2.getInstance().getUid()) {
            blueRefreshIcon2.setVisibility(View.VISIBLE);
            blueRefreshProgress2.setVisibility(View.GONE);
            blueStatus2.setVisibility(View.VISIBLE);
            blueCountdown2.setVisibility(View.GONE);
            blueStatus2.setText("已同意");
            blueRefreshIcon2.setImageResource(R.mipmap.userpk_ready_on);
            blueState2 = 3;
        } else {
            blueCountdown2.start(waitReplyCooling);
        }
        if (redUser1Info.getUid() == LoginManager2.getInstance().getUid()) {
            redRefreshIcon1.setVisibility(View.VISIBLE);
            redRefreshProgress1.setVisibility(View.GONE);
            redStatus1.setVisibility(View.VISIBLE);
            redCountdown1.setVisibility(View.GONE);
            redStatus1.setText("已同意");
            redRefreshIcon1.setImageResource(R.mipmap.userpk_ready_on);
            redState1 = 3;
        } else {
            redCountdown1.start(waitReplyCooling);
        }
        if (redUser2Info.getUid() == LoginManager2.getInstance().getUid()) {
            redRefreshIcon2.setVisibility(View.VISIBLE);
            redRefreshProgress2.setVisibility(View.GONE);
            redStatus2.setVisibility(View.VISIBLE);
            redCountdown2.setVisibility(View.GONE);
            redStatus2.setText("已同意");
            redRefreshIcon2.setImageResource(R.mipmap.userpk_ready_on);
            redState2 = 3;
        } else {
            redCountdown2.start(waitReplyCooling);
        }
    }

    /**
     * Formats seconds as hours, minutes and seconds, dropping trailing zero parts: 45 gives 45秒,
     * 90 gives 1分钟30秒, 120 gives 2分钟 and 3725 gives 1小时2分钟5秒. Zero or a negative value gives an
     * empty string.
     */
    public String formatDuration(long duration) {
        if (duration <= 0) {
            return "";
        }
        if (duration < 60) {
            return duration + "秒";
        }
        if (duration < 3600) {
            //获取分钟数
            long min = duration / 60;
            //获取秒数
            long second = duration % 60;
            if (second == 0) {
                return min + "分钟";
            }
            return min + "分钟" + second + "秒";
        }

        //获取小时数
        long hour = duration / 3600;
        long rest = duration % 3600;
        //获取分钟数
        long min = rest / 60;
        //获取秒数
        long second = rest % 60;

        // Example: 7200 gives 2小时 and 5400 gives 1小时30分钟; 3605 has zero minutes but non-zero
        // seconds, so it falls through to 1小时0分钟5秒.
        if (min == 0 && second == 0) {
            return hour + "小时";
        }
        if (min > 0 && second == 0) {
            return hour + "小时" + min + "分钟";
        }
        return hour + "小时" + min + "分钟" + second + "秒";
    }


    /**
     * Receives PK status pushes only between onStart and onStop. Lists with fewer than two members
     * on either side are ignored; otherwise the first two members' Stastus values become the slot
     * states, and stat decides how the screen reacts.
     */
    private PkEventListener pkListener = new PkEventListener() {
        @Override
        public void onPkStatus(List<PkUserStatus> reds, List<PkUserStatus> blues, int stat, PK2CardInfo userStat) {
            super.onPkStatus(reds, blues, stat, userStat);
            if (reds == null || blues == null || blues.size() < 2 || reds.size() < 2) {
                return;
            }

            redState1 = reds.get(0).Stastus;
            redState2 = reds.get(1).Stastus;
            blueState1 = blues.get(0).Stastus;
            blueState2 = blues.get(1).Stastus;
            // A stat outside 1 to 4 updates the state fields without redrawing anything.
            switch (stat) {
                // Inviting: slots and the start button are locked, and the slot views follow the
                // pushed states.
                case 1:
                    //邀请中
                    startPkText.setText("邀请中");
                    blueSlot1.setEnabled(false);
                    blueSlot2.setEnabled(false);
                    redSlot1.setEnabled(false);
                    redSlot2.setEnabled(false);
                    startPkLayout.setEnabled(false);
                    refreshStatusIcons(redState1, redState2, blueState1, blueState2);
                    break;
                // refreshStatusIcons draws the pushed states before showInviteState zeroes the
                // fields and reopens the slots and start button, so the refused or accepted labels
                // stay visible while the fields go back to idle.
                case 2:
                    startPkLayout.setEnabled(false);
                    refreshStatusIcons(redState1, redState2, blueState1, blueState2);
                    showInviteState();
                    break;
                // Same lock as case 1, but the start button text is left as it is.
                case 3:
                    blueSlot1.setEnabled(false);
                    blueSlot2.setEnabled(false);
                    redSlot1.setEnabled(false);
                    redSlot2.setEnabled(false);
                    startPkLayout.setEnabled(false);
                    refreshStatusIcons(redState1, redState2, blueState1, blueState2);
                    break;
                // Empties every slot, as a StopEvent does.
                case 4:
                    resetSelection();
                    break;
            }
        }
    };

    /**
     * Presenter errors are shown as a toast with the given message.
     */
    @Override
    public void showPkError(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * Left empty; this screen does not react to this callback.
     */
    @Override
    public void showPkUser(UserBase userBase, int state, int resourcesId) {

    }

    /**
     * Left empty; this screen does not react to this callback.
     */
    @Override
    public void showPkMessage(String msg, int state, int status) {

    }

    /**
     * Int copies of the chosen players' uids, 0 for an empty slot; onClick passes them to the
     * picker and sends them when starting.
     */
    private int redUser1Uid, redUser2Uid, blueUser1Uid, blueUser2Uid;
    //记录四个槽位所被选中的人
    private BaseInfo redUser1Info, redUser2Info, blueUser1Info, blueUser2Info;

    /**
     * Handles the picker result for one slot. The host is told picking ended before any check, so
     * even a cancelled pick reports it; a non-OK result or an intent without a user changes
     * nothing else.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (listener != null) {
            listener.onPickingChanged(true);
        }

        if (resultCode != Activity.RESULT_OK || UserPK2PickActivity.parseIntent(data) == null) {
            return;
        }
        // Request codes 201 to 204 are the ones onClick passes for red 1, red 2, blue 1 and blue
        // 2. A pick fills that slot's Info, uid, avatar and coloured name and reports state 1, and
        // any other code goes straight to the shared refresh below.
        if (requestCode == 201) {
            //设置红方1位置
            redUser1Info = UserPK2PickActivity.parseIntent(data);
            redUser1Uid = (int) redUser1Info.getUid();
            redAvatar1.setVisibility(View.VISIBLE);
            ImageUtil.loadCenterCropped(getActivity(), redUser1Info.getIcon(), redAvatar1);
            redName1.setTextColor(getResources().getColor(R.color.user_pk2_red));
            redName1.setText(redUser1Info.getName());
            if (listener != null) {
                listener.onStateChanged(1);
            }
        } else if (requestCode == 202) {
            //设置红方2位置
            redUser2Info = UserPK2PickActivity.parseIntent(data);
            redUser2Uid = (int) redUser2Info.getUid();
            redAvatar2.setVisibility(View.VISIBLE);
            ImageUtil.loadCenterCropped(getActivity(), redUser2Info.getIcon(), redAvatar2);
            redName2.setTextColor(getResources().getColor(R.color.user_pk2_red));
            redName2.setText(redUser2Info.getName());
            if (listener != null) {
                listener.onStateChanged(1);
            }
        } else if (requestCode == 203) {
            //设置蓝方1位置
            blueUser1Info = UserPK2PickActivity.parseIntent(data);
            blueUser1Uid = (int) blueUser1Info.getUid();
            blueAvatar1.setVisibility(View.VISIBLE);
            ImageUtil.loadCenterCropped(getActivity(), blueUser1Info.getIcon(), blueAvatar1);
            blueName1.setTextColor(getResources().getColor(R.color.user_pk2_blue));
            blueName1.setText(blueUser1Info.getName());
            if (listener != null) {
                listener.onStateChanged(1);
            }
        } else if (requestCode == 204) {
            //设置蓝方2位置
            blueUser2Info = UserPK2PickActivity.parseIntent(data);
            blueUser2Uid = (int) blueUser2Info.getUid();
            blueAvatar2.setVisibility(View.VISIBLE);
            ImageUtil.loadCenterCropped(getActivity(), blueUser2Info.getIcon(), blueAvatar2);
            blueName2.setTextColor(getResources().getColor(R.color.user_pk2_blue));
            blueName2.setText(blueUser2Info.getName());
            if (listener != null) {
                listener.onStateChanged(1);
            }
        }

        // Each filled slot shows the reselect hint and each empty one hides its status; all
        // refresh icons and spinners are then cleared, leaving every slot in its editing look.
        if (redUser1Info != null) {
            redStatus1.setVisibility(View.VISIBLE);
            redStatus1.setText("点击可重选");
        } else {
            redStatus1.setVisibility(View.GONE);
        }

        if (redUser2Info != null) {
            redStatus2.setVisibility(View.VISIBLE);
            redStatus2.setText("点击可重选");
        } else {
            redStatus2.setVisibility(View.GONE);
        }

        if (blueUser1Info != null) {
            blueStatus1.setVisibility(View.VISIBLE);
            blueStatus1.setText("点击可重选");
        } else {
            blueStatus1.setVisibility(View.GONE);
        }

        if (blueUser2Info != null) {
            blueStatus2.setVisibility(View.VISIBLE);
            blueStatus2.setText("点击可重选");
        } else {
            blueStatus2.setVisibility(View.GONE);
        }
        redRefreshIcon1.setVisibility(View.GONE);
        redRefreshIcon2.setVisibility(View.GONE);

        redRefreshProgress1.setVisibility(View.GONE);
        redRefreshProgress2.setVisibility(View.GONE);

        blueRefreshIcon1.setVisibility(View.GONE);
        blueRefreshIcon2.setVisibility(View.GONE);

        blueRefreshProgress1.setVisibility(View.GONE);
        blueRefreshProgress2.setVisibility(View.GONE);
        //重置为邀请状态

        if (redUser1Info != null && blueUser1Info != null && redUser2Info != null && blueUser2Info != null) {
            startPkText.setText("邀请");
            startPkLayout.setEnabled(true);
        } else {
            startPkText.setText("邀请");
            startPkLayout.setEnabled(false);
        }
    }

    /**
     * Every click first collects the four slot uids in red 1, red 2, blue 1, blue 2 order, with 0
     * for an empty slot, and the picker receives this list.
     */
    @Override
    public void onClick(View v) {
        ArrayList<Integer> teamList = new ArrayList<>();
        teamList.add(redUser1Uid);
        teamList.add(redUser2Uid);
        teamList.add(blueUser1Uid);
        teamList.add(blueUser2Uid);
        switch (v.getId()) {
            // Red slots open the picker with 1 and blue slots with 2 as the third argument, and
            // each slot uses the request code that onActivityResult matches; the host is then told
            // picking has started.
            case R.id.se_red1: {
                //设置红方1位置
                UserPK2PickActivity.start(this, roomInfo, 1, 2, 201, teamList);
                //正在选择中
                if (listener != null) {
                    listener.onPickingChanged(false);
                }
                break;

            }
            case R.id.se_red2: {
                //设置红方2位置
                UserPK2PickActivity.start(this, roomInfo, 1, 2, 202, teamList);
                //正在选择中
                if (listener != null) {
                    listener.onPickingChanged(false);
                }
                break;
            }
            case R.id.se_blue1: {
                //设置蓝方1位置
                UserPK2PickActivity.start(this, roomInfo, 2, 2, 203, teamList);
                //正在选择中
                if (listener != null) {
                    listener.onPickingChanged(false);
                }
                break;
            }
            case R.id.se_blue2: {
                //设置蓝方2位置
                UserPK2PickActivity.start(this, roomInfo, 2, 2, 204, teamList);
                //正在选择中
                if (listener != null) {
                    listener.onPickingChanged(false);
                }
                break;
            }
            // Sending needs four filled slots and a positive duration; otherwise a toast asks for
            // players first. The uids are widened back to Long and passed as red and blue lists in
            // slot order, together with pkDuration.
            case R.id.start_pk: {
                if (redUser1Uid == 0 || redUser2Uid == 0 || blueUser1Uid == 0 || blueUser2Uid == 0 || pkDuration <= 0) {
                    ToastUtils.show("请先邀请PK好友");
                    return;
                }
                ArrayList<Long> redList = new ArrayList<>();
                redList.add(Long.valueOf(redUser1Uid));
                redList.add(Long.valueOf(redUser2Uid));
                ArrayList<Long> blueList = new ArrayList<>();
                blueList.add(Long.valueOf(blueUser1Uid));
                blueList.add(Long.valueOf(blueUser2Uid));
                presenter.onPkTeamsLoaded(pkDuration, redList, blueList);
                break;
            }
        }
    }

    /**
     * Host callback. onStateChanged gets 0 on a reset or when the default duration is picked, 1 on
     * a slot pick or a non-default duration, and 2 when an invite is sent. onPickingChanged gets
     * false when the picker opens and true when any result returns.
     */
    interface PkInviteCallback {
        void onStateChanged(int newState);

        void onPickingChanged(boolean isPicking);
    }

}
