/*
 * Tracks the PK match state of the current room. Socket pushes for the HotActive command are
 * decoded and passed to every registered PkEventListener, including the built-in SelfPkListener,
 * which turns them into state changes. SelfPkListener gets the PK card from the server or a cached
 * copy and hands it to updatePkStatus. That method stores the card in room data, applies speaker
 * volumes and room sharing when the status enters 3 or 4, and runs a countdown whose expiry feeds
 * status 4 or 5 back into updatePkStatus. Pushes only change state after resetPk has registered
 * SelfPkListener, and releasePk undoes that and cancels pending requests.
 */
package com.melvovex.app.manager.room.pk;

import android.os.CountDownTimer;

import com.google.gson.Gson;
import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.socket.SocketManager2;
import com.melvovex.app.arepository.socket.client2.TcpClient;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.container.room.pk.UserPK2InviteActivity;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.event.EnableEvent;
import com.melvovex.app.event.KeyValueEvent;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.startup.ServerTime;
import com.melvovex.app.manager.voice.VoiceEngineManager;
import com.melvovex.app.model.SpeekerDataInfo;
import com.melvovex.app.model.room.userpk.PK2CardInfo;
import com.melvovex.app.model.room.userpk.UserPK2RelationInfo;
import com.melvovex.app.proto.HotActiveCmd;
import com.melvovex.app.proto.Pk2StartUser;
import com.melvovex.app.proto.PkUserStatus;
import com.melvovex.app.proto.PushPK2Invite;
import com.melvovex.app.proto.PushPK2Status;
import com.melvovex.app.proto.RetPk2Info;
import com.melvovex.app.proto.SocketMainCmd;
import com.melvovex.app.proto.SocketPk2End;
import com.melvovex.app.proto.SocketPk2Start;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Pk模块管理
 * 接收Pk指令，管理当前PK状态
 */
public class PkManager {
    /**
     * Created lazily on the first getInstance call; the constructor registers the socket and voice
     * handlers for this instance.
     */
    private static PkManager instance;
    /**
     * 倒计时剩余毫秒数
     */
    private long timerTargetMs;
    /**
     * The single countdown in use, either the remaining-time timer or the 30-second post-end
     * timer; starting either one cancels the other through cancelTimer, and timerTargetMs mirrors
     * its remaining milliseconds, or 0 when none runs.
     */
    private CountDownTimer pkTimer;
    /**
     * Built-in listener that turns pushes into state changes; only resetPk registers it and
     * releasePk or clearListeners remove it.
     */
    private SelfPkListener selfListener = new SelfPkListener();

    /**
     * Pk事件监听
     */
    private final ConcurrentHashMap<PkEventListener, Integer> pkListeners = new ConcurrentHashMap<>();
    /**
     * Holds the in-flight server requests started by syncPkCard so releasePk can dispose them;
     * clear() leaves the container usable for later requests.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Cache of the last card fetched from the server, read by fetchPkCard; it is separate from the
     * card in room data returned by getPkCardInfo and is nulled by requestPkCard, fetch errors, PK
     * end and state resets.
     */
    private PK2CardInfo pkCardInfo;

    /**
     * Last status applied by updatePkStatus, 0 after a reset; comparing it with an incoming status
     * decides whether the entry actions for status 3 or 4 run.
     */
    int pkState = 0;

    public static PkManager getInstance() {
        if (instance == null) {
            instance = new PkManager();
        }
        return instance;
    }

    /**
     * Registration happens here, so the push handler exists as soon as the singleton does, even
     * before resetPk adds the self listener.
     */
    private PkManager() {
        registerSocket();
        registerVoiceListener();
    }

