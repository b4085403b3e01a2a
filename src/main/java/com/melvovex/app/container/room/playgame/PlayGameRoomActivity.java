/*
 * Runs the in-room screen of a game room on top of RoomEngine's current room. onCreate leaves at
 * once unless RoomEngine reports that a room is active. Otherwise it applies the room's audio
 * quality, binds the room view model, adds the seat, screen message, bottom, put and exam
 * fragments, and observes the view model's room info, gift, game, pending gift and effect pushes.
 * Gift and game animations play on the receiving seat's AnimEffectView, which is found through
 * seatFragment. The isMoving flag, set while the swipe layout is dragged, drops gift and game
 * pushes. Each exit path ends in exitRoom, clearRoom or a bare finish, and resources taken in
 * onCreate are given back in onDestroy.
 */
package com.melvovex.app.container.room.playgame;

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
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.ga.bigbang.lib.life.helper.ActivityLifecycleHelper;
import com.melvovex.app.R;
import com.melvovex.app.acore.app.BaseRoomActivity;
import com.melvovex.app.acore.base.DataCallback;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.arepository.socket.ResultCallback;
import com.melvovex.app.container.room.RoomActionItem;
import com.melvovex.app.container.room.RoomBottomController;
import com.melvovex.app.container.room.RoomToolBar;
import com.melvovex.app.container.room.TouchLinearLayout;
import com.melvovex.app.container.room.active.exam.ExamFragment;
import com.melvovex.app.container.room.active.lottery.LotteryActivity;
import com.melvovex.app.container.room.active.redpacket.rain.RedPacketAwardDialog;
import com.melvovex.app.container.room.active.redpacket.rain.RedPacketRainDialog;
import com.melvovex.app.container.room.active.redpacket.rain.RedPacketSvgaDialog;
import com.melvovex.app.container.room.admin.AdminSettingActivity;
import com.melvovex.app.container.room.dialog.GiftBoxDialog;
import com.melvovex.app.container.room.dialog.GuideDialog;
import com.melvovex.app.container.room.dialog.PkCardDialog;
import com.melvovex.app.container.room.dialog.RoomTypeDialog;
import com.melvovex.app.container.room.dialog.ShareDialog;
import com.melvovex.app.container.room.dialog.UserPk2Dialog;
import com.melvovex.app.container.room.engine.RoomData;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.container.room.engine.RoomEventHub;
import com.melvovex.app.container.room.engine.RoomViewModel;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivity;
import com.melvovex.app.container.room.member.RoomMemberActivity2;
import com.melvovex.app.container.room.screen.ScreenMessageFragment;
import com.melvovex.app.container.room.secret.SecretUserActivity;
import com.melvovex.app.container.room.seat2.BaseRoomSeatFragment;
import com.melvovex.app.container.room.seat2.SquareSeatLayout;
import com.melvovex.app.container.room.seat.ChannelSelectDialog;
import com.melvovex.app.container.room.setting.RoomPasswordSettingActivity;
import com.melvovex.app.container.room.setting.RoomSettingLayout;
import com.melvovex.app.container.room.setting.RoomSkinSettingActivity;
import com.melvovex.app.container.room.setting.RoomTopicSettingActivity;
import com.melvovex.app.container.room.visitor.RoomUserJoinListActivity;
import com.melvovex.app.container.room.visitor.RoomVisitorListActivity;
import com.melvovex.app.container.settings.SettingsReportActivity;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.CountEvent;
import com.melvovex.app.event.CreateRoomEvent;
import com.melvovex.app.event.ExitRoomEvent;
import com.melvovex.app.event.PayloadEvent;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.OpenTimeDialogHelper;
import com.melvovex.app.manager.analytics.SensorsTimeTracker;
import com.melvovex.app.manager.anim.AnimCallback;
import com.melvovex.app.manager.anim.AnimEffectView;
import com.melvovex.app.manager.anim.DoubleHitView;
import com.melvovex.app.manager.anim.EnterAnimManager;
import com.melvovex.app.manager.anim.GameAnimManager;
import com.melvovex.app.manager.anim.GiftAnimManager;
import com.melvovex.app.manager.anim.RectangleProgressView;
import com.melvovex.app.manager.anim.effect.EffectPair;
import com.melvovex.app.manager.audio.EffectManager;
import com.melvovex.app.manager.audio.SoundPlayer;
import com.melvovex.app.manager.room.gift.GiftStateManager;
import com.melvovex.app.manager.room.quiz.QuizManager;
import com.melvovex.app.manager.room.RoomReminderManager;
import com.melvovex.app.manager.share.HyShareManagerActivity;
import com.melvovex.app.manager.voice.VoiceAudioHelper;
import com.melvovex.app.manager.voice.VoiceEngineManager;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.ShareDataItemInfo;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.model.gift.GiftBoxInfo;
import com.melvovex.app.model.push.PushGame;
import com.melvovex.app.model.push.PushGift;
import com.melvovex.app.model.room.ExitRoomInfo;
import com.melvovex.app.model.room.GiftMessage;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.model.room.RoomMessage;
import com.melvovex.app.model.room.RoomRecyclable;
import com.melvovex.app.model.room.RoomSkinInfo;
import com.melvovex.app.model.room.exam.ActiveInfo;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.util.ActivityHelper;
import com.melvovex.app.util.AppPreferences;
import com.melvovex.app.util.EventTracker;
import com.melvovex.app.util.StatusBarUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses several helpers inherited from BaseRoomActivity: addSubscription, showLoadingDialog,
 * hideProgressDialog, isActivityDestroyed, getContext2 and getActivity. Nothing else in this class
 * defines them.
 */
public class PlayGameRoomActivity extends BaseRoomActivity {

