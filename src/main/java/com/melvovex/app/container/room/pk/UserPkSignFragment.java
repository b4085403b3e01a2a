/*
 * Runs the panel for setting up a two-person PK in a room. The logged-in user starts on the red
 * side. The blue opponent is picked through UserPK2PickActivity or found by random matching, a
 * duration is chosen from a server list, and the invite is sent through the presenter. State
 * arrives from three places: the PkInfo2 given to bindData and applied once in onViewCreated, room
 * pushes through roomPkListener, and presenter callbacks such as onPkInviteSent, showPkUser and
 * showPkMessage. The per-side invite codes and three countdowns (one reply wait per side, plus a
 * shared re-invite cooling) decide which buttons and select areas are enabled, and PkStateListener
 * reports the panel state to the host. Random matching is a chain of delayed requests on a
 * main-thread Handler, where each answer schedules the next until a retry limit is reached or the
 * user stops.
 */
package com.melvovex.app.container.room.pk;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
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
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.event.ShowEvent;
import com.melvovex.app.event.StopEvent;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.room.pk.PkEventListener;
import com.melvovex.app.manager.room.pk.PkManager;
import com.melvovex.app.manager.startup.ServerTime;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.model.room.userpk.PK2CardInfo;
import com.melvovex.app.proto.PkUserStatus;
import com.melvovex.app.proto.RetActivePk2Invitestatus;
import com.melvovex.app.proto.UserBase;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.ui.widget.BTextView;
import com.melvovex.app.ui.widget.CountDownTextView;
import com.melvovex.app.ui.widget.CountUpTextView;
import com.melvovex.app.ui.widget.RippleView;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.util.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class UserPkSignFragment extends HyBaseFragment<PKContract.PKListView> implements View.OnClickListener, PKContract.PKActionView {
    /**
     * Callbacks to the host. onPkStateChanged gets the panel states 0, 1 or 2, usually next to a
     * matching write to pkState. onMatchToggled and onRunnerToggled report whether random matching
     * and its runner view are active. Every call site checks the listener for null first, so the
     * fragment also runs without one.
     */
    interface PkStateListener {
        void onPkStateChanged(int state);
        void onMatchToggled(boolean state);
        void onRunnerToggled(boolean state);
    }
    //当前页面的几种状态
     // 0等待  1正在pk 2倒计时，解除pk冰点
    private int pkState;
    /**
     * Only set by bindData and only read to pass it on to UserPK2PickActivity.start when either
     * side is re-picked.
     */
    private RoomInfo roomInfo;
    //网络数据啊
    private PkPresenterImpl.PkInfo2 pkData;
    private PkStateListener pkListener;
    //布局界面
    private RippleView rippleView;
    private LinearLayout ranLayout;
    private LinearLayout signLayout;
    private BTextView startPkButton;
    private LinearLayout startRanLayout;
    private LinearLayout stopRanPkLayout;
    private FrameLayout redSelectLayout;
    private FrameLayout blueSelectLayout;

    private RecyclerView timesRecycler;
    private CircleImageView redAvatar;
    private CircleImageView blueAvatar;
    private TextView redNickname;
    private TextView blueNickname;
    private PKStatusTextView redStatusText;
    private TextView blueStatusText;
    private ImageView redRefreshIcon;
    private ImageView blueRefreshIcon;
    private ProgressBar redRefreshProgress;
    private ProgressBar blueRefreshProgress;
    private CountDownTextView blueCountdown;
    private CountDownTextView redCountdown;
    private CircleImageView rannerAvatar;
    private TextView rannerName;
    private TextView pkTimeText;
    private CountUpTextView rannerUpCounter;
    private TextView rannerText;
    private TextView rannerTip;
    private CountDownTextView rannerTimeCountdown;
    private LinearLayout startPk2Layout;

    /**
     * Shared re-invite cooling. While it runs, the invite button and both select areas stay
     * locked, and its onFinish is the path that unlocks them again. onClick also checks
     * isRunning() on it before it allows random matching.
     */
    private CountDownTextView delayCountdown;
    /**
     * The red side defaults to the logged-in user (refreshSelfInfo, showMatching) and is replaced
     * by a pick result or a pushed pair. redUid and blueUid hold the uids narrowed to int. A 0
     * there means that side is empty for the start check in onClick.
     */
    private BaseInfo redUser;
    private BaseInfo blueUser;
    private int redUid;
    private int blueUid;

    //邀请长时间
    private long pkDuration = 0;
    //邀请时间的列表
    private PkTimeListAdapter inviteAdapter;
    //邀请时间的标签选择
    private int selectedIndex = 0;
    //邀请过程中的等待时间
    private long waitReplyCooling = 15;
    //pk冰封期的时间
    private long reInviteCooling = 30;
    //红方邀请状态
    private int redInviteStatus = 0;//邀请状态：0未发送，1发送中，2拒绝，3同意
    //蓝方邀请状态
    private int blueInviteStatus = 0;
    /**
     * Holds the duration list given to applyInviteStatus. The first call stores the caller's list
     * object itself and hands it to PkTimeListAdapter. Later calls refill that same object in
     * place, so the adapter keeps seeing it.
     */
    private List<Long> inviteUids = new ArrayList<>();

    //房间内PK邀请状态的推送
    private PkEventListener roomPkListener = new PkEventListener() {
        @Override
        public void onPkStatus(List<PkUserStatus> reds, List<PkUserStatus> blues, int pkStatus, PK2CardInfo cardInfo) {
            super.onPkStatus(reds, blues, pkStatus, cardInfo);
            // Only the first entry of each side is read, so the push is ignored unless both lists
            // have at least one entry. Each user's Stastus uses the same codes as redInviteStatus:
            // 0 not sent, 1 sending, 2 refused, 3 agreed.
            if (reds != null && blues != null && blues.size() >= 1 && reds.size() >= 1) {
                PkUserStatus redStatus = reds.get(0);
                PkUserStatus blueStatus = blues.get(0);
                redInviteStatus = redStatus.Stastus;
                blueInviteStatus = blueStatus.Stastus;
                // 1 locks the panel as inviting. 2 locks it and starts the re-invite cooling once.
                // 3 locks it with the final statuses. 4 keeps it locked only while cooling is
                // already running and otherwise returns to selection. For any other value only the
                // stored codes change and no view is touched.
                switch (pkStatus) {
                    case 1:
                        startPkButton.setText("邀请中");
                        blueSelectLayout.setEnabled(false);
                        redSelectLayout.setEnabled(false);
                        startPkButton.setEnabled(false);
                        updateStatusViews(redInviteStatus, blueInviteStatus);
                        break;
                    case 2:
                        startPkButton.setEnabled(false);
                        startPkButton.setText("邀请");
                        updateStatusViews(redInviteStatus, blueInviteStatus);
                        // The guard keeps repeated status-2 pushes from restarting the cooling. A
                        // restart would push the unlock further back with every push that arrives.
                        if (!delayCountdown.isRunning()) {
                            delayCountdown.setVisibility(View.VISIBLE);
                            delayCountdown.start(reInviteCooling);
                            blueSelectLayout.setEnabled(false);
                            redSelectLayout.setEnabled(false);
                        }
                        break;
                    case 3:
                        blueSelectLayout.setEnabled(false);
                        redSelectLayout.setEnabled(false);
                        startPkButton.setEnabled(false);
                        updateStatusViews(redInviteStatus, blueInviteStatus);
                        break;
                    case 4:
                        startPkButton.setText("邀请");
                        // A status-4 push during cooling must not call resetPkState, or the select
                        // areas would unlock before delayCountdown's onFinish.
                        if (delayCountdown.isRunning()) {
                            blueSelectLayout.setEnabled(false);
                            redSelectLayout.setEnabled(false);
                            startPkButton.setEnabled(false);
                            updateStatusViews(redInviteStatus, blueInviteStatus);
                        } else {
                            resetPkState();
                        }
                        break;
                }
            }
        }
    };


    /**
     * Must run before the view is created. onViewCreated reads pkData at once, and the match
     * scheduling, showMatching and the retry checks later read pkData.time. roomInfo and the
     * listener are only stored here.
     */
    public void bindData(RoomInfo roomInfo, PkPresenterImpl.PkInfo2 data, PkStateListener listener) {
        this.roomInfo = roomInfo;
        this.pkData = data;
        this.pkListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.create_user_pk2_sign_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setPresenter(new PkMatchPresenter(this));
        // initViews has to run before refreshSelfInfo, addPkListeners and applyInviteStatus, since
        // all three write to views it looks up. A push that arrived before it would hit unset
        // fields.
        initViews(view);
        //更新用户自己
        refreshSelfInfo();
        addPkListeners();
        // All four parts are needed. If any is missing, the panel keeps the initViews defaults:
        // invite button disabled, no adapter on the duration list, and pkDuration 0, which the
        // start check rejects.
        if (pkData != null && pkData.timelist != null && pkData.inviteStatus != null && pkData.time != null) {
            isMePking = pkData.inviteStatus.IsMePking;
            applyInviteStatus(pkData.timelist.Timelist, pkData.timelist.DefaultTime, pkData.time.StartTime, pkData.time.EndTime, pkData.time.Tips, pkData.inviteStatus);
        }
        // Random matching needs the match timing from pkData.time.
        if (pkData == null || pkData.time == null) {
            startRanLayout.setEnabled(false);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any queued random-match attempt so its Runnable cannot call the presenter after
        // the views are gone.
        handler.removeCallbacksAndMessages(null);
        // Removes the room push listener registered in addPkListeners. Without this it would keep
        // writing to released views.
        PkManager.getInstance().removePkListener(roomPkListener);
    }

    private void addPkListeners() {
        //收到停止事件时重置PK状态
        addDisposable(RxBus.getInstance().toObservable(StopEvent.class).subscribe(new Consumer() {
            @Override
            public void accept(Object event) throws Exception {
                onStop((StopEvent)event);
            }
            public void onStop(StopEvent event) {
                resetPkState();
            }
        }));
        // Registered only after initViews, because the listener writes straight to the views and
        // would otherwise hit unset fields.
        PkManager.getInstance().addPkListener(roomPkListener);
    }

    private void initViews(View view) {
        blueStatusText = view.findViewById(R.id.status_blue);
        redStatusText = view.findViewById(R.id.status_red);
        redSelectLayout = view.findViewById(R.id.se_red);
        redSelectLayout.setOnClickListener(this);
        blueSelectLayout = view.findViewById(R.id.se_blue);
        blueSelectLayout.setOnClickListener(this);
        stopRanPkLayout = view.findViewById(R.id.stop_ran_pk);
        stopRanPkLayout.setOnClickListener(this);
        pkTimeText = view.findViewById(R.id.time_del);
        rannerText = view.findViewById(R.id.ranner_text);
        rannerTip = view.findViewById(R.id.ranner_tip);
        rannerTimeCountdown = view.findViewById(R.id.ranner_time);
        delayCountdown = view.findViewById(R.id.dely_down);
        blueCountdown = view.findViewById(R.id.blue_countdown);
        redCountdown = view.findViewById(R.id.red_countdown);
        rannerUpCounter = view.findViewById(R.id.ranner_up);

        rannerUpCounter.setETextColo(Color.parseColor("#ACACAC"));
        redCountdown.setETextColo(Color.parseColor("#ACACAC"));
        blueCountdown.setETextColo(Color.parseColor("#ACACAC"));
        delayCountdown.setETextColo(Color.BLACK);
        rannerTimeCountdown.setETextColo(Color.WHITE);

        rannerUpCounter.setETextSize(14);
        redCountdown.setETextSize(12);
        blueCountdown.setETextSize(12);
        rannerTimeCountdown.setETextSize(8);
        delayCountdown.setETextSize(14);
        rannerTimeCountdown.setHasBrackets(false);
        rannerTimeCountdown.setFormat(true);
        rannerTimeCountdown.setWaitText("距离结束 ");
        delayCountdown.setWaitText("PK冷却时间： ");
        blueCountdown.setWaitText("等待中");
        redCountdown.setWaitText("等待中");
        rannerUpCounter.setWaitText("正在匹配中");
        rannerUpCounter.setFormat(true);
        // When the blue reply wait runs out without an answer, that side counts as refused (2).
        // The shared cooling then starts, unless a push or the red timer has already started it.
        blueCountdown.setCallBack(new CountDownTextView.CountDownCallback() {
            @Override
            public void onFinish() {
                if (blueInviteStatus != 2) {
                    blueInviteStatus = 2;
                }
                updateStatusViews(redInviteStatus, blueInviteStatus);
                if (!delayCountdown.isRunning()) {
                    delayCountdown.setVisibility(View.VISIBLE);
                    delayCountdown.start(reInviteCooling);
                }
            }

            @Override
            public void onStop() {

            }
        });
        // Same rule as the blue timer: a red side with no reply becomes refused, and the single
        // shared cooling starts if it is not already running.
        redCountdown.setCallBack(new CountDownTextView.CountDownCallback() {
            @Override
            public void onFinish() {
                if (redInviteStatus != 2) {
                    redInviteStatus = 2;
                }
                updateStatusViews(redInviteStatus, blueInviteStatus);
                if (!delayCountdown.isRunning()) {
                    delayCountdown.setVisibility(View.VISIBLE);
                    delayCountdown.start(reInviteCooling);
                }
            }

            @Override
            public void onStop() {

            }
        });
        rannerUpCounter.setCallBack(new CountUpTextView.Callback2() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onStop() {

            }
        });
        // When the random-matching window closes, the entry is locked with a fixed tip. This
        // replaces the server tips that applyInviteStatus may have shown.
        rannerTimeCountdown.setCallBack(new CountDownTextView.CountDownCallback() {
            @Override
            public void onFinish() {
                rannerTimeCountdown.setVisibility(View.GONE);
                rannerTip.setVisibility(View.VISIBLE);
                startRanLayout.setEnabled(false);
                rannerTip.setText("暂未开放");
                startRanLayout.setBackgroundResource(R.drawable.user_pk2_star_ran_no);
            }
            @Override
            public void onStop() {
            }
        });
        // End of cooling. Both codes return to 0, and the select areas, button and duration list
        // unlock. resetPkState is not called, so blueUser and blueUid from the last pair stay set
        // and the button is enabled straight away. pkState becomes 1, which onClick later treats
        // as a PK in progress and asks to abandon before matching.
        delayCountdown.setCallBack(new CountDownTextView.CountDownCallback() {
            @Override
            public void onFinish() {
                redInviteStatus = 0;
                blueInviteStatus = 0;
                startPkButton.setEnabled(true);
                startPkButton.setText("邀请");
                redSelectLayout.setEnabled(true);
                blueSelectLayout.setEnabled(true);
                timesRecycler.setVisibility(View.VISIBLE);
                redRefreshProgress.setVisibility(View.GONE);
                blueRefreshProgress.setVisibility(View.GONE);
                blueStatusText.setVisibility(View.VISIBLE);
                redStatusText.setVisibility(View.VISIBLE);
                delayCountdown.setVisibility(View.INVISIBLE);
                pkTimeText.setVisibility(View.INVISIBLE);
                if (pkListener!=null) {
                    pkListener.onPkStateChanged(1);
                }
                pkState = 1;
            }
            @Override
            public void onStop() {

            }
        });
        rannerAvatar = view.findViewById(R.id.ranner_user);
        redAvatar = view.findViewById(R.id.user_red);
        blueAvatar = view.findViewById(R.id.user_blue);
        redNickname = view.findViewById(R.id.name_red);
        blueNickname = view.findViewById(R.id.name_blue);
        rannerName = view.findViewById(R.id.name_ranner);
        redRefreshIcon = view.findViewById(R.id.sing_red_refresh_icon);
        blueRefreshIcon = view.findViewById(R.id.sign_blue_refresh_icon);
        redRefreshProgress = view.findViewById(R.id.sing_red_refresh_ing);
        blueRefreshProgress = view.findViewById(R.id.sign_blue_refresh_ing);
        timesRecycler = view.findViewById(R.id.user_pk_times);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        timesRecycler.setLayoutManager(manager);

        ranLayout = view.findViewById(R.id.ran_layout);
        signLayout = view.findViewById(R.id.singn_layout);
        startRanLayout = view.findViewById(R.id.start_ran);
        startRanLayout.setOnClickListener(this);
        startPkButton = view.findViewById(R.id.start_pk);
        startPkButton.setEnabled(false);
        rippleView = view.findViewById(R.id.ripp_view);
        startPk2Layout = view.findViewById(R.id.start_pk2);
        startPkButton.setEnabled(false);
        startPkButton.setOnClickListener(this);
    }

    /**
     * 更新当前用户
     */
    private void refreshSelfInfo() {
        // The uid is narrowed to int here because redUid, the start request and the picker's
        // usedUids list all use the int copy.
        redUser = LoginManager2.getInstance().getUserInfo();
        redUid = (int)redUser.getUid();
        redAvatar.setVisibility(View.VISIBLE);
        ImageUtil.loadCenterCropped(getContext(),redUser.getIcon(),redAvatar);
        redNickname.setTextColor(getResources().getColor(R.color.user_pk2_red));
        redNickname.setText(redUser.getName());
        // In room type 3 the red side cannot be re-picked. The hint is hidden and not editable,
        // and onClick refuses se_red with a toast.
        if (RoomEngine.getInstance().getRoomType() == 3) {
            redStatusText.setVisibility(View.GONE);
            redStatusText.setCanEdit(false);
        } else {
            redStatusText.setCanEdit(true);
            redStatusText.setVisibility(View.VISIBLE);
            redStatusText.setText("点击可重选");
        }
    }
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
    @Override
    public void showLoadingDialog() {
        showLoading("");
    }
    @Override
    public void onStopLoad() {
        super.onStopLoad();
    }
    @Override
    protected void onRefreshEvent() {
    }
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
    }

    /**
     * Filled from pkData.inviteStatus in onViewCreated before applyInviteStatus reads it. When
     * true, random matching is locked whatever the time window says.
     */
    private Boolean isMePking = false;
    /**
     * 进来PK时，应用当前的状态
     * @param LlistData PK时长列表
     * @param defaultTime 默认PK时长
     * @param tips 随机匹配未开放时的提示
     * @param status 发起pk的这两个人实时状态，pk的id
     */
    public void applyInviteStatus(List<Long> LlistData, long defaultTime, long startTime, long endTime, String tips, RetActivePk2Invitestatus status) {
        // Without both side lists nothing is applied, not even the duration list, so the chips
        // stay empty and the random-match entry keeps its initial state.
        if (status == null || status.Blues == null || status.Reds == null) {
            return;
        }
        // A non-positive value keeps the previous cooling length, 30 at start.
        if (status.ReInviteCooling > 0) {
            reInviteCooling = status.ReInviteCooling;
        }
        // PkStatus 0 or an empty side means there is no invite in progress. The default duration
        // is then used and its position is preselected in the else branch.
        if (status.Blues.size() >= 1 && status.Reds.size() >= 1 && status.PkStatus != 0) {
            RetActivePk2Invitestatus.Node blueInfo = status.Blues.get(0);
            RetActivePk2Invitestatus.Node redInfo = status.Reds.get(0);
            switch (status.PkStatus) {
                case 1://正在申请中
                    pkDuration = status.Duration;
                    waitReplyCooling = status.WaitReplyCooling;
                    startPkButton.setEnabled(false);
                    startPkButton.setText("邀请中");
                    showPkPair(redInfo, blueInfo);
                break;
                case 2://申请失败,冷冻中
                case 4:
                    // Statuses 2 and 4 still lock the panel and show the pair when the server
                    // reports cooling left. With none left, the panel returns to selection with
                    // the default duration preselected.
                    waitReplyCooling = status.WaitReplyDefaultCooling;
                    if (status.ReInviteCooling > 0) {
                        pkDuration = status.Duration;
                        startPkButton.setEnabled(false);
                        startPkButton.setText("邀请");
                        showPkPair(redInfo, blueInfo);
                        delayCountdown.setVisibility(View.VISIBLE);
                        delayCountdown.start(reInviteCooling);
                    } else {
                        pkDuration = defaultTime;
                        // indexOf boxes defaultTime and compares by value. It gives -1 when
                        // defaultTime is not in the list, and that -1 is passed to the adapter as
                        // it is.
                        selectedIndex = LlistData.indexOf(defaultTime);
                        resetPkState();
                    }
                break;
                case 3://PK成功
                    pkDuration = status.Duration;
                    waitReplyCooling = status.WaitReplyCooling;
                    startPkButton.setEnabled(false);
                    showPkPair(redInfo, blueInfo);
                break;
                default:
                    waitReplyCooling = status.WaitReplyDefaultCooling;
                break;
            }
        } else {
            pkDuration = defaultTime;
            selectedIndex = LlistData.indexOf(defaultTime);
            waitReplyCooling = status.WaitReplyDefaultCooling;
        }
        // Server time is divided by 1000 before it is compared with startTime and endTime.
        // Example: startTime 1000, endTime 4600 and nowS 1600 open matching with a countdown of
        // 3000. Both bounds are inclusive, so nowS equal to endTime opens it with 0.
        long nowS = ServerTime.getServerTime()/1000;//服务器时间
        if (isMePking) {//被邀请PK
            rannerTimeCountdown.setVisibility(View.GONE);
            rannerTip.setVisibility(View.VISIBLE);
            rannerTip.setText("限时开放");
            startRanLayout.setEnabled(false);
            startRanLayout.setBackgroundResource(R.drawable.user_pk2_star_ran_no);
        } else {
            // A startTime below 1 means there is no window today. The tip falls back to 限时开放 when
            // the server tips are empty.
            if (startTime < 1) {//没有开放
                rannerTimeCountdown.setVisibility(View.GONE);
                rannerTip.setVisibility(View.VISIBLE);
                rannerTip.setText(TextUtils.isEmpty(tips) ? "限时开放" : tips);
                startRanLayout.setEnabled(false);
                startRanLayout.setBackgroundResource(R.drawable.user_pk2_star_ran_no);
            } else {
                if (nowS>=startTime && nowS<=endTime) {
                    rannerTimeCountdown.setVisibility(View.VISIBLE);
                    rannerTip.setVisibility(View.GONE);
                    startRanLayout.setEnabled(true);
                    startRanLayout.setBackgroundResource(R.drawable.user_pk2_star_ran);
                    rannerTimeCountdown.start(endTime-nowS);
                } else {
                    rannerTimeCountdown.setVisibility(View.GONE);
                    rannerTip.setVisibility(View.VISIBLE);
                    rannerTip.setText(TextUtils.isEmpty(tips) ? "限时开放" : tips);
                    startRanLayout.setEnabled(false);
                    startRanLayout.setBackgroundResource(R.drawable.user_pk2_star_ran_no);
                }
            }
        }
        // The adapter is built only on the first call. The selection listener below keeps the
        // defaultTime of that first call for all later selections.
        if (inviteAdapter == null) {
            inviteUids = LlistData;
            inviteAdapter = new PkTimeListAdapter(inviteUids);
            inviteAdapter.setSelectedIndex(selectedIndex);
            inviteAdapter.setOnTimeSelectListener(new PkTimeListAdapter.OnTimeSelectListener() {
                @Override
                public void onTimeSelected(int position, Long item) {
                    if (pkListener!=null) {
                        // defaultTime == item unboxes item, so this compares values. Picking the
                        // default reports state 0 and any other duration reports 1. pkState is not
                        // changed here.
                        pkListener.onPkStateChanged(defaultTime==item?0:1);
                    }
                    // pkDuration is the length that onClick sends with the invite and that
                    // formatDuration shows once the invite is out.
                    pkDuration = item;
                    inviteAdapter.setSelectedIndex(position);
                    inviteAdapter.notifyDataSetChanged();
                }
            });
            timesRecycler.setAdapter(inviteAdapter);
        } else {
            inviteUids.clear();
            inviteUids.addAll(LlistData);
            inviteAdapter.notifyDataSetChanged();
        }
    }
    //发起PK中
    private void showPkPair(RetActivePk2Invitestatus.Node redInfo, RetActivePk2Invitestatus.Node blueInfo) {
        // Shows a server-reported invite pair. Callers set pkDuration first because it is
        // formatted here. The duration chips are hidden and the fixed duration text is shown
        // instead, and both select areas are locked.
        redInviteStatus = redInfo.Invitestatus;
        blueInviteStatus = blueInfo.Invitestatus;
        timesRecycler.setVisibility(View.INVISIBLE);
        pkTimeText.setVisibility(View.INVISIBLE);
        pkTimeText.setVisibility(View.VISIBLE);
        pkTimeText.setText("PK时长:" + formatDuration(pkDuration));
        blueSelectLayout.setEnabled(false);
        redSelectLayout.setEnabled(false);
        // Both uids follow the pushed users, so red can become someone other than the logged-in
        // user.
        redUser = ModelConverter.toBaseInfo(redInfo.User);
        redUid = (int) redUser.getUid();
        blueUser = ModelConverter.toBaseInfo(blueInfo.User);
        blueUid = (int) blueUser.getUid();
        redNickname.setTextColor(getResources().getColor(R.color.user_pk2_red));
        redNickname.setText(redInfo.User.NickName);
        blueNickname.setTextColor(getResources().getColor(R.color.user_pk2_blue));
        blueNickname.setText(blueInfo.User.NickName);
        redAvatar.setVisibility(View.VISIBLE);
        blueAvatar.setVisibility(View.VISIBLE);
        ImageUtil.loadCenterCropped(getContext(), redInfo.User.Icon, redAvatar);
        ImageUtil.loadCenterCropped(getContext(), blueInfo.User.Icon, blueAvatar);
        updateStatusViews(redInviteStatus, blueInviteStatus);
    }

    /**
     * Each side is handled on its own. 1 shows the spinner and the reply countdown, which starts
     * only if idle so repeated pushes keep the first deadline. 2 and 3 stop the countdown and show
     * the refused or agreed icon. 0 and unknown codes leave that side's views as they are.
     */
    private void updateStatusViews(int redState, int blueState) {
        switch (redState) {
            case 1:
                redRefreshIcon.setVisibility(View.GONE);
                redRefreshProgress.setVisibility(View.VISIBLE);
                redStatusText.setVisibility(View.GONE);
                redCountdown.setVisibility(View.VISIBLE);
                if (!redCountdown.isRunning()) {
                    // waitReplyCooling is 15 unless a server status set it, so a side that does
                    // not answer is marked refused by its onFinish 15 later.
                    redCountdown.start(waitReplyCooling);
                }
                break;
            case 2:
                redRefreshIcon.setVisibility(View.VISIBLE);
                if (redCountdown.isRunning()) {
                    redCountdown.stop();
                }
                redCountdown.setVisibility(View.GONE);
                redRefreshProgress.setVisibility(View.GONE);
                redRefreshIcon.setImageResource(R.mipmap.userpk_ready_up);
                redStatusText.setVisibility(View.VISIBLE);
                redStatusText.setText("已拒绝");
                break;
            case 3:
                redRefreshIcon.setVisibility(View.VISIBLE);
                if (redCountdown.isRunning()) {
                    redCountdown.stop();
                }
                redCountdown.setVisibility(View.GONE);
                redRefreshProgress.setVisibility(View.GONE);
                redRefreshIcon.setImageResource(R.mipmap.userpk_ready_on);
                redStatusText.setVisibility(View.VISIBLE);
                redStatusText.setText("已同意");
                break;
        }
        switch (blueState) {
            case 1:
                blueRefreshIcon.setVisibility(View.GONE);
                blueRefreshProgress.setVisibility(View.VISIBLE);
                blueStatusText.setVisibility(View.GONE);
                blueCountdown.setVisibility(View.VISIBLE);
                if (!blueCountdown.isRunning()) {
                    blueCountdown.start(waitReplyCooling);
                }
                break;
            case 2:
                blueRefreshIcon.setVisibility(View.VISIBLE);
                if (blueCountdown.isRunning()) {
                    blueCountdown.stop();
                }
                blueCountdown.setVisibility(View.GONE);
                blueRefreshProgress.setVisibility(View.GONE);
                blueRefreshIcon.setImageResource(R.mipmap.userpk_ready_up);
                blueStatusText.setVisibility(View.VISIBLE);
                blueStatusText.setText("已拒绝");
                break;
            case 3:
                blueRefreshIcon.setVisibility(View.VISIBLE);
                if (blueCountdown.isRunning()) {
                    blueCountdown.stop();
                }
                blueCountdown.setVisibility(View.GONE);
                blueRefreshProgress.setVisibility(View.GONE);
                blueRefreshIcon.setImageResource(R.mipmap.userpk_ready_on);
                blueStatusText.setVisibility(View.VISIBLE);
                blueStatusText.setText("已同意");
                break;
        }
    }
    //重置
    private void resetPkState() {
        // Returns to selection but keeps the red user. Blue is cleared, so the invite button stays
        // disabled until a new blue pick in onActivityResult enables it.
        redInviteStatus = 0;
        blueInviteStatus = 0;
        blueUser = null;
        blueUid = 0;
        blueAvatar.setVisibility(View.GONE);
        blueNickname.setTextColor(Color.parseColor("#ACACAC"));
        blueNickname.setText("选择蓝方");
        // selectedIndex brings the highlight back to the chip chosen in applyInviteStatus.
        // pkDuration is not reset and keeps the last picked value.
        if (inviteAdapter != null) {
            inviteAdapter.setSelectedIndex(selectedIndex);
            inviteAdapter.notifyDataSetChanged();
        }

        startPkButton.setEnabled(false);
        startPkButton.setText("邀请");
        // Also leaves the random-matching layout if it was showing, so a StopEvent or an abandon
        // confirmation ends up on the sign layout.
        if (signLayout.getVisibility() != View.VISIBLE) {
            ranLayout.setVisibility(View.GONE);
            rippleView.setVisibility(View.GONE);
            signLayout.setVisibility(View.VISIBLE);
        }
        redRefreshIcon.setVisibility(View.GONE);
        redRefreshProgress.setVisibility(View.GONE);
        blueRefreshIcon.setVisibility(View.GONE);
        blueRefreshProgress.setVisibility(View.GONE);
        blueStatusText.setVisibility(View.GONE);            //在选择时隐藏
        pkTimeText.setVisibility(View.INVISIBLE);           //在选择时时不一定能显示默认时间
        timesRecycler.setVisibility(View.VISIBLE);          //显示PK时间选择
        redStatusText.setVisibility(View.VISIBLE);
        redStatusText.setText("点击可重选");
        redSelectLayout.setEnabled(true);
        blueSelectLayout.setEnabled(true);
        // Any running cooling is cancelled and hidden, because the panel is unlocked directly here
        // instead of waiting for its onFinish.
        if (delayCountdown.isRunning()) {
            delayCountdown.stop();
        }
        delayCountdown.setVisibility(View.INVISIBLE);
        if (pkListener!=null) {
            pkListener.onPkStateChanged(0);
            pkState = 0;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles both pick requests: 301 replaces the red side and 302 the blue side. Any other
        // code, a non-OK result or a result without a parsed user changes nothing except the
        // ShowEvent post.
        super.onActivityResult(requestCode, resultCode, data);
        // Posted for every result, including cancelled picks, before any check.
        RxBus.getInstance().post(new ShowEvent(true));
        if (resultCode == Activity.RESULT_OK && UserPK2PickActivity.parseIntent(data) != null) {
            if (requestCode == 301) {  //红队
                redUser = UserPK2PickActivity.parseIntent(data);
                redUid = (int) redUser.getUid();
                redAvatar.setVisibility(View.VISIBLE);
                ImageUtil.loadCenterCropped(getContext(),redUser.getIcon(),redAvatar);
                redNickname.setTextColor(getResources().getColor(R.color.user_pk2_red));
                redNickname.setText(redUser.getName());
            } else if (requestCode == 302) {//蓝队
                blueUser = UserPK2PickActivity.parseIntent(data);
                blueUid = (int) blueUser.getUid();
                blueAvatar.setVisibility(View.VISIBLE);
                ImageUtil.loadCenterCropped(getContext(), blueUser.getIcon(), blueAvatar);
                blueNickname.setTextColor(getResources().getColor(R.color.user_pk2_blue));
                blueNickname.setText(blueUser.getName());
                if (pkListener!=null) {
                    pkListener.onPkStateChanged((blueUser==null) ? 0 : 1);
                }
            }

            if (blueUser != null) {
                blueStatusText.setVisibility(View.VISIBLE);
                blueStatusText.setText("点击可重选");
            } else {
                blueStatusText.setVisibility(View.GONE);
            }
            redRefreshIcon.setVisibility(View.GONE);
            redRefreshProgress.setVisibility(View.GONE);
            blueRefreshIcon.setVisibility(View.GONE);
            blueRefreshProgress.setVisibility(View.GONE);
            if (redUser != null) {
                redStatusText.setVisibility(View.VISIBLE);
                redStatusText.setText("点击可重选");
            } else {
                redStatusText.setVisibility(View.GONE);
            }
            // The button needs both sides. onClick still checks the uids and pkDuration again
            // before it sends.
            if (redUser != null && blueUser != null) {
                startPkButton.setText("邀请");
                startPkButton.setEnabled(true);
            } else {
                startPkButton.setText("邀请");
                startPkButton.setEnabled(false);
            }
        }
    }

    @Override
    public void onPkInviteSent() {
        // Puts both sides into waiting. The side that is the logged-in user is marked agreed (3)
        // at once and gets no countdown, and only the other side's reply timer starts. Both
        // blueUser and redUser are dereferenced, so they must be set when this runs, as the start
        // check in onClick requires.
        if (pkListener!=null) {
            pkListener.onPkStateChanged(2);
            pkState = 2;
        }
        redRefreshIcon.setVisibility(View.GONE);
        blueRefreshIcon.setVisibility(View.GONE);
        redRefreshProgress.setVisibility(View.VISIBLE);
        blueRefreshProgress.setVisibility(View.VISIBLE);
        redCountdown.setVisibility(View.VISIBLE);
        blueCountdown.setVisibility(View.VISIBLE);
        redStatusText.setVisibility(View.GONE);
        blueStatusText.setVisibility(View.GONE);
        pkTimeText.setVisibility(View.VISIBLE);
        pkTimeText.setText("PK时长:" + formatDuration(pkDuration));
        timesRecycler.setVisibility(View.INVISIBLE);
        startPkButton.setEnabled(false);
        redSelectLayout.setEnabled(false);
        blueSelectLayout.setEnabled(false);
        // Compares the long uid from the user object with the logged-in uid, not the int copy in
        // blueUid.
        if (blueUser.getUid() == LoginManager2.getInstance().getUid()) {
            blueRefreshIcon.setVisibility(View.VISIBLE);
            blueRefreshProgress.setVisibility(View.GONE);
            blueStatusText.setVisibility(View.VISIBLE);
            blueCountdown.setVisibility(View.GONE);
            blueStatusText.setText("已同意");
            blueRefreshIcon.setImageResource(R.mipmap.userpk_ready_on);
            blueInviteStatus = 3;
        } else {
            blueCountdown.start(waitReplyCooling);
        }


        if (redUser.getUid() == LoginManager2.getInstance().getUid()) {
            redRefreshIcon.setVisibility(View.VISIBLE);
            redRefreshProgress.setVisibility(View.GONE);
            redStatusText.setVisibility(View.VISIBLE);
            redCountdown.setVisibility(View.GONE);
            redStatusText.setText("已同意");
            redRefreshIcon.setImageResource(R.mipmap.userpk_ready_on);
            redInviteStatus = 3;
        } else {
            redCountdown.start(waitReplyCooling);
        }
    }
    /**
     * Formats seconds, dropping trailing zero parts. 45 gives 45秒, 90 gives 1分钟30秒, 3600 gives
     * 1小时, 3660 gives 1小时1分钟, and 3725 gives 1小时2分钟5秒. Zero or negative gives an empty string, so
     * an unset pkDuration shows only the PK时长 prefix.
     */
    public String formatDuration(long duration) {
        if (duration <= 0) {
            return "";
        }
        if (duration < 60) {
            return duration + "秒";
        } else if (duration < 60 * 60) {
            long minute = duration / 60;
            long second = duration % 60;
            if (second == 0) {
                return minute + "分钟";
            } else {
                return minute + "分钟" + second + "秒";
            }
        } else {
            long hour = duration / (60 * 60);
            duration %= (60 * 60);
            long minute = duration / 60;
            long second = duration % 60;
            // With hours, a zero minute is still printed when seconds remain: 3605 takes the last
            // branch and gives 1小时0分钟5秒.
            if (minute == 0 && second == 0) {
                return hour + "小时";
            } else if (minute > 0 && second == 0) {
                return hour + "小时" + minute + "分钟";
            } else {
                return hour + "小时" + minute + "分钟" + second + "秒";
            }

        }
    }

    @Override
    public void showPkError(String msg) {
        ToastUtils.show(msg);
    }
    /**
     * 发起随机匹配请求，首次立即发送，重试时按间隔延迟
     * @param retryTimes
     */
    private void scheduleInviteRequest(final int retryTimes) {
        // Only one attempt is ever queued because earlier pending ones are removed first. Attempt
        // 1 clears matchStopped and fires at once. Later attempts wait SecPerReq seconds, so
        // SecPerReq 3 gives a 3000 ms delay. pkData.time must be present, which is why
        // onViewCreated disables the entry when it is missing.
        handler.removeCallbacksAndMessages(null);
        if (retryTimes == 1) {
            matchStopped = false;
        }
        long delay = retryTimes == 1 ? 0 : pkData.time.SecPerReq * 1000;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Type 1 is the value that showPkUser and showPkMessage handle as a match attempt.
                // retryTimes is the attempt number they compare with the retry limit.
                presenter.onPkResult(1, retryTimes);
            }
        }, delay);
    }
    private void cancelInviteRequest() {
        // Clearing the queue first means no further type 1 request is sent after the type 2
        // cancel.
        handler.removeCallbacksAndMessages(null);
        presenter.onPkResult(2, 0);
    }
    /**
     * Bound to the main looper, so attempts and the view updates they trigger run on the UI
     * thread. onDestroyView empties it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set when the user stops random matching, so answers to requests still in flight are dropped.
     * A new match (attempt 1) clears it.
     */
    private boolean matchStopped;
    @Override
    public void showPkUser(UserBase baseInfo, int requestType, int currentRetry) {
        // A non-null user for type 1 means a match. The matching view is kept up, the opponent
        // becomes blue, and the runner avatar and name replace the up-counter.
        if (requestType == 1 && baseInfo != null) {
            showMatching();
            if (pkListener!=null) {
                pkListener.onMatchToggled(false);
            }
            blueUser = ModelConverter.toBaseInfo(baseInfo);
            blueUid = (int) blueUser.getUid();
            blueAvatar.setVisibility(View.VISIBLE);
            rannerAvatar.setVisibility(View.VISIBLE);
            ImageUtil.loadCenterCropped(getContext(), blueUser.getIcon(), rannerAvatar);
            rannerName.setVisibility(View.VISIBLE);
            rannerUpCounter.setVisibility(View.GONE);
            rannerName.setTextColor(getResources().getColor(R.color.user_pk2_blue));
            rannerName.setText(blueUser.getName());
        } else if (requestType == 1) { //匹配中
            // A non-positive RetryTotalCount from the server is treated as 10 attempts. Each empty
            // answer schedules the next attempt until currentRetry reaches that count.
            // An answer arriving after the user stopped matching belongs to a cancelled match and
            // is dropped.
            if (matchStopped) {
                return;
            }
            int retryCount = pkData.time.RetryTotalCount > 0 ? pkData.time.RetryTotalCount : 10;
            // Example with RetryTotalCount 0 and so a limit of 10: empty answers to attempts 1 to
            // 9 schedule attempts 2 to 10. An empty answer to attempt 10 goes to the timeout
            // branch.
            if (currentRetry < retryCount) {
                showMatching();
                scheduleInviteRequest(currentRetry + 1);
            } else {//匹配超时
                // Only acts while the matching layout is visible, so a timeout that arrives after
                // the user has left it shows no toast and changes no state.
                if (ranLayout.getVisibility() != View.GONE) {
                    ToastUtils.show("匹配超时");
                    if (pkListener!=null) {
                        pkListener.onMatchToggled(false);
                    }
                    ranLayout.setVisibility(View.GONE);
                    rippleView.setVisibility(View.GONE);
                    signLayout.setVisibility(View.VISIBLE);
                    if (pkListener!=null) {
                        pkListener.onRunnerToggled(false);
                        pkListener.onPkStateChanged(0);
                        pkState = 0;
                    }
                }
            }
        }
    }

    @Override
    public void showPkMessage(String msg, int requestType, int currentRetry) {
        // For type 1, answers from a stopped match are dropped here just as in showPkUser. Type 2
        // answers always go on.
        if (requestType == 1 && matchStopped) {
            return;
        }
        int retryCount = pkData.time.RetryTotalCount > 0 ? pkData.time.RetryTotalCount : 10;
        // Type 1 errors are retried under the same limit as empty answers. Type 2 errors and
        // exhausted attempts go to the error branch. After a stop click ranLayout is already GONE,
        // so a cancel error shows no toast.
        if (currentRetry < retryCount && requestType == 1) {
            scheduleInviteRequest(currentRetry + 1);
        } else {//非匹配错误
            if (ranLayout.getVisibility() != View.GONE) {
                ToastUtils.show(msg);
                if (pkListener!=null) {
                    pkListener.onMatchToggled(false);
                }
                ranLayout.setVisibility(View.GONE);
                rippleView.setVisibility(View.GONE);
                signLayout.setVisibility(View.VISIBLE);
                if (pkListener!=null) {
                    pkListener.onRunnerToggled(false);
                    pkListener.onPkStateChanged(0);
                    pkState = 0;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.start_pk) {//开始按钮
            // Checked again here because delayCountdown's onFinish enables the button without
            // looking at either side or the duration.
            if (redUid == 0 || blueUid == 0 || pkDuration<= 0) {
                ToastUtils.show("请先邀请PK好友");
                return;
            }
            // Each side is sent as a one-element list, widened back from the int uid copies.
            List<Long> uids = new ArrayList<>();
            uids.add(Long.valueOf(redUid));
            List<Long> tuids = new ArrayList<>();
            tuids.add(Long.valueOf(blueUid));
            presenter.onPkTeamsLoaded(pkDuration, uids, tuids);
            return;
        } else if (v.getId() == R.id.se_red) {//重选红队
            if (RoomEngine.getInstance().getRoomType() == 3) {
                ToastUtils.show(R.string.live_room_only_anchor_can_pk);
                return;
            }
            // Both current uids are passed as usedUids. An empty side adds 0 to the list.
            ArrayList<Integer> usedUids = new ArrayList<>();
            usedUids.add(redUid);
            usedUids.add(blueUid);
            // 301 is the code that onActivityResult treats as a red pick, and 302 below as a blue
            // pick.
            UserPK2PickActivity.start(UserPkSignFragment.this, roomInfo, 1, 1, 301, usedUids);
        } else if (v.getId() == R.id.se_blue) {//重选蓝队
            ArrayList<Integer> usedUids = new ArrayList<>();
            usedUids.add(redUid);
            usedUids.add(blueUid);
            UserPK2PickActivity.start(UserPkSignFragment.this, roomInfo, 2, 1, 302, usedUids);
        } else if (v.getId() == R.id.start_ran) {//匹配状态

            // Random matching is refused while the re-invite cooling runs, whatever pkState holds.
            if (delayCountdown.isRunning()) {
                CommonDialogs.createDismissDialog(getContext(), "当前正在进行PK中", new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                    }
                });
                return;
            }

            // pkState 0 starts matching at attempt 1. State 1, set by showMatching and by the end
            // of cooling, first asks to abandon, then resets and starts at attempt 1. State 2, set
            // by onPkInviteSent, is refused.
            if (pkState == 0) {
                scheduleInviteRequest(1);
            } else if (pkState == 1) {//正在PK中
                CommonDialogs.createTitledConfirmDialog(getContext(), "提示", "确定放弃当前PK吗？",new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resetPkState();
                        scheduleInviteRequest(1);
                    }
                });
                return;
            } else {//正在冰封中
                CommonDialogs.createDismissDialog(getContext(), "当前正在进行PK中", new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                    }
                });
                return;
            }
        } else if (v.getId() == R.id.stop_ran_pk) {//取消按钮
            // Set before cancelInviteRequest so that an answer already on its way for the
            // cancelled match is dropped.
            matchStopped = true;
            ranLayout.setVisibility(View.GONE);
            rippleView.setVisibility(View.GONE);
            signLayout.setVisibility(View.VISIBLE);
            cancelInviteRequest();
            if (pkListener!=null) {
                pkListener.onRunnerToggled(false);
                pkListener.onPkStateChanged(0);
                pkState = 0;
            }
            if (pkListener!=null) {
                pkListener.onMatchToggled(false);
            }
            // The up-counter is hidden and stopped so that the next showMatching finds it idle and
            // starts a fresh count.
            rannerName.setVisibility(View.VISIBLE);
            rannerUpCounter.setVisibility(View.GONE);
            if (rannerUpCounter.isRunning()) {
                rannerUpCounter.stop();
            }
        }
    }
    /**
     *点击随机进行匹配
     */
    private void showMatching() {
        // Runs again on every retry, so it must tolerate repeats. The up-counter starts only when
        // idle, which keeps one continuous count across attempts.
        ranLayout.setVisibility(View.VISIBLE);
        signLayout.setVisibility(View.GONE);
        if (pkListener != null) {
            pkListener.onPkStateChanged(1);
            pkListener.onRunnerToggled(true);
            pkState = 1;
        }
        rippleView.setVisibility(View.VISIBLE);
        // Random matching always uses the logged-in user as red, replacing any red user picked
        // earlier.
        redUser = LoginManager2.getInstance().getUserInfo();
        redUid = (int) redUser.getUid();//自己
        if (pkListener!=null) {
            pkListener.onMatchToggled(true);
        }
        rannerName.setVisibility(View.GONE);
        rannerUpCounter.setVisibility(View.VISIBLE);
        if (!rannerUpCounter.isRunning()) {
            // The counter length is RetryTotalCount times SecPerReq, for example 10 × 3 = 30. A
            // non-positive product, such as RetryTotalCount 0, gives 600, even though the retry
            // checks treat that case as 10 attempts.
            int duration = pkData.time.RetryTotalCount * pkData.time.SecPerReq;
            if (duration <= 0) {
                duration = 600;
            }
            rannerUpCounter.start(duration, "...");
        }
    }
}