    private void registerSocket() {
        // One handler covers the whole HotActive main command; createDecoder is asked per
        // sub-command and builds a matching decoder.
        SocketManager2.getInstance().registerPushHandler(new TcpClient.MessageType(SocketMainCmd.HotActive.getValue(), TcpClient.MessageType.callbackDelay) {
            @Override
            public Decoder<?> createDecoder(int main, int sub) {
                HotActiveCmd pkCmd = HotActiveCmd.fromValue(sub);
                // A sub value that fromValue cannot map gets no decoder.
                if (pkCmd == null) return null;

                Decoder decoder = null;
                switch (pkCmd) {
                    case Pk2Start: {
                        //收到开始pk消息，开始PK
                        decoder = new Decoder<SocketPk2Start>() {
                            @Override
                            public void onResult(SocketPk2Start message) {
                                handleStart(message);
                            }

                            @Override
                            public SocketPk2Start decode(byte[] data) throws Exception {
                                return decodeStart(data);
                            }

                            public void handleStart(SocketPk2Start socketPk2Start) {
                                LogUtil.d("UserPk2Manager","Pk2Start:"+socketPk2Start.toString());
                                // Iterating the keySet of a ConcurrentHashMap does not fail if
                                // listeners are added or removed during the callbacks.
                                for (PkEventListener l : pkListeners.keySet()) {
                                    l.onPkStart(socketPk2Start.Pk2Users);
                                }
                            }

                            public SocketPk2Start decodeStart(byte[] data) throws IOException {
                                return SocketPk2Start.ADAPTER.decode(data);
                            }
                        };
                        break;
                    }
                    case PK2End: {
                        //PK结束
                        decoder = new Decoder<SocketPk2End>() {

                            @Override
                            public void onResult(SocketPk2End message) {
                                handleEnd(message);
                            }

                            @Override
                            public SocketPk2End decode(byte[] data) throws Exception {
                                return decodeEnd(data);
                            }

                            public void handleEnd(SocketPk2End end) {
                                LogUtil.d("UserPk2Manager", "PK2End:" + end.toString());
                                for (PkEventListener l : pkListeners.keySet()) {
                                    l.onPkEnd(end.PkResult.intValue());
                                }
                            }

                            public SocketPk2End decodeEnd(byte[] data) throws IOException {
                                return SocketPk2End.ADAPTER.decode(data);
                            }
                        };
                        break;
                    }
                    case PK2Status: {
                        //PK状态更新
                        decoder = new Decoder<PushPK2Status>() {
                            @Override
                            public void onResult(PushPK2Status message) {
                                handleStatus(message);
                            }

                            @Override
                            public PushPK2Status decode(byte[] data) throws Exception {
                                return decodeStatus(data);
                            }

                            public void handleStatus(PushPK2Status status) {
                                for (PkEventListener l : pkListeners.keySet()) {
                                    // Listeners are only called when the push carries Pk2Info, so
                                    // onPkStatus never receives a card built from a missing
                                    // Pk2Info.
                                    if (status.Pk2Info != null) {
                                        l.onPkStatus(status.RedUserStatus, status.BlueUserStatus, status.PkStatus, ModelConverter.toPK2CardInfo(status.Pk2Info));
                                    }
                                }
                            }

                            public PushPK2Status decodeStatus(byte[] data) throws IOException {
                                return PushPK2Status.ADAPTER.decode(data);
                            }
                        };
                        break;
                    }
                    case PK2Invite: {
                        //PK邀请
                        decoder = new Decoder<PushPK2Invite>() {
                            @Override
                            public void onResult(PushPK2Invite message) {
                                handleInvite(message);
                            }

                            @Override
                            public PushPK2Invite decode(byte[] data) throws Exception {
                                return decodeInvite(data);
                            }

                            public void handleInvite(PushPK2Invite invite) {
                                LogUtil.d("UserPk2Manager", "invite : " + invite + "  listener size:" + pkListeners.size());
                                for (PkEventListener l : pkListeners.keySet()) {
                                    l.onPkInvite(invite.PkId, invite.Icon, invite.Title, invite.Desc, invite.Cooling, invite.RedOrBlue);
                                }
                            }

                            public PushPK2Invite decodeInvite(byte[] data) throws IOException {
                                return PushPK2Invite.ADAPTER.decode(data);
                            }
                        };
                        break;
                    }

                }
                // Null for PK sub-commands not listed in the switch.
                return decoder;
            }
        });

    }