    AudioManager audioManager;
    /**
     * Time of the last volume change that was allowed to show the sound-off toast. It starts at 0,
     * so the first qualifying broadcast always passes the 2000 ms gap check.
     */
    private long lastVolumeChangeTime;
    /**
     * Created and registered in registerVolumeReceiver during onCreate, and unregistered in
     * onDestroy. Registration happens before the in-room check, so the receiver is registered even
     * when onCreate finishes early.
     */
    VolumeChangeReceiver volumeReceiver;
    /**
     * This dialog and the next two are only dismissed and set to null, by releaseRainViews on
     * every pause.
     */
    private RedPacketAwardDialog redPacketRainDialog;
    private RedPacketSvgaDialog rainDialog;
    private RedPacketRainDialog rainCountdownDialog;
    /**
     * Partial wake lock that keeps the CPU running while the screen is off. It is acquired once in
     * onCreate and released and set to null in onDestroy.
     */
    private PowerManager.WakeLock wakeLock;
    private RoomToolBar roomToolBar;
    private FrameLayout mainLayout;
    /**
     * Created in showFragments. getSeatAnimView uses it to find the seat layout for a user id, and
     * returns null while it is unset.
     */
    private BaseRoomSeatFragment seatFragment;
    private ExamFragment examFragment;
    /**
     * onBackPressed asks it first whether it wants to consume the back press.
     */
    private RoomBottomController bottomFragment;
    private PlayGamePutFragment kaiheiFragment;
    private PopupWindow menuPopup;
    /**
     * The most recent pending gift push whose combo end time was positive. A click on
     * doubleHitView sends this gift again to the same room, target type and receivers.
     */
    private PushGift doubleHitGift;
    private DoubleHitView doubleHitView;
    private TouchLinearLayout touchLayout;
    /**
     * True from the start of a swipe drag until it settles open or closed. While it is true, gift
     * and game pushes are dropped rather than deferred.
     */
    private boolean isMoving;
    private FrameLayout guiLayout;
    /**
     * Set when the object is built and set again in onCreate. onBackPressed ignores back presses
     * for 1000 ms after this time.
     */
    long startTime = System.currentTimeMillis();
    private ShareDialog shareDialog;
    /**
     * Both dialog fields are only dismissed and set to null in onDestroy when they are non-null.
     */
    private PkCardDialog exitDialog = null;
    private UserPk2Dialog roomDialog = null;
    /**
     * Audio quality most recently passed to VoiceAudioHelper.applyAudioMode. It stays -1 until
     * onCreate reads the room's quality. The room info observer compares against it, so the audio
     * mode is applied again only when the quality actually changes.
     */
    private int voiceQuality = -1;
    private Handler handler = new Handler();
    /**
     * Tells GiftAnimManager where to draw a gift: the receiver's seat effect view, or the toolbar
     * when no seat view exists. For example, a gift to a user without a seat lands on roomToolBar,
     * so the provider never returns null as long as the toolbar was found.
     */
    private GiftAnimManager.GiftViewProvider animProvider = new GiftAnimManager.GiftViewProvider() {
        @Override
        public View createGiftView(PushGift pushGift) {
            long hyId = pushGift.getReceiver().getHyId();
            View view = getSeatAnimView(hyId);
            if (view == null) {
                view = roomToolBar;
            }
            return view;
        }
    };
    /**
     * Read from the launching intent's "joinType" extra and passed to ScreenMessageFragment as an
     * argument. It is null when the extra is absent.
     */
    private String joinType;
    /**
     * Replaced, not merged, by the uid list that ChannelSelectDialog returns, and then sent to
     * RoomEngine.updateRoomUsers.
     */
    private List<Long> selectedUids = new ArrayList<>();

    @Override
    protected boolean shouldListenRoom() {
        return false;
    }

    @Override
    public boolean isStatusBarLight() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        SensorsTimeTracker.getInstance().saveLoginPage(5);

