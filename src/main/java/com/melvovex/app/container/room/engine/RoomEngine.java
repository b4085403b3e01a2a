/*
 * Coordinates one party-room session for the app through a lazily created singleton. A join first
 * goes to the room server through the data helper; on success the engine builds a fresh RoomData,
 * registers push, socket and voice listeners, and then joins the voice channel in joinSdk. The
 * micState field tracks progress: 1 while the server join runs, 2 after it succeeds, 3 if it
 * fails, 4 while the voice join runs, 5 or 6 for that join's outcome, 0 during a rejoin or after a
 * socket loss, and -1 once listeners are torn down. Session state lives in RoomData, and most
 * changes are mirrored into the RoomViewModelRegistry so that bound activities see them. Nearly
 * every public method and callback checks isInRoom first, because leaving sets roomData to null
 * while asynchronous replies can still arrive.
 */
package com.melvovex.app.container.room.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.melvovex.app.R;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.arepository.socket.ResultCallback;
import com.melvovex.app.arepository.socket.SocketManager;
import com.melvovex.app.arepository.socket.SocketManager2;
import com.melvovex.app.arepository.socket.push.convert.PushMessageConverter;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.CountEvent;
import com.melvovex.app.event.KeyValueEvent;
import com.melvovex.app.container.music.MusicPlayer;
import com.melvovex.app.container.music.ui.HyMusicActivity;
import com.melvovex.app.container.room.AudioRoomService;
import com.melvovex.app.container.room.RoomLiveAudienceEndActivity;
import com.melvovex.app.container.room.RoomToBeBroadcasterActivity;
import com.melvovex.app.container.room.active.prediction.PredictionManager;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivity;
import com.melvovex.app.type.AudioTypeUtils;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.permission.PermissionManager;
import com.melvovex.app.manager.ErrorManager;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.analytics.SensorsTimeTracker;
import com.melvovex.app.manager.anim.effect.EffectPair;
import com.melvovex.app.manager.badge.BadgeManager;
import com.melvovex.app.manager.push2.AppEventListener;
import com.melvovex.app.manager.push2.PushManager;
import com.melvovex.app.manager.room.RoomReminderManager;
import com.melvovex.app.manager.room.carnival.CarnivalManager;
import com.melvovex.app.manager.room.gift.GiftStateManager;
import com.melvovex.app.manager.room.pk.PkManager;
import com.melvovex.app.manager.room.pk.PkManager2;
import com.melvovex.app.manager.room.quiz.QuizManager;
import com.melvovex.app.manager.room.vip.VipSeatManager;
import com.melvovex.app.manager.voice.VoiceEngineManager;
import com.melvovex.app.manager.voice.VoiceRange;
import com.melvovex.app.manager.voice.VoiceSegment;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.MusicInfo;
import com.melvovex.app.model.PackageInfo;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.model.clan.MyClanInfo;
import com.melvovex.app.model.gift.GiftInfo;
import com.melvovex.app.model.push.PushGame;
import com.melvovex.app.model.push.PushGift;
import com.melvovex.app.model.push.PushNotice;
import com.melvovex.app.model.room.ExitRoomInfo;
import com.melvovex.app.model.room.GiftMessage;
import com.melvovex.app.model.room.MemberChangeInfo;
import com.melvovex.app.model.room.RoomChannelInfo;
import com.melvovex.app.model.room.RoomDetailInfo;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.model.room.RoomMessage;
import com.melvovex.app.model.room.RoomMount;
import com.melvovex.app.model.room.RoomRecyclable;
import com.melvovex.app.model.room.RoomSeatInfo;
import com.melvovex.app.model.room.RoomSkinInfo;
import com.melvovex.app.model.room.RoomThemeInfo;
import com.melvovex.app.model.room.redpacket.RedPacketsManager;
import com.melvovex.app.model.room.redpacket.SystemRedPackageInfo;
import com.melvovex.app.model.room.taobao.TaobaoStore;
import com.melvovex.app.model.room.userpk.PK2CardInfo;
import com.melvovex.app.model.room.wish.RoomWishGiftManager;
import com.melvovex.app.model.team.TeamInfo;
import com.melvovex.app.model.team.TeamMember;
import com.melvovex.app.proto.LinkText;
import com.melvovex.app.proto.MicroCharmInfo;
import com.melvovex.app.proto.PushChatPrivate;
import com.melvovex.app.proto.RetJoinRoomMatch;
import com.melvovex.app.proto.RetRoomLiveContribution;
import com.melvovex.app.proto.SyncPushChatPrivate;
import com.melvovex.app.proto.UserChangeOp;
import com.melvovex.app.recycle.RecycleRegistry;
import com.melvovex.app.ui.error.DeviceOccupiedActivity;
import com.melvovex.app.util.AppPreferences;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import io.reactivex.functions.Consumer;

/**
 * 派对房间引擎
 */

public class RoomEngine {

    private static String TAG = "RoomEngine";

    /**
     * Assigned only inside getInstance and never cleared, so the same engine object serves every
     * room the user joins; per-room state is swapped in and out through roomData rather than by
     * replacing the engine.
     */
    private static RoomEngine instance;

    //数据引擎
    private static RoomEngineHelper engineHelper = new RoomEngineHelper();


    //房间数据
    private RoomData roomData;

    //房间当前状态
    private RoomViewModelRegistry roomState = new RoomViewModelRegistry();


    //房间密码
    private String roomPassword = "";

    //定时消息处理
    private MessageHandler messageHandler = new MessageHandler();

    //房间消息推送接口
    private RoomPushListener pushListener = new RoomPushListener();

    //socket状态监听
    private SocketStateListener socketListener = new SocketStateListener();

    //Room状态门闩
    private boolean stateFlag = false;

    /**
     * Soft references let the garbage collector drop these callbacks under memory pressure, so
     * every call site checks both that the reference exists and that get() still returns an object
     * before notifying it.
     */
    private SoftReference<RoomCallbacks.RoomCallback> joinCallback;
    private SoftReference<RoomCallbacks.RoomCallback> rejoinCallback;
    private SoftReference<RoomCallbacks.RoomCallback> sdkJoinCallback;


    //进房流程状态

    private int micState = -1;

    //声音引擎回调
    private VoiceEngineManager.EventCallback voiceListener = new VoiceEngineManager.EventCallback(false) {
        // The voice callback is added in initEngine and removed in unregisterListeners. Each of
        // its three handlers returns early when no room is loaded, because the voice engine can
        // still report events after roomData has been set to null.
        @Override
        public void onEvent(int evt, int quality) {

            if (!isInRoom()) {
                return;
            }

            roomState.setQuality(quality);
        }

        @Override
        public void onEvent(VoiceSegment voiceInfo) {

            if (!isInRoom()) {
                return;
            }

            // Voice segments are stored and shown only once micState is 5, the value joinSdk sets
            // after the voice channel join succeeds; segments that arrive during a join or a
            // rejoin are ignored.
            if (getMicState() != 5) {
                return;
            }

            roomData.setVoiceSegment(voiceInfo);
            //通知Ui
            roomState.setVoiceState(voiceInfo);
        }

        @Override
        public void onEvent(VoiceRange[] voiceInfo, int slot) {

            if (!isInRoom()) {
                return;
            }

            // The slot-range array is forwarded to the view-model registry unchanged; the slot
            // argument plays no part here.
            roomState.setVoiceSlots(voiceInfo);
        }
    };

    /**
     * Private so that the single shared instance from getInstance is the only one; all room state
     * hangs off that object.
     */
    private RoomEngine() {
    }

    /**
     * The null check and the assignment have no locking, so they rely on callers reaching this
     * from one thread, as the main-looper handler and the UI callers here do.
     */
    public static RoomEngine getInstance() {
        if (instance == null) {
            instance = new RoomEngine();
        }
        return instance;
    }

    /**
     * Called from the join success path right after leaveRoom. It builds an empty RoomData that
     * the caller fills with the room detail straight afterwards, and until then isInRoom stays
     * false, so listeners registered here ignore events that arrive in between.
     */
    private void initEngine() {
        // Removing listeners first means a second initEngine cannot register the same push, socket
        // or voice listener twice; it also resets micState to -1 and drops pending handler
        // messages.
        unregisterListeners();
        //启动前台服务
        AudioRoomService.startRoomService();
        //初始化数据
        roomData = new RoomData();
        // Registration order matters little, but each add here has a matching remove in
        // unregisterListeners, and any new listener needs the same pairing or it will outlive the
        // room.
        PushManager.getInstance().addRoomListener(pushListener);
        SocketManager2.getInstance().addConnectionListener(socketListener);
        VoiceEngineManager.getInstance().addEventCallback(voiceListener);
        PkManager2.getInstance().reset();
        PkManager.getInstance().resetPk();
        RedPacketsManager.getInstance().init();
        RoomWishGiftManager.getInstance().init();
        CarnivalManager.getInstance().register();
        PredictionManager.getInstance().init();

    }

    /**
     * Tears down the current session. It also runs before the first room exists, when roomData is
     * still null, which is why the data reset below is guarded.
     */
    private void leaveRoom() {
        unregisterListeners();
        PkManager2.getInstance().finishPk();
        PkManager.getInstance().releasePk();
        PredictionManager.getInstance().release();

        AudioRoomService.hideRoomNotification();
        // The true flag goes to releaseAll on the registry; what it releases is decided there, but
        // it runs before roomData is cleared so view models can still see the old data during
        // release.
        roomState.releaseAll(true);

        //释放数据引擎
        engineHelper.dispose();
        // The helper is disposed before the data is cleared. The null guard covers the first join
        // and a second call to leaveRoom.
        if (roomData != null) {
            //清理数据
            roomData.reset();
            roomData = null;
        }

        // With roomData now null, this reports the not-in-room state (null room, position 0, all
        // flags false) to the reminder manager.
        refreshRoomManager();
    }

    //解注册帮助器的监听
    private void unregisterListeners() {


        // Setting -1 through setMicState rather than the field also pushes the value into the
        // registry as the room level, so the UI resets together with the engine.
        setMicState(-1);
        //清空所有定时任务
        messageHandler.removeCallbacksAndMessages(null);
        //移除派对监听
        PushManager.getInstance().removeRoomListener(pushListener);
        SocketManager2.getInstance().removeConnectionListener(socketListener);
        VoiceEngineManager.getInstance().removeEventCallback(voiceListener);
        PkManager2.getInstance().markEnded();
        RedPacketsManager.getInstance().release();
        RoomWishGiftManager.getInstance().release();
        CarnivalManager.getInstance().unregister();
        QuizManager.getInstance().reset();
        GiftStateManager.getInstance().reset();
        MusicPlayer.getInstance().release();
        //回收服务里的对象
        RecycleRegistry.getInstance().recycleAll();

    }

    /**
     * Called by a room activity when it starts. If no room is loaded the activity finishes itself
     * rather than showing an empty room; otherwise its view model is bound to the shared RoomData.
     */
    public void bindViewModel(FragmentActivity lifecycleOwner) {
        Objects.requireNonNull(lifecycleOwner, "bindViewModel, activity == null");

        if (!isInRoom()) {
            lifecycleOwner.finish();
            return;
        }

        // Binding comes first so that the red-packet and wish-gift sync started below has a view
        // model to deliver to.
        roomState.getOrCreateViewModel(lifecycleOwner).bindRoom(roomData);
        // 绑定房间时，开始同步房间系统红包池信息到ViewModel
        RedPacketsManager.getInstance().syncSystemPacketsInfo();
        RoomWishGiftManager.getInstance().syncRoomWishGift();
    }

    /**
     * Removes the activity's view model from the registry and finishes the activity unless it is
     * already finishing, so unbinding and closing the screen always go together.
     */
    public void unbindViewModel(FragmentActivity lifecycleOwner) {
        Objects.requireNonNull(lifecycleOwner, "unBindViewModel, activity == null");

        roomState.removeViewModel(lifecycleOwner);

        if (!lifecycleOwner.isFinishing()) {
            lifecycleOwner.finish();
        }
    }

    public RoomViewModelRegistry getRoomState() {
        return roomState;
    }

    /**
     * Looks the view model up through the lifecycle provider of the given activity, separately
     * from the roomState registry; the null check turns an unexpected null into a RuntimeException
     * with a clear message.
     */
    public RoomViewModel getRoomViewModel(FragmentActivity owner) {
        Objects.requireNonNull(owner, "getRoomViewModel, activity == null");

        RoomViewModel viewModel = ViewModelProviders.of(owner).get(RoomViewModel.class);
        if (viewModel == null) {
            throw new RuntimeException("还没绑定ViewModel");
        }
        return viewModel;
    }

    public int getMicState() {
        return micState;
    }

    /**
     * Every progress change goes through here so that the registry's room level always matches
     * micState; writing the field directly would leave the UI behind.
     */
    public void setMicState(int micState) {
        this.micState = micState;
        roomState.setRoomLevel(micState);
    }

    public RoomData getRoomData() {
        return roomData;
    }

    /**
     * Returns the user's seat role from RoomData; outside a room it reports DOWN, so callers such
     * as syncMusicState and applyMusicState treat the user as off the mic.
     */
    public int getUserMicState() {
        if (isInRoom()) {
            return roomData.getUserRole();
        }
        return RoomStates.SeatState.DOWN;
    }

    /**
     * Returns the room status stored in RoomData, which setAudioScene overwrites (2 on an admin
     * notice, 0 on a normal-user notice); outside a room it is 0, which stops the music and
     * speaker paths that need 1, 2 or 3.
     */
    public int getMicMode() {
        if (isInRoom()) {
            return roomData.getRoomStatus();
        }
        return 0;
    }