    private void registerVoiceListener() {
        // Listens on the voice engine's error channel, where code 0 carries speaker data as JSON
        // in errorDesc.
        VoiceEngineManager.getInstance().addErrorCallback(new VoiceEngineManager.ErrorCallback(false) {
            @Override
            public void onError(int errorCode, String errorDesc) {
                if (errorCode == 0) {
                    Gson gson = new Gson();
                    SpeekerDataInfo speekerDataInfo = gson.fromJson(errorDesc, SpeekerDataInfo.class);
                    // Speaker data for a room other than the current one is ignored.
                    if (speekerDataInfo != null && RoomEngine.getInstance().getRoomId() == speekerDataInfo.getRoomId()) {
                        VoiceEngineManager.getInstance().updateSpeakerVolume(speekerDataInfo.getSpeeker() - 100000L, speekerDataInfo.getVolume());
                    }
                }
            }
        });
    }

    /**
     * The map serves as a set: adding the same listener twice keeps one entry, and the stored
     * value 0 is never read.
     */
    public void addPkListener(PkEventListener l) {
        pkListeners.put(l, 0);
    }

    public void removePkListener(PkEventListener l) {
        pkListeners.remove(l);
    }

    /**
     * This also removes selfListener, so pushes stop changing state until resetPk runs again.
     */
    public void clearListeners() {
        pkListeners.clear();
    }


    /**
     * Starts fresh tracking by zeroing the state and the cache and leaving selfListener registered
     * exactly once; unlike clearPkState it does not cancel a running countdown.
     */
    public void resetPk() {
        pkState = 0;
        pkCardInfo = null;
        removePkListener(selfListener);
        addPkListener(selfListener);
        // Posts the same KeyValueEvent, keyed by UserPK2InviteActivity's class name, that
        // clearPkState sends.
        RxBus.getInstance().post(new KeyValueEvent(UserPK2InviteActivity.class.getName()));
    }

    /**
     * Used by SelfPkListener on every start push and by releasePk; cancelling the timer also
     * resets timerTargetMs, so the next countdown is not skipped by the 1.5 s check.
     */
    private void clearPkState() {
        pkState = 0;
        pkCardInfo = null;
        cancelTimer();
        RxBus.getInstance().post(new KeyValueEvent(UserPK2InviteActivity.class.getName()));
    }

    /**
     * Teardown counterpart of resetPk: it clears state, detaches the self listener and disposes
     * pending card requests so their callbacks do not run afterwards.
     */
    public void releasePk() {
        clearPkState();
        removePkListener(selfListener);
        disposables.clear();
    }

    /**
     * Dropping the cache forces a server fetch; the result is applied through updatePkStatus
     * before the caller's consumer sees it, and the consumer receives null if the fetch fails.
     */
    public void requestPkCard(Consumer<PK2CardInfo> pkInfo) {
        pkCardInfo = null;
        fetchPkCard(pk2CardInfo -> notifyPkCard(pkInfo, pk2CardInfo));
    }

    /**
     * updatePkStatus returns early on null, so a failed fetch only reaches the caller's consumer.
     */
    private void notifyPkCard(Consumer pkInfo, PK2CardInfo info) throws Exception {
        updatePkStatus(info);
        if (pkInfo != null) {
            pkInfo.accept(info);
        }
    }

    /**
     * Hands back the cached card synchronously when one exists, otherwise asks the server and
     * caches the answer. Outside a room syncPkCard returns without calling either callback, so
     * pkInfo is not invoked at all.
     */
    private void fetchPkCard(Consumer<PK2CardInfo> pkInfo) {
        if (this.pkCardInfo == null) {
            syncPkCard(info -> cachePkCard(pkInfo, info), throwable -> onFetchPkCardError(pkInfo, throwable));
        } else {
            try {
                // On the cached path, exceptions thrown by the consumer are logged and swallowed
                // here.
                pkInfo.accept(this.pkCardInfo);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e("UserPk2Manager", "onPushPkStatus  getInitPK2CardInfo e: " + e.getMessage());
            }
        }
    }

