/*
 * Runs the in-room screen of a voice chat room and connects its seat, message, bottom, exam and
 * event fragments to the shared RoomEngine singleton. If RoomEngine reports no active room,
 * onCreate calls finish() early. Otherwise it binds the room view model, builds views and
 * fragments, and subscribes to room LiveData streams and RxBus events. Gift, game, notice,
 * red-packet, mount, member and PK pushes flow from those observers into animation managers,
 * dialogs and the seat fragment, which is swapped as PK status changes. A popup settings menu and
 * onActivityResult turn owner choices into RoomEngine update calls. onDestroy undoes the
 * registrations, listeners, receiver and wake lock taken in onCreate.
 */
package com.melvovex.app.container.room;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.ga.bigbang.lib.life.helper.ActivityLifecycleHelper;
import com.melvovex.app.R;
import com.melvovex.app.acore.app.BaseRoomActivity;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.callback.ResultCallback;
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultObserver;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.arepository.socket.SocketCallback;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.room.active.exam.ExamFragment;
import com.melvovex.app.container.room.active.exam.RoomExamFragment;
import com.melvovex.app.container.room.active.lottery.LotteryActivity;
import com.melvovex.app.container.room.active.redpacket.rain.RedPacketAwardDialog;
import com.melvovex.app.container.room.active.redpacket.rain.RedPacketRainDialog;
import com.melvovex.app.container.room.active.redpacket.rain.RedPacketSvgaDialog;
import com.melvovex.app.container.room.admin.AdminSettingActivity;
import com.melvovex.app.container.room.dialog.GiftBoxDialog;
import com.melvovex.app.container.room.dialog.GiftSendDialog;
import com.melvovex.app.container.room.dialog.GuideDialog;
import com.melvovex.app.container.room.dialog.RoomTypeDialog;
import com.melvovex.app.container.room.dialog.SeatOptionsDialog;
import com.melvovex.app.container.room.dialog.UserPk2Dialog;
import com.melvovex.app.container.room.engine.RoomData;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.container.room.engine.RoomEventHub;
import com.melvovex.app.container.room.engine.RoomViewModel;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivity;
import com.melvovex.app.container.room.member.RoomMemberActivity2;
import com.melvovex.app.container.room.member.RoomMemberLiveActivity;
import com.melvovex.app.container.room.pk.PK2Widget;
import com.melvovex.app.container.room.pk.PkResultDialog;
import com.melvovex.app.container.room.screen.ScreenMessageFragment;
import com.melvovex.app.container.room.seat2.BaseRoomSeatFragment;
import com.melvovex.app.container.room.seat2.PkSeatFragment;
import com.melvovex.app.container.room.seat2.SeatListFragment;
import com.melvovex.app.container.room.seat2.SingSeatFragment;
import com.melvovex.app.container.room.seat2.SquareSeatLayout;
import com.melvovex.app.container.room.secret.SecretUserActivity;
import com.melvovex.app.container.room.seat.ChannelSelectDialog;
import com.melvovex.app.container.room.setting.RoomPasswordSettingActivity;
import com.melvovex.app.container.room.setting.RoomSettingLayout;
import com.melvovex.app.container.room.setting.RoomSkinSettingActivity;
import com.melvovex.app.container.room.setting.RoomThemeSettingActivity;
import com.melvovex.app.container.room.setting.RoomTopicSettingActivity;
import com.melvovex.app.container.room.setting.RoomWelcomeSettingActivity;
import com.melvovex.app.container.room.visitor.RoomUserJoinListActivity;
import com.melvovex.app.container.room.visitor.RoomVisitorListActivity;
import com.melvovex.app.container.settings.SettingsReportActivity;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.OpenTimeDialogHelper;
import com.melvovex.app.manager.analytics.SensorsTimeTracker;
import com.melvovex.app.manager.anim.AnimCallback;
import com.melvovex.app.manager.anim.AnimEffectView;
import com.melvovex.app.manager.anim.AnimQueue;
import com.melvovex.app.manager.anim.DoubleHitView;
import com.melvovex.app.manager.anim.EnterAnimManager;
import com.melvovex.app.manager.anim.GameAnimManager;
import com.melvovex.app.manager.anim.GiftAnimManager;
import com.melvovex.app.manager.anim.RectangleProgressView;
import com.melvovex.app.manager.anim.RoomMountAnimLayout;
import com.melvovex.app.manager.anim.effect.EffectPair;
import com.melvovex.app.manager.anim.effect.info.SenderTextPair;
import com.melvovex.app.manager.audio.EffectManager;
import com.melvovex.app.manager.audio.SoundPlayer;
import com.melvovex.app.manager.room.RoomReminderManager;
import com.melvovex.app.manager.room.gift.GiftStateManager;
import com.melvovex.app.manager.room.pk.PkManager;
import com.melvovex.app.manager.room.quiz.QuizManager;
import com.melvovex.app.manager.room.vip.VipSeatManager;
import com.melvovex.app.manager.voice.VoiceAudioHelper;
import com.melvovex.app.manager.voice.VoiceEngineManager;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.PackageInfo;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.model.gift.GiftBoxInfo;
import com.melvovex.app.model.gift.GiftInfo;
import com.melvovex.app.model.push.PushGame;
import com.melvovex.app.model.push.PushGift;
import com.melvovex.app.model.push.PushNotice;
import com.melvovex.app.model.room.GiftMessage;
import com.melvovex.app.model.room.MemberChangeInfo;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.model.room.RoomMessage;
import com.melvovex.app.model.room.RoomMount;
import com.melvovex.app.model.room.RoomRecyclable;
import com.melvovex.app.model.room.RoomSkinInfo;
import com.melvovex.app.model.room.exam.ActiveInfo;
import com.melvovex.app.model.room.redpacket.RedPacketsManager;
import com.melvovex.app.model.room.redpacket.SystemRedPackageAwardNode;
import com.melvovex.app.model.room.redpacket.SystemRedPackageInfo;
import com.melvovex.app.model.room.userpk.PK2CardInfo;
import com.melvovex.app.proto.RetRoomLiveContribution;
import com.melvovex.app.proto.RetRoomStartLive;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.CountEvent;
import com.melvovex.app.event.CreateRoomEvent;
import com.melvovex.app.event.EnableEvent;
import com.melvovex.app.event.PayloadEvent;
import com.melvovex.app.event.ToggleEvent;
import com.melvovex.app.event.UserInfoEvent;
import com.melvovex.app.ui.main.home.FontManager;
import com.melvovex.app.ui.main.home.HomeViewModel;
import com.melvovex.app.ui.widget.TipsDialog;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.util.AppPreferences;
import com.melvovex.app.util.CountdownTimer;
import com.melvovex.app.util.EventTracker;
import com.melvovex.app.util.StatusBarUtil;
import com.melvovex.app.util.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间页
 */
public class HyAudioRoomActivity extends BaseRoomActivity {

    /**
     * Root content frame, looked up after setContentView and handed to touchLayout, so dragging
     * moves the whole room UI as one piece.
     */
    private FrameLayout mainLayout;
    private RoomToolBar toolBar;
    /**
     * The seat fragment currently committed to seat_list_layout. createSeatFragment picks the
     * first one, and roomChangeListener replaces it when PK status changes. findSeatAnimView reads
     * this field to find a user's seat animation view, so it must always match the fragment
     * actually shown.
     */
    private BaseRoomSeatFragment seatFragment;
    private RoomExamFragment examFragment;
    private ExamFragment eventFragment;
    private RoomBottomController bottomFragment;
    private ScreenMessageFragment screenFragment;
    private RoomMountAnimLayout mountLayout;
    private View widgetLayout;


    /**
     * Last gift push whose double-hit end time was positive. Only the pending-gift observer writes
     * it, and the double-hit button resends one unit of this gift per tap.
     */
    private PushGift pendingDoubleHitGift;
    private DoubleHitView doubleHitView;
    /**
     * Drag container that wraps mainLayout. Its move callbacks toggle the moving flag and close
     * the screen when a drag settles open.
     */
    private TouchLinearLayout touchLayout;
    //是否正在拖动房间UI
    boolean moving;

    AudioManager audioManager;

    /**
     * References to the red-packet dialogs that may be showing, kept so dismissRedPacketDialogs
     * can close whichever is open. Each is nulled after dismissal, so a new packet push starts
     * from a clean slate.
     */
    RedPacketRainDialog redPacketRainDialog;
    RedPacketSvgaDialog redPacketDialog;
    private RedPacketAwardDialog systemRedPacketDialog;

    /**
     * Each return to the foreground pauses room reminders, stops all effects playing through
     * EffectManager, and asks the voice engine to re-enable audio after a delay. The reminder
     * pause is cleared again in finish and onDestroy.
     */
    @Override
    public void onResume() {
        super.onResume();
        SensorsTimeTracker.getInstance().saveLoginPage(5);
        RoomReminderManager.getInstance().paused = true;

        EffectManager.getInstance().stopAll();
        VoiceEngineManager.getInstance().enableAudioDelayed(true, false);
    }

    /**
     * Leaving the foreground refreshes the engine's room manager and closes any red-packet, award
     * or no-prize dialog, plus an open LotteryActivity. A packet round is therefore not left
     * half-shown while the screen is hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        RoomEngine.getInstance().refreshRoomManager();
        dismissRedPacketDialogs();
    }



    /**
     * Written only here at construction and again in onCreate after the layout is set. Because
     * nothing else updates it, the one-second guard in onBackPressed only swallows presses made
     * just after the screen opens.
     */
    long lastBackPressTime = System.currentTimeMillis();