        // The reminder manager stays paused while this screen is in the foreground. finish and
        // onDestroy both set the flag back to false, so it is cleared however the activity ends.
        RoomReminderManager.getInstance().paused = true;
        // Stops every sound effect from EffectManager whenever the room screen comes back to the
        // front.
        EffectManager.getInstance().stopAll();
        VoiceEngineManager.getInstance().enableAudioDelayed(true, false);

    }

    @Override
    public void onPause() {
        super.onPause();

        // Runs on every pause, including when this screen opens a settings or member activity for
        // a result, not only when it is leaving.
        RoomEngine.getInstance().refreshRoomManager();
        // Rain dialogs, the share dialog and any LotteryActivity are closed on every pause, so
        // none of them survives a trip to another screen.
        releaseRainViews();
    }

    @Override
    public void onBackPressed() {
        // Ignores back presses during the first second after onCreate, so a press left over from
        // the previous screen cannot close the room right away.
        if (System.currentTimeMillis() - this.startTime < 1000L) {
            return;
        }

        // The bottom controller gets the back press first, for example to close its own input.
        // While it intercepts, the room stays open.
        if (bottomFragment != null && bottomFragment.isInterceptingBack()) {
            return;
        }

        // Chooses the exit flow. An active quiz shows the exit dialog with true. Otherwise a ready
        // gift state shows it with false. Otherwise the activity just finishes, and exitRoom is
        // not called on that path.
        ActiveInfo quizInfo = QuizManager.getInstance().getActiveInfo();
        boolean isSending = GiftStateManager.getInstance().isReady();
        if (quizInfo != null) {
            showExitDialog(true);
        } else if (isSending) {
            showExitDialog(false);
        } else {
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra leaves joinType null, and showFragments still forwards that null to the
        // screen message fragment.
        joinType = getIntent().getStringExtra("joinType");
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        EventTracker.INSTANCE.trackWithId(5);
        // The receiver and the event hub registration come before the in-room check. If onCreate
        // finishes early, onDestroy still runs and unregisters both.
        registerVolumeReceiver();
        RoomEventHub.getInstance().register(this);
        setContentView(R.layout.kaihei_room_activity);
        // Reset here so the one-second back press guard counts from the moment the layout is set,
        // not from when the object was built.
        startTime = System.currentTimeMillis();
        // On KitKat and later the status bar is drawn translucent over the content. The
        // toolbar_blank placeholder is then set to the status bar height so the content below it
        // is not covered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setTranslucentStatus(this);
            StatusBarUtil.setLightStatusBar(this);
            LinearLayout.LayoutParams rl = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight(PlayGameRoomActivity.this));
            View tv = findViewById(R.id.toolbar_blank);
            if (tv != null) {
                //设置空白占位视图的高度（动态的）
                tv.setLayoutParams(rl);
            }
        }
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        // Acquired before the in-room check, so an early finish still goes through onDestroy,
        // which releases it.
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "room");
        if (wakeLock != null)
            wakeLock.acquire();
        // Without an active room, RoomEngine has no room data to read. The activity finishes here,
        // before any view, fragment or observer is set up.
        if (!RoomEngine.getInstance().isInRoom()) {
            finish();
            return;
        }
        // The initial quality is stored so the room info observer reapplies the audio mode only
        // when a later update changes it.
        voiceQuality = RoomEngine.getInstance().getRoomData().getRoomInfo().getQuality();
        VoiceAudioHelper.applyAudioMode(this, voiceQuality);
        RoomEngine.getInstance().bindViewModel(this);

        // mainLayout must be assigned before initViews, because the swipe layout is given this
        // view to move.
        mainLayout = (FrameLayout) findViewById(R.id.main_layout);
        initViews();
        // Fragments are created before the gift view provider and the observers are installed, so
        // seatFragment is already set when the first push arrives.
        showFragments();
        GiftAnimManager.getInstance().setViewProvider(animProvider);
        observeRoomData(this);
        // Runs after the observers are attached. For an owner whose room has no channel yet, it
        // shows the guide dialog.
        checkOwnerDialog();
        subscribeEvents();
    }

    private void subscribeEvents() {
        // Switch-room request: a PayloadEvent addressed to BaseRoomActivity's class name carries
        // the target room id as a Long. When the user is in a room and the id differs from the
        // current one, this screen closes with a slide-out and the loading activity joins the new
        // room. For example, being in room 100 with a payload of 200 rejoins into 200, while a
        // payload of 100 does nothing.
        addSubscription(
                RxBus.getInstance().toObservable(PayloadEvent.class).subscribe(new Consumer<PayloadEvent>() {

                    @Override
                    public void accept(PayloadEvent payloadEvent) throws Exception {
                        onPayload(payloadEvent);
                    }

                    private void onPayload(PayloadEvent payloadEvent) {
                        if (payloadEvent.getName().equals(BaseRoomActivity.class.getName())) {
                            Object payload = payloadEvent.getPayload();
                            if (payload != null) {
                                if (!RoomEngine.getInstance().isInRoom())
                                    return;
                                // The payload must be a Long. Any other non-null type makes this
                                // cast throw inside the subscriber.
                                Long roomId = (Long) payload;
                                RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
                                if (roomInfo != null && roomInfo.getRoomId() != roomId) {
                                    finish();
                                    // Called after finish, so this slide-out transition replaces
                                    // the no-animation transition that finish just set.
                                    overridePendingTransition(0, R.anim.activity_bottom_out);
                                    HyRoomJoinLoadingActivity.join(PlayGameRoomActivity.this, roomId);
                                }
                            }
                        }
                    }
                })
        );
        // A CountEvent whose count equals CountEvent.MODE_MULTI closes the screen without calling
        // exitRoom. Any other count is ignored.
        addSubscription(
                RxBus.getInstance().toObservable(CountEvent.class).subscribe(new Consumer<CountEvent>() {

                    @Override
                    public void accept(CountEvent payloadEvent) throws Exception {
                        onCountEvent(payloadEvent);
                    }

                    private void onCountEvent(CountEvent payloadEvent) {
                        if (payloadEvent.getCount() == CountEvent.MODE_MULTI) {
                            finish();
                        }
                    }
                })
        );
    }

    @Override
    public void finish() {
        super.finish();
        // Clears the reminder pause set in onResume as soon as the screen starts finishing,
        // instead of waiting for onDestroy.
        RoomReminderManager.getInstance().paused = false;
        this.overridePendingTransition(0, 0);//销毁的时候取消动画
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registrations made in onCreate. unregisterReceiver relies on
        // registerVolumeReceiver having run, and it always runs before the in-room check.
        RoomEventHub.getInstance().unregister(this);
        SoundPlayer.getInstance().release();
        GiftAnimManager.getInstance().reset();
        RoomEngine.getInstance().unbindViewModel(this);
        unregisterReceiver(volumeReceiver);

        if (exitDialog != null) {
            exitDialog.dismissDialog();
            exitDialog = null;
        }

        if (roomDialog != null) {
            roomDialog.dismissDialog();
            roomDialog = null;
        }

        // Releasing and then clearing the field means the wake lock is released only once, even if
        // this code is reached again.
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }

        dismissMenu();
        // Clears the pause flag again for the case where the activity is destroyed without passing
        // through finish.
        RoomReminderManager.getInstance().paused = false;
    }

    private void initToolBar() {
        roomToolBar = (RoomToolBar) findViewById(R.id.toolbar);

        if (roomToolBar != null) {
            roomToolBar.setOnMembersClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The member list needs the current room's id, so clicks made while no room is
                    // active do nothing.
                    if (!RoomEngine.getInstance().isInRoom())
                        return;

                    AnalyticsTracker.getInstance().trackClick("MINE_ONLINE_MEMBER");
                    int micMode = RoomEngine.getInstance().getMicMode();
                    RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomDetail().getRoomInfo();
                    // Mic modes 1, 2 and 3 open the member list with 1 as its third argument, and
                    // every other mode with 0. Request code 101 brings the chosen member back to
                    // onActivityResult, which applies the mic limit.
                    if (micMode == 1 || micMode == 2 || micMode == 3) {
                        RoomMemberActivity2.start(PlayGameRoomActivity.this, roomInfo.getRoomId(), 1, 101);
                    } else {
                        RoomMemberActivity2.start(PlayGameRoomActivity.this, roomInfo.getRoomId(), 0, 101);
                    }
                }
            });
            roomToolBar.setOnMenuClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRoomMenu(roomToolBar.getMenuView());
                }
            });
            roomToolBar.setOnShareClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showShareDialog(RoomEngine.getInstance().getRoomId());
                }
            });
        }

        // Background height equals action bar size plus status bar height plus 12 dp. For example,
        // 168 px + 72 px + 36 px at 3x density gives 240 px + 36 px = 276 px. The layout must
        // contain toolbar_bg, because the lookup is not null-checked.
        int height = ScreenUtils.getThemeDimensionPixelOffset(this, R.attr.actionBarSize) + ScreenUtils.getStatusBarHeight(this) + ScreenUtils.dp2px(this, 12.0);
        findViewById(R.id.toolbar_bg).setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
    }

    private void initViews() {
        initToolBar();
        initDoubleHitView();

        isMoving = false;
        guiLayout = (FrameLayout) findViewById(R.id.gui_view);
        touchLayout = (TouchLinearLayout) findViewById(R.id.touch_layout);
        // The swipe layout moves mainLayout, which is why mainLayout must be set first.
        touchLayout.setView(mainLayout);
        touchLayout.setOnMoveListener(new TouchLinearLayout.OnMoveListener() {
            @Override
            public void onMoveStart() {
                isMoving = true;
            }

            // Letting the swipe settle in the open position closes the room screen the same way
            // finish does elsewhere, without exitRoom.
            @Override
            public void onSettleOpen() {
                isMoving = false;
                finish();
            }

            @Override
            public void onSettleClosed() {
                isMoving = false;
            }
        });
    }

    private void initDoubleHitView() {
        doubleHitView = (DoubleHitView) findViewById(R.id.double_hit_view);
        // Corner radius 80 and thickness 8 are passed as float pixel values to the progress frame
        // drawn around the combo button.
        doubleHitView.setCornerRadius(80f);
        doubleHitView.setThickness(8f);
        doubleHitView.setOnClickListener(new View.OnClickListener() {
            // Belongs to this one listener instance, so the 100 ms debounce applies only to combo
            // button clicks.
            long lastClickTime = 0;

            @Override
            public void onClick(View v) {
                long nowTime = System.currentTimeMillis();
                // Drops clicks less than 100 ms after the last accepted one. For example, with
                // clicks at 1000, 1050 and 1120 ms, the click at 1050 is ignored and the click at
                // 1120 is sent, because 1120 − 1000 = 120.
                if (nowTime - lastClickTime < 100)
                    return;
                lastClickTime = nowTime;

                if (doubleHitGift != null) {
                    GiftMessage giftMessage = doubleHitGift.getGiftMessage();
                    long roomId = doubleHitGift.getRoomId();
                    int targetType = doubleHitGift.getTargetType();
                    List<BaseInfo> receivers = doubleHitGift.getReceivers();
                    if (giftMessage != null) {
                        // Sends the stored gift again using its own room id, target type and
                        // receivers. getIsPackage() equal to 1 becomes true for the boolean
                        // argument. Nothing is sent when no combo gift has been stored or when it
                        // has no gift message.
                        RoomEngine.getInstance().sendGiftInternal(roomId, targetType, receivers, (giftMessage.getIsPackage() == 1), giftMessage.getGiftType(),
                                giftMessage.getGiftId(), giftMessage.getGiftName(), giftMessage.getUrl(),
                                giftMessage.getPrice(), 1, null);
                    }
                }
            }
        });
        doubleHitView.setProgressListener(new RectangleProgressView.ProgressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int progress, float seconds) {

            }

            @Override
            public void onFinish() {
                // When the combo countdown runs out, the button hides itself. doubleHitGift keeps
                // its last value until the next pending push replaces it.
                doubleHitView.setVisibility(View.GONE);
            }
        });
    }

    private void showFragments() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        seatFragment = new RoomSeatListFragment();
        examFragment = new ExamFragment();
        bottomFragment = new RoomBottomController();
        kaiheiFragment = new PlayGamePutFragment();

        // The bottom controller is marked as keyboard-shown before it is added, and this happens
        // in the same transaction as the other fragments.
        bottomFragment.setKeyboardShown(true);
        ScreenMessageFragment screenMessageFragment = new ScreenMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("joinType", joinType);
        screenMessageFragment.setArguments(bundle);
        // Game mode and the joinType argument are set before the add below, so the fragment has
        // both when it is attached.
        screenMessageFragment.setInGame(true);
        ft.add(R.id.seat_list_layout, seatFragment);
        ft.add(R.id.screen_message_layout, screenMessageFragment);
        ft.add(R.id.bottom_layout, bottomFragment);
        ft.add(R.id.kaihei_put_layout, kaiheiFragment);
        ft.add(R.id.event_layout, examFragment);
        // All five fragments are added in one transaction and one commit, so they are attached
        // together.
        ft.commit();
    }

    private void observeRoomData(FragmentActivity activity) {
        // All five observers below use observeForever, so they are not stopped by this activity's
        // lifecycle. Handlers that touch the screen check isActivityDestroyed and isFinishing
        // themselves.
        RoomViewModel viewModel = RoomEngine.getInstance().getRoomViewModel(activity);

        viewModel.getRoomInfo().observeForever(new Observer<RoomInfo>() {
            @Override
            public void onChanged(RoomInfo roomInfo) {
                handleRoomInfo(roomInfo);
            }

            private void handleRoomInfo(RoomInfo roomInfo) {
                // The observer ignores the emitted value and reads the quality from RoomEngine's
                // room data. For example, a change from 1 to 2 applies the audio mode once, and a
                // later update that still has 2 does nothing.
                RoomInfo info = RoomEngine.getInstance().getRoomData().getRoomInfo();
                int quality = info.getQuality();
                if (voiceQuality != quality) {
                    voiceQuality = quality;
                    VoiceAudioHelper.applyAudioMode(PlayGameRoomActivity.this, quality);
                }
            }
        });

        viewModel.getGiftPush().observeForever(new Observer<PushGift>() {
            // Holds the one gift box dialog currently shown. While it is set, box info in later
            // pushes is ignored, not queued.
            private GiftBoxDialog giftBoxDialog;

            @Override
            public void onChanged(PushGift pushGift) {
                handleGift(pushGift);
            }

            // Gift pushes are dropped, not queued, while the activity is finishing or destroyed,
            // while the swipe layout is being dragged, and when the push is null. Gift type 1
            // plays a seat animation. Gift type 2 plays the combo animation unless getRoomType()
            // is 1.
            public void handleGift(PushGift pushGift) {
                if (isActivityDestroyed() || isFinishing())
                    return;

                if (isMoving)
                    return;

                if (pushGift == null)
                    return;

                final PushGift gift = pushGift;
                // A non-null push is assumed to carry a gift message, because getGiftType is
                // called on it without a check.
                GiftMessage msg = gift.getGiftMessage();

                if (msg.getGiftType() == 1) {
                    playGiftAnim(gift);
                } else if (msg.getGiftType() == 2 && RoomEngine.getInstance().getRoomType() != 1) {
                    playDoubleHitAnim(gift);
                }

                // The box dialog is checked separately from the animation branch above, so one
                // push can play an animation and also open a box.
                GiftBoxInfo giftBoxInfo = gift.getBoxInfo();
                if (giftBoxInfo != null) {
                    if (giftBoxDialog == null) {
                        giftBoxDialog = new GiftBoxDialog();
                        giftBoxDialog.showGiftBox(getSupportFragmentManager(), giftBoxInfo, new GiftBoxDialog.GiftBoxListener() {
                            @Override
                            public void onDismissed() {
                                // The field is cleared first so the next push that has box info
                                // can open a new dialog, and then the open-time dialog follows.
                                giftBoxDialog = null;
                                OpenTimeDialogHelper.showOpenTimeDialog(PlayGameRoomActivity.this, getSupportFragmentManager());
                            }

                            @Override
                            public void onBoxClicked() {
                                // Reports the same push that opened this box. The push is captured
                                // in the final local gift.
                                RoomEngine.getInstance().reportGift(gift);
                            }
                        });
                    }
                }
            }
        });

        viewModel.getGamePush().observeForever(new Observer<PushGame>() {
            @Override
            public void onChanged(PushGame pushGame) {
                handleGame(pushGame);
            }

            // Uses the same destroyed, finishing and swipe guards as gift pushes. There is no null
            // check, so the pushed game must not be null.
            public void handleGame(PushGame pushGame) {
                if (isActivityDestroyed() || isFinishing())
                    return;

                if (isMoving)
                    return;
                playGameAnim(pushGame);
            }
        });

        viewModel.getPendingGiftPush().observeForever(new Observer<PushGift>() {
            @Override
            public void onChanged(PushGift pushGift) {
                handleDoubleHit(pushGift);
            }

            public void handleDoubleHit(PushGift pushGift) {
                // A positive combo end time shows the button with the gift's image, and the stored
                // push becomes the gift that a click sends again. A zero or negative end time only
                // hides the button.
                if (pushGift.getDoubleHitEndTime() > 0) {
                    doubleHitGift = pushGift;
                    doubleHitView.setImageUrl(pushGift.getGiftMessage().getUrl());
                    doubleHitView.setVisibility(View.VISIBLE);

                    // Integer division from milliseconds to whole seconds. For example, an end
                    // time of 5800 gives a progress of 5, and any value under 1000 gives 0.
                    int progress = (int) (pushGift.getDoubleHitEndTime() / 1000);
                    doubleHitView.setProgress(progress);
                } else {
                    doubleHitView.setVisibility(View.GONE);
                }
            }
        });

        viewModel.getAnimation().observeForever(new Observer<EffectPair>() {
            @Override
            public void onChanged(EffectPair pair) {
                handleEffect(pair);
            }

            public void handleEffect(EffectPair pair) {
                // Effects are queued on GiftAnimManager with no destroyed, finishing or swipe
                // check, unlike gift and game pushes.
                GiftAnimManager.getInstance().enqueueGift(PlayGameRoomActivity.this, pair);
            }
        });
    }

    private void exitRoom() {
        // The loading dialog stays up until one of the two callbacks hides it.
        showLoadingDialog(getString(R.string.room_loading_exit));
        RoomEngine.getInstance().exitRoom(new ResultCallback<ExitRoomInfo>() {
            @Override
            public void onSuccess(ExitRoomInfo result) {
                LogUtil.info("room", "doExitRoom succeed:" + result.getRoomId());
                hideProgressDialog();
                // Other screens learn of the exit through ExitRoomEvent before this one finishes.
                // Skipping finish while already finishing avoids a second finish call.
                RxBus.getInstance().post(new ExitRoomEvent(result));
                if (!isFinishing()) {
                    finish();
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                LogUtil.info("room", "doExitRoom error:" + error.toString());
                // On failure the dialog is hidden and the error code is shown in a toast. The
                // activity stays open and the user remains in the room.
                hideProgressDialog();

                ToastUtils.show("quit party failed:" + error.getCode());
            }
        });
    }

    /**
     * Returns null when fragments have not been created yet or when the user has no seat in the
     * seat fragment. Callers must handle that case.
     */
    private AnimEffectView getSeatAnimView(long uid) {
        if (seatFragment == null)
            return null;

        SquareSeatLayout layout = seatFragment.getSeatLayout(uid);
        return (layout != null) ? layout.getAnimEffectView() : null;
    }

    private void showShareDialog(final long roomId) {
        final ShareDialog dialog = new ShareDialog();
        // The dialog is shown before its content and listener are set through
        // setContentWithListener below.
        dialog.showDialog(getSupportFragmentManager());
        String roomCode = RoomEngine.getInstance().getRoomCode();

        ShareDialog.OnShareListener listener = new ShareDialog.OnShareListener() {
            @Override
            public void onShare(String type) {
                ToastUtils.show("分享打开" + type);
                // The toast always appears, but the share page opens and the dialog closes only
                // while RoomEngine still has a non-empty room code.
                if (!TextUtils.isEmpty(RoomEngine.getInstance().getRoomCode())) {
                    ActivityHelper.handleShareOpen(PlayGameRoomActivity.this);
                    dialog.dismissDialog();
                }
            }
        };
        String title = getString(R.string.share_friend);
        dialog.setContentWithListener(roomCode, listener, title, 2, new RoomActionItem[]{
                new RoomActionItem(getActivity(), getString(R.string.share_to_qq), R.mipmap.qq_share_icon) {
                    @Override
                    public void onItemClick() {
                        // The first four items check isInRoom before reading room data, and do
                        // nothing when no room is active. The last item reads room data without
                        // that check.
                        if (RoomEngine.getInstance().isInRoom()) {
                            RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
                            HyShareManagerActivity.startActivityForShareRoomToQQ(PlayGameRoomActivity.this.getActivity(), roomId, roomInfo.getName(), roomInfo.getOwner().getName());
                            dialog.dismissDialog();
                        }
                    }
                },
                new RoomActionItem(getActivity(), getString(R.string.share_to_qqzone), R.mipmap.qqzone_share_icon) {
                    @Override
                    public void onItemClick() {
                        if (RoomEngine.getInstance().isInRoom()) {
                            RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
                            HyShareManagerActivity.startActivityForShareRoomToQQZone(PlayGameRoomActivity.this.getActivity(), roomId, roomInfo.getName(), roomInfo.getOwner().getName());
                            dialog.dismissDialog();
                        }
                    }
                },
                new RoomActionItem(getActivity(), getString(R.string.share_to_wechat), R.mipmap.wechat_share_icon) {
                    @Override
                    public void onItemClick() {
                        if (RoomEngine.getInstance().isInRoom()) {
                            RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
                            // This item and the next call the same share method and differ only in
                            // the int argument, 0 here and 1 there.
                            HyShareManagerActivity.startActivityForShareRoomToWeichat(PlayGameRoomActivity.this.getActivity(), roomId, roomInfo.getName(), 0, roomInfo.getOwner().getName());
                            dialog.dismissDialog();
                        }
                    }
                },
                new RoomActionItem(getActivity(), getString(R.string.share_to_wechatmoment), R.mipmap.wechatmoment_share_icon) {
                    @Override
                    public void onItemClick() {
                        if (RoomEngine.getInstance().isInRoom()) {
                            RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
                            HyShareManagerActivity.startActivityForShareRoomToWeichat(PlayGameRoomActivity.this.getActivity(), roomId, roomInfo.getName(), 1, roomInfo.getOwner().getName());
                            dialog.dismissDialog();
                        }
                    }
                },
                new RoomActionItem(getActivity(), getString(R.string.share_to_heyhey), R.mipmap.heyhey_share_icon) {
                    @Override
                    public void onItemClick() {
                        RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
                        // Unlike the other items, the invite link here is built from
                        // roomInfo.getRoomId() and not from the roomId parameter.
                        HyShareManagerActivity.startActivityForShareDataToHeyHey(PlayGameRoomActivity.this.getActivity(),
                                new ShareDataItemInfo("邀请", "邀请好友", roomInfo.getName(), roomInfo.getOwner().getName(),
                                        roomInfo.getOwner().getIcon(),
                                        "melvovex://joinroom?roomid=" + roomInfo.getRoomId()), null);
                        dialog.dismissDialog();
                    }
                }});
    }

    private void playGiftAnim(final PushGift pushGift) {
        BaseInfo user = pushGift.getReceiver();
        GiftMessage giftMsg = pushGift.getGiftMessage();
        // Emotion animations play only on the receiver's own seat. When the receiver has no seat,
        // the push is dropped without using the toolbar fallback that GiftAnimManager has.
        AnimEffectView animEffectView = getSeatAnimView(user.getHyId());
        if (animEffectView != null) {
            // The gift id selects which animation plays. The callback ignores every status, so
            // nothing follows when the animation ends.
            EnterAnimManager.getInstance().playEmotionAnim(this, animEffectView, giftMsg.getGiftId(), new AnimCallback() {

                @Override
                public void onStatus(int status) {

                }

            });
        }
    }

    private void playDoubleHitAnim(final PushGift pushGift) {
        // GiftAnimManager decides placement through animProvider, so a receiver without a seat
        // still gets the animation on the toolbar.
        GiftAnimManager.getInstance().playGift(this, pushGift);

    }

    private void playGameAnim(final PushGame pushGame) {
        BaseInfo user = pushGame.getBaseInfo();
        // May be null when the player has no seat, and it is passed on to GameAnimManager as it
        // is.
        AnimEffectView animEffectView = getSeatAnimView(user.getHyId());
        // The result string is split on commas and each piece parsed as an int. For example, "3,5"
        // becomes {3, 5}. A piece that is not a number throws NumberFormatException before the
        // animation starts.
        GameAnimManager.getInstance().playGameAnimForResults(this, animEffectView, pushGame.getGameId(), java.util.Arrays.stream(pushGame.getResult().split(",")).mapToInt(Integer::parseInt).toArray(), new AnimCallback() {
            @Override
            public void onStatus(int status) {
                if (!RoomEngine.getInstance().isInRoom())
                    return;

                // Only status 1 posts a room message. It is marked as sent by the current user
                // (direct 1) when the player's uid matches the logged-in uid, and otherwise direct
                // 2. The star stamp is copied only when both the recyclable's stamps object and
                // the push's stamp info exist.
                if (status == 1) {
                    RoomData roomData = RoomEngine.getInstance().getRoomData();
                    RoomMessage msg = new RoomMessage();
                    msg.setType(RoomMessage.TYPE_PUSH_GIFT);
                    RoomRecyclable roomRecyclable = RoomRecyclable.getInstance();
                    if (roomRecyclable.getStarStampsObj() != null && pushGame.getStarStampInfo() != null) {
                        msg.setStarStampInfo(pushGame.getStarStampInfo());
                    }
                    msg.setDirect(user.getUid() == LoginManager2.getInstance().getUid() ? 1 : 2);
                    msg.setExtend(pushGame);
                    msg.setBaseInfo(pushGame.getBaseInfo());
                    msg.setMessage("游戏播放完成");
                    RoomEngine.getInstance().sendRoomMessage(msg);
                }
            }
        });
    }

    /**
     * The flag is passed through unchanged as the confirm dialog's third argument. From
     * onBackPressed it is true when a quiz is active. The owner and non-owner paths differ only in
     * which dialog appears, and both call exitRoom on confirm.
     */
    private void showExitDialog(final boolean zero) {
        if (!RoomEngine.getInstance().isInRoom())
            return;

        UserInfo userInfo = LoginManager2.UserInfoWrapper.getUserInfo();
        // With no logged-in user info, ownership cannot be decided, so no dialog appears and the
        // back press does nothing.
        if (userInfo == null)
            return;
        long uid = userInfo.getUid();
        boolean isOwner = (uid == RoomEngine.getInstance().getRoomData().getRoomInfo().getOwner().getUid());
        if (isOwner) {
            CommonDialogs.showOwnerExitConfirm(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitRoom();
                }
            }, zero);
        } else {
            CommonDialogs.showExitConfirm(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitRoom();
                }
            }, zero);
        }
    }

    private void releaseRainViews() {
        if (rainDialog != null) {
            rainDialog.dismissDialog();
            rainDialog = null;
        }
        if (redPacketRainDialog != null) {
            redPacketRainDialog.dismissDialog();
            redPacketRainDialog = null;
        }
        if (rainCountdownDialog != null) {
            rainCountdownDialog.dismissDialog();
            rainCountdownDialog = null;
        }
        if (shareDialog != null) {
            shareDialog.dismissDialog();
            shareDialog = null;
        }
        // Any open LotteryActivity is closed together with this screen's dialogs.
        ActivityLifecycleHelper.finishActivity(LotteryActivity.class);
    }

    private void checkOwnerDialog() {
        if (!RoomEngine.getInstance().isInRoom())
            return;

        UserInfo userInfo = LoginManager2.UserInfoWrapper.getUserInfo();
        if (userInfo == null)
            return;

        Long uid = userInfo.getUid();
        RoomData roomData = RoomEngine.getInstance().getRoomData();
        // The guide dialog appears only to the room owner, and only while the room's channel is 0
        // or below.
        if (roomData.getRoomInfo().getOwner().getUid() == uid) {
            String roomName = roomData.getRoomInfo().getName();
            int category = roomData.getRoomInfo().getChannel();
            if (category <= 0) {
                GuideDialog guideDialog = new GuideDialog();
                guideDialog.show(getSupportFragmentManager(), roomName, category, new GuideDialog.GuideDialogListener() {
                    @Override
                    public void onConfirm(String roomName) {
                        // Only the name position is filled. The other positions get null or -1, as
                        // every updateRoomInfo call here does for fields it leaves out.
                        RoomEngine.getInstance().updateRoomInfo(roomName, null, null, -1, -1, -1, -1);
                    }

                    @Override
                    public void onTypeSelected(int category) {
                        // The chosen category goes in the fifth position, the same slot that the
                        // mode switch in onNameClick fills.
                        RoomEngine.getInstance().updateRoomInfo(null, null, null, -1, category, -1, -1);
                    }

                    @Override
                    public void onDismissed() {
                        // Dismissing the guide dialog leaves the room through exitRoom, not just
                        // by closing the screen.
                        exitRoom();
                    }
                });
            }
        }
    }

    private void showRoomMenu(View view) {
        // Any earlier popup is closed first, so at most one menu is open.
        dismissMenu();

        menuPopup = new PopupWindow(getContext2());
        View rootView = View.inflate(getContext2(), R.layout.kaihei_room_lift_menu_layout, null);
        RoomSettingLayout settingLayout = (RoomSettingLayout) rootView.findViewById(R.id.setting_layout);

        settingLayout.setCallBack(new RoomSettingLayout.RoomSettingListener() {
            @Override
            public void onShowSeatChanged(boolean show) {

            }

            @Override
            public void onWelcomeClick() {

            }

            @Override
            public void onThemeClick() {

            }

            @Override
            public void onEndLive(boolean show) {
                // Ending the live session goes through the back press flow, including its
                // one-second guard and exit dialogs.
                onBackPressed();
            }

            @Override
            public void onExitRoom(boolean show) {
                // The only call in this listener passes false.
                showLogoutConfirm(false);
            }

            private void showLogoutConfirm(boolean zero) {
                AnalyticsTracker.getInstance().trackClick("MINE_ROOM_LOGOUT");
                ActiveInfo quizInfo = QuizManager.getInstance().getActiveInfo();
                boolean isSending = GiftStateManager.getInstance().isReady();
                // An active quiz or a ready gift state always asks for confirmation. The dialog's
                // third argument is true only when a quiz is active.
                if (quizInfo != null || isSending) {
                    if (zero) {
                        CommonDialogs.showOwnerExitConfirm(PlayGameRoomActivity.this, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                m();
                                dismissMenu();
                                exitRoom();
                            }
                        }, quizInfo != null);
                    } else {
                        CommonDialogs.showExitConfirm(PlayGameRoomActivity.this, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                m();
                                dismissMenu();
                                exitRoom();
                            }
                        }, quizInfo != null);
                    }
                } else {
                    // When nothing is in progress, the tips dialog appears only when the flag is
                    // set and the stored preference still says to show it. Otherwise the menu
                    // closes and exitRoom runs at once.
                    boolean show = AppPreferences.getInstance().isRoomExitShowTips();
                    if (zero && show) {
                        CommonDialogs.showExitTipsDialog(PlayGameRoomActivity.this, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                m();
                                dismissMenu();
                                exitRoom();
                                Object tag = v.getTag();
                                if (tag != null) {
                                    // The dialog's button tag carries the checkbox state, and it
                                    // is stored inverted. Ticking the box therefore turns future
                                    // tips off, and without a tag the preference is left
                                    // unchanged.
                                    boolean isCheck = (boolean) tag;
                                    AppPreferences.getInstance().setRoomExitShowTips(!isCheck);
                                }
                            }
                        });
                    } else {
                        m();
                        dismissMenu();
                        exitRoom();
                    }
                }
            }

            private void m() {
            }

            @Override
            public void onReportRoom() {
                dismissMenu();
                // Reads room info without an in-room check, so this assumes a room is still active
                // when the menu is used.
                SettingsReportActivity.start(PlayGameRoomActivity.this, RoomEngine.getInstance().getRoomData().getRoomInfo());
            }

            @Override
            public void onPasswordChanged(boolean checked) {
                AnalyticsTracker.getInstance().trackClick("MINE_ROOM_PASSWD_SETTING");
                // Turning the password on opens the setting screen with the current password, and
                // request code 1004 returns the new one. Turning it off asks for confirmation and
                // then sends an empty password in the third position.
                if (checked) {
                    dismissMenu();
                    String password = RoomEngine.getInstance().getRoomData().getRoomDetail().getPassword();
                    RoomPasswordSettingActivity.start(PlayGameRoomActivity.this, password, 1004);
                } else {
                    CommonDialogs.showCancelPasswordConfirm(PlayGameRoomActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissMenu();
                            RoomEngine.getInstance().updateRoomInfo(null, null, "", -1, -1, -1, -1);
                        }
                    });
                }
            }

            @Override
            public void onGameMatchChanged(boolean checked) {
                // The switch is mapped to 1 or 0 for updateRoomCategory.
                RoomEngine.getInstance().updateRoomCategory((checked ? 1 : 0), null);
            }

            @Override
            public void onMeiLiChanged(boolean checked) {
                RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
                // The flag goes in the seventh position as 1 or 0, and it is also set on the view
                // model's getMeiLiOpen LiveData right away.
                RoomEngine.getInstance().updateRoomInfo(null, null, null, -1, -1, -1, checked ? 1 : 0);
                RoomViewModel viewModel = RoomEngine.getInstance().getRoomViewModel(PlayGameRoomActivity.this);
                viewModel.getMeiLiOpen().setValue(checked);
            }

            @Override
            public void onScreenChanged(boolean show) {
                RoomEngine.getInstance().setRoomPrivate(show);
            }

            @Override
            public void onClearRoom() {
                // Disbanding uses clearRoom rather than exitRoom. On success the screen only
                // finishes, and on failure the server message is shown in a toast.
                CommonDialogs.showMessageConfirm(PlayGameRoomActivity.this, "确定解散派对吗？房间内所有用户将全部离开派对，无法继续游戏", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!RoomEngine.getInstance().isInRoom())
                            return;
                        long roomId = RoomEngine.getInstance().getRoomData().getRoomInfo().getRoomId();
                        RoomEngine.getInstance().clearRoom(roomId, new ResultCallback<Long>() {
                            @Override
                            public void onSuccess(Long result) {
                                finish();
                            }
                            @Override
                            public void onError(ErrorInfo errorInfo) {
                                ToastUtils.show(errorInfo.getMessage());
                            }
                        });
                    }
                });
            }

            @Override
            public void onNameClick() {
                AnalyticsTracker.getInstance().trackClick("MINE_ROOM_TYPE");
                dismissMenu();
                int type = RoomEngine.getInstance().getRoomType();
                int selected = 0;
                // types 1 and 2 are listed in swapped order in the dialog
                if (type == 1) {
                    selected = 1;
                } else if (type == 2) {
                    selected = 0;
                } else {
                    // Types above 2 map to index type − 1. For example, type 3 preselects index 2.
                    selected = type - 1;
                }
                RoomTypeDialog dialog = new RoomTypeDialog();
                dialog.show(getSupportFragmentManager(), selected, new RoomTypeDialog.ChannelSelectListener() {
                    @Override
                    public void onChannelSelected(final String title, final String modeTitle, final int mode, final int selected) {
                        RoomEngine.getInstance().checkRoomFlag(mode, new com.melvovex.app.acore.callback.ResultCallback<Boolean>() {
                            @Override
                            public void onResult(final Boolean rejoin) {

                                dialog.dismissDialog();

                                // Turns the current type back into a dialog position plus one, the
                                // reverse of the mapping above. Type 1 gives 2, type 2 gives 1,
                                // and other types stay as they are. For example, a room of type 1
                                // where the user keeps index 1 gives 2 == 1 + 1, so no confirm
                                // dialog appears.
                                final int channel = RoomEngine.getInstance().getRoomType() == 1 ? 2 : (RoomEngine.getInstance().getRoomType() == 2 ? 1 : RoomEngine.getInstance().getRoomType());

                                // A different mode needs the room to be rebuilt. The room is
                                // cleared, and a CreateRoomEvent with the new title and mode is
                                // posted only after clearRoom succeeds. When rejoin is true, a
                                // mode tip dialog is shown first.
                                if (channel != selected + 1) {
                                    CommonDialogs.showConfirmDialog(PlayGameRoomActivity.this, "确定要切换派对模式吗？", "切换将会先解散当前房间，请问是否重开派对？", "立即重开", "再想想", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (!RoomEngine.getInstance().isInRoom())
                                                return;
                                            if (rejoin) {
                                                CommonDialogs.showModeTipDialog(PlayGameRoomActivity.this, modeTitle, new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        rejoinRoom();
                                                    }
                                                });
                                            } else {
                                                rejoinRoom();
                                            }
                                        }

                                        private void rejoinRoom() {
                                            final long roomId = RoomEngine.getInstance().getRoomData().getRoomInfo().getRoomId();
                                            RoomEngine.getInstance().clearRoom(roomId, false, new ResultCallback<Long>() {
                                                @Override
                                                public void onSuccess(Long aLong) {
                                                    RxBus.getInstance().post(new CreateRoomEvent(title, mode));
                                                }

                                                @Override
                                                public void onError(ErrorInfo errorInfo) {
                                                    ToastUtils.show(errorInfo.getMessage());
                                                }
                                            });
                                        }
                                    });
                                } else {
                                    // The same mode only renames the room and sets the mode in
                                    // place. A mode tip dialog comes first when rejoin is true.
                                    if (rejoin) {
                                        CommonDialogs.showModeTipDialog(PlayGameRoomActivity.this, modeTitle, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                RoomEngine.getInstance().updateRoomInfo(title, null, null, -1, mode, -1, -1);
                                            }
                                        });
                                    } else {
                                        RoomEngine.getInstance().updateRoomInfo(title, null, null, -1, mode, -1, -1);
                                    }
                                }
                            }

                            // A failed flag check is ignored, and the type dialog stays open.
                            @Override
                            public void onError(String error) {

                            }
                        });
                    }
                });
            }

            @Override
            public void onTopicClick() {
                dismissMenu();
                RoomInfo info = RoomEngine.getInstance().getRoomData().getRoomInfo();
                // Request code 1002 brings the new topic back to onActivityResult.
                RoomTopicSettingActivity.start(PlayGameRoomActivity.this, info.getTopic(), "开黑信息", 1002, 20);
            }

            @Override
            public void onSkinClick() {
                dismissMenu();
                RoomSkinInfo skinInfo = RoomEngine.getInstance().getRoomData().getRoomSkin();
                // With no skin set, 0 is passed as the current skin id. Request code 1003 returns
                // the chosen skin.
                int skinId = (skinInfo == null) ? 0 : skinInfo.getId();
                RoomSkinSettingActivity.Companion.start(PlayGameRoomActivity.this, skinId, 1003);
            }

            @Override
            public void onAdminClick() {
                dismissMenu();
                RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
                AdminSettingActivity.Companion.start(PlayGameRoomActivity.this, roomInfo);
            }

            @Override
            public void onVisitorClick() {
                dismissMenu();
                RoomInfo info = RoomEngine.getInstance().getRoomData().getRoomInfo();
                RoomVisitorListActivity.start(PlayGameRoomActivity.this, info.getRoomId());
            }

            @Override
            public void onBossVipClick() {
                dismissMenu();
                final ChannelSelectDialog dialog = new ChannelSelectDialog();
                dialog.setCallback(new ChannelSelectDialog.SelectCallback() {
                    @Override
                    public void onSelected(List<Long> uids) {
                        // The stored list is replaced on each selection and sent to the server
                        // right away.
                        selectedUids = uids;
                        RoomEngine.getInstance().updateRoomUsers(selectedUids);
                    }
                });
                dialog.showDialog(PlayGameRoomActivity.this.getSupportFragmentManager());
            }

            @Override
            public void onVisitorHistoryClick() {
                dismissMenu();
                RoomInfo info = RoomEngine.getInstance().getRoomData().getRoomInfo();
                RoomUserJoinListActivity.start(PlayGameRoomActivity.this, info.getRoomId());
            }

            @Override
            public void onVisitorSecretlyClick() {
                dismissMenu();
                SecretUserActivity.start(PlayGameRoomActivity.this);
            }

        });

        // The popup covers three quarters of the screen width and three fifths of its height. For
        // example, on a 1080 × 2340 screen it is 810 × 1404 px.
        int width = ScreenUtils.getScreenWidth(this) * 3 / 4;
        int height = ScreenUtils.getScreenHeight(this) * 3 / 5;
        menuPopup.setWidth(width);
        menuPopup.setHeight(height);
        menuPopup.setOutsideTouchable(true);
        menuPopup.setContentView(rootView);
        // Focus plus a transparent background drawable makes touches outside the popup close it.
        // Focus also routes back presses to the popup while it is open.
        menuPopup.setFocusable(true);  //设置PopupWindow可获得焦点
        menuPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Opens below the toolbar menu button, shifted 82 dp left and 6 dp up so it lines up with
        // the button.
        menuPopup.showAsDropDown(view, -ScreenUtils.dp2px(getContext2(), 82.0), -ScreenUtils.dp2px(getContext2(), 6.0));
    }

    /**
     * Setting the field to null makes repeated calls harmless, which matters because both
     * onDestroy and many menu actions call this.
     */
    private void dismissMenu() {
        if (menuPopup != null) {
            menuPopup.dismiss();
            menuPopup = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive after the user has left the room are ignored. Results without an
        // intent are ignored as well.
        if (!RoomEngine.getInstance().isInRoom())
            return;

        if (requestCode == 101 && data != null) {
            BaseInfo seat = data.getParcelableExtra("extras");
            boolean isMute = data.getBooleanExtra("extras_select_status", false);
            if (seat != null) {
                // The member list returns the chosen member as "extras" and the mute choice as
                // "extras_select_status", which defaults to false.
                RoomEngine.getInstance().setMicLimit(seat.getUid(), isMute);
            }
        } else if (requestCode == 1001 && data != null) {
            String roomName = data.getStringExtra("data");

            // Each request code fills one position of updateRoomInfo. 1001 fills the first (name),
            // 1002 the second (topic), 1004 the third (password) and 1003 the sixth (skin).
            RoomEngine.getInstance().updateRoomInfo(roomName, null, null, -1, -1, -1, -1);
        } else if (requestCode == 1002 && data != null) {
            String roomTopic = data.getStringExtra("data");
            RoomEngine.getInstance().updateRoomInfo(null, roomTopic, null, -1, -1, -1, -1);
        } else if (requestCode == 1003 && data != null) {
            int skinId = data.getIntExtra("data", 0);
            int currentSkin = RoomEngine.getInstance().getRoomData().getRoomInfo().getBg();
            // The skin is sent only when it differs from the room's current background id, so
            // choosing the same skin again makes no call.
            if (currentSkin != skinId) {
                RoomEngine.getInstance().updateRoomInfo(null, null, null, -1, -1, skinId, -1);
            }
        } else if (requestCode == 1004 && data != null) {
            String password = data.getStringExtra("data");
            //更新密码
            RoomEngine.getInstance().updateRoomInfo(null, null, password, -1, -1, -1, -1);
        }
    }

    private void registerVolumeReceiver() {
        volumeReceiver = new VolumeChangeReceiver();
        IntentFilter filter = new IntentFilter();
        // Listens for the system's volume change broadcast, which is delivered by action name
        // rather than through a public constant.
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        registerReceiver(volumeReceiver, filter);
    }

    /**
     * 按键广播
     */
    private class VolumeChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Fetched before the action check, so every received broadcast looks up the view
            // model.
            RoomViewModel viewModel = RoomEngine.getInstance().getRoomViewModel(PlayGameRoomActivity.this);
            // on a music or call volume change, remind at most every 2 seconds that the room sound is off
            if ("android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction())
                    && (intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == AudioManager.STREAM_MUSIC || intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == 0)) {
                // The timestamp is updated for every counted change, even when the mic is on. For
                // example, with changes at 10000, 11500 and 12100 ms, only 10000 and 12100 can
                // show the toast.
                long nowTime = System.currentTimeMillis();
                boolean canTip = nowTime - lastVolumeChangeTime > 2000;
                if (canTip) {
                    lastVolumeChangeTime = nowTime;
                    // The toast appears only when the mic flag is known and false. A null value
                    // shows nothing.
                    if (viewModel.getMicOn().getValue() != null && !viewModel.getMicOn().getValue()) {
                        ToastUtils.show("派对声音关啦~");
                    }
                }
            }
        }
    }
}