    /**
     * All three levels are required: roomData is null between rooms, and right after initEngine
     * the detail is not yet set, so this stays false until the join success path calls
     * setRoomDetail.
     */
    public boolean isInRoom() {
        return roomData != null
                && roomData.getRoomDetail() != null
                && roomData.getRoomDetail().getRoomInfo() != null;
    }

    public long getRoomId() {
        if (isInRoom()) {
            return roomData.getRoomInfo().getRoomId();
        }
        return 0;
    }

    public int getRoomType() {
        if (isInRoom()) {
            return roomData.getRoomDetail().getRoomType();
        }
        return 0;
    }

    public String getRoomCode() {
        if (isInRoom()) {
            return roomData.getRoomInfo().getRoomCode();
        }
        return "";
    }

    /**
     * Compares the owner's uid with the logged-in uid; outside a room it is false rather than an
     * error.
     */
    public boolean isRoomOwner() {
        if(!isInRoom()) return false;
        return roomData.getRoomInfo().getOwner().getUid() == LoginManager2.getInstance().getUid();
    }

    public long getOwnerUid() {
        if (isInRoom()) {
            return roomData.getRoomInfo().getOwner().getUid();
        }
        return 0;
    }

    public String getShareText() {
        if (isInRoom()) {
            return roomData.getRoomInfo().getName();
        }
        return "";
    }

    /**
     * True when in a room whose topic is empty, for example an empty string or null topic.
     */
    public boolean shouldShowTopicIndicator() {
        return isInRoom() && TextUtils.isEmpty(roomData.getRoomInfo().getTopic());
    }

    /**
     * Clearing the old soft references detaches their callbacks at once, so a screen that has been
     * replaced stops getting join or rejoin results even if it has not been collected yet. Passing
     * null wraps null, and later calls then see get() return null and skip.
     */
    public void setCallbacks(RoomCallbacks.RoomCallback joinCallback, RoomCallbacks.RoomCallback rejoinCallback) {
        if (this.joinCallback != null) {
            this.joinCallback.clear();
        }

        if (this.rejoinCallback != null) {
            this.rejoinCallback.clear();
        }

        this.joinCallback = new SoftReference<>(joinCallback);
        this.rejoinCallback = new SoftReference<>(rejoinCallback);
    }

    //密码加入房间
    public void joinRoom(int from, long uid, int channel, int type, String password, String position, long roomCode) {

        // Wraps the caller-facing joinCallback so the engine can swap rooms and load data before
        // the caller hears of success; the caller only ever sees this wrapper's forwarding.
        RoomCallbacks.RoomCallback<RoomDetailInfo> internalCallback = new RoomCallbacks.RoomCallback<RoomDetailInfo>() {

            @Override
            public void onStart() {
                if (joinCallback != null && joinCallback.get() != null) joinCallback.get().onStart();
            }

            // The previous room is torn down only after the new join succeeds, so a failed join
            // leaves the current room intact. This runs inside joinRoomInternal's success path,
            // which checks isInRoom right after, so roomData must be filled here before returning.
            @Override
            public void onSuccess(RoomDetailInfo info) {
                //退出之前房间
                leaveRoom();
                //初始化房间
                initEngine();

                // The detail must be set before anything else reads roomData, since isInRoom turns
                // true only at this point.
                roomData.setRoomDetail(info);
                roomData.refreshScreenState();

                roomState.updateRoomDetail(roomData);

                // Heartbeat scheduling depends on owner info from the new detail, so it follows
                // setRoomDetail; dispatchRoomInfo then tells the caller.
                refreshRoomManager();
                startHeartbeat();
                dispatchRoomInfo(info);
            }

            private void dispatchRoomInfo(RoomDetailInfo info) {
                // For room type 3 the caller's success is delayed until the PK card request
                // answers. For any other type a request with a null consumer is still sent, and
                // success is reported at once.
                if (info.getRoomType() == 3) {
                    //玩家PK，先请求该房间pk信息
                    PkManager.getInstance().requestPkCard(new Consumer<PK2CardInfo>() {
                        @Override
                        public void accept(PK2CardInfo pkCardInfo) throws Exception {
                            notifyRoomWithPk(info, pkCardInfo);
                        }
                    });
                } else {
                    PkManager.getInstance().requestPkCard(null);

                    if (joinCallback != null && joinCallback.get() != null)
                        joinCallback.get().onSuccess(info);
                }
            }

            // Forwards the success once the PK card has arrived; the card itself is not passed on
            // here.
            private void notifyRoomWithPk(RoomDetailInfo info, PK2CardInfo pkCardInfo) throws Exception {

                if (joinCallback != null && joinCallback.get() != null)
                    joinCallback.get().onSuccess(info);
            }

            // Join errors pass through unchanged; the room that was current before the attempt was
            // never left.
            @Override
            public void onError(ErrorInfo error) {
                if (joinCallback != null && joinCallback.get() != null)
                    joinCallback.get().onError(error);
            }
        };

        //开始进入房间
        internalCallback.onStart();

        // The public roomCode goes into the final extra slot, with 0 in the roomCode slot. Rejoin
        // does the reverse, passing the stored detail room code as roomCode and 0 as extra.
        joinRoomInternal(false, from, uid, channel, type, password, position, 0, internalCallback, roomCode);
    }

    /**
     * Rejoins the room held in RoomData with its stored channel and password, type -1 and a null
     * position, flagged as a rejoin. Outside a room it returns without calling the callback.
     */
    private void rejoinCurrentRoom(RoomCallbacks.RoomCallback callback) {
        if (!isInRoom()) {
            return;
        }
        RoomInfo roomInfo = roomData.getRoomInfo();
        RoomDetailInfo detailInfo = roomData.getRoomDetail();
        joinRoomInternal(true, 0, roomInfo.getRoomId(), roomInfo.getChannel(), -1, detailInfo.getPassword(), null, detailInfo.getRoomCode(), callback,0);
    }