    /**
     * Caching before notifying means a consumer that calls fetchPkCard again gets this card
     * without a second request.
     */
    private void cachePkCard(Consumer pkInfo, PK2CardInfo info) throws Exception {
        this.pkCardInfo = info;
        pkInfo.accept(info);
    }

    /**
     * Nulls the cache and reports null, so callers treat request failure, no record and a room
     * mismatch the same way.
     */
    private void onFetchPkCardError(Consumer pkInfo, Throwable throwable) throws Exception {
        LogUtil.e("UserPk2Manager", "onPushPkStatus  getInitPK2CardInfo throwable: " + throwable.getMessage());
        this.pkCardInfo = null;
        pkInfo.accept(null);
    }

    /**
     * 同步请求PK信息
     *
     * @param dataCosumer  获取到当前房间的PK信息时回调
     * @param errorConsume 没有PK记录、房间不一致或请求失败时回调
     */
    private void syncPkCard(Consumer<PK2CardInfo> dataCosumer, Consumer<Throwable> errorConsume) {
        LogUtil.d("UserPk2Manager", "isInRoom:" + RoomEngine.getInstance().isInRoom());
        if (!RoomEngine.getInstance().isInRoom()) return;
        // The room id is read on the calling thread before the work moves to the io scheduler.
        long roomId = RoomEngine.getInstance().getRoomData().getRoomInfo().getRoomId();
        // The blocking getPk2Info call runs on an io thread, and results and errors are delivered
        // on the Android main thread.
        Disposable disposable = Observable.just(roomId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<Long, PK2CardInfo>() {
            public PK2CardInfo apply(Long roomId) {
                RetPk2Info retPk2Info = ActivityApi.getInstance().getPk2Info(roomId);

                // The first red and blue entries' room ids feed only the log line below.
                long redUserRoomId = 0;
                if (!retPk2Info.RedUsers.isEmpty()) {
                    redUserRoomId = retPk2Info.RedUsers.get(0).RoomId;
                }
                long blueUserRoomId = 0;
                if (!retPk2Info.BlueUsers.isEmpty()) {
                    blueUserRoomId = retPk2Info.BlueUsers.get(0).RoomId;
                }
                LogUtil.d("UserPk2Manager", "syncPK2CardInfo Record:" + retPk2Info.HasRercord + " ,pkStatus:" + retPk2Info.PkStatus + " , roomId:" + retPk2Info.RoomId + " , redRoomId:" + redUserRoomId + ", blueRoomId:" + blueUserRoomId + ", endTime:" + retPk2Info.EndTime);
                // Without a record no card is produced, and the request ends at errorConsume
                // rather than dataCosumer.
                if (retPk2Info.HasRercord) {
                    return ModelConverter.toPK2CardInfo(retPk2Info);
                }
                return null;
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<PK2CardInfo>() {
            @Override
            public void accept(PK2CardInfo info) throws Exception {
                handleCardInfo(info);
            }

            public void handleCardInfo(PK2CardInfo info) throws Exception {
                if (info == null) {
                    if (errorConsume != null) {
                        errorConsume.accept(new NullPointerException("info == null"));
                    }
                    LogUtil.d("UserPk2Manager", "syncPK2CardInfo info == null");
                } else {
                    // A card for a room other than the one now joined, for example after switching
                    // rooms while the request was in flight, is reported as an error instead of
                    // being delivered.
                    if (info.getRoomId() != RoomEngine.getInstance().getRoomId()) {
                        errorConsume.accept(
                                new NullPointerException("info.getRoomId() != RoomEngine.get().getRoomId()"));
                        LogUtil.d("UserPk2Manager", "info.getRoomId() != RoomEngine.get().getRoomId()");
                        return;
                    }
                    if (dataCosumer != null) {
                        dataCosumer.accept(info);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable throwable) throws Exception {
                handleSyncError(throwable);
            }

            public void handleSyncError(Throwable throwable) throws Exception {
                if (errorConsume != null) {
                    errorConsume.accept(throwable);
                }
            }
        });

        // Tracking the subscription lets releasePk dispose it.
        disposables.add(disposable);
    }

    /**
     * Sets speaker volumes for a 1v1, finding the sides by the current room id. The opponent is
     * set to 100 only while the status is 3 and microSwitch is 1, otherwise to 0, and the side in
     * this room is set to 100. For other team sizes both lookups return null and nothing changes.
     */
    private void applyVoiceVolumes(PK2CardInfo info) {
        int microSwitch = info.getMicroSwitch();
        long roomId = RoomEngine.getInstance().getRoomId();
        UserPK2RelationInfo targetUser = PkRelationUtils.findOpponentByRoomId(info, roomId);
        if (targetUser != null) {
            int status = info.getPkStatus();
            if (status == 3) {
                VoiceEngineManager.getInstance().updateSpeakerVolume(targetUser.getUser().getHyId(), microSwitch == 1 ? 100 : 0);
            } else {
                VoiceEngineManager.getInstance().updateSpeakerVolume(targetUser.getUser().getHyId(), 0);
            }
        }

        UserPK2RelationInfo selfInfo = PkRelationUtils.findSelfByRoomId(info, roomId);
        if (selfInfo != null) {
            VoiceEngineManager.getInstance().updateSpeakerVolume(selfInfo.getUser().getHyId(), 100);
        }
    }

    /**
     * Finds the opponent by the logged-in uid, so nothing happens unless the user is one of the
     * two players. With microSwitch 1 and the opponent in another room, the opponent's room id,
     * user id and room quality go to setUserVolume; any other microSwitch value resets user
     * volumes.
     */
    private void applyRoomSharing(PK2CardInfo info) {
        LogUtil.d("UserPk2Manager", "startRoomSharing roomId:" + info.getRoomId() + " stauts:" + info.getPkStatus());
        long currentRoomId = RoomEngine.getInstance().getRoomId();
        UserPK2RelationInfo targetUser = PkRelationUtils.findOpponentByUserId(info);
        if (targetUser != null) {
            LogUtil.d("UserPk2Manager", "targetUser roomId:" + targetUser.getRoomId() + " currentRoomId:" + currentRoomId);
            if (info.getMicroSwitch() == 1) {
                if (targetUser.getRoomId() != currentRoomId) {
                    // A room quality of 0 is only logged with a stack trace and is still passed
                    // on.
                    if (targetUser.getRoomQuality() == 0) {
                        LogUtil.d("startRoomSharing", "targetUser.getRoomQuality() == 0", new RuntimeException("startRoomSharing targetUser.getRoomQuality() == 0"));
                    }
                    // getHyId is narrowed to int for this call.
                    VoiceEngineManager.getInstance().setUserVolume(targetUser.getRoomId(), (int) targetUser.getUser().getHyId(), targetUser.getRoomQuality());
                }
            } else {
                VoiceEngineManager.getInstance().resetUserVolume();
            }
        }
    }

    /**
     * Resets user volumes only when the logged-in user is a player in a 1v1 PK.
     */
    private void stopRoomSharing(PK2CardInfo info) {
        UserPK2RelationInfo targetUser = PkRelationUtils.findOpponentByUserId(info);
        if (targetUser != null) {
            VoiceEngineManager.getInstance().resetUserVolume();
        }
    }

    /**
     * 更新PK状态
     */
    public void updatePkStatus(PK2CardInfo info) {
        // The card is ignored outside a room or when null; otherwise it is stored in room data and
        // room state before any status-specific work.
        if (!RoomEngine.getInstance().isInRoom()) return;
        if (info == null) return;
        int originalStatus = info.getPkStatus();
        LogUtil.e("UserPk2Manager", "updatePKStatus fromState:" + pkState + " originalStatus：" + originalStatus + "   mircoSwitch:" + info.getMicroSwitch());
        // A drop from status 3 to a lower status and an end time of 0 are logged with stack traces
        // but processed normally.
        if (pkState == 3 && originalStatus < pkState) {
            LogUtil.d("UserPk2Manager", "updatePKStatus PK状态异常", new RuntimeException("mCurrentState == 3 && originalStatus < mCurrentState"));
        }
        if (info.getEndTime() == 0) {
            LogUtil.d("UserPk2Manager", "updatePKStatus info.getEndTime() == 0", new RuntimeException("info.getEndTime() == 0"));
        }

        RoomEngine.getInstance().getRoomData().setPk2Card(info);
        RoomEngine.getInstance().getRoomState().setPk2Card(getPkCardInfo());
        // The entry actions (cancel the timer, room sharing, volumes, seat refresh) run only on
        // the transition into 3. Repeated status-3 cards only re-sync the countdown, which
        // startLeftTimer skips when the new remaining time is within 1.5 s of the running one.
        if (originalStatus == 3) {
            // PK进行中
            if (pkState != 3) {
                cancelTimer();
                applyRoomSharing(info);
                applyVoiceVolumes(info);
                RoomEngine.getInstance().refreshSeatList();
            }
            startLeftTimer();
        } else if (originalStatus == 4) {
            // PK结束
            info.setLeftTime(0);
            // The entry actions run only on the transition into 4. Every status-4 card re-syncs
            // the 30-second end countdown under the same 1.5 s check, and the cache is dropped so
            // the next fetch goes to the server.
            if (pkState != 4) {
                cancelTimer();
                stopRoomSharing(info);
                RoomEngine.getInstance().refreshSeatList();
            }
            startEndTimer();
            pkCardInfo = null;
        }
        // Listeners get the previous pkState as oldState because pkState is overwritten only after
        // the loop. Statuses other than 3 and 4, such as 5 from the end timer, only update
        // storage, listeners and pkState.
        for (PkStateListener listener : this.stateListeners) {
            listener.onPkStateChanged(this.pkState, info);
        }
        pkState = originalStatus;
    }


    /**
     * 获取PK双方中不是当前用户的一方
     *
     * @param info PK信息
     * @return PK对方列表
     */
    public List<UserPK2RelationInfo> getOpponentInfos(PK2CardInfo info) {
        // Returns the opponents as seen by the logged-in user in a 1v1: a player gets only the
        // other side, while a user who is neither player gets both, red first. For example, with
        // uid 7 on red the list holds just the blue entry. Any other team size gives an empty
        // list.
        if (info == null) return new ArrayList<>();
        List<UserPK2RelationInfo> opponents = new ArrayList<>();

        //1v1
        if (info == null) {
            return opponents;
        }
        if (info.getBlueInfos() == null || info.getRedInfos() == null) return opponents;
        List<UserPK2RelationInfo> blueInfos = info.getBlueInfos();
        List<UserPK2RelationInfo> redInfos = info.getRedInfos();
        if (blueInfos.size() == 1 && redInfos.size() == 1) {
            long userId = LoginManager2.getInstance().getUid();
            UserPK2RelationInfo redInfo = info.getRedInfos().get(0);
            UserPK2RelationInfo blueInfo = info.getBlueInfos().get(0);
            if (userId != redInfo.getUser().getUid()) {
                opponents.add(redInfo);
            }

            if (userId != blueInfo.getUser().getUid()) {
                opponents.add(blueInfo);
            }
        }

        return opponents;
    }

    /**
     * 在房间中时返回当前房间的PK卡片信息
     */
    public PK2CardInfo getPkCardInfo() {
        // Reads the card from room data, not from the pkCardInfo cache; returns null outside a
        // room.
        if (RoomEngine.getInstance().isInRoom()) {
            return RoomEngine.getInstance().getRoomData().getPk2Card();
        }
        return null;
    }

    /**
     * The caller's type is forwarded only while a PK is in progress (status 3); otherwise type 0
     * is sent.
     */
    public void updateVoiceVolume(int type, long microId, long userId, long roomId) {
        if (isPkInProgress()) {
            VoiceEngineManager.getInstance().updateSpeakerInfo(type, microId, userId, roomId);
        } else {
            VoiceEngineManager.getInstance().updateSpeakerInfo(0, microId, userId, roomId);
        }
    }

    /**
     * 启动PK剩余时间倒计时
     */
    private void startLeftTimer() {
        // leftTime is in seconds, so a value of 60 gives a 60000 ms countdown that ticks every
        // second; zero or less starts nothing.
        long millisFuture = getPkCardInfo().getLeftTime() * 1000;
        if (millisFuture <= 0) {
            return;
        }
        // With a countdown already at 59200 ms, a new target of 60000 ms differs by 800 ms, which
        // is under 1500, so the running timer is kept rather than restarted.
        if (timerTargetMs > 0 && Math.abs(timerTargetMs - millisFuture) < 1500) {
            //剩余时间变化不大时不重启倒计时
            return;
        }
        cancelTimer();
        timerTargetMs = millisFuture;
        pkTimer = new CountDownTimer(millisFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick writes the remaining whole seconds back to the card and pushes it to
                // room state; for example, 45999 ms becomes 45.
                timerTargetMs = millisUntilFinished;
                getPkCardInfo().setLeftTime(millisUntilFinished / 1000);
                RoomEngine.getInstance().getRoomState().setPk2Card(getPkCardInfo());
            }

            @Override
            public void onFinish() {
                // On expiry, a PK still in progress is marked 4 locally and run through
                // updatePkStatus, which starts the end countdown.
                timerTargetMs = 0;
                if (isPkInProgress()) {
                    PK2CardInfo info = getPkCardInfo();
                    info.setPkStatus(4);
                    updatePkStatus(info);
                }
            }
        };
        pkTimer.start();
    }

    /**
     * 结束后展示30秒计时
     */
    private void startEndTimer() {
        // Counts down at most 30 s from the card's endTime in server seconds. Example: endTime
        // 1000 and server time 1010 s give 10 s elapsed, so 20 s (20000 ms) remain. With endTime
        // 0, a server time not yet past endTime, or more than 30 s elapsed, the full 30 s is used.
        PK2CardInfo info = getPkCardInfo();
        if (info == null) return;
        long nowSeconds = ServerTime.getServerTime() / 1000;
        long elapsedSeconds = nowSeconds - info.getEndTime();
        long millisFuture = 30;
        if (info.getEndTime() > 0 && (nowSeconds - info.getEndTime() > 0) && elapsedSeconds <= 30) {
            millisFuture = 30 - elapsedSeconds;
        }
        millisFuture = millisFuture * 1000;
        if (timerTargetMs > 0 && Math.abs(timerTargetMs - millisFuture) < 1500) {
            //剩余时间变化不大时不重启倒计时
            return;
        }
        cancelTimer();
        timerTargetMs = millisFuture;
        pkTimer = new CountDownTimer(millisFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Only timerTargetMs changes per tick, because leftTime was already set to 0 when
                // status 4 was applied.
                timerTargetMs = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                timerTargetMs = 0;
                PK2CardInfo info = getPkCardInfo();
                // On expiry the card moves to status 5 through updatePkStatus.
                info.setPkStatus(5);
                updatePkStatus(info);
            }
        };
        pkTimer.start();
    }

    /**
     * Resetting timerTargetMs to 0 also switches off the 1.5 s skip for the next countdown.
     */
    private void cancelTimer() {
        if (pkTimer != null) {
            pkTimer.cancel();
            pkTimer = null;
        }
        timerTargetMs = 0;
    }

    /**
     * True only inside a room whose stored card has status 3.
     */
    private boolean isPkInProgress() {
        if (!RoomEngine.getInstance().isInRoom()) return false;
        PK2CardInfo info = getPkCardInfo();
        return info != null && info.getPkStatus() == 3;
    }

    /**
     * 自身监听PK推送并更新PK状态
     */
    class SelfPkListener extends PkEventListener {

        @Override
        public void onPkStart(List<Pk2StartUser> list) {
            // Notes whether the logged-in user is among the starting users, clears previous state
            // and fetches a fresh card; the card is then applied, and EnableEvent(true) is posted
            // only for a participant.
            LogUtil.d("UserPk2Manager", "onStartPK");
            boolean isRelevant = false;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).UserId == LoginManager2.getInstance().getUid()) {
                    isRelevant = true;
                    break;
                }
            }
            // Clearing first cancels any old countdown and sets pkState to 0, so the fetched card
            // counts as a transition and runs the entry actions.
            clearPkState();
            final boolean relevant = isRelevant;
            PkManager.this.requestPkCard(pkInfo -> onPkStartCardLoaded(relevant, pkInfo));
        }