    /**
     * Checks run in order. First, presses within one second of creation are ignored. Next, presses
     * are ignored while the bottom controller consumes back. Then an active quiz opens the exit
     * dialog with true, and a ready gift state opens it with false. Only when neither holds does
     * the activity finish directly, without calling exitRoom.
     */
    @Override
    public void onBackPressed() {

        if (System.currentTimeMillis() - lastBackPressTime < 1000) {
            return;
        }

        if (bottomFragment != null && bottomFragment.isInterceptingBack()) {
            return;
        }

        ActiveInfo activeInfo = QuizManager.getInstance().getActiveInfo();
        boolean giftReady = GiftStateManager.getInstance().isReady();

        if (activeInfo != null) {
            showExitDialog(true);
        } else if (giftReady) {

            showExitDialog(false);

        } else {
            finish();
        }
    }


    /**
     * HomeViewModel scoped to this activity. It sends the start-live and live-contribution
     * requests, whose results come back through the observers registered in observeRoomData.
     */
    HomeViewModel viewModel;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);

        viewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

        // Tracks event id 5 on open for every room type except 3. For type 3 it tracks only when
        // the room info status is 2; other type 3 rooms track the same id later, when the
        // start-live request succeeds.
        if (RoomEngine.getInstance().getRoomType() == 3) {
            if (RoomEngine.getInstance().getRoomData().getRoomInfo().getStatus() == 2) {
                EventTracker.INSTANCE.trackWithId(5);
            }
        } else {
            EventTracker.INSTANCE.trackWithId(5);
        }

        //注册系统音量变化的广播
        registerVolumeReceiver();


        // Registered before the in-room check. If onCreate finishes early, onDestroy still runs
        // and unregisters it, so the hub never keeps a closed screen.
        RoomEventHub.getInstance().register(this);

        setContentView(R.layout.room_activity);

        lastBackPressTime = System.currentTimeMillis();

        // On KitKat and later the status bar becomes translucent with dark icons. Content would
        // then draw under it, so room_top_view is resized to exactly the status-bar height. The
        // null check allows layouts without that spacer view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setTranslucent(this);
            StatusBarUtil.setLightMode(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.getStatusBarHeight(this));
            View top = findViewById(R.id.room_top_view);
            if (top != null) {
                top.setLayoutParams(params);
            }
        }

        // A partial wake lock keeps the CPU awake for as long as this screen exists. It is
        // acquired before the in-room check, so the early-finish path also reaches the release in
        // onDestroy.
        PowerManager.WakeLock lock = ((PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE))
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "room");
        wakeLock = lock;
        if (lock != null) {
            lock.acquire();
        }

        // Without an active room the screen closes here, before any room data is read. Every step
        // below assumes getRoomData() and its room info are present.
        if (!RoomEngine.getInstance().isInRoom()) {
            finish();
            return;
        }

        // Stores the starting quality, replacing the -1 default. The room-info observer can then
        // reapply the audio mode only when the quality really changes.
        quality = RoomEngine.getInstance().getRoomData().getRoomInfo().getQuality();

        VoiceAudioHelper.applyAudioMode(this, quality);
        // Paired with unbindViewModel in onDestroy; the view-model lookups in observeRoomData and
        // releaseRoom use this activity as the key.
        RoomEngine.getInstance().bindViewModel(this);

        mainLayout = (FrameLayout) findViewById(R.id.main_layout);

        // initViews must come before initFragments and observeRoomData. The observers and
        // callbacks registered later use toolBar, doubleHitView, mountLayout and the countdown
        // views, which initViews assigns.
        initViews();
        initFragments();

        // GiftAnimManager asks giftViewProvider for a target view for each overlay gift. AnimQueue
        // is reset here and again in onDestroy, so no queued animation from an earlier screen
        // plays in this one.
        GiftAnimManager.getInstance().setViewProvider(giftViewProvider);
        AnimQueue.getInstance().reset();

        observeRoomData(this);

        showSetupRoomDialog();

        subscribePayloadEvents();

        // Exactly one widget stub is inflated, chosen by room type: type 3 gets the live widget
        // stub, and any other type gets the regular one.
        if (RoomEngine.getInstance().getRoomType() == 3) {
            // 开启直播间UI
            ViewStub stub = findViewById(R.id.room_live_widgets_stub);
            stub.inflate();
        } else {
            ViewStub stub = findViewById(R.id.room_widgets_stub);
            stub.inflate();
        }

        loadLiveContribution();
    }

    /**
     * Requests the contribution ranking only when the room detail's type is 3. The result arrives
     * through the HomeViewModel live-contribution observer, which fills the toolbar rank.
     */
    private void loadLiveContribution(){
        if (RoomEngine.getInstance().getRoomData().getRoomDetail().getRoomType() == 3) {
            viewModel.loadLiveContribution(RoomEngine.getInstance().getRoomId(), 3);
        }
    }

    /**
     * All three subscriptions go through addSubscription, so their lifetime is tied to this
     * activity's subscription list. One handles a room-switch payload, one handles a count event
     * that closes the screen, and one handles an enable event that opens the PK dialog.
     */
    private void subscribePayloadEvents() {
        addSubscription(RxBus.getInstance().toObservable(PayloadEvent.class).subscribe(new Consumer<PayloadEvent>() {
            @Override
            public void accept(PayloadEvent event) throws Exception {
                // Only payloads addressed to BaseRoomActivity's class name are handled. The
                // payload must be a boxed Long room id, because it is unboxed with a cast; a null
                // payload, or being outside a room, ends handling early.
                if (event.getName().equals(BaseRoomActivity.class.getName())) {
                    Object payload = event.getPayload();
                    if (payload == null) {
                        return;
                    }
                    if (!RoomEngine.getInstance().isInRoom()) {
                        return;
                    }
                    long newRoomId = (long) payload;
                    RoomInfo mRoomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
                    // Only a different room id triggers a switch: this screen closes with a
                    // bottom-out transition, then the join-loading screen starts for the new id.
                    // For example, current room 100 and payload 200 finish this screen and join
                    // 200. Payload 100, or missing room info, does nothing.
                    if (mRoomInfo != null && mRoomInfo.getRoomId() != newRoomId) {
                        finish();

                        HyAudioRoomActivity.this.overridePendingTransition(0, R.anim.activity_bottom_out);

                        HyRoomJoinLoadingActivity.join(HyAudioRoomActivity.this, newRoomId);
                    }
                }
            }
        }));

        addSubscription(RxBus.getInstance().toObservable(CountEvent.class).subscribe(new Consumer<CountEvent>() {
            @Override
            public void accept(CountEvent event) throws Exception {
                if (event.getCount() == CountEvent.MODE_MULTI) {
                    finish();
                }
            }
        }));

        addSubscription(RxBus.getInstance().toObservable(EnableEvent.class).subscribe(new Consumer<EnableEvent>() {
            @Override
            public void accept(EnableEvent event) throws Exception {
                // Ignored while the PK widget is missing or disabled; initViews disables it for
                // room type 3. Otherwise, after 300 ms, the widget's own click handler runs,
                // opening the PK dialog, and only then is the event marked handled.
                if (pk2Widget == null || !pk2Widget.isEnabled()) {
                    return;
                }
                pk2Widget.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pk2Widget.callOnClick();
                        event.handle();
                    }
                },300);
            }
        }));
    }

    /**
     * Every finish path passes through here. It clears the reminder pause set in onResume and
     * removes the default exit animation. Callers that want a transition set it right after
     * finish, as the room-switch path does.
     */
    @Override
    public void finish() {
        super.finish();

        RoomReminderManager.getInstance().paused = false;

        overridePendingTransition(0, 0);
    }

    /**
     * Tears down, in this order, what onCreate and observeRoomData set up. releaseRoom runs before
     * super.onDestroy. After that come the event hub, sound player, animation managers, view-model
     * binding, PK listener, pending menu callback, volume receiver, PK dialog, wake lock and popup
     * menu.
     */
    @Override
    protected void onDestroy() {
        releaseRoom();
        super.onDestroy();
        RoomEventHub.getInstance().unregister(this);

        SoundPlayer.getInstance().release();
        GiftAnimManager.getInstance().reset();
        AnimQueue.getInstance().reset();
        RoomEngine.getInstance().unbindViewModel(this);
        PkManager.getInstance().removeListener(roomChangeListener);
        handler.removeCallbacks(hideMenuRunnable);

        // The receiver is registered unconditionally near the start of onCreate, so it is
        // registered whenever this runs, including after an early finish.
        unregisterReceiver(volumeReceiver);
        if(dialog!=null){
            dialog.dismissDialog();
            dialog = null;
        }
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
        dismissMenu();
        RoomReminderManager.getInstance().paused = false;
    }


    /**
     * Wires toolbar taps to the two member lists and the settings popup. It then sizes the toolbar
     * background to action-bar height plus status-bar height plus 12 dp; for example, 56 dp + 24
     * dp + 12 dp gives a 92 dp band. The background is sized even when the toolbar view is absent.
     */
    private void initToolBar() {
        toolBar = (RoomToolBar) findViewById(R.id.toolbar);
        if (toolBar != null) {
            toolBar.setOnMembersClickListener(this::onMembersClick);
            toolBar.setOnLiveMembersClickListener(this::onLiveMembersClick);
            toolBar.setOnMenuClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showMenu(toolBar.getMenuView());
                }
            });
        }
        int height = UiUtils.getThemeDimensionPixelOffset(this, R.attr.actionBarSize) + UiUtils.getStatusBarHeight(this) + UiUtils.dp2px(this, 12);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        findViewById(R.id.toolbar_bg).setLayoutParams(params);
    }

    private void onMembersClick(View v) {
        openOnlineMembers();
    }

    private void onLiveMembersClick(View v) {
        openLiveMembers();
    }

    /**
     * Mic modes 1, 2 and 3 open the member list with a mode argument of 1, and any other mic mode
     * passes 0. Request code 1101 brings the picked user and a status flag back to
     * onActivityResult, which turns them into a mic limit.
     */
    private void openOnlineMembers() {
        if (!RoomEngine.getInstance().isInRoom()) {
            return;
        }
        AnalyticsTracker.getInstance().trackClick("MINE_ONLINE_MEMBER");
        int micMode = RoomEngine.getInstance().getMicMode();
        RoomInfo mRoomInfo = RoomEngine.getInstance().getRoomData().getRoomDetail().getRoomInfo();
        if (micMode == 1 || micMode == 2 || micMode == 3) {
            RoomMemberActivity2.start(this, mRoomInfo.getRoomId(), 1, 1101);
        } else {
            RoomMemberActivity2.start(this, mRoomInfo.getRoomId(), 0, 1101);
        }
    }

    /**
     * Mirrors openOnlineMembers but opens the live member screen. It uses the same analytics key,
     * the same mic-mode split and the same 1101 result path.
     */
    private void openLiveMembers() {
        if (!RoomEngine.getInstance().isInRoom()) {
            return;
        }
        AnalyticsTracker.getInstance().trackClick("MINE_ONLINE_MEMBER");
        int micMode = RoomEngine.getInstance().getMicMode();
        RoomInfo mRoomInfo = RoomEngine.getInstance().getRoomData().getRoomDetail().getRoomInfo();
        if (micMode == 1 || micMode == 2 || micMode == 3) {
            RoomMemberLiveActivity.start(this, mRoomInfo.getRoomId(), 1, 1101);
        } else {
            RoomMemberLiveActivity.start(this, mRoomInfo.getRoomId(), 0, 1101);
        }
    }

    /**
     * Overlay views for the start-live countdown. onRoomStartLive shows them, updates the digit
     * each tick, then hides them and sends the start-live request.
     */
    TextView countDownText;
    LinearLayout countDownBg;

    private FrameLayout guiView;

    private void initViews() {
        initToolBar();
        initDoubleHitView();

        // moving gates the gift, game, notice and red-packet observers and the red-packet
        // settlement callback. It is true only between a drag start and the drag's settle.
        moving = false;

        widgetLayout = findViewById(R.id.widget_layout);
        guiView = findViewById(R.id.gui_view);

        touchLayout = findViewById(R.id.touch_layout);
        touchLayout.setView(mainLayout);
        // Settling open means the room UI was dragged away, so the screen finishes. Settling
        // closed just ends the drag state.
        touchLayout.setOnMoveListener(new TouchLinearLayout.OnMoveListener() {
            @Override
            public void onMoveStart() {
                moving = true;
            }

            @Override
            public void onSettleClosed() {
                moving = false;
            }

            @Override
            public void onSettleOpen() {
                moving = false;
                finish();
            }
        });

        pk2Widget = findViewById(R.id.pk2_widget);
        // Any PK dialog already open is dismissed first, so the dialog field tracks only one. A
        // null card update from the dialog hides the widget, and tapping a user in it opens the
        // user card.
        pk2Widget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(dialog!=null){
                    dialog.dismissDialog();
                    dialog = null;
                }
                dialog = new UserPk2Dialog();

                dialog.showDialog(getSupportFragmentManager(), new UserPk2Dialog.PkDialogListener() {
                    @Override
                    public void onCardUpdate(PK2CardInfo card) {
                        if (card == null) {
                            pk2Widget.hide();
                        }
                    }

                    @Override
                    public void onUserClick(BaseInfo userInfo) {
                        showUserCard(userInfo);
                    }
                });
            }
        });

        mountLayout = (RoomMountAnimLayout) findViewById(R.id.room_mount_layout);
        // Runs once and then removes itself, because the message area's screen position is known
        // only after the first layout. The mount animation is pinned to the bottom with a margin
        // of screen height minus the message area's top, so it sits just above that area. With a
        // 2000 px screen and messages starting at 1400 px, the margin is 600 px.
        mountLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mountLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                FrameLayout.LayoutParams mountLayoutparams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                float messageTop = ViewUtils.getAbsoluteTop(((Activity) getContext2()).findViewById(R.id.screen_message_layout));
                mountLayoutparams.bottomMargin = (int) (UiUtils.getScreenHeight(getContext2()) - messageTop);
                mountLayoutparams.gravity = Gravity.BOTTOM;

                mountLayout.setLayoutParams(mountLayoutparams);
            }
        });

        countDownBg = findViewById(R.id.ll_count_down_bg);
        countDownText = findViewById(R.id.tv_count_down);
        countDownText.setTypeface(FontManager.getInstance().getFuturaFont(this));

        // The EnableEvent handler checks this same enabled flag, so for room type 3 neither a
        // widget tap nor a bus event opens the PK dialog.
        if (RoomEngine.getInstance().getRoomType() == 3) {
            pk2Widget.setEnabled(false);
        } else {
            pk2Widget.setEnabled(true);
        }
    }

    /**
     * -1 until onCreate reads the room's quality. Afterwards it holds the last value applied
     * through VoiceAudioHelper.
     */
    private int quality = -1;
    /**
     * The single PK dialog instance. It is replaced on each widget tap and dismissed in onDestroy.
     */
    private UserPk2Dialog dialog = null;

    /**
     * Reuses SeatOptionsDialog as a user card for people tapped in the PK dialog. Only two
     * callbacks act: onRemove opens the user's account screen when a user is present, and
     * onSeatLeave records a click and opens the gift dialog for that user.
     */
    private void showUserCard(BaseInfo userInfo) {
        int channel = RoomEngine.getInstance().getRoomData().getRoomInfo().getChannel();
        SeatOptionsDialog seatOptionDialog = new SeatOptionsDialog();
        seatOptionDialog.setup(channel, userInfo, null, new SeatOptionsDialog.SeatOptionsListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismissed() {

            }

            @Override
            public void onOptionSelected(me.kareluo.ui.OptionMenu option) {

            }

            @Override
            public void onRemove() {
                if (userInfo != null) {
                    HyAccountActivity.start(getActivity(), userInfo);
                }
            }

            @Override
            public void onSeatLeave() {
                AnalyticsTracker.getInstance().trackClick("MINE_SEND_GIFT");
                sendGift(userInfo);
            }
        });
        seatOptionDialog.show2(getSupportFragmentManager());
    }

    /**
     * Opens the single-receiver gift dialog for the current room. A null user returns after the
     * dialog object is built but before it is shown. Sent gifts and package items are forwarded to
     * RoomEngine with a null callback.
     */
    private void sendGift(BaseInfo userinfo) {
        if (!RoomEngine.getInstance().isInRoom()) {
            return;
        }
        RoomInfo mRoomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
        GiftSendDialog giftSendDialog = new GiftSendDialog();
        if (userinfo == null) {
            return;
        }
        giftSendDialog.showSingle(getSupportFragmentManager(), mRoomInfo.getRoomId(), userinfo, new GiftSendDialog.SendCallback() {
            @Override
            public void onGiftSent(long roomId, boolean status, List<BaseInfo> receivers, GiftInfo gift, int count) {
                RoomEngine.getInstance().sendGiftByType(status, receivers, gift, count, null);
            }

            @Override
            public void onPackageSent(long roomId, boolean status, List<BaseInfo> receivers, PackageInfo pack, int count) {
                RoomEngine.getInstance().sendPackageGiftByType(status, receivers, pack, count, null);
            }
        });
    }

    /**
     * Sets up the double-hit button, which resends the pending gift one unit per tap. Taps under
     * 100 ms apart are dropped, and the button hides itself when its progress countdown finishes.
     */
    private void initDoubleHitView() {
        doubleHitView = findViewById(R.id.double_hit_view);
        doubleHitView.setCornerRadius(80);
        doubleHitView.setThickness(8);
        doubleHitView.setOnClickListener(new View.OnClickListener() {
            // Starts at 0 for this listener, so the first tap always passes the 100 ms check.
            long lastClickTime;

            @Override
            public void onClick(View view) {
                long time = System.currentTimeMillis();
                if (time - lastClickTime < 100) {
                    return;
                }
                lastClickTime = time;
                if (pendingDoubleHitGift == null) {
                    return;
                }
                GiftMessage message = pendingDoubleHitGift.getGiftMessage();
                long roomId = pendingDoubleHitGift.getRoomId();
                int targetType = pendingDoubleHitGift.getTargetType();
                List<BaseInfo> receivers = pendingDoubleHitGift.getReceivers();

                if (message == null) {
                    return;
                }

                // Rebuilds the send from the pending push. It keeps the same room, target type and
                // receivers, reads the package flag as isPackage equal to 1, and always sends a
                // count of 1.
                RoomEngine.getInstance().sendGiftInternal(roomId, targetType, receivers, message.getIsPackage()
                        == 1, message.getGiftType(), message.getGiftId(), message.getGiftName(), message.getUrl(), message.getPrice(), 1, null);
            }
        });
        doubleHitView.setProgressListener(new RectangleProgressView.ProgressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int second, float millisecond) {
            }

            @Override
            public void onFinish() {
                doubleHitView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Adds all five fragments in one transaction. screenFragment's listener passes the exam and
     * event icons from the active fragment it reports to examFragment and eventFragment, which are
     * created before the listener is attached.
     */
    private void initFragments() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        seatFragment = createSeatFragment();
        examFragment = new RoomExamFragment();
        eventFragment = new ExamFragment();
        bottomFragment = new RoomBottomController();
        screenFragment = new ScreenMessageFragment();
        screenFragment.setActiveListener(new ScreenMessageFragment.OnActiveFragmentListener() {
            @Override
            public void onActiveFragment(RoomActiveFragment fragment) {
                examFragment.setCounterView(fragment.getExamIcon());
                eventFragment.setCounterView(fragment.getEventIcon());
            }
        });

        fragmentTransaction.replace(R.id.seat_list_layout, seatFragment);
        fragmentTransaction.replace(R.id.screen_message_layout, screenFragment);
        fragmentTransaction.replace(R.id.bottom_layout, bottomFragment);
        fragmentTransaction.replace(R.id.exam_layout, examFragment);
        fragmentTransaction.replace(R.id.event_layout, eventFragment);

        fragmentTransaction.commit();
    }

    /**
     * Type 3 rooms get PkSeatFragment when the room's PK card has status 3 or 4, and
     * SingSeatFragment otherwise, including when there is no card. All other room types get
     * SeatListFragment. roomChangeListener applies the same status test on later PK changes.
     */
    private BaseRoomSeatFragment createSeatFragment() {
        RoomData mRoomData = RoomEngine.getInstance().getRoomData();
        if (RoomEngine.getInstance().getRoomType() == 3) {
            PK2CardInfo pkCardInfo = mRoomData.getPk2Card();
            if (pkCardInfo != null && (pkCardInfo.getPkStatus() == 3 || pkCardInfo.getPkStatus() == 4)) {
                return new PkSeatFragment();
            } else {
                return new SingSeatFragment();
            }
        } else {
            return new SeatListFragment();
        }
    }

    /**
     * Only commits the swap. Callers must also assign seatFragment, or findSeatAnimView will keep
     * looking in the old fragment.
     */
    private void replaceSeatFragment(BaseRoomSeatFragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        fragmentTransaction.replace(R.id.seat_list_layout, fragment);

        fragmentTransaction.commit();
    }

    /**
     * The no-prize tips dialog. showNoPrizeDialog replaces it on each call, and
     * dismissRedPacketDialogs closes and clears it.
     */
    private TipsDialog luckyDialog;


    /**
     * Most room streams use observeForever, which is not tied to this activity's lifecycle. The
     * notice stream, the room live-contribution stream and the two HomeViewModel results use
     * lifecycle-bound observe instead.
     */
    private void observeRoomData(FragmentActivity activity) {
        RoomViewModel roomViewModel = RoomEngine.getInstance().getRoomViewModel(activity);
        //房间信息回调
        roomViewModel.getRoomInfo().observeForever(new Observer() {
            @Override
            public void onChanged(Object o) {
                onRoomQualityChanged((RoomInfo) o);
            }

            // Reads quality from RoomEngine's current data rather than from the pushed RoomInfo.
            // The audio mode is reapplied only on a change: stored 1 and new 2 stores and applies
            // 2, while stored 2 and new 2 applies nothing. VIP seats reload on every room-info
            // update regardless.
            public void onRoomQualityChanged(RoomInfo roomInfo) {
                int quality = RoomEngine.getInstance().getRoomData().getRoomInfo().getQuality();
                if (HyAudioRoomActivity.this.quality != quality) {
                    HyAudioRoomActivity.this.quality = quality;

                    VoiceAudioHelper.applyAudioMode(HyAudioRoomActivity.this, quality);
                }
                VipSeatManager.getInstance().loadVips(roomInfo);
            }
        });

        roomViewModel.getGiftPush().observeForever(new Observer() {
            private GiftBoxDialog giftBoxDialog;

            @Override
            public void onChanged(Object o) {
                onGift((PushGift) o);
            }

            // Drops pushes while the screen is closing or being dragged. Gift type 1 plays on the
            // receiver's seat. Type 2 plays as an overlay unless the room type is 1, and other
            // types play nothing. A box in the push opens GiftBoxDialog only when none is showing.
            // Closing it clears the field and shows the open-time dialog, and tapping the box
            // reports the gift.
            public void onGift(PushGift push) {
                if (isActivityDestroyed() || isFinishing() || moving) {
                    return;
                }

                if (push == null) {
                    return;
                }

                GiftMessage message = push.getGiftMessage();
                Log.e("audio_room", "房间类型为" + RoomEngine.getInstance().getRoomType());
                if (message.getGiftType() == 1) {
                    playGiftAnim(push);
                } else if (message.getGiftType() == 2 && RoomEngine.getInstance().getRoomType() != 1) {
                    playGiftOverlay(push);
                }

                GiftBoxInfo boxInfo = push.getBoxInfo();
                if (boxInfo != null && giftBoxDialog == null) {
                    giftBoxDialog = new GiftBoxDialog();
                    giftBoxDialog.showGiftBox(getSupportFragmentManager(), boxInfo, new GiftBoxDialog.GiftBoxListener() {
                        @Override
                        public void onDismissed() {
                            giftBoxDialog = null;
                            OpenTimeDialogHelper.showOpenTimeDialog(HyAudioRoomActivity.this, getSupportFragmentManager());
                        }

                        @Override
                        public void onBoxClicked() {
                            RoomEngine.getInstance().reportGift(push);
                        }
                    });
                }
            }
        });

        roomViewModel.getGamePush().observeForever(new Observer() {
            @Override
            public void onChanged(Object o) {
                onGame((PushGame) o);
            }

            // Same closing and drag guard as the gift observer. The result animation then plays on
            // the player's seat, if one is found.
            public void onGame(PushGame push) {
                if (isActivityDestroyed() || isFinishing() || moving) {
                    return;
                }
                playGameResult(push);
            }
        });

        roomViewModel.getNoticePush().observe(activity, new Observer() {
            @Override
            public void onChanged(Object o) {
                onNotice((PushNotice) o);
            }

            // Notices are also skipped while closing or dragging. Otherwise they are handed to
            // GiftAnimManager with the activity as context.
            public void onNotice(PushNotice push) {
                if (isActivityDestroyed() || isFinishing() || moving) {
                    return;
                }
                GiftAnimManager.getInstance().addNotice(activity, push);
            }
        });

        roomViewModel.getPendingGiftPush().observeForever(new Observer() {
            @Override
            public void onChanged(Object o) {
                onDoubleHit((PushGift) o);
            }

            // Has no closing or drag guard, and the push must be non-null. A positive end time
            // shows the button with the gift icon and passes the end time in whole seconds as
            // progress; for example, 5800 becomes 5. Zero or a negative value hides the button.
            public void onDoubleHit(PushGift push) {
                if (push.getDoubleHitEndTime() > 0) {
                    pendingDoubleHitGift = push;
                    doubleHitView.setImageUrl(push.getGiftMessage().getUrl());
                    doubleHitView.setVisibility(View.VISIBLE);

                    int sec = (int) (push.getDoubleHitEndTime() / 1000);
                    doubleHitView.setProgress(sec);
                } else {
                    doubleHitView.setVisibility(View.GONE);
                }
            }
        });

        roomViewModel.getRedPackage().observeForever(new Observer() {
            @Override
            public void onChanged(Object o) {
                onRedPacket((SystemRedPackageInfo) o);
            }


            // Writes a clone with status 4 into RoomEngine's room state instead of changing the
            // pushed object. If clone returns null, the state is left as it was.
            final void markRedPacketClosed(SystemRedPackageInfo red) {
                SystemRedPackageInfo newPacket = red.clone();
                if (newPacket != null) {
                    newPacket.setStatus(4);
                    RoomEngine.getInstance().getRoomState().setRedPackage(newPacket);
                }
            }

            // Acts only on pushes with a positive active id and status 3. Type 1 opens the rain
            // dialog and type 2 the SVGA dialog, after any open packet dialogs are closed. When
            // packets are disabled in preferences, the packet is marked closed and a toast appears
            // instead. A finished dialog marks the packet closed and settles it; a type 2 timeout
            // marks it closed and shows the no-prize tips.
            public void onRedPacket(SystemRedPackageInfo red) {
                if (isActivityDestroyed() || isFinishing() || moving) {
                    return;
                }

                if (red == null) {
                    return;
                }
                int redType = red.getType();
                long redActiveId = red.getActiveId();
                int redStatus = red.getStatus();
                if (redType == 1 && redActiveId > 0 && redStatus == 3) {//红包雨
                    dismissRedPacketDialogs();
                    if (AppPreferences.getInstance().isRedPacketDisabled()) {
                        markRedPacketClosed(red);
                        ToastUtils.showLong("红包雨已关闭，在我的-设置中恢复哦");
                    } else {
                        LogUtil.debug("红包雨", "show RedPacketsDialog");
                        redPacketRainDialog = new RedPacketRainDialog();
                        redPacketRainDialog.show(getSupportFragmentManager(), red, new RedPacketRainDialog.Listener() {
                            @Override
                            public void onDismissed(SystemRedPackageInfo red) {
                                dismissRedPacketDialogs();
                            }

                            @Override
                            public void onFinished(SystemRedPackageInfo red) {
                                markRedPacketClosed(red);
                                settleRedPacket(red, null);
                            }
                        });
                    }
                } else if (redType == 2 && redActiveId > 0 && redStatus == 3) {//福袋
                    dismissRedPacketDialogs();
                    if (AppPreferences.getInstance().isRedPacketDisabled()) {
                        markRedPacketClosed(red);
                        ToastUtils.showLong("福袋已关闭，在我的-设置中恢复哦");
                    } else {
                        redPacketDialog = new RedPacketSvgaDialog();
                        redPacketDialog.show(getSupportFragmentManager(), red, new RedPacketSvgaDialog.Listener() {
                            @Override
                            public void onDismissed(SystemRedPackageInfo red) {
                                dismissRedPacketDialogs();
                            }

                            @Override
                            public void onFinished(SystemRedPackageInfo red) {
                                markRedPacketClosed(red);
                                settleRedPacket(red, null);
                            }

                            @Override
                            public void onTimeout(SystemRedPackageInfo red) {
                                markRedPacketClosed(red);
                                showNoPrizeDialog();
                            }
                        });
                    }
                }

            }
        });

        // Hands each mount push to playIfIdle along with its URL, description and background
        // colour.
        roomViewModel.getMount().observeForever(new Observer() {
            @Override
            public void onChanged(Object o) {
                onMount((RoomMount) o);
            }

            public void onMount(RoomMount mount) {
                mountLayout.playIfIdle(mount.getMountUrl(), mount.getDesc(), mount.getBgColor());
            }
        });

        // Every effect pair is queued on GiftAnimManager with this activity. There is no closing
        // or drag check at this point.
        roomViewModel.getAnimation().observeForever(new Observer() {
            @Override
            public void onChanged(Object o) {
                onAnimEffect((EffectPair) o);
            }

            public void onAnimEffect(EffectPair pair) {
                GiftAnimManager.getInstance().enqueueGift(HyAudioRoomActivity.this, pair);
            }
        });


        // A successful start-live request tracks id 5, covering the type 3 rooms that onCreate did
        // not track. Failures show the error message as a toast.
        viewModel.getStartLive().observe(this, new ResultObserver<RetRoomStartLive>() {
            @Override
            public void onSuccess(RetRoomStartLive result) {
                LogUtil.info("RoomActivity", "getRetRoomStartLive onValueChangeSucc.....");

                EventTracker.INSTANCE.trackWithId(5);
            }

            @Override
            public void onError(ErrorInfo error) {
                super.onError(error);
                ToastUtils.show(error.getMessage() + "");
            }
        });

        // Every ToggleEvent on the bus goes to onRoomStartLive, which acts only when the toggle is
        // checked.
        addSubscription(RxBus.getInstance().toObservable(ToggleEvent.class).subscribe(event -> onRoomStartLive(event)));


        // Result of the request made in loadLiveContribution. The room view model's own
        // contribution stream, observed further down, feeds the same updateLiveContribution.
        viewModel.getLiveContribution().observe(this, new ResultObserver<RetRoomLiveContribution>() {
            @Override
            public void onSuccess(final RetRoomLiveContribution result) {
                updateLiveContribution(result);
            }

            @Override
            public void onError(ErrorInfo error) {
                super.onError(error);
                ToastUtils.show(error.getMessage());
            }
        });

        roomViewModel.getMemberChange().observeForever(new Observer() {
            @Override
            public void onChanged(Object o) {
                onMemberChange((MemberChangeInfo) o);
            }

            // While in the room, every change refreshes userTotal, which later drives the end-live
            // confirmation text. A state 1 change that carries a user and a non-empty VIP dress
            // URL also queues an entrance animation for that user.
            public void onMemberChange(MemberChangeInfo memberChangeInfo) {
                if (!RoomEngine.getInstance().isInRoom()) {
                    return;
                }

                userTotal = memberChangeInfo.getUserTotal();

                BaseInfo userInfo = memberChangeInfo.getBaseInfo();
                if (userInfo != null && memberChangeInfo.getState() == 1) {
                    if (!TextUtils.isEmpty(memberChangeInfo.getVip2DressUrl()))
                        AnimQueue.getInstance().enqueue(HyAudioRoomActivity.this, new SenderTextPair(userInfo, memberChangeInfo.getVip2DressUrl()));
                }

                LogUtil.info("RoomActivity", "房间人员变更....." + userTotal);
            }
        });

        roomViewModel.getLiveContribution().observe(activity, new Observer() {
            @Override
            public void onChanged(Object o) {
                onContribution((RetRoomLiveContribution) o);
            }

            public void onContribution(final RetRoomLiveContribution result) {
                if (!RoomEngine.getInstance().isInRoom()) {
                    return;
                }

                updateLiveContribution(result);
            }
        });


        // Added here and removed in onDestroy. PK state changes reach roomChangeListener only
        // while this screen exists.
        PkManager.getInstance().addListener(roomChangeListener);

    }

    /**
     * Only a checked toggle starts the countdown; an unchecked one does nothing. The overlay is
     * made clickable and focusable, so it takes touches meant for the room beneath during the 3 s
     * countdown. The label rounds the remaining time up: 2500 ms shows 3 and 500 ms shows 1. On
     * finish the overlay hides and the start-live request is sent.
     */
    private void onRoomStartLive(ToggleEvent event) throws Exception {
        if (event.isChecked()) {
            countDownText.setVisibility(View.VISIBLE);
            countDownBg.setVisibility(View.VISIBLE);
            countDownBg.setFocusable(true);
            countDownBg.setClickable(true);
            new CountdownTimer(3000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    countDownText.setText((millisUntilFinished / 1000 + 1) + "");
                }

                @Override
                public void onFinish() {
                    countDownText.setVisibility(View.GONE);
                    countDownBg.setVisibility(View.GONE);
                    countDownBg.setFocusable(false);
                    countDownBg.setClickable(false);
                    viewModel.loadStartLive();
                }
            }.start();

        }
    }

    /**
     * Runs first in onDestroy. It does nothing when the engine returns no view model for this
     * activity.
     */
    private void releaseRoom() {
        RoomViewModel roomViewModel = RoomEngine.getInstance().getRoomViewModel(this);
        if (roomViewModel != null) {
            roomViewModel.observeAll(this);
        }
    }

    /**
     * Shows at most the first three users, so a five-entry list displays entries 0 to 2. UserList
     * must be non-null. Tapping an entry posts a UserInfoEvent instead of opening anything here.
     */
    private void updateLiveContribution(final RetRoomLiveContribution msg) {
        toolBar.showLiveRank((msg.UserList.size() > 3 ? msg.UserList.subList(0, 3) : msg.UserList), info -> postSelectedUser(info));
    }

    private static void postSelectedUser(BaseInfo baseInfo) {
        RxBus.getInstance().post(new UserInfoEvent(baseInfo));
    }

    /**
     * Shows a loading dialog and asks RoomEngine to leave the room. On success it hides the dialog
     * and finishes, unless already finishing. On failure it hides the dialog and toasts the error
     * code, and the screen stays open.
     */
    private void exitRoom() {
        showLoadingDialog(getString(R.string.room_loading_exit));
        RoomEngine.getInstance().exitRoomById(new SocketCallback<Long>() {

            @Override
            public void onSuccess(Long result) {
                LogUtil.debug("audio_room", "doExitRoom succeed:" + result);

                hideProgressDialog();

                if (!isFinishing()) {
                    finish();
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                LogUtil.debug("audio_room", "doExitRoom error:" + error.toString());

                hideProgressDialog();

                ToastUtils.show("quit party failed:" + error.getCode());
            }
        });
    }

    /**
     * Returns null when there is no seat fragment or the user has no seat layout in it. Callers
     * differ on null: seat gift animations are skipped, while giftViewProvider falls back to the
     * toolbar.
     */
    private AnimEffectView findSeatAnimView(long userId) {
        if (seatFragment == null) {
            return null;
        }
        SquareSeatLayout seatLayout = seatFragment.getSeatLayout(userId);
        if (seatLayout != null) {
            return seatLayout.getAnimEffectView();
        }
        return null;
    }

    /**
     * 动画礼物
     */
    private void playGiftAnim(PushGift gift) {
        // The receiver must be non-null. Only a receiver with a seat view gets the emotion
        // animation, and the status callback is ignored.
        BaseInfo receiver = gift.getReceiver();
        GiftMessage message = gift.getGiftMessage();

        AnimEffectView effectView = findSeatAnimView(receiver.getHyId());
        if (effectView != null) {
            EnterAnimManager.getInstance().playEmotionAnim(this, effectView, message.getGiftId(), new AnimCallback() {
                @Override
                public void onStatus(int status) {

                }
            });
        }
    }

    /**
     * 浮层礼物
     */
    private void playGiftOverlay(PushGift gift) {
        GiftAnimManager.getInstance().playGift(this, gift);
    }

    /**
     * 游戏结果动画
     */
    private void playGameResult(final PushGame game) {
        final BaseInfo baseInfo = game.getBaseInfo();
        AnimEffectView effectView = findSeatAnimView(baseInfo.getHyId());
        GameAnimManager.getInstance().playGameAnimForResults(this, effectView, game.getGameId(), java.util.Arrays.stream(game.getResult().split(",")).mapToInt(Integer::parseInt).toArray(), new AnimCallback() {
            @Override
            public void onStatus(int status) {
                // Once the animation reports status 1 while still in the room, a push-gift room
                // message carrying the game is sent. Direct is 2 when the player is someone other
                // than the logged-in user, and 1 otherwise, including when nobody is logged in.
                if (!RoomEngine.getInstance().isInRoom()) {
                    return;
                }
                int direct = 1;
                if (status == 1) {
                    RoomEngine.getInstance().getRoomData();

                    RoomMessage msg = new RoomMessage();
                    msg.setType(RoomMessage.TYPE_PUSH_GIFT);
                    if (RoomRecyclable.getInstance().getStarStampsObj() != null && game.getStarStampInfo() != null) {
                        msg.setStarStampInfo(game.getStarStampInfo());
                    }
                    UserInfo self = LoginManager2.UserInfoWrapper.getUserInfo();
                    msg.setDirect(self != null && baseInfo.getUid() != self.getUid() ? 2 : direct);
                    msg.setExtend(game);
                    msg.setBaseInfo(game.getBaseInfo());
                    msg.setMessage("游戏播放完成");
                    RoomEngine.getInstance().sendRoomMessage(msg);
                }
            }
        });
    }

    /**
     * Shows nothing when outside a room or logged out. The owner sees the quit-party dialog and
     * anyone else the quit-group dialog. Both confirm through exitRoom, and self is passed on
     * unchanged. The room info owner must be non-null.
     */
    private void showExitDialog(boolean self) {
        if (!RoomEngine.getInstance().isInRoom()) {
            return;
        }

        UserInfo userInfo = LoginManager2.UserInfoWrapper.getUserInfo();
        if (userInfo == null) {
            return;
        }

        boolean isRoomOwner = userInfo.getUid() == RoomEngine.getInstance().getRoomData().getRoomInfo().getOwner().getUid();

        if (isRoomOwner) {
            CommonDialogs.showQuitPartyDialog(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitRoom();
                }
            }, self);
        } else {
            CommonDialogs.showQuitGroupDialog(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitRoom();
                }
            }, self);
        }
    }

    /**
     * Latest member count from member-change pushes, 0 until the first one arrives. The end-live
     * tip subtracts one, so 4 gives "3 other people".
     */
    private int userTotal;

    /**
     * Requests settlement only while the screen is visible. The callback re-checks room,
     * lifecycle, drag state and visibility, because any of them may have changed while waiting. A
     * null or empty award list shows the no-prize tips; otherwise the award dialog appears. Errors
     * toast and notify the listener if one was given, and both callers here pass null.
     */
    private void settleRedPacket(SystemRedPackageInfo red, final RedPacketAwardDialog.Listener listener) {
        if (!isVisible()) {
            return;
        }
        RedPacketsManager.getInstance().settleSystemRedPackage(red.getActiveId(), red.getType(), new ResultCallback<List<SystemRedPackageAwardNode>>() {
            @Override
            public void onResult(final List<SystemRedPackageAwardNode> awards) {
                if (!RoomEngine.getInstance().isInRoom()) {
                    return;
                }
                if (isActivityDestroyed() || isFinishing() || moving || !isVisible()) {
                    return;
                }

                if (awards == null || awards.isEmpty()) {
                    showNoPrizeDialog();
                } else {
                    systemRedPacketDialog = new RedPacketAwardDialog();
                    systemRedPacketDialog.setAwards(awards, "");
                    systemRedPacketDialog.show(getSupportFragmentManager(), listener);
                }
            }

            @Override
            public void onError(String reason) {
                ToastUtils.show(reason);
                if (listener != null) {
                    listener.onAwardClosed();
                }
            }
        });
    }

    /**
     * Each call creates a new tips dialog and overwrites the field. Confirming dismisses whichever
     * dialog the field holds at that moment.
     */
    final void showNoPrizeDialog() {
        luckyDialog = new TipsDialog();
        View contentView = View.inflate(HyAudioRoomActivity.this, R.layout.room_luck_no_draw, null);
        luckyDialog.setContent("没中奖，好忧伤", "好吧", contentView);
        luckyDialog.show(getSupportFragmentManager(), new TipsDialog.Listener() {
            @Override
            public void onConfirm() {
                if (null != luckyDialog)
                    luckyDialog.dismissDialog();
            }

            @Override
            public void onDismissed() {

            }
        });
    }

    /**
     * Closes and clears the award, SVGA, rain and no-prize dialogs, then finishes any open
     * LotteryActivity. It runs before a new packet dialog opens, when a packet dialog is
     * dismissed, and in onPause.
     */
    final void dismissRedPacketDialogs() {

        if (systemRedPacketDialog != null) {
            systemRedPacketDialog.dismissDialog();
            systemRedPacketDialog = null;
        }

        if (redPacketDialog != null) {
            redPacketDialog.dismissDialog();
            redPacketDialog = null;
        }

        if (redPacketRainDialog != null) {
            redPacketRainDialog.dismissDialog();
            redPacketRainDialog = null;
        }

        if (null != luckyDialog) {
            luckyDialog.dismissDialog();
            luckyDialog = null;
        }

        ActivityLifecycleHelper.finishActivity(LotteryActivity.class);
    }


    /**
     * Only the room owner sees the guide, and only when the room's channel is 0 or less.
     * Confirming updates the name. A type pick is sent in updateRoomInfo's fifth argument, the
     * same slot the channel picker fills. The guide's dismiss callback exits the room.
     */
    private void showSetupRoomDialog() {
        if (!RoomEngine.getInstance().isInRoom()) {
            return;
        }

        UserInfo userInfo = LoginManager2.UserInfoWrapper.getUserInfo();
        if (userInfo == null) {
            return;
        }

        Long userId = userInfo.getUid();

        RoomData mRoomData = RoomEngine.getInstance().getRoomData();
        if (mRoomData.getRoomInfo().getOwner().getUid() != userId) {
            return;
        }

        String name = mRoomData.getRoomInfo().getName();
        int channel = mRoomData.getRoomInfo().getChannel();
        if (channel <= 0) {
            GuideDialog dialog = new GuideDialog();
            dialog.show(getSupportFragmentManager(), name, channel, new GuideDialog.GuideDialogListener() {
                @Override
                public void onConfirm(String name) {
                    RoomEngine.getInstance().updateRoomInfo(name, null, null, -1, -1, -1, -1);
                }

                @Override
                public void onTypeSelected(int roomType) {
                    RoomEngine.getInstance().updateRoomInfo(null, null, null, -1, roomType, -1, -1);
                }

                @Override
                public void onDismissed() {
                    exitRoom();
                }
            });
        }
    }

    /**
     * hideMenuRunnable only calls the activity's onMenuHidden, which has an empty body. onDestroy
     * removes any pending post of it from the handler.
     */
    private Handler handler = new Handler();
    private Runnable hideMenuRunnable = new Runnable() {
        @Override
        public void run() {
            onMenuHidden();
        }
    };

    private PopupWindow menuPopup;

    private void onMenuHidden() {
    }

    /**
     * Overwritten with the list the channel select dialog returns, and sent to updateRoomUsers at
     * the same moment.
     */
    private List<Long> selectedUserIds = new ArrayList<>();

    /**
     * Dismisses any previous popup first, so only one menu exists. The popup is three quarters of
     * the screen width and three fifths of its height; for example, 1080×2000 px gives 810×1200
     * px. It closes on outside touches, takes focus, and is shown below the anchor, shifted 82 dp
     * left and 6 dp up.
     */
    private void showMenu(View parentView) {
        dismissMenu();
        menuPopup = new PopupWindow(getContext2());
        View menuView = View.inflate(getContext2(), R.layout.room_lift_menu_layout, null);
        RoomSettingLayout roomSettingLayout = menuView.findViewById(R.id.setting_layout);

        roomSettingLayout.setCallBack(new RoomSettingLayout.RoomSettingListener() {
            // Empty local hook. The onMenuHidden calls inside confirmExit's click listeners
            // resolve to this method, not the activity's own.
            private void onMenuHidden() {

            }

            // Routed through onBackPressed, so the one-second, bottom-controller, quiz and gift
            // checks all apply. The longClick flag is ignored.
            @Override
            public void onEndLive(boolean longClick) {
                HyAudioRoomActivity.this.onBackPressed();
            }

            @Override
            public void onExitRoom(boolean longClick) {
                confirmExit(false);
            }

            // For room detail type 3, the prompt uses end-live text that names how many others
            // remain (userTotal minus one, e.g. 5 gives 4), or the no-one text when userTotal is 1
            // or less. Other types use the generic clear prompt. On confirm the room is cleared.
            // On success, a type 3 room with status 2 first opens the anchor end screen, then this
            // screen finishes.
            @Override
            public void onClearRoom() {
                String tip = "";
                String confirmText = "";
                if (3 == RoomEngine.getInstance().getRoomData().getRoomDetail().getRoomType()) {
                    confirmText = getResources().getString(R.string.room_setting_fragment_end_live);
                    if (userTotal > 1) {
                        tip = String.format(getResources().getString(R.string.room_setting_fragment_end_live_have_people),
                                userTotal - 1);
                    } else
                        tip = getResources().getString(R.string.room_setting_fragment_end_live_no_one);

                } else {
                    tip = getResources().getString(R.string.room_clear_room_reconfirm);
                    confirmText = getResources().getString(R.string.ok);
                }

                CommonDialogs.createMessageDialog(HyAudioRoomActivity.this, tip, confirmText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!RoomEngine.getInstance().isInRoom()) {
                            return;
                        }

                        final long roomId = RoomEngine.getInstance().getRoomData().getRoomInfo().getRoomId();
                        RoomEngine.getInstance().clearRoom(roomId, new SocketCallback<Long>() {
                            @Override
                            public void onSuccess(Long result) {
                                if (RoomEngine.getInstance().getRoomData() != null && RoomEngine.getInstance().getRoomData().getRoomDetail() != null
                                        && 3 == RoomEngine.getInstance().getRoomData().getRoomDetail().getRoomType()
                                        && RoomEngine.getInstance().getRoomData().getRoomInfo().getStatus() == 2) {

                                    RoomLiveAnchorEndActivity.Companion.start(HyAudioRoomActivity.this,roomId);

                                }
                                finish();
                            }

                            @Override
                            public void onError(ErrorInfo error) {
                                ToastUtils.show(error.getMessage());

                            }
                        });


                    }
                });
            }

            @Override
            public void onReportRoom() {
                dismissMenu();
                RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
                SettingsReportActivity.start(HyAudioRoomActivity.this, roomInfo);
            }

            // Turning privacy on opens the password screen with the current password, and the
            // result returns under 11004. Turning it off asks for confirmation, then passes an
            // empty string as updateRoomInfo's third argument.
            @Override
            public void onPasswordChanged(boolean roomPrivate) {
                AnalyticsTracker.getInstance().trackClick("MINE_ROOM_PASSWD_SETTING");
                if (roomPrivate) {
                    dismissMenu();

                    String password = RoomEngine.getInstance().getRoomData().getRoomDetail().getPassword();
                    RoomPasswordSettingActivity.start(HyAudioRoomActivity.this, password, 11004);

                } else {
                    CommonDialogs.showRoomUnlockDialog(HyAudioRoomActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            dismissMenu();
                            RoomEngine.getInstance().updateRoomInfo(null, null, "", -1, -1, -1, -1);
                        }
                    });
                }
            }

            @Override
            public void onGameMatchChanged(boolean isGameMatch) {

                // Sends category 1 when game match is on and 0 when it is off, with no callback.
                RoomEngine.getInstance().updateRoomCategory(isGameMatch ? 1 : 0, null);
            }

            // Sends the flag as updateRoomInfo's last argument, 1 for on and 0 for off. It then
            // sets the view model's MeiLiOpen value right after issuing the update.
            @Override
            public void onMeiLiChanged(boolean isMeiOn) {
                RoomEngine.getInstance().getRoomData().getRoomInfo();
                RoomEngine.getInstance().updateRoomInfo(null, null, null, -1, -1, -1, isMeiOn ? 1 : 0);
                RoomViewModel roomViewModel = RoomEngine.getInstance().getRoomViewModel(HyAudioRoomActivity.this);
                roomViewModel.getMeiLiOpen().setValue(isMeiOn);

            }

            // With no active quiz and no ready gift state, it exits directly, unless withTips is
            // true and preferences ask for tips. In that case a dialog appears, and its checked
            // tag, when present, turns further tips off. Otherwise a quit-party dialog (withTips)
            // or quit-group dialog is shown, flagged true only when a quiz is active. The menu's
            // only caller passes false.
            private void confirmExit(boolean withTips) {
                AnalyticsTracker.getInstance().trackClick("MINE_ROOM_LOGOUT");

                ActiveInfo activeInfo = QuizManager.getInstance().getActiveInfo();
                boolean giftReady = GiftStateManager.getInstance().isReady();

                if (activeInfo == null && !giftReady) {
                    boolean isShow = AppPreferences.getInstance().isRoomExitShowTips();
                    if (withTips && isShow) {
                        CommonDialogs.showExitRoomDialog(HyAudioRoomActivity.this, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onMenuHidden();
                                dismissMenu();
                                exitRoom();

                                Object tag = v.getTag();
                                if (tag != null) {
                                    boolean checked = (boolean) tag;
                                    AppPreferences.getInstance().setRoomExitShowTips(!checked);
                                }
                            }
                        });
                    } else {
                        onMenuHidden();
                        dismissMenu();
                        exitRoom();
                    }
                } else {
                    boolean showAll = true;

                    if (withTips) {
                        CommonDialogs.showQuitPartyDialog(HyAudioRoomActivity.this, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onMenuHidden();
                                dismissMenu();
                                exitRoom();
                            }
                        }, activeInfo == null ? false : showAll);
                    } else {
                        CommonDialogs.showQuitGroupDialog(HyAudioRoomActivity.this, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onMenuHidden();
                                dismissMenu();
                                exitRoom();
                            }
                        }, activeInfo == null ? false : showAll);
                    }
                }
            }

            // Room detail types 1 and 2 are swapped before the dialog's zero-based index is built,
            // so type 1 opens at index 1 and type 2 at index 0; other types just subtract one.
            // After a pick, checkRoomFlag is asked about the chosen channel, and its Boolean
            // decides whether a password prompt comes first.
            @Override
            public void onNameClick() {
                AnalyticsTracker.getInstance().trackClick("MINE_ROOM_TYPE");
                dismissMenu();

                int roomType = RoomEngine.getInstance().getRoomData().getRoomDetail().getRoomType();
                if (roomType == 1) {
                    roomType = 2;
                } else if (roomType == 2) {
                    roomType = 1;
                }

                RoomTypeDialog dialog = new RoomTypeDialog();
                dialog.show(getSupportFragmentManager(), roomType - 1, new RoomTypeDialog.ChannelSelectListener() {
                    @Override
                    public void onChannelSelected(String name, String password, int channel, int type) {
                        RoomEngine.getInstance().checkRoomFlag(channel, new ResultCallback<Boolean>() {
                            @Override
                            public void onResult(final Boolean mRoomPwWhenSwitch) {

                                dialog.dismissDialog();

                                // The same swap is reapplied to the current type and compared with
                                // the picked index plus one. For example, current type 1 becomes
                                // 2, and picking index 0 gives 1, so the modes differ. A mode
                                // change is refused with a toast for room type 3; other rooms
                                // confirm, then clear and recreate. A match only updates name and
                                // channel.
                                int newType = RoomEngine.getInstance().getRoomData().getRoomDetail().getRoomType();
                                if (newType == 1) {
                                    newType = 2;
                                } else if (newType == 2) {
                                    newType = 1;
                                }

                                if (newType != type + 1) {

                                    if (RoomEngine.getInstance().getRoomType() == 3) {
                                        ToastUtils.showLongRes(R.string.live_room_can_not_change_model);
                                        return;
                                    }
                                    CommonDialogs.showCenterTitleDialog(HyAudioRoomActivity.this,
                                            "确定要切换派对模式吗？",
                                            "切换将会先解散当前房间，所有用户将会离开，请问是否重开派对？",
                                            "立即重开",
                                            "再想想",
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (!RoomEngine.getInstance().isInRoom()) {
                                                        return;
                                                    }

                                                    if (mRoomPwWhenSwitch) {
                                                        //切换房间类型之前先提示密码
                                                        CommonDialogs.showSwitchChannelDialog(HyAudioRoomActivity.this, password, new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                switchRoomTypeNow();

                                                            }
                                                        });
                                                    } else {
                                                        switchRoomTypeNow();
                                                    }

                                                }
                                            });
                                } else {
                                    if (mRoomPwWhenSwitch) {
                                        CommonDialogs.showSwitchChannelDialog(HyAudioRoomActivity.this, password, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                RoomEngine.getInstance().updateRoomInfo(name, null, null, -1, channel, -1, -1);
                                            }
                                        });
                                    } else {
                                        RoomEngine.getInstance().updateRoomInfo(name, null, null, -1, channel, -1, -1);
                                    }
                                }
                            }

                            // Clears the current room with the extra false argument. Once the
                            // server confirms, it posts CreateRoomEvent with the picked name and
                            // channel. Errors only toast.
                            private void switchRoomTypeNow() {
                                final long roomId = RoomEngine.getInstance().getRoomData().getRoomInfo().getRoomId();
                                RoomEngine.getInstance().clearRoom(roomId, false, new SocketCallback<Long>() {
                                    @Override
                                    public void onSuccess(Long result) {
                                        RxBus.getInstance().post(new CreateRoomEvent(name, channel));
                                    }

                                    @Override
                                    public void onError(ErrorInfo error) {
                                        ToastUtils.show(error.getMessage());

                                    }
                                });
                            }

                            @Override
                            public void onError(String message) {

                            }
                        });
                    }
                });


            }

            @Override
            public void onTopicClick() {
                dismissMenu();
                RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
                RoomTopicSettingActivity.start(HyAudioRoomActivity.this, roomInfo.getTopic(), 11002);
            }

            // Passes 0 as the current skin when the room has none. The chosen id returns under
            // request 11003.
            @Override
            public void onSkinClick() {
                dismissMenu();
                RoomSkinInfo roomSkin = RoomEngine.getInstance().getRoomData().getRoomSkin();
                int skinId = roomSkin == null ? 0 : roomSkin.getId();
                RoomSkinSettingActivity.Companion.start(HyAudioRoomActivity.this, skinId, 11003);
            }

            // Unlike the neighbouring entries, this one starts the theme screen without dismissing
            // the menu and without a request code.
            @Override
            public void onThemeClick() {
                RoomThemeSettingActivity.Companion.start(HyAudioRoomActivity.this);
            }

            @Override
            public void onAdminClick() {
                dismissMenu();
                RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
                AdminSettingActivity.Companion.start(HyAudioRoomActivity.this, roomInfo);
            }

            @Override
            public void onVisitorClick() {
                dismissMenu();
                RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
                RoomVisitorListActivity.start(HyAudioRoomActivity.this, roomInfo.getRoomId());
            }


            // The dialog's selection replaces selectedUserIds and is sent to updateRoomUsers in
            // one step.
            @Override
            public void onBossVipClick() {
                dismissMenu();

                ChannelSelectDialog dialog = new ChannelSelectDialog();
                dialog.setCallback(new ChannelSelectDialog.SelectCallback() {
                    @Override
                    public void onSelected(List<Long> uids) {
                        selectedUserIds = uids;
                        RoomEngine.getInstance().updateRoomUsers(selectedUserIds);
                    }
                });
                dialog.show(getSupportFragmentManager());
            }

            @Override
            public void onVisitorHistoryClick() {
                dismissMenu();
                RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
                RoomUserJoinListActivity.start(HyAudioRoomActivity.this, roomInfo.getRoomId());
            }

            @Override
            public void onVisitorSecretlyClick() {
                dismissMenu();
                SecretUserActivity.start(HyAudioRoomActivity.this);
            }

            // Both toggles go straight to RoomEngine with the boolean as given, with no
            // confirmation.
            @Override
            public void onScreenChanged(boolean isPrivate) {
                RoomEngine.getInstance().setRoomPrivate(isPrivate);
            }

            @Override
            public void onShowSeatChanged(boolean isShowSeat2) {
                RoomEngine.getInstance().updateRoomVisibility(isShowSeat2);
            }

            // Opens the welcome editor with the current text and 30. The edited text returns under
            // 12001 in the "welcome" extra.
            @Override
            public void onWelcomeClick() {
                dismissMenu();
                RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
                RoomWelcomeSettingActivity.start(HyAudioRoomActivity.this, roomInfo.getWelcome(), 12001, 30);
            }
        });

        int width = (3 * UiUtils.getScreenWidth(this)) / 4;
        int height = (3 * UiUtils.getScreenHeight(this)) / 5;
        menuPopup.setWidth(width);
        menuPopup.setHeight(height);
        menuPopup.setOutsideTouchable(true);
        menuPopup.setContentView(menuView);
        menuPopup.setFocusable(true);
        menuPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        menuPopup.showAsDropDown(parentView, -UiUtils.dp2px(getContext2(), 82), -UiUtils.dp2px(getContext2(), 6));
    }

    /**
     * Can be called repeatedly: it dismisses only when a popup exists, then clears the field so
     * showMenu starts fresh.
     */
    private void dismissMenu() {
        if (menuPopup != null) {
            menuPopup.dismiss();
            menuPopup = null;
        }
    }

    /**
     * Results are ignored once the user is no longer in the room, and a missing Intent is ignored
     * for every code. Each request code maps to one RoomEngine call. updateRoomInfo calls fill
     * only their own setting's slot, passing null or -1 in the others.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (!RoomEngine.getInstance().isInRoom()) {
            return;
        }

        // Result from either member list: the picked user's uid and the status flag, which
        // defaults to false, set a mic limit. A missing user does nothing.
        if (requestCode == 1101) {
            if (data == null) {
                return;
            }
            BaseInfo userInfo = data.getParcelableExtra("extras");
            boolean status = data.getBooleanExtra("extras_select_status", false);
            if (userInfo != null) {
                RoomEngine.getInstance().setMicLimit(userInfo.getUid(), status);
            }
            return;
        }

        if (requestCode == 11001) {
            if (data == null) {
                return;
            }
            String name = data.getStringExtra("data");
            RoomEngine.getInstance().updateRoomInfo(name, null, null, -1, -1, -1, -1);
            return;
        }

        if (requestCode == 11002) {
            if (data == null) {
                return;
            }
            String topic = data.getStringExtra("data");
            RoomEngine.getInstance().updateRoomInfo(null, topic, null, -1, -1, -1, -1);
            return;
        }

        // Only a positive skin id that differs from the room's current bg value is sent. For
        // example, with bg 7, a result of 7 or 0 sends nothing, while 9 updates to 9.
        if (requestCode == 11003) {
            if (data == null) {
                return;
            }
            int skinId = data.getIntExtra("data", 0);
            if (skinId > 0) {
                RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
                if (roomInfo.getBg() != skinId) {
                    RoomEngine.getInstance().updateRoomInfo(null, null, null, -1, -1, skinId, -1);
                }
            }
            return;
        }

        if (requestCode == 11004) {
            if (data == null) {
                return;
            }
            String password = data.getStringExtra("data");
            RoomEngine.getInstance().updateRoomInfo(null, null, password, -1, -1, -1, -1);
            return;
        }

        // Unlike the other codes, the text arrives in the "welcome" extra and goes to
        // updateRoomWelcome rather than updateRoomInfo.
        if (requestCode == 12001) {//欢迎语
            if (data == null) {
                return;
            }
            String welcome = data.getStringExtra("welcome");

            RoomEngine.getInstance().updateRoomWelcome(welcome);
            return;
        }
    }

    /**
     * Set in onCreate and released and cleared in onDestroy. It is null only if the PowerManager
     * returned none.
     */
    private PowerManager.WakeLock wakeLock;

    /**
     * Gives GiftAnimManager a target view for an overlay gift: the receiver's seat animation view,
     * or the toolbar when the receiver has no seat. The push's receiver must be non-null.
     */
    private GiftAnimManager.GiftViewProvider giftViewProvider = new GiftAnimManager.GiftViewProvider() {
        @Override
        public View createGiftView(PushGift push) {
            long userId = push.getReceiver().getHyId();
            View view = findSeatAnimView(userId);
            if (view == null) {
                view = toolBar;//缺省动画位置
            }
            return view;
        }
    };

    /**
     * Matches the light-mode status bar set in onCreate, so the base class keeps dark status-bar
     * icons.
     */
    @Override
    public boolean isStatusBarLight() {
        return true;
    }


    @Override
    protected boolean shouldListenRoom() {
        return false;
    }

    /**
     * Registered unconditionally in onCreate, before the in-room check, and always unregistered in
     * onDestroy.
     */
    private void registerVolumeReceiver() {
        volumeReceiver = new VolumeChangeReceiver();
        final IntentFilter filter = new IntentFilter();
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        registerReceiver(volumeReceiver, filter);
    }

    /**
     * Accepts only volume changes for the music or voice-call streams. lastVolumeChangeTime starts
     * at 0, so the first change passes. The timestamp is updated even when MicOn is true, and a
     * null MicOn value shows no toast.
     */
    private class VolumeChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            RoomViewModel roomViewModel = RoomEngine.getInstance().getRoomViewModel(HyAudioRoomActivity.this);
            long nowTime = System.currentTimeMillis();
            //音量变化时，若派对声音已关闭则提示（两秒内最多一次）
            if ("android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction()) && (intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == AudioManager.STREAM_MUSIC || intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == AudioManager
                    .STREAM_VOICE_CALL)) {
                if ((nowTime - lastVolumeChangeTime) > 2000) {
                    lastVolumeChangeTime = nowTime;
                    if (roomViewModel.getMicOn().getValue() != null && !roomViewModel.getMicOn().getValue()) {
                        ToastUtils.show("派对声音关啦");
                    }
                }
            }
        }
    }

    VolumeChangeReceiver volumeReceiver;
    private long lastVolumeChangeTime;

    private PK2Widget pk2Widget;
    /**
     * Only room type 3 reacts. Status 3 or 4 on the room's PK card swaps a SingSeatFragment for a
     * PkSeatFragment, and any other status swaps back; the instanceof checks stop repeated
     * callbacks from recreating the fragment. Reaching status 4 through any change other than 4
     * opens the result dialog. The card is read from RoomData rather than the argument, and must
     * be non-null.
     */
    private PkManager.PkStateListener roomChangeListener = new PkManager.PkStateListener() {
        @Override
        public void onPkStateChanged(int change, PK2CardInfo card) {
            if (seatFragment == null) {
                return;
            }
            int roomType = RoomEngine.getInstance().getRoomType();
            PK2CardInfo cardInfo = RoomEngine.getInstance().getRoomData().getPk2Card();
            if (roomType == 3) {

                if (cardInfo.getPkStatus() == 3 || cardInfo.getPkStatus() == 4) {
                    if (seatFragment instanceof SingSeatFragment) {
                        LogUtil.verbose("UserPk2Manager", "主播普通模式切pK模式");
                        BaseRoomSeatFragment fragment = new PkSeatFragment();
                        replaceSeatFragment(fragment);
                        seatFragment = fragment;
                    }
                } else {
                    if (seatFragment instanceof PkSeatFragment) {
                        LogUtil.verbose("UserPk2Manager", "主播pK模式切普通模式");
                        BaseRoomSeatFragment fragment = new SingSeatFragment();
                        replaceSeatFragment(fragment);
                        seatFragment = fragment;
                    }
                }

                if (change != 4 && cardInfo.getPkStatus() == 4) {
                    PkResultDialog mPkResultDialog = new PkResultDialog();
                    mPkResultDialog.setCardInfo(cardInfo, new PkResultDialog.PkResultListener() {
                        @Override
                        public void onUserClick(BaseInfo userInfo) {
                            RxBus.getInstance().post(new UserInfoEvent(userInfo));
                        }
                    });
                    mPkResultDialog.show(getSupportFragmentManager());
                }
            }
        }
    };
}