    /**
     * The argument is only logged; callers pass distinct values (1, 2, 3, 4, 6 and 7 in this
     * class) to identify the trigger. The rejoin waits 2 seconds and then goes through
     * joinRoomInternal.
     */
    private void reJoinRoom(int reJoinRoomType) {
        LogUtil.log(TAG, "reJoinRoom:    from:" + reJoinRoomType);

        RoomCallbacks.RoomCallback<RoomDetailInfo> callback = new RoomCallbacks.RoomCallback<RoomDetailInfo>() {

            // -2 means no seat to restore. Only a value of 0 or more makes onSuccess reload seats;
            // for example, a user sitting UP on seat 3 gets oldPosition 3 and then
            // refreshSeats(3).
            int oldPosition = -2;

            @Override
            public void onStart() {

                if (rejoinCallback != null && rejoinCallback.get() != null) rejoinCallback.get().onStart();

                oldPosition = -2;

                // Records the seat only when the user is UP or STOPPED, the states in which the
                // seat must be restored after the server rejoin.
                if (isInRoom()) {
                    RoomSeatInfo myInfo = roomData.getSelfSeatInfo();
                    if (myInfo != null && (myInfo.getState() == RoomStates.SeatState.UP || myInfo.getState() == RoomStates.SeatState.STOPPED))
                        oldPosition = myInfo.getPosition();
                }

            }

            // Unlike joinRoom, success does not call leaveRoom and initEngine: listeners and
            // RoomData stay and only the detail is replaced. If the room was left while the
            // request was pending, the leftover session is force-exited.
            @Override
            public void onSuccess(RoomDetailInfo info) {

                if (!isInRoom()) {
                    forceExitRoom();
                    return;
                }


                roomData.setRoomDetail(info);
                roomState.updateRoomDetail(roomData);
                if (rejoinCallback != null && rejoinCallback.get() != null)
                    rejoinCallback.get().onSuccess(info);

                LogUtil.log(TAG, "reJoinRoom:    oldPosition:" + oldPosition);
                // Seats are reloaded from the server for the remembered position so that
                // applyMicState can restore record and play state. The value is then reset so a
                // later success cannot reuse it.
                if (oldPosition >= 0) {
                    RoomEngine.getInstance().refreshSeats(oldPosition);
                }

                oldPosition = -2;
            }

            // Codes -7 and -8 leave the user in the room with no toast. Any other non-null error
            // force-exits and shows its message. A null error, which joinRoomInternal sends when a
            // join is already running, does neither.
            @Override
            public void onError(ErrorInfo error) {
                if (error != null) {
                    int errorCode = error.getCode();
                    switch (errorCode) {
                        case -7:
                        case -8:
                            break;
                        default:
                            forceExitRoom();
                            ToastUtils.showMessage(error.getMessage());
                            break;
                    }
                }

                if (rejoinCallback != null && rejoinCallback.get() != null)
                    rejoinCallback.get().onError(error);
            }
        };

        //开始加入
        callback.onStart();

        //清空所有定时任务
        messageHandler.removeCallbacksAndMessages(null);
        //修改麦标识
        setMicState(0);
        // Pending messages were just cleared, which removes any earlier delayed rejoin as well as
        // heartbeat and user-count messages. Several triggers within 2 seconds therefore produce
        // one rejoin, though each has already called onStart.
        messageHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                rejoinCurrentRoom(callback);
            }
        }, 2000L);

    }

    // 离开HeyServer房间
    private void leaveHeyServer(ResultCallback<ExitRoomInfo> callback) {
        // The room id is 0 outside a room. Only a positive id leads to a server exit call;
        // otherwise the callback succeeds at once with an ExitRoomInfo holding null and 0.
        long roomId = 0;

        if (isInRoom()) {
            roomId = RoomEngine.getInstance().getRoomData().getRoomInfo().getRoomId();
        }
        if (roomId > 0) {
            engineHelper.exitRoom(roomId, new ResultCallback<ExitRoomInfo>() {
                @Override
                public void onSuccess(ExitRoomInfo info) {
                    if (callback != null) {
                        callback.onSuccess(info);
                    }
                }

                @Override
                public void onError(ErrorInfo error) {
                    if (callback != null) {
                        callback.onError(error);
                    }
                }
            });
        } else if (callback != null) {
            callback.onSuccess(new ExitRoomInfo(null, roomId));
        }
    }


    /**
     * Same flow as leaveHeyServer but reports only the room id: the id from the server reply, or 0
     * at once when no room is loaded.
     */
    private void leaveHeyServerById(ResultCallback<Long> callback) {
        long roomId = 0;

        if (isInRoom()) {
            roomId = RoomEngine.getInstance().getRoomData().getRoomInfo().getRoomId();
        }
        if (roomId > 0) {
            engineHelper.exitRoom(roomId, new ResultCallback<ExitRoomInfo>() {
                @Override
                public void onSuccess(ExitRoomInfo info) {
                    if (callback != null) {
                        callback.onSuccess(info.getRoomId());
                    }
                }

                @Override
                public void onError(ErrorInfo error) {
                    if (callback != null) {
                        callback.onError(error);
                    }
                }
            });
        } else if (callback != null) {
            callback.onSuccess(roomId);
        }
    }

    /**
     * The seat change must be recorded before leaveRoom nulls roomData, because
     * updateMicTransition reads the room status. The user is treated as going DOWN from whatever
     * role they had.
     */
    private void afterExitRoom() {
        if (isInRoom()) {
            //退房时按下麦处理麦位状态变化
            updateMicTransition(getUserMicState(), RoomStates.SeatState.DOWN);
        }
        // The MODE_MULTI count event is posted on exit, while joinRoomInternal posts MODE_SINGLE
        // on a successful join.
        RxBus.getInstance().post(new CountEvent(CountEvent.MODE_MULTI));
        leaveRoom();
        RoomEventHub.getInstance().clear();
    }

    /**
     * Leaving runs in three steps: voice channel, then the room server, then local cleanup in
     * afterExitRoom, and only then the caller. If the voice leave fails, neither the server exit
     * nor the cleanup runs. If the server exit fails, local room state is kept and the error is
     * passed on.
     */
    public void exitRoom(ResultCallback<ExitRoomInfo> callback) {
        LogUtil.log(TAG, "正常退出 RoomEngine exitRoom");
        VoiceEngineManager.getInstance().leaveChannel(new VoiceEngineManager.ChannelCallback(true) {
            @Override
            public void onSuccess() {
                //退出HeyServer
                LogUtil.log(TAG, "退出sdk，准备退出 HeyServer");
                leaveHeyServer(new ResultCallback<ExitRoomInfo>() {
                    @Override
                    public void onSuccess(ExitRoomInfo info) {
                        //清理房间数据
                        afterExitRoom();
                        if (callback != null) {
                            callback.onSuccess(info);
                        }
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        LogUtil.log(TAG, "正常退出 HeyServer 失败");
                        if (callback != null) {
                            callback.onError(error);
                        }
                    }
                });
            }

            @Override
            public void onError(ErrorInfo error) {
                LogUtil.log(TAG, "退出sdk fail  code:" + error.getCode() + "  msg:" + error.getMessage());
                if (callback != null) {
                    callback.onError(error);
                }

            }
        });
    }


    /**
     * Same sequence as exitRoom, except the caller receives the room id reported by
     * leaveHeyServerById instead of the full ExitRoomInfo.
     */
    public void exitRoomById(ResultCallback<Long> callback) {
        LogUtil.log(TAG, "正常退出 RoomEngine exitRoom");
        VoiceEngineManager.getInstance().leaveChannel(new VoiceEngineManager.ChannelCallback(true) {
            @Override
            public void onSuccess() {
                //退出HeyServer
                LogUtil.log(TAG, "退出sdk，准备退出 HeyServer");
                leaveHeyServerById(new ResultCallback<Long>() {
                    @Override
                    public void onSuccess(Long info) {
                        //清理房间数据
                        afterExitRoom();
                        if (callback != null) {
                            callback.onSuccess(info);
                        }
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        LogUtil.log(TAG, "正常退出 HeyServer 失败");
                        if (callback != null) {
                            callback.onError(error);
                        }
                    }
                });
            }

            @Override
            public void onError(ErrorInfo error) {
                LogUtil.log(TAG, "退出sdk fail  code:" + error.getCode() + "  msg:" + error.getMessage());
                if (callback != null) {
                    callback.onError(error);
                }

            }
        });
    }


    /**
     * Unlike exitRoom, local cleanup here does not depend on the voice leave: on success and on
     * failure the voice engine is reset and afterExitRoom runs. The room-server exit is attempted
     * only on the success path, and its result is just logged.
     */
    public void forceExitRoom() {
        LogUtil.log(TAG, "强行退出房间 exitRoom");


        // The event carries the join-loading activity's class name and is posted before the voice
        // leave starts, ahead of any cleanup.
        RxBus.getInstance().post(new KeyValueEvent(HyRoomJoinLoadingActivity.class.getName()));
        VoiceEngineManager.getInstance().leaveChannel(new VoiceEngineManager.ChannelCallback(true) {
            @Override
            public void onSuccess() {
                // The engine is reset before afterExitRoom, so music and voice modes touched
                // during teardown act on a fresh engine.
                VoiceEngineManager.getInstance().resetEngine();
                //清理数据
                afterExitRoom();
                leaveHeyServerById(new ResultCallback<Long>() {
                    @Override
                    public void onSuccess(Long info) {
                        LogUtil.log(TAG, "强行退出房间 succeed");
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        LogUtil.log(TAG, "强行退出房间 fail  " + error.toString());
                    }
                });
            }

            @Override
            public void onError(ErrorInfo error) {
                LogUtil.log(TAG, "强行退出房间 fail  " + error.toString());
                VoiceEngineManager.getInstance().resetEngine();
                //清理数据
                afterExitRoom();
            }
        });
    }

    //统一进入房间
    private void joinRoomInternal(boolean isReJoinRoom, int from, long uid, int channel, int type, String password, String position, long roomCode, RoomCallbacks.RoomCallback callback, long extra) {
        // A micState of 1 means a server join is already in flight. The second request is refused
        // with a null error and sends nothing, which reJoinRoom's error handler treats as a no-op.
        if (getMicState() == 1) {
            if (callback != null) callback.onError(null);
            return;
        }
        setMicState(1);

        // The start time is captured here so that JOIN_HEY_TIME covers only the server round trip,
        // in milliseconds.
        long entryRoomStartTime = System.currentTimeMillis();
        engineHelper.joinRoom(isReJoinRoom, from, uid, channel, type, password, position, roomCode, new ResultCallback<RoomDetailInfo>() {
            @Override
            public void onSuccess(RoomDetailInfo detailInfo) {

                HashMap<String, String> javaobj = new HashMap<>();
                AnalyticsTracker.getInstance().trackClick("JOIN_HEY_ROOM");
                javaobj.put("time", String.valueOf(System.currentTimeMillis() - entryRoomStartTime));
                AnalyticsTracker.getInstance().trackClickWithParams("JOIN_HEY_TIME", javaobj);
                BadgeManager.getInstance().updateUser((UserInfo) null);
                // The caller's success runs before the isInRoom check. For joinRoom that callback
                // is what fills RoomData; if no room is loaded afterwards, for example because a
                // rejoin found the room gone, the rest of the setup is skipped.
                if (callback != null) {
                    callback.onSuccess(detailInfo);
                }
                if (!isInRoom()) {
                    return;
                }
                // isReJoinRoom is carried in the MODE_SINGLE count event so listeners can tell a
                // first join from a rejoin.
                RxBus.getInstance().post(new CountEvent(CountEvent.MODE_SINGLE, isReJoinRoom));
                // State 2 is set before the voice join so that joinSdk's guard against state 4
                // passes; the refresh calls that follow run asynchronously and do not wait for one
                // another.
                setMicState(2);
                refreshRecordSwitch();
                refreshPlaySwitch();
                refreshNoiseReduction();
                refreshClan();
                refreshStarStamp();
                refreshChannel();
                refreshSkin();
                //同步PK信息
                PkManager2.getInstance().loadPkInfo();
                //竞猜
                PredictionManager.getInstance().refresh();
                //加载VIP座位
                VipSeatManager.getInstance().loadVips(detailInfo.getRoomInfo());
                // The timestamp is reset to 0 on every successful join or rejoin, before the voice
                // channel is entered.
                roomData.setTimestamp(0L);
                joinSdk();
            }

            // State 3 marks a failed server join, which lets a later join pass the state-1 guard.
            // Without a callback, for example when the rejoin path gave none, the error message is
            // shown as a toast instead.
            @Override
            public void onError(ErrorInfo error) {
                LogUtil.log(TAG, "joinHey-> error:" + error.toString());
                setMicState(3);
                if (callback != null) {
                    callback.onError(error);
                } else {
                    ErrorManager.showToast(error.getMessage());
                }
            }
        }, extra);
    }

    /**
     * 加入声音引擎
     */
    public void joinSdk() {
        // Does nothing outside a room, while the socket is down, or while a voice join is already
        // running (state 4). Otherwise it moves to state 4 and asks the voice engine to join.
        LogUtil.log(TAG, "joinSDK()调用语音");
        if (!isInRoom()) {
            return;
        }

        //Socket已断开
        if (!SocketManager.getInstance().isConnected()) {
            // Without a socket the voice join is skipped; once the socket listener sees a
            // reconnect it starts a rejoin, which calls joinSdk again.
            return;
        }

        //已经处于joining
        if (getMicState() == 4) {
            return;
        }

        setMicState(4);

        RoomDetailInfo roomDetailInfo = roomData.getRoomDetail();
        //获取Key值
        final String key = roomDetailInfo.getChannelKey();
        //组件频道名称
        final String channel = String.valueOf(roomDetailInfo.getRoomInfo().getRoomId());
        //获取uid
        final int uid = (int) LoginManager2.getInstance().getHyId();
        //获取音质
        final int quality = roomData.getRoomInfo().getQuality();
        // The channel name is the room id in decimal, so room 12345 gives "12345". The uid is the
        // login hy id cast to int, and quality comes from RoomInfo; JOIN_ROOM_TIME is measured
        // from this timestamp.
        final long entryRoomStartTime = System.currentTimeMillis();
        AnalyticsTracker.getInstance().trackClick("JOIN_ROOM_START");
        LogUtil.log(TAG, "joinSDK()调用语音之后调用====》joinChannel发送MSG_WHAT_JOIN事件");
        //调用语音SDK，进入频道
        VoiceEngineManager.getInstance().joinChannel(getRoomData().getRoomDetail().getEngineType(),key, channel, uid, quality, new VoiceEngineManager.ChannelCallback(true) {
            // Runs when the voice engine confirms the join; if the room was left in the meantime,
            // the engine force-exits rather than leaving the user in a channel with no room data.
            @Override
            public void onSuccess() {
                LogUtil.log(TAG, "joinSDK()调用语音之后调用====》joinChannel发送MSG_WHAT_JOIN事件之后===》事件处理");
                if(!isInRoom()){
                    forceExitRoom();
                    return;
                }
                HashMap<String, String> javaobj = new HashMap<>();
                javaobj.put("time", String.valueOf(System.currentTimeMillis() - entryRoomStartTime));
                AnalyticsTracker.getInstance().trackClickWithParams("JOIN_ROOM_TIME", javaobj);
                // From state 5 the voice listener starts storing voice segments, and later code
                // can rely on being in the channel.
                setMicState(5);
                int micMode = getMicMode();
                // The speaker is on only for mic modes 1 and 3. Mode 0 turns it off, and so does
                // mode 2, which setAudioScene sets on an admin notice.
                boolean speakerOn = (micMode == 1 || micMode == 3);
                VoiceEngineManager.getInstance().setSpeakerOn(speakerOn);
                // The quality shown in the UI is read back from the voice engine rather than from
                // RoomInfo, so it reflects what the engine actually uses.
                roomState.setQuality(VoiceEngineManager.getInstance().getAudioType());
                // 进房之后保持原音效
                int type = AppPreferences.getInstance().getVoiceEffectType();
                // The saved effect type is reapplied on each voice join, so an effect chosen
                // earlier through setAudioMode carries over to the next room.
                VoiceEngineManager.getInstance().setAudioEffect(type);
                //刷新语音座位列表
                refreshSeatList();
                //发通知:刷新用户麦位状态
                LogUtil.logThrowable(TAG, "joinSDK之后====》setMicrophoneState(microphoneState)", null);
                // Recomputes the user's role from RoomData and applies record and play settings;
                // this must follow the seat list sync so that the voice engine already knows the
                // seats.
                refreshMicrophoneState();
                //同步音乐播放状态
                syncMusicState();

                // The SDK-join callback is notified only when one is held and still reachable.
                if (sdkJoinCallback != null && sdkJoinCallback.get() != null) sdkJoinCallback.get().onSuccess(true);
            }

            // State 6 marks a failed voice join, which does not block a later joinSdk. The SDK
            // callback gets ErrorInfo(-20102) whatever the engine's code was, and code -15
            // additionally opens the device-occupied screen.
            @Override
            public void onError(ErrorInfo errorInfo) {
                super.onError(errorInfo);
                LogUtil.log(TAG, "joinSDK error:" + errorInfo.getCode() + " msg:" + errorInfo.getReason());
                HashMap<String, String> eventParams = new HashMap<>();
                eventParams.put("reason",String.valueOf(errorInfo.getReason()));
                AnalyticsTracker.getInstance().trackClickWithParams("JOIN_ROOM_FAILED",eventParams);
                setMicState(6);

                if (sdkJoinCallback != null && sdkJoinCallback.get() != null) sdkJoinCallback.get().onError(new ErrorInfo(-20102));

                if (errorInfo.getCode() == -15) {
                    DeviceOccupiedActivity.Companion.start(HyApplicationProxy.getInstance().getApplication());
                }
            }
        });
    }

    /**
     * Only a user on an UP seat keeps music. If the player state is 1, the current track is played
     * again; any other state is set to 0. Off the mic the player is released.
     */
    private void syncMusicState() {
        int microphoneState = getUserMicState();
        if (microphoneState == RoomStates.SeatState.UP) {
            int musicState = MusicPlayer.getInstance().getState();
            if (musicState == 1) {
                MusicInfo musicInfo = MusicPlayer.getInstance().getCurrentMusic();
                if (musicInfo != null) MusicPlayer.getInstance().play(musicInfo);
            } else {
                MusicPlayer.getInstance().setState(0);
            }

        } else {
            MusicPlayer.getInstance().release();
        }
    }

    /**
     * 清空房间
     */
    public void clearRoom(long roomId, final ResultCallback<Long> callback) {
        // Convenience overload that always passes force as true.
        clearRoom(roomId, true, callback);
    }

    /**
     * Passes straight through to the helper; it does not check whether a room is loaded, since the
     * room id comes from the caller.
     */
    public void clearRoom(long roomId, boolean force, final ResultCallback<Long> callback) {
        engineHelper.clearRoom(roomId, force, callback);
    }

    /**
     * 清空自己创建房间
     */
    public void clearOwnRoom(final ResultCallback<Long> callback) {
        // Clears the room id held by the login manager, which need not be the room currently
        // loaded in the engine.
        clearRoom(LoginManager2.getInstance().getRoomId(), callback);
    }

    /**
     * 加入派对匹配房间
     */
    public void joinRoomMatch(long tabIndex, int matchRoomType, ResultCallback<RetJoinRoomMatch> callback) {
        // Room matching works without a current room; the helper's reply goes to the caller
        // unchanged.
        engineHelper.joinRoomMatch(tabIndex, matchRoomType, callback);
    }

    /**
     * 设置出麦状态
     */
    public void setRecordState(boolean record, boolean byUser) {
        // Turning recording on first asks for audio and storage permission, and nothing happens if
        // it is denied. Turning it off needs no permission and applies at once.
        LogUtil.log(TAG, "setRecordState()方法===>:record====>" + record + ",save====>" + byUser);
        if (record) {
            //权限检测
            PermissionManager.getInstance().requestAudioAndStorage(new PermissionManager.PermissionCallback() {
                @Override
                public void onGranted() {
                    applyRecordState(record, byUser);
                }

                @Override
                public void onDenied() {
                }
            });
        } else {
            applyRecordState(record, byUser);
        }
    }

    /**
     * Needs a loaded room, a joined voice channel and a visible (non-stealth) user, and stops
     * silently otherwise. Only byUser calls save the choice to preferences.
     */
    public void applyRecordState(boolean record, boolean byUser) {
        if (!isInRoom()) {
            return;
        }

        if(!VoiceEngineManager.getInstance().isInChannel()){
            LogUtil.logThrowable(TAG, "setRecordState2 isInChannel = false",
                    new RuntimeException("!isInChannel"));
            return;
        }

        UserInfo myUserInfo = LoginManager2.UserInfoWrapper.getUserInfo();

        if (myUserInfo == null || myUserInfo.isStealth()) {
            return;
        }
        //保存状态
        if (byUser) {
            AppPreferences.getInstance().setRoomConfigRecordNew(record);
        }
        //切换录音模式
        if (record) {
            // Mode 2 follows the requested flag even when the user is not seated, so the engine's
            // mode and the preference stay aligned.
            VoiceEngineManager.getInstance().enableMode(2);
        } else {
            VoiceEngineManager.getInstance().disableMode(2);
        }
        getMicMode();
        boolean canRecord = false;
        //麦位状态
        int microphoneState = getUserMicState();

        // Capture is enabled only on an UP seat. For example, record=true while STOPPED enables
        // mode 2 but sets recording to false, while the UI still shows the speaker flag as true.
        if (microphoneState == RoomStates.SeatState.UP) {
            //在麦上才能出声
            canRecord = record;
        }

        // The UI flag reflects the request, not canRecord, and refreshRoomManager then reports the
        // preference values to the reminder manager.
        VoiceEngineManager.getInstance().setRecordEnabled(canRecord);

        //发布通知，UI修改麦状态
        roomState.setSpeakerOn(record);
        refreshRoomManager();

    }

    /**
     * 设置扬声器状态
     */
    public void setPlayState(boolean play, boolean byUser) {
        // Needs a loaded room and a joined voice channel; a byUser call also saves the choice so
        // that applyMicState can restore it.
        if (!isInRoom()) {
            return;
        }
        if(!VoiceEngineManager.getInstance().isInChannel()){
            LogUtil.logThrowable(TAG, "setPlayState isInChannel = false",
                    new RuntimeException("!isInChannel"));
            return;
        }
        //记录状态
        if (byUser) {
            AppPreferences.getInstance().setRoomConfigPlay(play);
        }

        VoiceEngineManager.getInstance().setPlayEnabled(play);
        //发布通知，UI修改麦状态
        roomState.setMicOn(play);
        refreshRoomManager();
    }

    public void setVolume(int volume) {
        if (!isInRoom()) {
            return;
        }
        // The volume is applied locally first and then sent through updateRoomSetting.
        VoiceEngineManager.getInstance().setVolume(volume);
        // The volume is also sent to the server, as the quality field of the room detail.
        updateRoomSetting(volume);

    }

    //更新语音音质
    public void setAudioMode(int audioType) {
        // Requires only a joined voice channel, not isInRoom. The type is saved so that joinSdk
        // reapplies it next time, and it is also pushed to the registry through setVipLevel.
        if(!VoiceEngineManager.getInstance().isInChannel()){
            return;
        }
        VoiceEngineManager.getInstance().setAudioEffect(audioType);
        AppPreferences.getInstance().setVoiceEffectType(audioType);
        roomState.setVipLevel(audioType);
        ToastUtils.show("切换成功");

    }

    //更新音频场景
    public void setAudioScene(int audioScene) {
        // Overwrites the room status that getMicMode returns, then re-evaluates the music
        // permission because that depends on the mode.
        if (!isInRoom()) {
            return;
        }

        roomData.setStatus(audioScene);
        roomState.setRoomStatus(audioScene);
        applyMusicState();
    }

    /**
     * 发送房间消息
     */
    public void sendRoomMessage(RoomMessage message) {

        //把消息存到房间会话数据，UI处理新消息（列表更新）

        if (!isInRoom()) {
            return;
        }

        // Messages of the red-packet type are logged and dropped here, so they never enter the
        // stored list or the UI.
        if (message.getType() == RoomMessage.TYPE_RED_PACKET) {
            LogUtil.print(TAG, "红包消息........................................");
            return;
        }
        // Stored in RoomData and shown with pair key 0. addRoomMessageLocal uses key 1 and stores
        // nothing, which is how merged gift messages are redrawn without being added twice.
        roomData.addMessage(message);
        roomState.setMessagePair(0, message);
    }

    /**
     * 发送房间消息（本地显示，不入库）
     */
    public void addRoomMessageLocal(RoomMessage message) {
        if (!isInRoom()) {
            return;
        }
        // Used when an existing message object has changed, such as a merged gift count, so the UI
        // updates it without a new entry in RoomData.
        roomState.setMessagePair(1, message);
    }

    /**
     * The central path for any change in the user's own seat role. It saves the role, tells the
     * UI, re-evaluates music, derives record and play settings, and finally records the transition
     * for the up-mic timer.
     */
    private void applyMicState(int microphoneState) {
        if (!isInRoom()) {
            return;
        }
        // The previous role must be read before the overwrite, because updateMicTransition
        // compares the old and new role.
        int oldState = roomData.getUserRole();
        //保存
        roomData.setUserRole(microphoneState);

        //通知UI调整麦状态
        roomState.setRoomStatus(microphoneState);

        // Runs after the role is saved, because applyMusicState reads the role through
        // getUserMicState.
        applyMusicState();

        //判断出麦
        boolean canRecord = false;
        //判断扬声器
        boolean canPlay = AppPreferences.getInstance().isRoomConfigPlay();
        //下麦
        if (microphoneState == RoomStates.SeatState.DOWN) {
            // On DOWN the user's hy id is taken out of the seat list and both RoomData and the UI
            // get the returned list, so the seat empties without waiting for a server push.
            long uid = LoginManager2.getInstance().getHyId();

            List<RoomSeatInfo> seats = roomData.removeUserFromSeat(uid);
            //修改麦状态
            roomData.setSeatInfoList(seats);
            //通知UI
            roomState.setSeatInfoList(seats);
        } else if (microphoneState == RoomStates.SeatState.UP) {
            // Only UP restores the saved record preference; LOCKED, STOPPED and DOWN keep
            // recording off, while play follows the saved preference in every state.
            canRecord = AppPreferences.getInstance().isRoomConfigRecord();
        } else if (microphoneState == RoomStates.SeatState.LOCKED) {

        } else if (microphoneState == RoomStates.SeatState.STOPPED) {

        }
        LogUtil.log(TAG, "setMicrophoneState  microphoneState:" + microphoneState + " canRecord:" + canRecord + " canPlay:" + canPlay);
        // byUser is false so preferences are not overwritten. A true record value still goes
        // through the permission request, while false is applied directly.
        setRecordState(canRecord, false);
        setPlayState(canPlay, false);
        //记录上麦时间
        updateMicTransition(oldState, microphoneState);
    }

    /**
     * Saves the up-mic time when the user moves to UP or STOPPED from DOWN or LOCKED, or from any
     * state when the room status is 1. For example, DOWN to UP saves it, while UP to STOPPED with
     * status 0 does not.
     */
    private void updateMicTransition(int oldState, int newState) {
        if (!isInRoom()) {
            return;
        }
        if ((roomData.getRoomStatus() == 1
                || oldState == RoomStates.SeatState.DOWN
                || oldState == RoomStates.SeatState.LOCKED)
                && (newState == RoomStates.SeatState.UP || newState == RoomStates.SeatState.STOPPED)) {
            //把用户出麦时间保存到本地
            SensorsTimeTracker.getInstance().saveUpMicPhoneTime();
        } else if ((roomData.getRoomStatus() == 1
                || oldState == RoomStates.SeatState.UP
                || oldState == RoomStates.SeatState.STOPPED)
                && newState != RoomStates.SeatState.DOWN) {

        }
    }

    //发通知：修改用户麦状态
    public void refreshMicrophoneState() {

        // Enables voice mode 1 and then applies the role computed from RoomData, giving a full
        // resync of record, play and music state after the voice join or a refresh.
        if (!isInRoom()) {
            return;
        }

        VoiceEngineManager.getInstance().enableMode(1);
        applyMicState(roomData.computeUserRole());
    }

    /**
     * Music mode 4 is allowed only for an UP user in mic mode 1, 2 or 3. For example, an UP user
     * in mode 0, or any user not UP, has the player released and mode 4 disabled.
     */
    private void applyMusicState() {
        int microphoneState = getUserMicState();
        if (microphoneState == RoomStates.SeatState.UP) {
            int micMode = getMicMode();
            if (micMode != 1
                    && micMode != 2
                    && micMode != 3) {

                //停止播放音乐
                MusicPlayer.getInstance().release();

                VoiceEngineManager.getInstance().disableMode(4);
                return;
            }
            //允许播放音乐
            VoiceEngineManager.getInstance().enableMode(4);
        } else {
            //停止播放音乐
            MusicPlayer.getInstance().release();

            VoiceEngineManager.getInstance().disableMode(4);
        }
    }

    /////////////////////////////////上麦/////////////

    public void upMicrophone(final int position) {
        // A fire-and-forget form of sitOnSeat whose callback only logs the result seat or the
        // error.
        sitOnSeat(position, new ResultCallback<RoomSeatInfo>() {
            @Override
            public void onSuccess(RoomSeatInfo value) {
                LogUtil.log(TAG, "用户自己上下麦setMicrophoneState==》position:" + value.getPosition() + " state:" + value.getState());
            }

            @Override
            public void onError(ErrorInfo error) {
                LogUtil.log(TAG, "upMicroPhone: " + position + ", error: " + error.toString());
            }
        });
    }

    /**
     * 用户自己上下麦
     */
    public void sitOnSeat(final int manualPosition, final ResultCallback<RoomSeatInfo> callback) {
        //判断是否在房间
        if (!isInRoom()) {
            return;
        }

        // Neither the not-in-room return above nor this stealth check calls the callback, so
        // callers must not wait for it in those cases.
        final UserInfo my = LoginManager2.UserInfoWrapper.getUserInfo();
        if (my == null || my.isStealth()) {
            ToastUtils.show("隐身状态，不能操作");
            return;
        }

        // Asks the server for the seat at the given position with action 1. The state in the
        // reply, not the requested position, decides the local role through applyMicState.
        engineHelper.getSeatInfo(roomData.getRoomInfo().getRoomId(), manualPosition, 1, new ResultCallback<RoomSeatInfo>() {
            @Override
            public void onSuccess(RoomSeatInfo value) {
                int microphoneState = value.getState();
                applyMicState(microphoneState);
                if (callback != null) {
                    callback.onSuccess(value);
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                int errorCode = error.getCode();
                // Code 20807 starts a rejoin tagged 6. Other errors show a toast, with a fixed
                // network message when no network is available, and the caller gets the error in
                // every case.
                if (errorCode == 20807) {
                    reJoinRoom(6);
                } else {
                    if (!NetworkUtils.isNetworkAvailable()) {
                        ErrorManager.showToast("网络异常，请稍后再尝试");
                    } else {
                        ErrorManager.showToast(error.getMessage());
                    }

                }

                if (callback != null) callback.onError(error);
            }
        });
    }


    ///////////////////抱下麦///////////////
    public void downMicrophone(int microphonePosition) {
        // The user is set DOWN locally before the server call (action 0), and a failed request
        // does not restore the seat; the only recovery is the rejoin triggered by code 20807.
        LogUtil.logThrowable(TAG, "用户被抱下麦之后====》setMicrophoneState(microphoneState)===》" + RoomStates.SeatState.DOWN, null);
        if (!isInRoom()) {
            return;
        }
        applyMicState(RoomStates.SeatState.DOWN);
        engineHelper.getSeatInfo(roomData.getRoomInfo().getRoomId(), microphonePosition, 0, new ResultCallback<RoomSeatInfo>() {
            @Override
            public void onError(ErrorInfo error) {
                int errorCode = error.getCode();
                if (errorCode == 20807) {
                    reJoinRoom(7);
                } else {
                    ErrorManager.showToast(error.getMessage());
                }
            }

            @Override
            public void onSuccess(RoomSeatInfo value) {
            }
        });
    }

    /**
     * Used after a rejoin to reload seats near the remembered position. On success it replaces the
     * seat list and applies the user's new seat state; on failure it falls back to DOWN.
     */
    public void refreshSeats(final int position) {
        if (!isInRoom()) {
            return;
        }
        engineHelper.getSeatList(roomData.getRoomInfo().getRoomId(), position, 1, new ResultCallback<List<RoomSeatInfo>>() {
            @Override
            public void onSuccess(List<RoomSeatInfo> value) {
                if (!isInRoom()) {
                    return;
                }
                // The check runs before the new list is stored; if RoomData had no seat for the
                // user, the fetched list is discarded.
                if (roomData.getSelfSeatInfo() == null) {
                    return;
                }

                roomData.setSeatInfoList(value);

                // The state is read from the seat info after replacing the list, so it reflects
                // the server's answer.
                int microphoneState = roomData.getSelfSeatInfo().getState();

                applyMicState(microphoneState);

                roomState.updateRoomDetail(roomData);

                LogUtil.log(TAG, "reJoinRoom成功:    setMicrophoneState(state):" + microphoneState);
            }

            @Override
            public void onError(ErrorInfo error) {
                LogUtil.log(TAG, "reJoinRoom:    exception:" + error.getMessage());

                applyMicState(RoomStates.SeatState.DOWN);

            }
        });
    }

    //////////////打开麦//////////////
    public void openMicrophone(long kickUid, final int microphonePosition) {

        if (!isInRoom()) {
            return;
        }

        // The room-server call changes no local state: success is ignored and failures only show a
        // toast.
        long roomId = roomData.getRoomInfo().getRoomId();
        engineHelper.openUserMicrophone(roomId, kickUid, microphonePosition, new ResultCallback<Integer>() {
            @Override
            public void onError(ErrorInfo error) {
                ErrorManager.showToast(error.getMessage());
            }

            @Override
            public void onSuccess(Integer response) {
            }
        });
    }

    /**
     * Mirrors openMicrophone with the close request; local seat state is left unchanged on either
     * outcome.
     */
    public void closeMicrophone(long kickUid, final int microphonePosition) {
        if (!isInRoom()) {
            return;
        }
        long roomId = roomData.getRoomInfo().getRoomId();
        engineHelper.closeUserMicrophone(roomId, kickUid, microphonePosition, new ResultCallback<Integer>() {
            @Override
            public void onError(ErrorInfo error) {
                ErrorManager.showToast(error.getMessage());
            }

            @Override
            public void onSuccess(Integer response) {
            }
        });
    }

    /**
     * Sends a pull-user-to-mic request for the given room id and uid, which need not be the loaded
     * room; a loaded room is still required.
     */
    public void fetchSeats(final long roomId, long uid) {
        if (!isInRoom()) {
            return;
        }

        engineHelper.pullUserToMic(roomId, uid, new ResultCallback<List<RoomSeatInfo>>() {
            @Override
            public void onError(ErrorInfo error) {
                ErrorManager.showToast(error.getMessage());
            }

            @Override
            public void onSuccess(List<RoomSeatInfo> response) {
            }
        });
    }

    /**
     * Sends pullHostOnMic for the loaded room with the position and mode; success is ignored and
     * errors are shown as toasts.
     */
    public void setSeatMode(final int position, final int seatMode) {

        if (!isInRoom()) {
            return;
        }

        long roomId = roomData.getRoomInfo().getRoomId();
        engineHelper.pullHostOnMic(roomId, position, seatMode, new ResultCallback<Integer>() {
            @Override
            public void onError(ErrorInfo error) {
                ErrorManager.showToast(error.getMessage());
            }

            @Override
            public void onSuccess(Integer response) {
            }
        });
    }

    /**
     * Sends manageMicrophone with the position and option for the loaded room; like the other seat
     * actions, no local state changes here.
     */
    public void setRoomOption(final int position, final int option) {

        if (!isInRoom()) {
            return;
        }

        RoomInfo roomInfo = roomData.getRoomInfo();
        engineHelper.manageMicrophone(roomInfo.getRoomId(), position, option, new ResultCallback<Integer>() {
            @Override
            public void onError(ErrorInfo error) {
                ErrorManager.showToast(error.getMessage());
            }

            @Override
            public void onSuccess(Integer response) {
            }
        });
    }

    /**
     * Sends kickUser with the limit flag and true as the fourth argument; the result is not
     * applied locally.
     */
    public void setMicLimit(long kickUid, boolean limit) {

        if (!isInRoom()) {
            return;
        }

        RoomInfo roomInfo = roomData.getRoomInfo();
        engineHelper.kickUser(roomInfo.getRoomId(), kickUid, limit, true, new ResultCallback<Long>() {
            @Override
            public void onError(ErrorInfo error) {
                ErrorManager.showToast(error.getMessage());
            }

            @Override
            public void onSuccess(Long response) {
            }
        });
    }

    /**
     * Shows a mute or unmute confirmation toast according to the requested flag once the server
     * accepts.
     */
    public void setPublicMute(long clickUid, boolean mute) {

        if (!isInRoom()) {
            return;
        }

        RoomInfo roomInfo = roomData.getRoomInfo();
        engineHelper.disableUserTalk(roomInfo.getRoomId(), clickUid, mute, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long value) {
                if (mute) {
                    ToastUtils.show("公屏禁言成功");
                } else {
                    ToastUtils.show("公屏解禁成功");
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                ErrorManager.showToast(error.getMessage());
            }
        });
    }

    /**
     * 发送聊天消息
     */
    public void sendChatMessage(final String text, final ResultCallback<RoomMessage> callback) {

        // Returns without calling the callback outside a room or for a stealth user, in the second
        // case after a toast.
        if (!isInRoom()) {
            return;
        }

        UserInfo myUserInfo = LoginManager2.UserInfoWrapper.getUserInfo();
        if (myUserInfo == null || myUserInfo.isStealth()) {
            ToastUtils.show("隐身状态，不能操作");
            return;
        }

        RoomInfo roomInfo = roomData.getRoomDetail().getRoomInfo();

        // The server returns the accepted text, and the local echo is built from that text rather
        // than the input, so any change the server makes is what appears on screen.
        engineHelper.sendChatMessage(roomInfo.getRoomId(), text, new ResultCallback<String>() {
            @Override
            public void onSuccess(String value) {
                if (!isInRoom()) {
                    return;
                }

                LogUtil.print(TAG, "send onSucceed->>>>>>>>>message=" + value);
                RoomMessage localMessage = new RoomMessage();
                localMessage.setType(RoomMessage.TYPE_MESSAGE);
                localMessage.setDirect(RoomMessage.DIRECT_SEND);
                UserInfo myUserInfo = LoginManager2.UserInfoWrapper.getUserInfo();

                // The star stamp cached by refreshStarStamp is attached when present; before that
                // load finishes, sent messages carry none.
                if( RoomRecyclable.getInstance().getStarStampsObj()!=null) {
                    localMessage.setStarStampInfo(RoomRecyclable.getInstance().getStarStampsObj().getStarStampInfo());
                }
                localMessage.setBaseInfo(myUserInfo);
                localMessage.setMessage(value);
                sendRoomMessage(localMessage);
                //清空数据
                roomData.setDraft((String) null);
                if (callback != null) {
                    callback.onSuccess(localMessage);
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                // On failure the draft is restored to the unsent text so the input can be
                // refilled. Code 20819 shows a speed toast, 20807 starts a rejoin tagged 3, and
                // other codes go to the error-code toast.
                int errorCode = error.getCode();

                // 发送消息错误，回显消息
                roomData.setDraft(text);
                if (errorCode == 20819) {
                    ToastUtils.show("发言速度过快");
                } else if (errorCode == 20807) {
                    reJoinRoom(3);
                } else {
                    ErrorManager.showErrorCode(errorCode);
                }

                if (callback != null) callback.onError(error);
            }
        });


    }

    /**
     * Emoji gifts are sent as gift type 1 with number 1, price 0 and a fixed text, after the usual
     * room and stealth checks.
     */
    public void sendEmojiGift(int giftId, String giftName) {

        if (!isInRoom()) {
            return;
        }

        UserInfo myUserInfo = LoginManager2.UserInfoWrapper.getUserInfo();

        if (myUserInfo == null || myUserInfo.isStealth()) {
            ToastUtils.show("隐身状态，不能操作");
            return;
        }

        long roomId = roomData.getRoomInfo().getRoomId();
        GiftMessage giftMessage = new GiftMessage();
        giftMessage.setGiftId(giftId);
        giftMessage.setGiftName(giftName);
        giftMessage.setGiftType(1);
        giftMessage.setNumber(1);
        giftMessage.setPrice(0);
        giftMessage.setText("表情");
        UserInfo sender = LoginManager2.UserInfoWrapper.getUserInfo();
        // The reply is shown as a gift animation only; unlike sendGiftInternal, nothing is added
        // to the message list or the gift history.
        engineHelper.sendGiftTo(roomId, sender, giftMessage, new ResultCallback<PushGift>() {
            @Override
            public void onSuccess(PushGift value) {
                if (isInRoom()) {
                    //礼物展示
                    roomState.setGiftPush(value);
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                int errorCode = error.getCode();
                if (errorCode == 20807) {
                    reJoinRoom(1);
                } else {
                    ErrorManager.showToast(error.getMessage());
                }
            }
        });
    }

    /**
     * Uses the loaded room's id and delegates all checks to sendGiftInternal.
     */
    public void sendGiftToRoom(int giftId, List<BaseInfo> targets, boolean isPackageGift, int goodType, int goodsId, String name, String url, int price, final int number, final com.melvovex.app.acore.callback.ResultCallback<PushGift> callback) {
        long roomId = roomData.getRoomInfo().getRoomId();
        sendGiftInternal(roomId, giftId, targets, isPackageGift, goodType, goodsId, name, url, price, number, callback);
    }

    /**
     * Gives up silently outside a room, for a stealth user (after a toast) or when there are no
     * targets. The callback is not called in any of those cases.
     */
    public void sendGiftInternal(final long roomId, int giftId, final List<BaseInfo> targets, final boolean isPackageGift, final int goodType, int goodsId, String name, String url, int price, final int number, final com.melvovex.app.acore.callback.ResultCallback<PushGift> callback) {
        if (!isInRoom()) {
            return;
        }

        UserInfo myUserInfo = LoginManager2.UserInfoWrapper.getUserInfo();

        if (myUserInfo == null || myUserInfo.isStealth()) {
            ToastUtils.show("隐身状态，不能操作");
            return;
        }

        if (targets == null || targets.isEmpty()) {
            return;
        }

        engineHelper.sendGift(roomId, giftId, targets, isPackageGift, goodType, goodsId, name, url, price, number, new ResultCallback<PushGift>() {
            @Override
            public void onSuccess(PushGift value) {
                //展示礼物
                roomState.setPendingGiftPush(value);
                // Unless goodType is 5, the sent gift is passed through the push listener flagged
                // as local, so the sender's own message list and combo merging use the same path
                // as gifts from others.
                if (goodType != 5) {
                    pushListener.onRoomGiftMessage(roomId, value, true);
                }
                // Sending invalidates cached lists: a package gift clears the package list, and
                // otherwise goodType 2 clears the gift list, so they are reloaded with fresh
                // counts.
                if (isPackageGift) {
                    RoomRecyclable.getInstance().setPackageList(null);
                } else if (goodType == 2) {
                    RoomRecyclable.getInstance().setGiftList(null);
                }
                if (callback != null) {
                    callback.onResult(value);
                }
            }

            // Errors are shown as a toast and also passed to the callback as the message string,
            // since this callback type takes a String error.
            @Override
            public void onError(ErrorInfo error) {
                ErrorManager.showToast(error.getMessage());
                if (callback != null) {
                    callback.onError(error.getMessage());
                }
            }
        });
    }

    /**
     * The first argument goes into the gift-id parameter, while type, id, name and url come from
     * the package, with price 0 and the package flag set.
     */
    public void sendPackageGift(final int isHeart, final List<BaseInfo> targets, final PackageInfo packageInfo, final int number, final com.melvovex.app.acore.callback.ResultCallback<PushGift> callback) {
        sendGiftToRoom(isHeart, targets, true, packageInfo.getGiftType(), packageInfo.getId(), packageInfo.getName(), packageInfo.getUrl(), 0, number, callback);
    }

    /**
     * Store gifts use GiftInfo's type, id, name and price with a null url and the package flag
     * off.
     */
    public void sendGiftFromInfo(int isHeart, final List<BaseInfo> targets, GiftInfo giftInfo, final int number, final com.melvovex.app.acore.callback.ResultCallback<PushGift> callback) {

        if (!isInRoom()) {
            return;
        }
        long roomId = roomData.getRoomInfo().getRoomId();
        for (int i = 0; i < targets.size(); i++) {

        }
        sendGiftInternal(roomId, isHeart, targets, false, giftInfo.getGiftType(), giftInfo.getId(), giftInfo.getName(), null, giftInfo.getPrice(), number, callback);
    }

    /**
     * Converts the boolean into the int argument through AudioTypeUtils.getAudioType before
     * sending the package gift.
     */
    public void sendPackageGiftByType(final boolean isHeart, final List<BaseInfo> targets, final PackageInfo packageInfo, final int number, final com.melvovex.app.acore.callback.ResultCallback<PushGift> callback) {
        sendPackageGift(AudioTypeUtils.getAudioType(isHeart), targets, packageInfo, number, callback);
    }


    /**
     * A null user is ignored without calling the callback; otherwise the user becomes a
     * one-element target list sent with false as the boolean flag.
     */
    public void sendGiftToUser(BaseInfo info, GiftInfo giftInfo, final int number, final com.melvovex.app.acore.callback.ResultCallback<PushGift> callback) {
        if (info == null) {
            return;
        }
        List<BaseInfo> targets = new ArrayList<>();
        targets.add(info);
        sendGiftByType(false, targets, giftInfo, number, callback);
    }

    public void sendGiftByType(final boolean isHeart, final List<BaseInfo> targets, GiftInfo giftInfo, final int number, final com.melvovex.app.acore.callback.ResultCallback<PushGift> callback) {
        sendGiftFromInfo(AudioTypeUtils.getAudioType(isHeart), targets, giftInfo, number, callback);
    }


    /**
     * 用户发起游戏消息广播给房间
     */
    public void startGame(int gameType) {

        if (!isInRoom()) {
            return;
        }

        UserInfo myUserInfo = LoginManager2.UserInfoWrapper.getUserInfo();
        if (myUserInfo == null || myUserInfo.isStealth()) {
            ToastUtils.show("隐身状态，不能操作");
            return;
        }

        // The game push from the server is stamped with the star stamp stored in RoomData before
        // the UI shows it.
        long roomId = roomData.getRoomInfo().getRoomId();
        engineHelper.sendGameMessage(roomId, gameType, new ResultCallback<PushGame>() {
            @Override
            public void onSuccess(PushGame value) {
                if (!isInRoom()) {
                    return;
                }
                value.setStarStampInfo(roomData.getStarStamp());
                roomState.setGamePush(value);
            }

            @Override
            public void onError(ErrorInfo error) {
                ErrorManager.showToast(error.getMessage());
            }
        });
    }

    /**
     * The room's general settings: welcome and vip list are null, quality is 0, and the mic switch
     * and theme are -1.
     */
    public void updateRoomInfo(String roomName, String topic, String password, int category, int channel, int roomBg, int charmSwitch) {
        updateRoomDetail(roomName, topic, null, password, category, channel, roomBg, 0, charmSwitch, null, -1, -1);
    }

    /**
     * Only the welcome text is given; the strings are null and category, channel, background,
     * charm switch, mic switch and theme are -1, with quality 0.
     */
    public void updateRoomWelcome(String welcome) {
        updateRoomDetail(null, null, welcome, null, -1, -1, -1, 0, -1, null, -1, -1);
    }

    /**
     * Only the uid list is given; the other fields are passed the same way as in
     * updateRoomWelcome.
     */
    public void updateRoomUsers(List<Long> uids) {
        updateRoomDetail(null, null, null, null, -1, -1, -1, 0, -1, uids, -1, -1);
    }

    /**
     * Only the setting value, carried as quality, is given, with channel 0; setVolume reaches the
     * server through this.
     */
    public void updateRoomSetting(int setting) {
        updateRoomDetail(null, null, null, null, -1, 0, -1, setting, -1, null, -1, -1);
    }

    /**
     * Visibility becomes mic switch 1 for true and 2 for false, with channel 0 and the other
     * numbers -1.
     */
    public void updateRoomVisibility(boolean visibility) {
        updateRoomDetail(null, null, null, null, -1, 0, -1, -1, -1, null, visibility ? 1 : 2, -1);
    }

    /**
     * Only the theme id is given, with channel 0 and the other numbers -1.
     */
    public void updateRoomExtra(int themeId) {
        updateRoomDetail(null, null, null, null, -1, 0, -1, -1, -1, null, -1, themeId);
    }

    /**
     * The central settings call that the wrappers above use. On success it stores the returned
     * RoomInfo in RoomData and the UI; the helper always receives -1 for category.
     */
    public void updateRoomDetail(String roomName, String topic, String welcome, String password, int category,
                                 int channel, int roomBg, int quality, int charmSwitch, List<Long> vipUids, int micSwitch, int themeId) {

        if (!isInRoom()) return;

        long roomId = roomData.getRoomInfo().getRoomId();

        engineHelper.updateRoomSettings(roomId, roomName, topic, welcome, password, -1, channel, roomBg, quality, charmSwitch, vipUids, micSwitch, themeId, new ResultCallback<RoomInfo>() {
            @Override
            public void onSuccess(RoomInfo value) {
                // Password feedback appears only when neither name nor topic was part of the
                // change. The new password is also written into the room detail so that
                // rejoinCurrentRoom uses it, and an empty string shows the password-removed
                // message.
                if (isInRoom() && value != null) {
                    // The password message shows only when neither roomName nor topic was part of the
                    // change. On success the password is stored in the room detail.
                    if (roomName == null && topic == null) {
                        if (password != null) {
                            roomData.getRoomDetail().setPassword(password);
                            if (password.equals("")) {
                                ToastUtils.showResource(R.string.room_relieve_password_succeed);
                            } else {
                                ToastUtils.showResource(R.string.room_modify_password_succeed);
                            }
                        } else if (category > 0) {

                        } else if (channel > 0) {

                        }
                    }
                    roomData.setRoomInfo(value);
                    roomState.setRoomInfo(value);
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                int errorCode = error.getCode();
                // Codes of -20000 or below show the server message, 20807 starts a rejoin tagged
                // 2, 20015 stays silent, and anything else gets a generic failure toast. For
                // example, -20003 shows the server text, while 20100 shows the generic one.
                if (errorCode <= -20000) {
                    ErrorManager.showToast(error.getMessage());
                } else if (errorCode == 20807) {
                    reJoinRoom(2);
                } else if (errorCode == 20015) {
                    // 20015 不提示
                } else {
                    ToastUtils.show("修改派对信息失败");
                }
            }
        });
    }

    /**
     * The flag goes to the server as 1 or 0 without waiting for a reply; the local screen state is
     * updated when the room-change push arrives.
     */
    public void setRoomPrivate(boolean screenState) {

        if (!isInRoom()) return;

        long roomId = roomData.getRoomInfo().getRoomId();
        engineHelper.sendScreenStatus(roomId, screenState ? 1 : 0);
    }

    public void updateRoomCategory(int roomType, String roomTypeTab) {

        if (!isInRoom()) return;

        long roomId = roomData.getRoomInfo().getRoomId();

        // Stores the returned RoomInfo in RoomData and the UI. Error handling matches
        // updateRoomDetail except that no rejoin is tried.
        engineHelper.fetchRoomInfo(roomId, roomType, roomTypeTab, new ResultCallback<RoomInfo>() {
            @Override
            public void onSuccess(RoomInfo value) {
                if (!isInRoom()) {
                    return;
                }
                roomData.setRoomInfo(value);
                roomState.setRoomInfo(value);
            }

            @Override
            public void onError(ErrorInfo error) {
                int errorCode = error.getCode();
                if (errorCode <= -20000) {
                    ErrorManager.showErrorCode(errorCode);
                } else if (errorCode == 20015) {
                    // 20015 不提示
                } else {
                    ToastUtils.show("修改派对信息失败");
                }
            }
        });
    }

    /**
     * The callback receives true when the server's top-channel value equals flag. On error only a
     * toast appears and the callback is not called.
     */
    public void checkRoomFlag(final int flag, final com.melvovex.app.acore.callback.ResultCallback<Boolean> callback) {
        engineHelper.getTopChannel(new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer channelFlag) {
                if (flag == channelFlag)
                    callback.onResult(true);
                else callback.onResult(false);
            }

            @Override
            public void onError(ErrorInfo error) {
                ErrorManager.showToast(error.getMessage());
            }
        });
    }

    //刷新派对频道信息
    private void refreshChannel() {

        if (!isInRoom()) {
            return;
        }

        // Loads channel info only when none is cached or the cached id differs. For example,
        // cached channel 5 with room channel 7 triggers a load, while a second call with 7 does
        // not.
        int channel = roomData.getRoomInfo().getChannel();
        if (roomData.getRoomChannel() == null || roomData.getRoomChannel().getId() != channel) {
            engineHelper.loadChannelInfo(channel, new com.melvovex.app.acore.callback.ResultCallback<RoomChannelInfo>() {
                @Override
                public void onResult(RoomChannelInfo channelInfo) {
                    if (!isInRoom()) {
                        return;
                    }
                    roomData.setRoomChannel(channelInfo);
                    roomState.setRoomInfo(roomData.getRoomInfo());
                }

                @Override
                public void onError(String error) {
                }
            });
        }
    }

    /**
     * Non-owners get an extra heartbeat message after 60 seconds, and every user gets one after
     * 300 seconds. The handler does not reschedule, so each call yields at most two messages, and
     * each carries its delay in obj for the handler.
     */
    private void startHeartbeat() {

        if (!isInRoom()) {
            return;
        }

        // 非房主，首次心跳延遲1分鐘
        long firstDelay = 60000;
        long interval = 300000;
        long uid = LoginManager2.getInstance().getUid();
        if (uid != roomData.getRoomInfo().getOwner().getUid()) {
            Message msg = Message.obtain();
            msg.what = MSG_REFRESH_HEARTBEAT;
            msg.obj = firstDelay;
            messageHandler.sendMessageDelayed(msg, firstDelay);
        }
        // 定时心跳
        Message msg = Message.obtain();
        msg.what = MSG_REFRESH_HEARTBEAT;
        msg.obj = interval;
        messageHandler.sendMessageDelayed(msg, interval);
    }

    private void refreshSkin() {

        if (!isInRoom()) {
            return;
        }

        int roomType = RoomEngine.getInstance().getRoomType();
        int skinId = roomData.getRoomInfo().getBg();
        int themeId = roomData.getRoomInfo().getThemeId();
        // Ids already loaded are zeroed so that only the missing part is requested. For example,
        // background 12 with skin 12 cached and theme 4 not cached requests skin 0 and theme 4.
        if (skinId != 0 && roomData.getRoomSkin() != null && roomData.getRoomSkin().getId() == skinId)
            skinId = 0;
        if (themeId != 0 && roomData.getRoomTheme() != null && roomData.getRoomTheme().getId() == themeId)
            themeId = 0;
        // With both ids at zero or below, nothing needs loading and no request is made.
        if (skinId <= 0 && themeId <= 0) return;

        engineHelper.loadRoomSkin(roomType, skinId, themeId, new com.melvovex.app.acore.callback.ResultCallback<Pair<RoomSkinInfo, RoomThemeInfo>>() {
            @Override
            public void onResult(Pair<RoomSkinInfo, RoomThemeInfo> roomSkinInfoRoomThemeInfoPair) {
                if (!isInRoom()) {
                    return;
                }
                // Each half of the pair is stored only when present, so a reply that carries only
                // the theme keeps the cached skin.
                if (roomSkinInfoRoomThemeInfoPair.first != null) {
                    roomData.setRoomSkin(roomSkinInfoRoomThemeInfoPair.first);
                }
                if (roomSkinInfoRoomThemeInfoPair.second != null) {
                    roomData.setRoomTheme(roomSkinInfoRoomThemeInfoPair.second);

                }

                roomState.setRoomInfo(roomData.getRoomInfo());
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    private void refreshRecordSwitch() {

        if (!isInRoom()) {
            return;
        }

        // Only mic mode 1 loads this state; the result goes into the AA open state of RoomData.
        if (getMicMode() != 1) {
            return;
        }

        engineHelper.loadAaOpenState(new com.melvovex.app.acore.callback.ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean tag) {
                roomData.setAaOpenState(tag);
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    private void refreshPlaySwitch() {
        if (!isInRoom()) {
            return;
        }
        int micMode = getMicMode();
        // Only mic modes 1 and 3 load the entrance state.
        if (micMode != 1 && micMode != 3) {
            return;
        }

        engineHelper.loadEntranceState(new com.melvovex.app.acore.callback.ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean tag) {
                roomData.setEntranceState(tag);
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    private void refreshNoiseReduction() {
        if (!isInRoom()) {
            return;
        }
        // Loads the show state for any room and stores the boolean in RoomData.
        engineHelper.loadShowState(new com.melvovex.app.acore.callback.ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean s) {
                roomData.setShowState(s);
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    private void refreshClan() {
        if (!isInRoom()) {
            return;
        }
        // The clan shown belongs to the room owner, not the current user.
        long uid = RoomEngine.getInstance().getRoomData().getRoomInfo().getOwner().getUid();
        engineHelper.loadClanInfo(uid, new com.melvovex.app.acore.callback.ResultCallback<MyClanInfo>() {
            @Override
            public void onResult(MyClanInfo clanInfo) {
                if (!isInRoom()) {
                    return;
                }
                // A clan is kept when its role is 1 or its title is not empty; otherwise both
                // RoomData and the UI are cleared so a stale clan does not remain.
                if (clanInfo.getRole() == 1 || (clanInfo.getTitle() != null && !TextUtils.isEmpty(clanInfo.getTitle()))) {
                    roomData.setMyClan(clanInfo);
                    roomState.setClanInfo(clanInfo);
                } else {
                    roomData.setMyClan((MyClanInfo) null);
                    roomState.setClanInfo((MyClanInfo) null);
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    public void refreshStarStamp() {
        if (!isInRoom()) return;
        engineHelper.loadStarStamps(new com.melvovex.app.acore.callback.ResultCallback<RoomRecyclable.StarStampsObj>() {
            @Override
            public void onResult(RoomRecyclable.StarStampsObj objs) {
                // Cached in two places: the RoomRecyclable copy is read by sendChatMessage, and
                // the RoomData copy by startGame.
                RoomRecyclable.getInstance().setStarStampsObj(objs);
                roomData.setStarStamp( objs.getStarStampInfo());
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Loads any room's info by id through the helper, whether or not a room is loaded.
     */
    public void loadRoomInfo(long roomId, com.melvovex.app.acore.callback.ResultCallback<RoomInfo> callback) {
        engineHelper.loadRoomInfo(roomId, callback);
    }

    public void reportGift(PushGift pushGift) {
        engineHelper.reportGiftBox(pushGift);
    }

    /**
     * Reports the session to the reminder manager. The value passed as position is actually the
     * room status, and the record and play flags are the saved preferences rather than live engine
     * state.
     */
    public void refreshRoomManager() {
        if (isInRoom()) {
            RoomData roomData = RoomEngine.getInstance().getRoomData();
            RoomInfo roomInfo = roomData.getRoomInfo();
            int microphoneState = roomData.getUserRole();
            int microphonePosition = roomData.getRoomStatus();
            boolean recordState = AppPreferences.getInstance().isRoomConfigRecord();
            boolean playState = AppPreferences.getInstance().isRoomConfigPlay();
            boolean isOnMicrophone = microphoneState == RoomStates.SeatState.UP;
            RoomReminderManager.getInstance().updateRoomState(roomInfo, microphonePosition, recordState, playState, isOnMicrophone);
        } else {
            // Outside a room, empty values are reported so the reminder manager drops any earlier
            // room.
            RoomReminderManager.getInstance().updateRoomState(null, 0, false, false, false);
        }
    }

    public void refreshSeatList() {
        //同步语音座位列表
        if (!isInRoom()) {
            return;
        }
        // Builds a fresh list for the voice engine so that the synthetic owner seat is never added
        // to the list held in RoomData.
        List<RoomSeatInfo> seats = roomData.getSeatInfoList();
        List<RoomSeatInfo> seatList = new ArrayList<>();
        //如果房间开启房主上麦
        if (roomData.getRoomInfo().isOwnerIn()) {
            // When the owner is in the room, a synthetic UP seat at position -1 comes first. For
            // example, an owner-in room with 8 seats gives the engine 9 entries.
            RoomSeatInfo seatInfo = new RoomSeatInfo();
            seatInfo.setUserInfo(roomData.getRoomInfo().getOwner());
            seatInfo.setState(RoomStates.SeatState.UP);
            seatInfo.setPosition(-1);
            seatList.add(seatInfo);
        }
        seatList.addAll(seats);
        PK2CardInfo pk2CardInfo = roomData.getPk2Card();
        // PK relations are passed only while a PK card exists with status 3; otherwise the engine
        // gets null.
        List loveiness = pk2CardInfo != null && pk2CardInfo.getPkStatus() == 3 ? roomData.getPk2Relations() : null;
        VoiceEngineManager.getInstance().updateSeats(seatList, loveiness);

    }

    //心跳信息
    private class MessageHandler extends Handler {

        /**
         * Bound to the main looper, so heartbeat and user-count handling runs on the UI thread
         * whichever thread posted the message.
         */
        public MessageHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_REFRESH_HEARTBEAT: {
                    if (!isInRoom()) {
                        return;
                    }
                    // obj holds a boxed Long set by startHeartbeat, which the cast unboxes; the
                    // value goes to the registry as the timestamp.
                    long delay = (long) msg.obj;
                    roomState.setTimestamp(delay);
                    break;
                }
                case MSG_REFRESH_USER_NUM:
                    if (isInRoom()) {
                        roomState.setLiveContribution(roomData.getLiveContribution());
                    }
                    // Clears any further user-count messages after delivering the latest
                    // contribution, so the next push schedules a fresh 2-second update.
                    removeMessages(MSG_REFRESH_USER_NUM);
                    break;
            }
        }
    }

    //监听派对消息推送事件实现类
    public class RoomPushListener extends AppEventListener.RoomEventAdapter {

        /**
         * The time of the last member-change message, used to show at most one join message per
         * 200 milliseconds.
         */
        private long lastNotifyTime;

        /**
         * A room id of zero or below counts as the current room while one is loaded, so such
         * pushes are never filtered out by room.
         */
        private boolean isCurrentRoom(long roomId) {
            return isInRoom() &&
                    (roomData.getRoomInfo().getRoomId() == roomId
                            || roomId <= 0);
        }

        //房间改变  改变房间状态
        @Override
        public void onRoomChange(RoomInfo roomInfo, long adRoomId) {

            // Room updates for other rooms are ignored; for the loaded room, data and UI are
            // refreshed, followed by seats, channel, skin and the reminder manager.
            if (!isCurrentRoom(roomInfo.getRoomId())) {
                return;
            }

            //公屏关闭，清空消息
            if (roomInfo.getScreenState() == 0) {
                // When the screen state is 0, non-cached public messages are removed from the
                // detail's list while cached ones stay.
                roomData.getRoomDetail().getPublicMessage().removeAll(roomData.getRoomDetail().getNoCachePublicMessages());
            }

            // The push's extra id is stored in RoomData as the room code.
            roomData.setRoomCode(adRoomId);

            //更新数据
            roomData.setRoomInfo(roomInfo);
            //更新UI
            roomState.setRoomInfo(roomInfo);

            // Whether the screen state changed is passed to the registry as the push-enabled flag.
            boolean match = roomData.checkScreenStateChanged();
            roomState.setPushEnabled(match);
            //刷新语音座位
            refreshSeatList();

            refreshChannel();

            refreshSkin();

            refreshRoomManager();
        }

        //点亮值变化
        @Override
        public void onRoomContributionChange(RetRoomLiveContribution contribution) {

            if (!isCurrentRoom(contribution.RoomId)) {
                return;
            }

            //更改数据，UI显示
            roomData.setLiveContribution(contribution);

            // Updates are batched: the first push schedules a UI refresh after 2 seconds, and
            // later ones only replace the data. For example, pushes at 0, 0.5 and 1.5 seconds
            // produce one UI update at 2 seconds with the last value.
            if (!messageHandler.hasMessages(MSG_REFRESH_USER_NUM)) {
                messageHandler.sendEmptyMessageDelayed(MSG_REFRESH_USER_NUM, 2000L);
            }
        }

        //房间成员变化，比如：用自己加入了房间
        @Override
        public void onMemberChange(long roomId, MemberChangeInfo memberChangeInfo) {

            if (!isCurrentRoom(roomId)) {
                return;
            }

            if (memberChangeInfo != null) {

                BaseInfo user = memberChangeInfo.getBaseInfo();

                // Changes about stealth users are dropped entirely, including the user count they
                // carry.
                if (user == null || user.isStealth()) {
                    return;
                }

                //改变数据，UI更新用户人数
                roomData.getRoomInfo().setUserTotal(memberChangeInfo.getUserTotal());

                // The count and member-change data are updated on every accepted push; only the
                // join message below is throttled.
                roomData.setMemberChange(memberChangeInfo);

                roomState.setMemberChange(roomData.getMemberChange());
                //显示公屏消息
                if (System.currentTimeMillis() - lastNotifyTime < 200L) {
                    return;
                }
                // The throttle applies to any accepted change, not only joins. For example, a
                // leave at 0 ms stops a join message at 150 ms.
                lastNotifyTime = System.currentTimeMillis();
                // Only state 1 for a user other than oneself produces a join message; it is shown
                // with key 0 but not stored in RoomData.
                if (memberChangeInfo.getState() == 1) {
                    long myUid = LoginManager2.getInstance().getUid();
                    if (user.getUid() != myUid) {
                        RoomMessage entryMessage = new RoomMessage();
                        entryMessage.setType(RoomMessage.TYPE_TIPS);
                        entryMessage.setDirect(RoomMessage.DIRECT_RECEIVE);
                        entryMessage.setBaseInfo(user);
                        entryMessage.setMessage("加入了派对");
                        entryMessage.setExtend(memberChangeInfo.getFollowedUser());
                        roomState.setMessagePair(0, entryMessage);
                    }
                }
            }
        }

        //房间麦位改变
        @Override
        public void onSeatChange(long roomId, List<RoomSeatInfo> seatList) {

            // The seat list is replaced in data and UI, then sent to the voice engine with the
            // owner seat added.
            if (!isCurrentRoom(roomId)) {
                return;
            }

            //更改数据，UI更改麦状态
            roomData.setSeatInfoList(seatList);
            roomState.setSeatInfoList(seatList);
            refreshSeatList();
        }

        @Override
        public void onSeatMeiChange(long roomId, List<MicroCharmInfo> charmList) {

            if (!isCurrentRoom(roomId)) {
                return;
            }

            // The first charm score belongs to the room and the rest to the seats in order. For
            // example, [500, 10, 20] gives a room value of 500 and seat values [10, 20].
            if (charmList != null && !charmList.isEmpty()) {

                List<Long> values = new ArrayList<>(charmList.size());

                for (MicroCharmInfo info : charmList) {
                    values.add(info.CharmScore);
                }

                // With an int argument, List.remove picks the index overload, so this takes out
                // the first element and returns it.
                long adMeiLi = values.remove(0);

                roomData.getRoomDetail().setAdMeili(adMeiLi);

                roomData.setMeiLiValues(values);

                roomState.setAdCharm(adMeiLi);
                roomState.setSeatCharms(values);
            }
        }

        //用户发出上麦通知，比如显示麦状态变化等
        @Override
        public void onRoomChangeUserNotice(long roomId, int notice, int mailbox) {

            // Every notice for the loaded room first posts a music-activity event, then runs the
            // branch for the notice, and finally refreshes the reminder manager.
            if (!isCurrentRoom(roomId)) {
                return;
            }
            LogUtil.logThrowable(TAG, "onRoomChangeUserNotice roomId:" + roomId + "  state:" + notice + "  position:" + mailbox, null);
            //通知结束音乐的播放
            RxBus.getInstance().post(new KeyValueEvent(HyMusicActivity.class.getName()));

            // An up-mic invitation opens the broadcaster screen for the given seat; the seat role
            // changes only later through the seat flow.
            if (notice == UserChangeOp.UCS_UpMPhone.getValue()) {        //呼叫上麦
                RoomToBeBroadcasterActivity.start(HyApplicationProxy.getInstance().getApplication(), mailbox);
            } else if (notice == UserChangeOp.UCS_DownMPhone.getValue()) { //用户下麦
                // Forced removal from the mic applies DOWN locally at once, which also empties the
                // user's seat and turns recording off.
                applyMicState(RoomStates.SeatState.DOWN);
                ToastUtils.showResource(R.string.room_be_down_microphone);
            } else if (notice == UserChangeOp.UCS_SwitchKickAllUserOnMic.getValue()) {
                applyMicState(RoomStates.SeatState.DOWN);
                ToastUtils.showResource(R.string.room_be_down_microphone_by_micro_switch);
            } else if (notice == UserChangeOp.UCS_SysDownMPhone.getValue()) {//系统下麦
                if (isInRoom()) {
                    applyMicState(RoomStates.SeatState.DOWN);
                } else {
                    forceExitRoom();
                }
            } else if (notice == UserChangeOp.UCS_Kicked.getValue()) {   //用户踢房间
                forceExitRoom();
                ToastUtils.showResource(R.string.room_kick_out_room);
            } else if (notice == UserChangeOp.UCS_LockRoomKickTourse.getValue()) {
                forceExitRoom();
                ToastUtils.showResource(R.string.room_lock_room_kick_tourist);
            } else if (notice == UserChangeOp.UCS_StopMphone.getValue()) {

                // STOPPED and UP notices are applied with applyMicState, so recording follows the
                // saved preference only while UP.
                applyMicState(RoomStates.SeatState.STOPPED);
            } else if (notice == UserChangeOp.UCS_StartMphone.getValue()) {
                applyMicState(RoomStates.SeatState.UP);
            } else if (notice == UserChangeOp.UCS_StatusAdmin.getValue()) {
                // Admin status is stored as room status 2 and normal status as 0; this changes
                // getMicMode and the music permission.
                setAudioScene(2);
                ToastUtils.showResource(R.string.room_admin_be_add_succeed);

            } else if (notice == UserChangeOp.UCS_StatusNormal.getValue()) {
                setAudioScene(0);
                ToastUtils.showResource(R.string.room_admin_be_remove_succeed);
            } else if (notice == UserChangeOp.UCS_StatusRoomClear.getValue()) {

                // A cleared room always ends in a force exit. A non-owner in a type 3 room while
                // the reminder manager is paused sees the audience end screen, and other
                // non-owners a toast; the owner gets a toast unless the room is type 3.
                BaseInfo ownerInfo = roomData.getRoomInfo().getOwner();

                if (LoginManager2.getInstance().getUid() != ownerInfo.getUid()) {
                    if (3 == roomData.getRoomDetail().getRoomType() && RoomReminderManager.getInstance().paused) {
                        RoomLiveAudienceEndActivity.Companion.start(HyApplicationProxy.getInstance().getApplicationContext(), roomData.getRoomInfo().getRoomId(), roomData.getRoomInfo().getOwner().getName(), roomData.getRoomInfo().getOwner().getIcon());
                    } else {
                        ToastUtils.showResource(R.string.room_options_clear_room);
                    }
                } else {
                    if (3 != roomData.getRoomDetail().getRoomType()) {
                        ToastUtils.showResource(R.string.room_options_clear_room_2);
                    }
                }
                forceExitRoom();
            }
            // Runs after every notice, including those that start a force exit, which completes
            // asynchronously.
            refreshRoomManager();
        }

        //房间热度变化
        @Override
        public void onRoomHotChange(long roomId, int hot) {
            if (!isCurrentRoom(roomId)) {
                return;
            }

            //更改数据，显示UI热度变化
            roomData.getRoomDetail().setHotDegree(hot);
            // The hot value is written to the detail and the UI without further checks.
            roomState.setHotDegree(hot);
        }

        //族长状态变动
        @Override
        public void onFamilyStatusChange(long familyId, int status) {
            // Pushes for a different family are ignored only while a clan is held; with none held,
            // any family id continues. Status 1 reloads the clan and status 2 clears it.
            MyClanInfo myClanInfo = roomData.getMyClan();
            if (myClanInfo != null && myClanInfo.getBaseInfo().getFamilyId() != familyId) {
                return;
            }
            //族长入驻
            if (status == 1) {
                refreshClan();
            } else if (status == 2) {
                roomData.setMyClan((MyClanInfo) null);
                roomState.setClanInfo((MyClanInfo) null);
            }
        }

        @Override
        public void onFamilyRoomNumChange(long familyId, long num) {

            MyClanInfo myClanInfo = roomData.getMyClan();
            if (myClanInfo != null) {
                // The count is narrowed from long to int and the same clan object is sent to the
                // UI again; the family id is not compared here.
                myClanInfo.setRoomNum((int) num);
                roomState.setClanInfo(myClanInfo);
            }
        }

        //房间消息
        @Override
        public void onRoomTalkMessage(long roomId, RoomMessage message) {
            if (!isCurrentRoom(roomId)) {
                return;
            }

            // Messages from stealth users are never shown.
            if (message.getBaseInfo() != null && message.getBaseInfo().isStealth()) {
                return;
            }

            if (message.isForce()) {
                sendRoomMessage(message);
            } else {
                RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
                //房间公屏状态
                int screenState = roomData.getRoomInfo().getScreenState();

                // Despite its name, the flag is true when the public screen is on (state 1), the
                // message has no sender, or the owner sent it. For example, with the screen off, a
                // normal user's message is logged and dropped while the owner's still shows.
                boolean isOwner = screenState == 1 ||
                        message.getBaseInfo() == null ||
                        message.getBaseInfo().getUid() == roomInfo.getOwner().getUid();
                if (!isOwner) {
                    LogUtil.logThrowable("RoomMessageAdapter", "收到欢迎语.................................. return2", null);
                } else {
                    //展示消息（更新UI）
                    sendRoomMessage(message);
                }
            }
        }

        //操作用户
        @Override
        public void onRoomRoomAdminOperator(long roomId, BaseInfo operator, BaseInfo dest, int type) {
            if (!isCurrentRoom(roomId)) {
                return;
            }

            String desc;

            // Types 1 and 2 both produce the kick text and type 3 the mute text; any other type
            // gives an empty notice, which is still sent.
            if (type == 1) {
                desc = dest.getName() + "被" + operator.getName() + "踢出房间";
            } else if (type == 2) {
                desc = dest.getName() + "被" + operator.getName() + "踢出房间";
            } else if (type == 3) {
                desc = dest.getName() + "被" + operator.getName() + "公屏禁言";
            } else {
                desc = "";
            }

            // The notice has no sender and goes through sendRoomMessage, so it is stored as well
            // as shown.
            RoomMessage systemMessage = new RoomMessage();
            systemMessage.setType(RoomMessage.TYPE_NOTICE);
            systemMessage.setDirect(RoomMessage.DIRECT_RECEIVE);
            systemMessage.setBaseInfo(null);
            systemMessage.setMessage(desc);
            sendRoomMessage(systemMessage);
        }

        @Override
        public void onRoomTalkHistoryMessage(SyncPushChatPrivate privates) {

            ArrayList<RoomMessage> messages = new ArrayList<>();
            if (privates == null || privates.PushChatPrivates.isEmpty()) {
                //数据不存在
            } else {
                // Each private chat is converted and marked as history before any room or screen
                // check.
                for (PushChatPrivate pushChatPrivate : privates.PushChatPrivates) {
                    long rid = pushChatPrivate.RoomId;
                    RoomMessage message = PushMessageConverter.toRoomMessage(pushChatPrivate);
                    LogUtil.log(TAG, "onRoomTalkHistoryMessage=" + message.getMessage());
                    message.setHistoryMessage(true);
                    messages.add(message);
                }
            }


            // Returns when the push is null or has no entries, which also avoids reading the first
            // entry below.
            if (privates == null || privates.PushChatPrivates.isEmpty() || messages.isEmpty()) {
                return;
            }

            // The room, stealth and type checks use only the first message and accept or reject
            // the whole batch together.
            if (!isCurrentRoom(privates.PushChatPrivates.get(0).RoomId)) {
                return;
            }

            if (messages.get(0).getBaseInfo() != null && messages.get(0).getBaseInfo().isStealth()) {
                return;
            }

            // History is added only while the public screen is on (state 1).
            if (roomData.getRoomInfo().getScreenState() != 1) {
                //公屏消息不显示
                return;
            }

            if (messages.get(0).getType() == RoomMessage.TYPE_RED_PACKET) {
                return;
            }

            // The batch is added to RoomData in reverse and given to the UI as one list.
            roomData.addMessagesReversed(messages);
            roomState.setMessages(messages);
        }

        @Override
        public void onRoomTaobaoStoreChange(long roomId, TaobaoStore store) {

        }

        @Override
        public void onRoomGiftMessage(long roomId, PushGift pushGift, boolean isLocal) {
            GiftMessage giftMessage = pushGift.getGiftMessage();

            // Gift type 1 is only shown as an animation for the loaded room and never becomes a
            // message.
            if (giftMessage.getGiftType() == 1) {
                if (!isCurrentRoom(roomId)) {
                    return;
                }
                //展示出来
                roomState.setGiftPush(pushGift);

            } else if (giftMessage.getGiftType() == 2) {
                // For type 2, pushes whose own gift type is 3 or 4 are shown without the room
                // filter and without message handling.
                if (pushGift.getGiftType() == 3 ||
                        pushGift.getGiftType() == 4) {
                    roomState.setGiftPush(pushGift);
                    return;
                }
                if (!isCurrentRoom(roomId)) {
                    return;
                }
                //在派对消息中显示出来，（合并）
                int targetType = pushGift.getTargetType();
                BaseInfo targetLocal = pushGift.getSender();

                // A gift to several targets is split into one push per target, and each is merged
                // or added as its own message.
                List<PushGift> oneToMays = pushGift.oneToMany();
                for (PushGift info : oneToMays) {

                    boolean sendMessage = false;

                    // A double-hit number of 1 or more means this may continue an earlier combo,
                    // so existing messages for the same gift are looked up.
                    if (pushGift.getDoubleHitNum() >= 1) {

                        List<RoomMessage> messages = roomData.findGiftMessages(info);

                        if (!messages.isEmpty()) {
                            //合并消息，修改消息UI
                            for (RoomMessage old : messages) {
                                if (old.getExtend() instanceof PushGift) {
                                    GiftMessage oldGiftMessage = ((PushGift) old.getExtend()).getGiftMessage();
                                    GiftMessage newGiftMessage = info.getGiftMessage();

                                    // For standard-or-higher targets the counts add up, so an old
                                    // 5 and a new 3 give 8. Otherwise the number becomes the combo
                                    // count reported, such as 4.
                                    if (AudioTypeUtils.isStandardOrHigh(targetType)) {
                                        //点对多 和 麦对麦 需要合并
                                        newGiftMessage.setNumber(newGiftMessage.getNumber() + oldGiftMessage.getNumber());
                                    } else {
                                        newGiftMessage.setNumber(info.getDoubleHitGiftNum());
                                    }

                                    // The old message now holds the new push and is redrawn
                                    // through the local path without a new entry.
                                    old.setExtend(info);

                                    addRoomMessageLocal(old);
                                    //已合并到旧消息
                                    sendMessage = true;
                                }
                            }
                        } else {
                            // With no earlier message and a lower target type, the number becomes
                            // the reported combo count when it is positive; a count of 0 leaves it
                            // as sent and is logged.
                            if (!AudioTypeUtils.isStandardOrHigh(targetType)) {
                                GiftMessage newGiftMessage = info.getGiftMessage();
                                int doubleHit = info.getDoubleHitGiftNum();
                                if (doubleHit > 0) {
                                    newGiftMessage.setNumber(doubleHit);
                                } else {
                                    LogUtil.logThrowable(TAG, "doubleHitGiftNum == 0, 需要服务器确定下为啥为0", new RuntimeException("doubleHitGiftNum == 0"));
                                }
                            }
                        }
                    }
                    // A new gift message is added only when nothing was merged and the gift has a
                    // URL.
                    if (!sendMessage) {
                        // 把连击礼物做成单个礼物，展示到派对list
                        if (!TextUtils.isEmpty(info.getGiftMessage().getUrl())) {
                            // The new message takes the sender as its base info and the split push
                            // as its extend, which findGiftMessages can match on later combos.
                            RoomMessage roomMessage = new RoomMessage();
                            roomMessage.setType(RoomMessage.TYPE_GIFT);
                            roomMessage.setDirect(RoomMessage.DIRECT_RECEIVE);
                            roomMessage.setBaseInfo(targetLocal);
                            roomMessage.setMessage("赠送礼物");
                            roomMessage.setExtend(info);
                            sendRoomMessage(roomMessage);
                        }
                    }
                    // Every split push is recorded in gift history, whether or not it produced a
                    // message.
                    roomData.addGiftPush(info);
                }
                //在麦上显示出来
                roomState.setGiftPush(pushGift);

            }

        }

        @Override
        public void onRoomGameMessage(long roomId, PushGame pushGame) {
            if (!isCurrentRoom(roomId)) {
                return;
            }
            //展示游戏动画
            roomState.setGamePush(pushGame);
        }

        @Override
        public void onRoomTeamInvite(TeamInfo teamInfo, TeamMember emitter) {

        }

        @Override
        public void onRoomTeamMemberChange(TeamInfo teamInfo, List<TeamMember> members) {

            // Team pushes for other rooms are ignored; the member list is cleared and refilled in
            // place rather than replaced.
            if (!isCurrentRoom(teamInfo.getRoomId())) {
                return;
            }

            //成员变动
            roomData.setTeamInfo(teamInfo);
            roomData.getTeamMembers().clear();
            roomData.getTeamMembers().addAll(members);

            //刷新UI
            roomState.setTeamInfo(teamInfo);
        }

        @Override
        public void onRoomTeamDestroy(TeamInfo teamInfo) {

            if (!isCurrentRoom(teamInfo.getRoomId())) {
                return;
            }

            roomData.setTeamInfo((TeamInfo) null);
            roomData.getTeamMembers().clear();
            roomState.setTeamInfo((TeamInfo) null);

            // The disband toast appears only for a logged-in user who is not the team owner.
            long myUid = LoginManager2.getInstance().getUid();
            //非队长提示队伍已解散
            if (myUid != 0 && teamInfo.getOwnerId() != myUid) {
                ToastUtils.show("队伍已解散");
            }
        }

        @Override
        public void onRoomTeamKick(long roomId, long ownerId) {
            //弹出被移出队伍的提示
            ToastUtils.show("您已被移出队伍");

            // A team kick clears the local team without any room check.
            roomData.setTeamInfo((TeamInfo) null);
            roomData.getTeamMembers().clear();
            roomState.setTeamInfo((TeamInfo) null);
        }

        /**
         * A created game team is stored and shown at once, without a room filter.
         */
        @Override
        public void onRoomQiuQiuGameCreate(boolean isCreate, TeamInfo teamInfo) {
            roomData.setTeamInfo(teamInfo);
            roomState.setTeamInfo(teamInfo);
        }

        /**
         * Notices for everyone go straight to the UI with no room filter.
         */
        @Override
        public void onRoomPushAll(PushNotice pushNotice) {
            roomState.setNoticePush(pushNotice);
        }

        //用户踢出房间
        @Override
        public void onRoomKickOut() {

            //退出房间
            forceExitRoom();

            // The toast appears while the force exit is still running asynchronously.
            ToastUtils.showResource(R.string.room_kick_out_room);
        }

        /**
         * Platform play and record pushes go through the byUser paths, so they are saved to
         * preferences like the user's own toggles.
         */
        @Override
        public void onPlatformPlay(boolean isPlay) {
            setPlayState(isPlay, true);
        }

        @Override
        public void onPlatformRecord(boolean isRecord) {
            LogUtil.logThrowable(TAG, "收到RoomEngine.RoomPushCallBack=====>onPlatformRecord回调====>record:" + isRecord, null);
            setRecordState(isRecord, true);
        }

        /**
         * The star flag is written to the detail and the tag visibility in the UI.
         */
        @Override
        public void onHeyStarChange(boolean isStar) {

            //修改房间的明星房标识
            roomData.getRoomDetail().setStarRoom(isStar);
            //更新UI
            roomState.setTagVisible(isStar);
        }

        @Override
        public void onRoomRedPackageGetInfo(long roomId, LinkText linkText) {
            if (!isCurrentRoom(roomId)) {
                return;
            }

            // The link-text message gets a synthetic sender with a fixed system name and is stored
            // through sendRoomMessage.
            BaseInfo sysMessage = new BaseInfo();
            sysMessage.setName("系统消息");

            RoomMessage systemMessage = new RoomMessage();
            systemMessage.setType(RoomMessage.TYPE_LINK_TEXT);
            systemMessage.setDirect(RoomMessage.DIRECT_RECEIVE);
            systemMessage.setBaseInfo(sysMessage);
            systemMessage.setMessage("系统消息");
            systemMessage.setExtend(linkText);
            sendRoomMessage(systemMessage);
        }

        /**
         * System red-packet status goes to the registry through the singleton, without a room
         * filter.
         */
        @Override
        public void onSystemRedPackagesStatus(SystemRedPackageInfo packageInfo) {
            RoomEngine.getInstance().getRoomState().setRedPackage(packageInfo);
        }

        @Override
        public void onRoomMount(RoomMount mount) {
            // Mount and room-effect pushes are shown only for the loaded room.
            if (!isCurrentRoom(mount.getRoomId())) {
                return;
            }
            RoomEngine.this.roomState.setMount(mount);
        }

        @Override
        public void onRoomRoomEffect(long roomId, EffectPair effectPair) {
            if (!isCurrentRoom(roomId)) {
                return;
            }
            RoomEngine.this.roomState.setAnimation(effectPair);
        }

        @Override
        public void onRoomDoubleHitGift(long roomId, PushGift pushGift) {
        }
    }

    public class SocketStateListener implements SocketManager2.ConnectionListener {

        @Override
        public void onConnected() {
            // Each reconnect starts a rejoin. If the room has been left by the time its 2-second
            // delay ends, rejoinCurrentRoom does nothing.
            reJoinRoom(4);
        }

        @Override
        public void onDisconnected() {

            // A socket loss resets progress to 0 and leaves the voice channel; the rejoin after
            // reconnect goes through joinRoomInternal, which calls joinSdk again.
            setMicState(0);
            VoiceEngineManager.getInstance().leaveChannel(new VoiceEngineManager.ChannelCallback(true) {
                @Override
                public void onSuccess() {
                    //socket断开，主动退出音频sdk
                    LogUtil.log(TAG, "Socket断开，退出语音SDK");
                }
            });
        }
    }

    public boolean getStateFlag() {
        return stateFlag;
    }

    public void setStateFlag(boolean stateFlag) {
        this.stateFlag = stateFlag;
    }

    /**
     * Two distinct message ids, so removing pending user-count messages never cancels a pending
     * heartbeat.
     */
    private static final int MSG_REFRESH_USER_NUM = 2;
    private static final int MSG_REFRESH_HEARTBEAT = 1;

}