        /**
         * requestPkCard has already applied this card through notifyPkCard, so this second
         * updatePkStatus finds pkState equal to the status and repeats only the storage, the
         * countdown check and the state-listener calls.
         */
        private void onPkStartCardLoaded(boolean isRelevant, PK2CardInfo pkInfo) throws Exception {
            PkManager.this.updatePkStatus(pkInfo);
            if (isRelevant) {
                RxBus.getInstance().post(new EnableEvent(true));
            }
        }

        @Override
        public void onPkEnd(int i) {
            // The end push forces status 4 only if the stored card still shows 3; the cache is
            // cleared either way.
            if (isPkInProgress()) {
                PK2CardInfo info = PkManager.this.getPkCardInfo();
                info.setPkStatus(4);
                PkManager.this.updatePkStatus(info);
            }
            PkManager.this.pkCardInfo = null;
            LogUtil.i("UserPk2Manager", "onEndPK");
        }

        @Override
        public void onPkStatus(List<PkUserStatus> reds, List<PkUserStatus> blues, int status, PK2CardInfo pk2CardInfo) {
            LogUtil.d("UserPk2Manager", "onPushPkStatus:" + pk2CardInfo.getPkStatus() + " redScore:" + pk2CardInfo.getRedScore() + " blueScore:" + pk2CardInfo.getBlueScore() + " roomId:" + pk2CardInfo.getRoomId());
            if (!RoomEngine.getInstance().isInRoom()) return;
            // Statuses 1 and 2 are ignored. For other statuses the pushed card takes its red and
            // blue participant lists from the cached or freshly fetched card before it is applied.
            if (status == 1 || status == 2) {
                return;
            }

            fetchPkCard(pkInfo -> copyPkRelations(pk2CardInfo, pkInfo));
        }

        private void copyPkRelations(PK2CardInfo pk2CardInfo, PK2CardInfo pkInfo) throws Exception {
            // A failed fetch leaves the pushed card unapplied.
            if (pkInfo == null) return;
            pk2CardInfo.setBlueInfos(pkInfo.getBlueInfos());
            pk2CardInfo.setRedInfos(pkInfo.getRedInfos());
            PkManager.this.updatePkStatus(pk2CardInfo);
        }
    }


    /**
     * oldState is the status held before the change, and newState is the card being applied.
     */
    public interface PkStateListener {
        void onPkStateChanged(int oldState, PK2CardInfo newState);
    }

    /**
     * A copy-on-write list lets listeners add or remove themselves during onPkStateChanged without
     * disturbing the loop in updatePkStatus.
     */
    private List<PkStateListener> stateListeners = new CopyOnWriteArrayList<>();

    public void addListener(PkStateListener listener) {
        this.stateListeners.add(listener);
    }

    public void removeListener(PkStateListener listener) {
        this.stateListeners.remove(listener);
    }


}
