/*
 * A process-wide voice channel controller. Public calls become messages for a dedicated work
 * thread, and that thread owns the joined channel key, a cache of one engine per type and the
 * seat-based block lists. Each engine call runs on the engine's own handler: the main thread for
 * engine type 3, the work thread otherwise. Join, leave, stop and destroy hold callLock and wait
 * until a separate callback thread records a result code, which comes either from the direct
 * engine call or later from the engine listener. Session state changes drive the speaking
 * callbacks, and a bitmask gates receiving, sending and mixing. Each listener registry posts to
 * the main thread or the work thread, as each listener chose.
 */
package com.melvovex.app.manager.voice;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

import com.melvovex.app.acore.api.NetworkClient.ApiException;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.container.room.engine.SeatState;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.IntSet;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.voice.gme.GmeVoiceEngine;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.SpeekerDataInfo;
import com.melvovex.app.model.SpeekerToInfo;
import com.melvovex.app.model.room.RoomSeatInfo;
import com.melvovex.app.model.room.userpk.UserPK2RelationInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * Instances come only from getInstance. The two handler threads started in the constructor run for
 * as long as the instance lives. Almost every public setter only enqueues a message, so it returns
 * before the engine sees the change.
 */
public class VoiceEngineManager {

    /**
     * Permission bitmask read by the engine tasks and by applyOwnerPermission: bit value 1 allows
     * receiving audio, 2 allows sending voice and 4 allows mixing. The three checks are private,
     * but the enclosing class may still call them.
     */
    public static class VoicePermission {

        @Retention(RetentionPolicy.SOURCE)
        public @interface Permission {
        }

        /**
         * Starts at 1, receive only. resetOwnerPermission puts it back to 1 on each successful
         * join and leave, and enableMode/disableMode set or clear bits in between. Example: 1 | 4
         * gives 5, which allows receiving and mixing but not sending.
         */
        int flags = 1;

        private boolean canReceiveAudio() {
            return (flags & 1) != 0;
        }

        private boolean canSendVoice() {
            return (flags & 2) != 0;
        }

        private boolean canMixAudio() {
            return (flags & 4) != 0;
        }

    }

    // Engine and session states
    private static final int STATE_IDLE = 0;
    /**
     * JOINING and LEAVING are transitional. setSessionState counts LEAVING and JOINED as an active
     * session, so isAudioActive stays true until a leave completes.
     */
    private static final int STATE_JOINING = 1;
    private static final int STATE_LEAVING = 2;
    private static final int STATE_JOINED = 3;

    /**
     * Result codes carried in Message.arg1 to callbackHandler. 0 is the only success value; any
     * other code makes the waiting step throw ApiException with that code.
     */
    private static final int CODE_SUCCESS = 0;
    private static final int CODE_ERROR_NETWORK = -5;
    private static final int CODE_ERROR_UNKNOWN = -14;

    private static VoiceEngineManager instance;

    /**
     * Double-checked creation under the class lock. The first caller pays for starting both
     * handler threads.
     */
    public static VoiceEngineManager getInstance() {
        if (instance == null) {
            synchronized (VoiceEngineManager.class) {
                if (instance == null) {
                    instance = new VoiceEngineManager();
                }
            }
        }

        return instance;
    }

    /**
     * Runs engine calls for engine type 3 and delivers every callback that asked for the main
     * thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds all channel, engine and block-list state. Its messages run one at a time, in send
     * order, on VoiceWorkThread.
     */
    private WorkHandler workHandler;
    /**
     * Runs on its own thread and records result codes for the waiting join, leave, stop and
     * destroy steps. Because it is separate, those steps can block the work thread while their
     * results still arrive.
     */
    private CallbackHandler callbackHandler;
    /**
     * Monitor shared by the blocking steps and callbackHandler. The waiter holds it while checking
     * for a result and releases it inside wait. The result is stored and notifyAll is called while
     * holding it, so a result that lands before the wait starts is still seen.
     */
    private final Object callLock = new Object();
    /**
     * When true, enableAudioDelayed drops the request without enqueuing anything.
     */
    private boolean blocked = false;
    /**
     * engineState and sessionState use the same constants. Only sessionState drives sessionActive,
     * which is what isAudioActive reports and what fires the speaking callbacks.
     */
    private int engineState = STATE_IDLE;
    private int sessionState = STATE_IDLE;
    private boolean sessionActive = false;

    /**
     * Reads joinKey from the caller's thread. Gives 0 when no key is held, which is also the case
     * after a failed join or a finished leave.
     */
    public int getEngineType() {
        return workHandler.getEngineType();
    }

    /**
     * Asynchronous. The work thread rejoins only when the new key differs from the held one or the
     * engine is not JOINED; channelKey itself is not compared. The outcome goes to callback, which
     * may be null.
     */
    public void joinChannel(int engineType, String channelKey, String channelName, int uid, int type, ChannelCallback callback) {
        workHandler.sendJoin(engineType, channelKey, channelName, uid, type, callback);
    }

    /**
     * The boolean becomes arg1 as 1 or 0 and is passed as-is to the engine's setRoute on its
     * handler.
     */
    public void setSpeakerOn(boolean speaker) {
        workHandler.sendSpeakerMute(speaker);
    }

    /**
     * Asynchronous leave. If the normal leave throws, the work thread falls back to stopping the
     * engine, and callback receives the final outcome.
     */
    public void leaveChannel(ChannelCallback callback) {
        workHandler.sendLeave(callback);
    }

    public void setAudioEffect(int effectType) {
        workHandler.sendVoiceEffect(effectType);
    }

    /**
     * The value travels in the room-type message and ends up in the engine's setVolume.
     */
    public void setVolume(int effectType) {
        workHandler.sendRoomType(effectType);
    }

    public void setKaraokeEnabled(boolean start) {
        workHandler.sendKaraoke(start);
    }

    /**
     * These getters query the joined engine directly from the caller's thread, not through the
     * work queue. They report false or 0 when no channel key is held.
     */
    public boolean isKaraokeEnabled() {
        BaseVoiceEngine engine = workHandler.getEngine();
        return engine != null && engine.isReady();
    }

    public boolean isLoopbackEnabled() {
        BaseVoiceEngine engine = workHandler.getEngine();
        return engine != null && engine.isBusy();
    }

    public int getSpeakerVolume() {
        BaseVoiceEngine engine = workHandler.getEngine();
        // The engine's getEndTime result is narrowed to int.
        return engine != null ? (int) engine.getEndTime() : 0;
    }

    public boolean isSendingVoice() {
        BaseVoiceEngine engine = workHandler.getEngine();
        return engine != null && engine.isSendingVoice();
    }

    public void setLoopbackEnabled(boolean enabled) {
        workHandler.sendLoopBack(enabled);
    }

    public boolean isReceivingAudio() {
        BaseVoiceEngine engine = workHandler.getEngine();
        return engine != null && engine.isReceivingAudio();
    }

    /**
     * Skipped unless the session is active (joined or leaving), so a resume sent before joining is
     * dropped, not queued.
     */
    public void resumeLoopBack() {
        if (isAudioActive()) {
            workHandler.sendResumeLoopBack();
        }
    }

    public void pauseLoopBack() {
        if (isAudioActive()) {
            workHandler.sendPauseLoopBack();
        }
    }

    /**
     * True only while the engine reports playing. isAudioActive reflects session state instead,
     * and the two can differ in the middle of a join or a leave.
     */
    public boolean isInChannel() {
        BaseVoiceEngine engine = workHandler.getEngine();
        return engine != null && engine.isPlaying();
    }

    public boolean isAudioActive() {
        return sessionActive;
    }

    /**
     * A newer call replaces one that is still queued, because the sender first removes pending
     * messages of the same kind, whichever user they were for.
     */
    public void setUserVolume(long heyid, int volume, int source) {
        workHandler.sendUserVolume(heyid, volume, source);
    }

    /**
     * Queues the same message with user id 0 and both values 0, and also cancels a pending
     * setUserVolume.
     */
    public void resetUserVolume() {

        workHandler.sendResetUserVolumeAll();
    }

    /**
     * Returns 2 when there is no engine, whereas getAudioType returns 0 in that case. With an
     * engine, both read its getDuration.
     */
    public int getAudioStatus() {
        return workHandler.getAudioStateValue();
    }

    /**
     * The engine only turns sending on if the send bit (2) is set when the task runs. Without that
     * bit, the engine receives false.
     */
    public void setRecordEnabled(boolean enable) {
        log("p enableVoiceSend " + enable);
        workHandler.sendVoiceSend(enable);
    }

    /**
     * Applied only if the engine is playing when the task runs, and enabling also needs the
     * receive bit (1).
     */
    public void setPlayEnabled(boolean enable) {
        log("p enableAudioRecv " + enable);
        workHandler.sendAudioRecv(enable);
    }

    /**
     * Ignored on the engine side while the receive bit is clear.
     */
    public void setSpeakerVolume(int volume) {
        workHandler.sendPlaybackVolume(volume);
    }

    public int getAudioType() {
        return workHandler.getAudioState();
    }

    /**
     * With delay on, enabling waits 3000 ms while disabling goes out at once. Each new request
     * cancels a pending one, so enable followed by disable within 3 s leaves only the disable.
     */
    public void enableAudio(boolean enable) {
        enableAudioDelayed(enable, true);
    }

    public void enableAudioDelayed(boolean enable, boolean delay) {
        if (blocked) {
            return;
        }

        workHandler.sendEnableAudio(enable, delay);
    }

    public void resetEngine() {
        resetEngine(null);
    }

    /**
     * Destroy first tries a normal leave and then releases every cached engine. callback receives
     * success even when the leave failed.
     */
    public void resetEngine(ChannelCallback callback) {
        workHandler.sendDestroy(callback);
    }

    /**
     * Each HandlerThread must be started before getLooper, which returns null for a thread that is
     * not alive and otherwise waits until the looper exists.
     */
    private VoiceEngineManager() {
        HandlerThread thread = new HandlerThread("VoiceWorkThread");
        thread.start();
        workHandler = new WorkHandler(thread.getLooper());

        HandlerThread callbackThread = new HandlerThread("VoiceWorkCallBackThread");
        callbackThread.start();
        callbackHandler = new CallbackHandler(callbackThread.getLooper());
    }

    /**
     * A plain assignment; unlike setSessionState, it fires no callbacks.
     */
    private void setEngineState(int state) {
        if (this.engineState != state) {
            this.engineState = state;
        }
    }

    /**
     * Speaking callbacks fire only when the active flag flips. Example: IDLE to JOINING keeps it
     * false, so nothing fires. JOINING to JOINED turns it true and notifies true. JOINED to
     * LEAVING keeps it true. LEAVING to IDLE notifies false.
     */
    private void setSessionState(int state) {
        if (sessionState != state) {
            sessionState = state;

            // Leaving and joined both count as an active session
            boolean active = true;
            if (state != STATE_LEAVING && state != STATE_JOINED) {
                active = false;
            }

            if (active != sessionActive) {
                sessionActive = active;
                notifySpeaking(active);
            }
        }
    }

    /**
     * When openId is 0, the extra log entry with a RuntimeException records the caller's stack;
     * the update is still queued.
     */
    public void updateSpeakerInfo(int openId, long bindId,
                                  long heyId, long volume) {
        if (openId == 0) {
            LogUtil.log("voice_sdk", "2---getVolume ====" + openId, new RuntimeException("---getVolume ====" + 0));
        }
        // The sender adds 100000 to both bindId and volume before building SpeekerDataInfo. For
        // example, bindId 42 goes out as 100042.
        workHandler.sendSpeakerData(openId, bindId, heyId, volume);
    }

    /**
     * Logged with a stack trace when volume is 0. The sender raises openId by 100000 and delivers
     * the update after a 200 ms delay.
     */
    public void updateSpeakerVolume(long openId, int volume) {
        if (volume == 0) {

            LogUtil.log("voice_sdk", "initPkMicSeats  heyId:" + openId + "  value:" + volume, new RuntimeException("---getVolume ====" + 0));
        }
        workHandler.sendSpeakerVolume(openId, volume);
    }

    /**
     * On the work thread this records the mix as current and clears the stopped mark, even without
     * mix permission. The engine's setSource runs only when bit 4 is set at task time.
     */
    public void startAudioMix(String mix) {
        workHandler.sendStartMix(mix);
    }

    /**
     * Marks the mix as stopped on the work thread, even when no engine exists, so the next
     * mix-changed event reports not mixing.
     */
    public void stopAudioMix() {
        workHandler.sendStopMix();
    }

    public void pauseAudioMix() {
        workHandler.sendPauseMix();
    }

    public void resumeAudioMix() {
        workHandler.sendResumeMix();
    }

    public void setAudioMixVolume(int volume) {
        workHandler.sendMixVolume(volume);
    }

    /**
     * Position and duration come from the engine's getCurrentPosition and getStartTime on the
     * caller's thread, or 0 when there is no engine.
     */
    public long getAudioMixPosition() {
        return workHandler.getMixPosition();
    }

    public long getAudioMixDuration() {
        return workHandler.getMixDuration();
    }

    /**
     * The int position is widened to long and boxed as a Long, which the handler casts back.
     */
    public void setAudioMixPosition(int position) {
        workHandler.sendMixPosition(position);
    }


    /**
     * Reads the STREAM_MUSIC level from the platform AudioManager, or returns 0 when the service
     * lookup gives null.
     */
    public int getSystemVolume() {
        AudioManager audioManager = (AudioManager) HyApplicationProxy.getInstance().getApplication().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        return 0;
    }

    public int getMaxSystemVolume() {
        AudioManager audioManager = (AudioManager) HyApplicationProxy.getInstance().getApplication().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }
        return 0;
    }

    /**
     * Changes the STREAM_MUSIC level, showing the system volume UI and playing a feedback sound.
     */
    public void setSystemVolume(int volume) {
        AudioManager audioManager = (AudioManager) HyApplicationProxy.getInstance().getApplication().getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
    }

    /**
     * Records the latest result for whichever blocking step is waiting. The what values 1 to 4
     * only tell the senders apart; handleMessage treats them all the same.
     */
    private class CallbackHandler extends Handler {

        /**
         * null means no result has arrived since the last reset. The waiting step checks for null
         * before calling wait.
         */
        private Integer code = null;
        private String message = null;

        public Integer getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        /**
         * Called under callLock before each operation starts. Otherwise a code left over from an
         * earlier step would be read as this step's result.
         */
        public void reset() {
            this.code = null;
            this.message = null;
        }

        CallbackHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Every message kind is stored the same way: arg1 becomes the code and obj, cast to
            // String, becomes the message.
            super.handleMessage(msg);

            synchronized (callLock) {
                code = msg.arg1;
                message = (String) msg.obj;
                callLock.notifyAll();
            }
        }

        private void postResult(int code, String message) {
            Message msg = obtainMessage(4);
            msg.arg1 = code;
            msg.obj = message;
            sendMessage(msg);
        }

        /**
         * The join-result pair, used by joinSync and by the engine listener's onReady and onError.
         */
        private void sendSuccess() {
            Message msg = obtainMessage(1);
            msg.arg1 = CODE_SUCCESS;
            msg.obj = "";
            sendMessage(msg);
        }

        private void sendFailure(int code, String message) {
            Message msg = obtainMessage(1);
            msg.arg1 = code;
            msg.obj = message;
            sendMessage(msg);
        }

        /**
         * The stop-result pair, used by leaveChannelSync and by the listener's onComplete and
         * onWarning.
         */
        private void sendStopSuccess() {
            Message msg = obtainMessage(2);
            msg.arg1 = CODE_SUCCESS;
            msg.obj = "";
            sendMessage(msg);
        }

        private void sendStopFailure(int code, String message) {
            Message msg = obtainMessage(2);
            msg.arg1 = code;
            msg.obj = message;
            sendMessage(msg);
        }

        /**
         * Sent by the listener's onClear, together with a state reset on the work thread. A step
         * that is waiting then fails with CODE_ERROR_NETWORK.
         */
        private void sendNetworkError() {
            Message msg = obtainMessage(3);
            msg.arg1 = CODE_ERROR_NETWORK;
            msg.obj = "网络不可用";
            sendMessage(msg);
        }
    }

    /**
     * Single consumer of all voice commands. The send methods build messages, handleMessage
     * decides what to do, and each engine call is posted to the engine's handler through
     * getCallbackHandler or getHandlerFor.
     */
    private class WorkHandler extends Handler {

        /**
         * Wraps values that are not plain ints, such as the mix name, a boxed position or the seat
         * id list.
         */
        private class MessageBody {
            Object value;
        }

        /**
         * Engine type that gets the GME engine and has its calls run on the main thread. Any other
         * type gets StubVoiceEngine and stays on the work thread.
         */
        private static final int ENGINE_TYPE_GME = 3;

        private static final int MSG_WHAT_JOIN = 1;
        private static final int MSG_WHAT_STOP = 2;
        private static final int MSG_WHAT_VOICE_SEND = 3;
        private static final int MSG_WHAT_AUDIO_RECV = 4;
        private static final int MSG_WHAT_PLAYBACK = 6;
        private static final int MSG_WHAT_AUDIO_ENABLE = 7;


        private static final int MSG_WHAT_ROOM_TYPE_CHANAGE = 9;
        private static final int MSG_WHAT_VOICE_EFFECT_CHANGE = 8;
        private static final int MSG_WHAT_MIX_CHANGED = 10;
        private static final int MSG_WHAT_STATE_RESET = 11;
        private static final int MSG_WHAT_NOTIFY_EVENT = 12;
        private static final int MSG_WHAT_EVENT_CALLBACK = 13;
        private static final int MSG_WHAT_BLOCK_USERS = 14;
        private static final int MSG_WHAT_DESTROY_ALL = 15;
        private static final int MSG_WHAT_AUDIO_MIX_START = 16;
        private static final int MSG_WHAT_AUDIO_MIX_RESUME = 17;
        private static final int MSG_WHAT_AUDIO_MIX_PAUSE = 18;
        private static final int MSG_WHAT_AUDIO_MIX_STOP = 19;
        private static final int MSG_WHAT_AUDIO_MIX_VOLUME = 20;
        private static final int MSG_WHAT_AUDIO_MIX_POSITION = 21;

        private static final int MSG_WHAT_AUDIO_BLOCK_CHANGE = 22;

        private static final int MSG_WHAT_BLOCKLIST_UPDATE = 23;
        private static final int MSG_WHAT_KARAOKE_ENABLED = 24;

        private static final int MSG_WHAT_VOICE_LOOP_BACK_ENABLED = 25;
        private static final int MSG_WHAT_VOICE_LOOP_BACK_RESUME = 26;
        private static final int MSG_WHAT_VOICE_LOOP_BACK_PAUSE = 27;

        private static final int MSG_WHAT_SPEAKER_SILENCED = 28;
        private static final int MSG_WHAT_SET_USER_PALYBACK = 29;
        private static final int MSG_WHAT_SPEEKER_SET_INFO = 30;
        private static final int MSG_WHAT_SPEAKER_SEEK_TO = 31;
        /**
         * 报错提示
         */
        private static final int MSG_WHAT_VOICE_ERROR = 32;

        /**
         * Identity of the joined channel. isSameKey compares every field except channelKey.
         */
        private class ChannelKey {
            int engineType;
            String channelKey;
            String channelName;
            int uid;
            int type;

            public ChannelKey(int engineType, String channelKey, String channelName, int uid, int type) {
                this.engineType = engineType;
                this.channelKey = channelKey;
                this.channelName = channelName;
                this.uid = uid;
                this.type = type;
            }

            @Override
            public String toString() {
                // The channel key is a credential and is kept out of logs
                return "Key{" +
                        "engineType=" + engineType +
                        ", channelKey='" + (channelKey != null ? "***" : null) + '\'' +
                        ", channelName='" + channelName + '\'' +
                        ", uid=" + uid +
                        ", type=" + type +
                        '}';
            }
        }

        /**
         * Set at the start of joinSync and cleared after a failed join or a finished leave.
         * getEngine, getEngineType and getCallbackHandler all depend on it, so while it is null no
         * engine command reaches an engine.
         */
        private ChannelKey joinKey;

        /**
         * Two nulls match, and exactly one null does not. Example: the same engine type, name, uid
         * and type with a new channelKey counts as the same key, so a join that only refreshes
         * channelKey does not rejoin while the engine is JOINED.
         */
        private boolean isSameKey(ChannelKey key, ChannelKey mKey) {
            if (key == null && mKey == null)
                return true;

            if (key == null || mKey == null)
                return false;

            if (!CommonUtils.isEqual(key.engineType, mKey.engineType))
                return false;

            if (!CommonUtils.isEqual(key.channelName, mKey.channelName)) {
                return false;
            }

            if (!CommonUtils.isEqual(key.uid, mKey.uid))
                return false;

            if (!CommonUtils.isEqual(key.type, mKey.type))
                return false;

            return true;
        }

        /**
         * Runs on the work thread and blocks it until a join result arrives. wasJoined is read
         * before joinKey changes, so switching away from a playing channel uses prepareAndStart,
         * while a fresh join uses doStart.
         */
        private void joinSync(ChannelKey key) throws ApiException {
            final boolean wasJoined = isInChannel();

            synchronized (callLock) {
                setEngineState(STATE_JOINING);
                setSessionState(STATE_JOINING);

                // joinKey is set before the engine task runs, so getEngine and getCallbackHandler
                // already resolve to the new engine type during the join.
                joinKey = key;
                if (joinKey != null) {
                    LogUtil.log("voice_sdk", "joinSync   mkey ==" + joinKey.toString());
                } else
                    LogUtil.log("voice_sdk", "joinSync   mkey == null");
                // Clears the previous result so the check below waits only for this join's result.
                callbackHandler.reset();
                // For type 3 the task is posted to the main thread. For other types runOn executes
                // it inline on this thread, and its result still arrives through callbackHandler.
                Handler handler = getHandlerFor(key.engineType);
                runOn(handler, new Runnable() {
                    @Override
                    public void run() {
                        BaseVoiceEngine engine = getOrCreateEngine(key.engineType);
                        try {
                            int code ;
                            if (wasJoined) {
                                code = engine.prepareAndStart(key.channelKey, key.channelName, key.uid, key.type);
                            } else {
                                code = engine.doStart(key.channelKey, key.channelName, key.uid, key.type);
                            }
                            // RESULT_PENDING sends nothing here; the engine listener's onReady or
                            // onError supplies the result later.
                            if (code == BaseVoiceEngine.RESULT_SUCCESS) {
                                callbackHandler.sendSuccess();
                            } else if (code != BaseVoiceEngine.RESULT_PENDING) {
                                callbackHandler.sendFailure(CODE_ERROR_UNKNOWN, "" + code);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callbackHandler.sendFailure(CODE_ERROR_UNKNOWN, e.getLocalizedMessage());
                        }
                    }
                });
                // Checked while holding callLock, so an inline or fast result is already recorded.
                // wait releases the lock so that callbackHandler can store a later one.
                if (callbackHandler.getCode() == null) {
                    try {
                        callLock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                int code = callbackHandler.getCode();
                // On success, both states become JOINED, which fires speaking callbacks with true.
                // The block lists are emptied for the new channel, and permission returns to
                // receive-only, applied if it narrowed.
                if (code == CODE_SUCCESS) {
                    setEngineState(STATE_JOINED);
                    setSessionState(STATE_JOINED);

                    blacklistCache.clear();
                    blacklist.clear();

                    AnalyticsTracker.getInstance().trackClick("JOIN_ROOM");

                    resetOwnerPermission(true);

                    // After the join is confirmed, a call to the engine's stop() is posted to the
                    // engine's handler.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            BaseVoiceEngine engine = getEngine();
                            if (engine != null)
                                engine.stop();
                        }
                    });
                } else {
                    // A failed join forgets the key, so getEngine returns null and engine commands
                    // are dropped until the next successful join.
                    joinKey = null;
                    LogUtil.log("voice_sdk", " mCallBackHandler.getCode()=" + callbackHandler.getCode() + "mkey 被设置成null");
                    setEngineState(STATE_IDLE);
                    setSessionState(STATE_IDLE);
                    throw new ApiException(code, callbackHandler.getMessage());
                }
            }
        }

        /**
         * Fallback used when leaving fails. It acts only while the engine is playing and changes
         * only session state; engineState is left as it was.
         */
        private void stopEngine() throws ApiException {
            synchronized (callLock) {
                BaseVoiceEngine engine = getEngine();
                if (engine != null && engine.isPlaying()) {

                    setSessionState(STATE_LEAVING);

                    callbackHandler.reset();

                    runOn(getCallbackHandler(), new Runnable() {
                        @Override
                        public void run() {
                            // A status of 0 counts as stopped. Any other status becomes the
                            // message in parentheses; for example, status 7 gives "(7)".
                            int errorCode = engine.getStatus();
                            if (errorCode != 0) {
                                callbackHandler.postResult(CODE_ERROR_UNKNOWN, "(" + errorCode + ")");
                            } else {
                                callbackHandler.postResult(CODE_SUCCESS, "");
                            }
                        }
                    });

                    if (callbackHandler.getCode() == null) {
                        try {
                            callLock.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    int code = callbackHandler.getCode();
                    // On failure the session goes back to JOINED. No speaking callback fires,
                    // because LEAVING and JOINED are both active, and the exception reaches the
                    // leave caller.
                    if (code != CODE_SUCCESS) {
                        setSessionState(STATE_JOINED);
                        throw new ApiException(code, callbackHandler.getMessage());
                    }

                    setSessionState(STATE_IDLE);
                }
            }
        }

        /**
         * Used only when the destroy path's leave throws. It switches mic, looping and speaker
         * off, releases the engine on its handler, and waits for the posted success before
         * returning both states to IDLE.
         */
        private void destroySync() {
            synchronized (callLock) {
                setEngineState(STATE_LEAVING);
                setSessionState(STATE_LEAVING);

                callbackHandler.reset();

                BaseVoiceEngine engine = getEngine();
                if (engine != null) {
                    runOn(getCallbackHandler(), new Runnable() {
                        @Override
                        public void run() {
                            engine.setMicEnabled(false);
                            engine.setLooping(false);
                            engine.setSpeakerOn(false);
                            engine.getStatus();
                            engine.release();

                            callbackHandler.postResult(CODE_SUCCESS, "");
                        }
                    });

                    if (callbackHandler.getCode() == null) {
                        try {
                            callLock.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    setEngineState(STATE_IDLE);
                    setSessionState(STATE_IDLE);

                }
            }

        }

        /**
         * An ApiException from the normal leave is retried through stopEngine; only an exception
         * thrown by stopEngine reaches the caller.
         */
        private void leaveChannel() throws ApiException {
            try {
                leaveChannelSync();
            } catch (ApiException Ex) {
                stopEngine();
            }

        }

        /**
         * Does nothing unless an engine is playing under a held key. A second leave therefore
         * finds nothing to do, and the caller gets success.
         */
        private void leaveChannelSync() throws ApiException {

            synchronized (callLock) {
                callbackHandler.reset();

                BaseVoiceEngine engine = getEngine();
                boolean isCurrentSession = engine != null && isInChannel() && joinKey != null;
                if (isCurrentSession) {

                    setEngineState(STATE_LEAVING);
                    setSessionState(STATE_LEAVING);

                    runOn(getHandlerFor(joinKey.engineType), new Runnable() {
                        @Override
                        public void run() {

                            // RESULT_PENDING leaves the outcome to the listener's onComplete or
                            // onWarning.
                            int preareCode = engine.prepare();
                            if (preareCode == BaseVoiceEngine.RESULT_SUCCESS) {
                                callbackHandler.sendStopSuccess();
                            } else if (preareCode != BaseVoiceEngine.RESULT_PENDING) {
                                callbackHandler.sendStopFailure(CODE_ERROR_UNKNOWN, "(" + preareCode + ")");
                            }
                        }
                    });

                    if (callbackHandler.getCode() == null) {
                        try {
                            callLock.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    int code = callbackHandler.getCode();
                    if (code == CODE_SUCCESS) {

                        // Permission drops back to receive-only without being applied. Right after
                        // the reset the mix bit is clear, so mixStopped is set and the next
                        // mix-changed event reports not mixing.
                        resetOwnerPermission(false);
                        boolean clean = !permission.canMixAudio();
                        if (clean) {
                            mixStopped = true;
                        }

                        // This task reads permission when it runs on the engine's handler. It
                        // captured engine before joinKey is cleared below, so it still reaches the
                        // engine that was left.
                        getCallbackHandler().post(new Runnable() {
                            @Override
                            public void run() {

                                if (!permission.canReceiveAudio()) {
                                    engine.setMicEnabled(false);
                                }

                                if (!permission.canSendVoice()) {
                                    engine.setLooping(false);
                                }

                                if (!permission.canMixAudio()) {
                                    engine.getErrorCode();
                                }

                            }
                        });

                        joinKey = null;
                        setEngineState(STATE_IDLE);
                        setSessionState(STATE_IDLE);
                        AnalyticsTracker.getInstance().trackClick("LEAVE_ROOM");
                    } else {
                        // A failed prepare restores JOINED on both states and throws, which makes
                        // leaveChannel fall back to stopEngine.
                        setEngineState(STATE_JOINED);
                        setSessionState(STATE_JOINED);
                        throw new ApiException(code, callbackHandler.getMessage());
                    }
                }
            }
        }

        private int getEngineType() {
            if (joinKey != null) {
                return joinKey.engineType;
            }

            return 0;
        }

        /**
         * The channel values travel as strings and are parsed back with Integer.valueOf in
         * handleMessage. uid and type start out as ints, so they round-trip exactly.
         */
        private void sendJoin(int engineType, String channelKey, String channelName,
                              int uid, int type, ChannelCallback callback) {
            Message msg = obtainMessage(MSG_WHAT_JOIN);
            msg.obj = new JoinRequest(engineType, new String[]{channelKey, channelName,
                    String.valueOf(uid), String.valueOf(type)}, callback);
            sendMessage(msg);
        }

        private void sendSpeakerMute(boolean mute) {
            Message msg = obtainMessage(MSG_WHAT_SPEAKER_SILENCED);
            msg.arg1 = mute ? 1 : 0;
            sendMessage(msg);
        }

        private void sendVoiceSend(boolean mute) {
            Message msg = obtainMessage(MSG_WHAT_VOICE_SEND);
            msg.arg1 = mute ? 1 : 0;
            sendMessage(msg);
        }


        private void sendAudioRecv(boolean enabled) {
            Message msg = obtainMessage(MSG_WHAT_AUDIO_RECV);
            msg.arg1 = enabled ? 1 : 0;
            sendMessage(msg);
        }

        private void sendDestroy(ChannelCallback callback) {
            Message msg = obtainMessage(MSG_WHAT_DESTROY_ALL);
            msg.obj = callback;
            sendMessage(msg);
        }

        private void sendPlaybackVolume(int volume) {
            Message msg = obtainMessage(MSG_WHAT_PLAYBACK);
            msg.arg1 = volume;
            sendMessage(msg);
        }

        private int getAudioState() {
            BaseVoiceEngine engine = getEngine();
            if (engine != null) {
                return engine.getDuration();
            }

            return 0;
        }

        /**
         * Only the newest enable request can be pending. The delay expression picks 3000 ms only
         * when both delay and enabled are true; every other combination sends immediately.
         */
        private void sendEnableAudio(boolean enabled, boolean delay) {

            removeMessages(MSG_WHAT_AUDIO_ENABLE);

            Message msg = obtainMessage(MSG_WHAT_AUDIO_ENABLE);
            msg.arg1 = enabled ? 1 : 0;
            sendMessageDelayed(msg, delay ? enabled ? 3000 : 0 : 0);
        }

        private void sendLeave(ChannelCallback callback) {
            Message msg = obtainMessage(MSG_WHAT_STOP);
            msg.obj = callback;
            sendMessage(msg);
        }

        private void sendRoomType(int type) {
            Message msg = obtainMessage(MSG_WHAT_ROOM_TYPE_CHANAGE);
            msg.arg1 = type;
            sendMessage(msg);
        }

        private void sendKaraoke(boolean enabled) {
            Message msg = obtainMessage(MSG_WHAT_KARAOKE_ENABLED);
            msg.arg1 = enabled ? 1 : 0;
            sendMessage(msg);
        }

        private void sendLoopBack(boolean enabled) {
            Message msg = obtainMessage(MSG_WHAT_VOICE_LOOP_BACK_ENABLED);
            msg.arg1 = enabled ? 1 : 0;
            sendMessage(msg);
        }

        private void sendResumeLoopBack() {
            sendMessage(obtainMessage(MSG_WHAT_VOICE_LOOP_BACK_RESUME));
        }

        private void sendPauseLoopBack() {
            sendMessage(obtainMessage(MSG_WHAT_VOICE_LOOP_BACK_PAUSE));
        }

        private void sendVoiceEffect(int type) {
            Message msg = obtainMessage(MSG_WHAT_VOICE_EFFECT_CHANGE);
            msg.arg1 = type;
            sendMessage(msg);
        }

        private void sendMixChanged(String current) {
            Message msg = obtainMessage(MSG_WHAT_MIX_CHANGED);
            msg.obj = current;
            sendMessage(msg);
        }

        /**
         * arg1 carries the position and arg2 the duration, both delivered to
         * EventCallback.onEvent(int, int).
         */
        private void sendNotifyEvent(int position, int duration) {
            Message msg = obtainMessage(MSG_WHAT_NOTIFY_EVENT);
            msg.arg1 = position;
            msg.arg2 = duration;

            sendMessage(msg);
        }

        private void sendEventCallback(VoiceSegment segment) {
            Message msg = obtainMessage(MSG_WHAT_EVENT_CALLBACK);
            msg.obj = segment;

            sendMessage(msg);
        }

        private void sendBlockUsers(VoiceRange[] ranges, int maxTimestamp) {

            Message msg = obtainMessage(MSG_WHAT_BLOCK_USERS);
            msg.obj = ranges;
            msg.arg1 = maxTimestamp;

            sendMessage(msg);
        }

        private void sendError(int code, String msg) {
            Message msg1 = obtainMessage(MSG_WHAT_VOICE_ERROR);
            msg1.arg1 = code;
            msg1.obj = msg;
            sendMessage(msg1);
        }

        /**
         * blacklistCache holds the ids from the last seat update. blacklist holds the ids whose
         * route the block-users pass enabled. Both are emptied on a successful join and on
         * destroy.
         */
        private IntSet blacklistCache = new IntSet(8);
        private IntSet blacklist = new IntSet();

        /**
         * Replaces any seat update still queued, so only the newest list is applied.
         */
        private void sendBlacklistUpdate(List<Integer> blacklist) {
            removeMessages(MSG_WHAT_BLOCKLIST_UPDATE);

            Message msg = obtainMessage(MSG_WHAT_BLOCKLIST_UPDATE);
            MessageBody body = new MessageBody();
            body.value = blacklist;
            msg.obj = body;
            sendMessage(msg);
        }

        /**
         * Rebuilds blacklistCache from the list. Ids that were in blacklist are removed from it
         * and get setRouteEnabled(id, false) posted. Example: blacklist {12, 15} and list [12, 20]
         * post false for 12, leaving blacklist {15} and cache {12, 20}. With no engine, the cache
         * stays empty.
         */
        private void applyBlacklist(List<Integer> blacklist) {
            BaseVoiceEngine engine = getEngine();

            blacklistCache.clear();

            if (engine != null) {
                final List<Integer> mute = new ArrayList<>();
                for (Integer item : blacklist) {
                    if (this.blacklist.remove(item)) {
                        mute.add(item);
                    }

                    blacklistCache.add(item);
                }

                if (!mute.isEmpty()) {
                    getCallbackHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            for (Integer item : mute) {
                                engine.setRouteEnabled(item, false);
                            }
                        }
                    });
                }
            }
        }

        private void sendStateReset() {
            sendMessage(obtainMessage(MSG_WHAT_STATE_RESET));
        }

        /**
         * bindHeyId and speed are each raised by 100000 before SpeekerDataInfo is built. count is
         * the value the caller passed as openId.
         */
        private void sendSpeakerData(int count, long bindHeyId, long heyId,
                                     long speed) {
            Message msg = obtainMessage(MSG_WHAT_SPEEKER_SET_INFO);
            msg.obj = new SpeekerDataInfo(heyId,
                    bindHeyId + 100000, speed + 100000, count);
            sendMessage(msg);
        }

        private void sendSpeakerVolume(long openId, int value) {
            Message msg = obtainMessage(MSG_WHAT_SPEAKER_SEEK_TO);
            msg.obj = new SpeekerToInfo(openId + 100000, value);
            // Delayed by 200 ms. Earlier sends are not cancelled, so each one arrives in order.
            sendMessageDelayed(msg, 200);
        }

        private void sendUserVolume(long heyId, int value, int source) {
            removeMessages(MSG_WHAT_SET_USER_PALYBACK);

            Message msg = obtainMessage(MSG_WHAT_SET_USER_PALYBACK);
            msg.obj = heyId;
            msg.arg1 = value;
            msg.arg2 = source;
            sendMessage(msg);
        }

        public void sendResetUserVolumeAll() {
            removeMessages(MSG_WHAT_SET_USER_PALYBACK);

            Message msg = obtainMessage(MSG_WHAT_SET_USER_PALYBACK);
            // 0l keeps obj a Long, because the handler unboxes it with a cast to long; an Integer
            // here would throw ClassCastException.
            msg.obj = 0l;
            msg.arg1 = 0;
            sendMessage(msg);
        }

        private void sendStartMix(String mix) {
            Message msg = obtainMessage(MSG_WHAT_AUDIO_MIX_START);
            MessageBody body = new MessageBody();
            body.value = mix;
            msg.obj = body;

            sendMessage(msg);
        }

        private void sendStopMix() {
            sendMessage(obtainMessage(MSG_WHAT_AUDIO_MIX_STOP));
        }

        private void sendPauseMix() {
            sendMessage(obtainMessage(MSG_WHAT_AUDIO_MIX_PAUSE));
        }

        private void sendResumeMix() {
            sendMessage(obtainMessage(MSG_WHAT_AUDIO_MIX_RESUME));
        }

        private void sendMixVolume(int volume) {
            Message msg = obtainMessage(MSG_WHAT_AUDIO_MIX_VOLUME);
            msg.arg1 = volume;

            sendMessage(msg);
        }

        private long getMixPosition() {
            BaseVoiceEngine engine = getEngine();

            if (engine != null) {
                return engine.getCurrentPosition();
            }

            return 0;
        }

        private long getMixDuration() {
            BaseVoiceEngine engine = getEngine();

            if (engine != null) {
                return engine.getStartTime();
            }

            return 0;
        }

        private void sendMixPosition(long position) {
            Message msg = obtainMessage(MSG_WHAT_AUDIO_MIX_POSITION);
            MessageBody body = new MessageBody();
            // Autoboxed to Long, which matches the (Long) cast in the handler.
            body.value = position;
            msg.obj = body;

            sendMessage(msg);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Most engine commands below follow one pattern. They resolve the engine for joinKey
            // on this thread, capture the message values, then post the call to the engine's
            // handler. With no joined key, the command is dropped rather than kept for later.
            switch (msg.what) {
                case MSG_WHAT_JOIN: {
                    LogUtil.log("voice_sdk", "收到MSG_WHAT_JOIN事件后的处理");
                    JoinRequest request = (JoinRequest) msg.obj;

                    String[] joinKeys = request.keys;
                    // Integer.valueOf parses strings that sendJoin built from ints.
                    ChannelKey newKey = new ChannelKey(request.engineType, joinKeys[0], joinKeys[1], Integer.valueOf(joinKeys[2]), Integer.valueOf(joinKeys[3]));
                    ChannelKey mkey = joinKey;
                    // Rejoins when the key differs or the engine is not JOINED. Otherwise the
                    // request is answered with success without touching the engine.
                    if (!isSameKey(newKey, mkey) || engineState != STATE_JOINED) {
                        LogUtil.log("voice_sdk", "key不一样了，需要重新join===》joinSync");
                        LogUtil.log("voice_sdk", "MSG_WHAT_JOIN  !isSame");
                        if (mkey != null) {
                            LogUtil.log("voice_sdk", "mkey ==" + mkey.toString());
                        } else
                            LogUtil.log("voice_sdk", "mkey == null");
                        LogUtil.log("voice_sdk", "新的key==" + newKey.toString());
                        try {
                            joinSync(newKey);
                            if (request.callback != null) {
                                // this is passed as the work handler, so a callback that did not
                                // ask for the main thread runs on VoiceWorkThread.
                                request.callback.dispatch(mainHandler, this,
                                        CODE_SUCCESS, null);
                            }
                        } catch (ApiException E) {
                            if (request.callback != null) {
                                request.callback.dispatch(mainHandler, this, E.getErrorCode(), E.getMessage());
                            }
                        }
                    } else {
                        // Stepping through JOINING makes the session inactive and then active
                        // again. When the session was JOINED, speaking callbacks see false then
                        // true even though the engine did not change.
                        setEngineState(STATE_JOINING);
                        setEngineState(STATE_JOINED);

                        setSessionState(STATE_JOINING);
                        setSessionState(STATE_JOINED);

                        if (request.callback != null) {
                            request.callback.dispatch(mainHandler, this,
                                    CODE_SUCCESS, null);
                        }
                    }

                    break;
                }
                case MSG_WHAT_BLOCKLIST_UPDATE: {
                    List<Integer> blacklist = (List<Integer>) ((MessageBody) msg.obj).value;
                    applyBlacklist(blacklist);
                    break;
                }
                case MSG_WHAT_STOP: {

                    ChannelCallback callback = (ChannelCallback) msg.obj;

                    try {
                        leaveChannel();

                        if (callback != null) {
                            callback.dispatch(mainHandler, this, CODE_SUCCESS, null);
                        }
                    } catch (ApiException E) {
                        if (callback != null) {
                            callback.dispatch(mainHandler, this, E.getErrorCode(), E.getMessage());
                        }
                    }

                    break;
                }
                case MSG_WHAT_DESTROY_ALL: {
                    ChannelCallback destroyCallback = (ChannelCallback) msg.obj;
                    // Any exception from leaving, not only ApiException, falls back to
                    // destroySync.
                    try {
                        leaveChannel();

                    } catch (Exception ex) {

                        destroySync();
                    }

                    // Every cached engine, joined or not, is released on its own handler. The
                    // cache is then emptied, so a later join creates a fresh engine.
                    for (int i = 0; i < this.engines.size(); i++) {
                        int engineType = this.engines.keyAt(i);
                        final BaseVoiceEngine engine = this.engines.get(engineType);

                        if (engine != null) {
                            getHandlerFor(engineType).post(new Runnable() {
                                @Override
                                public void run() {
                                    engine.release();
                                }
                            });

                        }
                    }

                    engines.clear();
                    blacklist.clear();
                    blacklistCache.clear();
                    blockedUsers.clear();

                    // Reported as success even when the leave and destroy steps failed.
                    if (destroyCallback != null) {
                        destroyCallback.dispatch(mainHandler, this, CODE_SUCCESS, null);
                    }
                    break;
                }
                case MSG_WHAT_ROOM_TYPE_CHANAGE: {
                    ignoreMessage(msg);
                    final BaseVoiceEngine engine = getEngine();
                    if (engine != null) {
                        final int type = msg.arg1;

                        getCallbackHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                engine.setVolume(type);
                                log("changeRoomType " + type + " ");
                            }
                        });
                    }
                    break;
                }
                case MSG_WHAT_VOICE_EFFECT_CHANGE: {
                    ignoreMessage(msg);
                    final BaseVoiceEngine engine = getEngine();
                    if (engine != null) {
                        final int effectType = msg.arg1;

                        getCallbackHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                // setBufferSize's return code is only logged.
                                int code = engine.setBufferSize(effectType);
                                log("setVoiceEffectType " + effectType + " " + code);
                            }
                        });
                    }
                    break;
                }
                case MSG_WHAT_KARAOKE_ENABLED: {
                    ignoreMessage(msg);
                    final BaseVoiceEngine engine = getEngine();
                    if (engine != null) {
                        final boolean enabled = msg.arg1 == 1;

                        getCallbackHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                engine.setMuted(enabled);
                                log("startKaraoke " + enabled + " ");
                            }
                        });
                    }
                    break;
                }
                case MSG_WHAT_VOICE_LOOP_BACK_ENABLED: {
                    ignoreMessage(msg);
                    final BaseVoiceEngine engine = getEngine();
                    if (engine != null) {
                        final boolean enabled = msg.arg1 == 1;

                        getCallbackHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                engine.setPaused(enabled);
                                log("enableLoopBack " + enabled + " ");
                            }
                        });
                    }
                    break;
                }
                case MSG_WHAT_VOICE_LOOP_BACK_RESUME: {
                    ignoreMessage(msg);
                    final BaseVoiceEngine engine = getEngine();

                    if (engine != null) {
                        getCallbackHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                engine.getVolume();

                                log("resumeLoopBack ");
                            }
                        });

                    }
                    break;
                }

                case MSG_WHAT_VOICE_LOOP_BACK_PAUSE: {
                    ignoreMessage(msg);
                    final BaseVoiceEngine engine = getEngine();
                    if (engine != null) {
                        getCallbackHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                engine.getSpeed();

                                log("pauseLoopBack ");
                            }
                        });

                    }
                    break;
                }

                // arg1 is the 1 or 0 from setSpeakerOn and goes straight to setRoute; unlike the
                // send and receive commands, no permission bit is checked.
                case MSG_WHAT_SPEAKER_SILENCED: {
                    BaseVoiceEngine engine = getEngine();
                    ignoreMessage(msg);

                    if (engine != null) {
                        final int source = msg.arg1;

                        getCallbackHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                int result = engine.setRoute(source);

                                log("setUserRole " + source + " " + result);
                            }
                        });
                    }
                    break;
                }
                case MSG_WHAT_VOICE_SEND: {

                    ignoreMessage(msg);
                    final BaseVoiceEngine engine = getEngine();

                    if (engine != null) {
                        // The send bit is checked when the task runs, so a permission change made
                        // in between still takes effect.
                        final boolean enabled = msg.arg1 == 1;
                        getCallbackHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                int code = engine.setLooping(enabled && permission.canSendVoice());
                                log("enableVoiceSend " + enabled + " " + permission.canSendVoice() + "  " + code);
                            }
                        });
                    }
                    break;
                }
                case MSG_WHAT_AUDIO_RECV: {
                    ignoreMessage(msg);
                    final BaseVoiceEngine engine = getEngine();
                    if (engine != null) {
                        final boolean enabled = msg.arg1 == 1;
                        getCallbackHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                // 连接的时候才生效;
                                if (isInChannel()) {
                                    int ret = engine.setMicEnabled(enabled && permission.canReceiveAudio());
                                    log("enableAudioRecv " + enabled + " " + permission.canReceiveAudio() + "  " + ret);
                                }
                            }
                        });

                    }
                    break;
                }
                case MSG_WHAT_AUDIO_ENABLE: {
                    final BaseVoiceEngine engine = getEngine();
                    if (engine != null) {
                        final boolean enabled = msg.arg1 == 1;
                        getCallbackHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                // notifyEnable runs synchronously on the engine's handler thread,
                                // before the speaker change. It reports the requested value even
                                // when missing permission turns the engine call into false.
                                notifyEnable(enabled);
                                int ret = engine.setSpeakerOn(enabled && permission.canReceiveAudio());
                                log("enableAudio " + enabled + " " + permission.canReceiveAudio() + "  " + ret);
                            }
                        });
                    }
                    break;
                }
                case MSG_WHAT_PLAYBACK: {
                    ignoreMessage(msg);
                    final BaseVoiceEngine engine = getEngine();
                    if (engine != null) {
                        final int volume = msg.arg1;
                        getCallbackHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (permission.canReceiveAudio()) {
                                    int ret = engine.setSpeed(volume);
                                    log("setSpeakerVolume " + volume + " " + ret);
                                }
                            }
                        });

                    }
                    break;
                }
                // arg1 is the user id; arg2 equal to 1 enables the route, and any other value
                // disables it.
                case MSG_WHAT_AUDIO_BLOCK_CHANGE: {
                    ignoreMessage(msg);

                    final BaseVoiceEngine engine = getEngine();

                    if (engine != null) {
                        final int user = msg.arg1;
                        final boolean enabled = msg.arg2 == 1;
                        getCallbackHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                int ret = engine.setRouteEnabled(user, enabled);

                                log("setAudioBlack " + user + " " + enabled + "  " + ret);

                            }
                        });

                    }

                    break;
                }
                // obj must be a Long. arg1 and arg2 reach setRange in that order; the sender fills
                // arg1 from value and arg2 from source.
                case MSG_WHAT_SET_USER_PALYBACK: {
                    final long heyid = (long) msg.obj;
                    final int source = msg.arg1;
                    final int volume = msg.arg2;

                    final BaseVoiceEngine engine = getEngine();
                    if (engine != null) {
                        getCallbackHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                engine.setRange(heyid, source, volume);
                            }
                        });
                    }
                    break;
                }
                case MSG_WHAT_MIX_CHANGED: {
                    // Any mix change ends the current mix. play is true unless a stop was recorded
                    // since the last start, and the stop mark is consumed so it affects only one
                    // event. Example: stopAudioMix followed by a change event gives mixing false;
                    // the next event gives true.
                    currentMix = null;

                    boolean play = !mixStopped;
                    mixStopped = false;

                    notifyMixChanged((String) msg.obj, play);
                    break;
                }
                // Sent by the listener's onClear. It moves both states to IDLE, which fires
                // speaking callbacks with false if the session was active; joinKey is kept.
                case MSG_WHAT_STATE_RESET:
                    setEngineState(STATE_IDLE);
                    setSessionState(STATE_IDLE);
                    break;
                // Event and error notifications run here rather than on an engine handler, and
                // each listener is then posted to its chosen thread.
                case MSG_WHAT_NOTIFY_EVENT:
                    notifyEvent(msg.arg1, msg.arg2);
                    break;
                case MSG_WHAT_EVENT_CALLBACK:
                    notifySegment((VoiceSegment) msg.obj);
                    break;
                case MSG_WHAT_BLOCK_USERS: {
                    // blockedUsers is rebuilt from scratch for each range report.
                    blockedUsers.clear();

                    final BaseVoiceEngine engine = getEngine();
                    ChannelKey key = joinKey;
                    if (engine != null && key != null) {
                        VoiceRange[] arrays = (VoiceRange[]) msg.obj;

                        int duration = 0;
                        for (final VoiceRange range : arrays) {
                            // A range goes to blockedUsers when its start is the joined uid or an
                            // id from the last seat update (isVoiceBlocked returns false), and its
                            // end value is added to duration. Other ids are added to blacklist
                            // once and get setRouteEnabled(id, true). Example: uid 7, cache {9},
                            // ranges (7, end 3), (9, end 2), (12, end 5): 7 and 9 are blocked with
                            // sum 5, and 12 is enabled.
                            if (key.uid == range.start || blacklistCache.contains(range.start) || isVoiceBlocked()) {
                                blockedUsers.add(range);

                                duration += range.end;
                                continue;
                            }

                            if (blacklist.contains(range.start)) {
                                continue;
                            }

                            blacklist.add(range.start);
                            ignoreInt(range.start);

                            getCallbackHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    int ret = engine.setRouteEnabled(range.start, true);
                                    log("addBlack " + range.start + "  " + ret);

                                }
                            });
                        }

                        // Listeners hear about it only when the summed end values are positive;
                        // blocked ranges whose ends sum to 0 produce no event.
                        if (duration > 0) {
                            VoiceRange[] blockedArray = blockedUsers.toArray(new VoiceRange[blockedUsers.size()]);
                            notifyEvent(blockedArray, duration);
                        }
                    }
                    break;
                }
                case MSG_WHAT_SPEEKER_SET_INFO: {

                    ignoreMessage(msg);
                    final BaseVoiceEngine engine = getEngine();
                    if (engine != null) {
                        // Kept as the last speaker data sent to the engine.
                        final SpeekerDataInfo info = lastSpeakerData = (SpeekerDataInfo) msg.obj;
                        getCallbackHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                engine.setSpeaker(info);
                            }
                        });
                    }
                    break;
                }
                case MSG_WHAT_SPEAKER_SEEK_TO: {
                    ignoreMessage(msg);
                    final BaseVoiceEngine engine = getEngine();
                    if (engine != null) {
                        final SpeekerToInfo info = (SpeekerToInfo) msg
                                .obj;
                        getCallbackHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                engine.seekTo(info.getHeyId(), info.getVolume());
                            }
                        });
                    }
                    break;
                }

                case MSG_WHAT_AUDIO_MIX_START: {
                    ignoreMessage(msg);
                    final BaseVoiceEngine mixEngine = getEngine();
                    if (mixEngine != null) {
                        // currentMix is stored before the permission check, which happens later on
                        // the engine's handler.
                        final String newMix = currentMix = (String) ((MessageBody) msg.obj).value;
                        mixStopped = false;

                        getCallbackHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (permission.canMixAudio()) {
                                    int ret = mixEngine.setSource(newMix);
                                    log("gme->startAudioMix " + newMix + " " + ret);
                                }
                            }
                        });

                    }
                    break;
                }
                case MSG_WHAT_AUDIO_MIX_RESUME: {
                    final BaseVoiceEngine mixEngine = getEngine();
                    if (mixEngine != null) {
                        // Resuming clears the stopped mark even without mix permission.
                        mixStopped = false;

                        getCallbackHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (permission.canMixAudio()) {
                                    int ret = mixEngine.getChannelCount();
                                    log("resumeAudioMix " + ret);
                                }
                            }
                        });
                    }
                    break;
                }
                case MSG_WHAT_AUDIO_MIX_PAUSE: {
                    ignoreMessage(msg);
                    final BaseVoiceEngine mixEngine = getEngine();
                    if (mixEngine != null) {
                        getCallbackHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                int ret = mixEngine.getBufferLevel();
                                log("pauseAudioMix " + ret);
                            }
                        });
                    }
                    break;
                }
                case MSG_WHAT_AUDIO_MIX_STOP: {
                    ignoreMessage(msg);
                    final BaseVoiceEngine mixEngine = getEngine();
                    // Set before the engine check, so a stop with no engine still affects the next
                    // mix-changed event.
                    mixStopped = true;
                    if (mixEngine != null) {
                        getCallbackHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                int ret = mixEngine.getErrorCode();
                                log("stopAudioMix  "  + ret);
                            }
                        });

                    }
                    break;
                }
                // Start, resume, volume and position check the mix bit when their task runs; pause
                // and stop do not.
                case MSG_WHAT_AUDIO_MIX_VOLUME: {
                    ignoreMessage(msg);

                    final BaseVoiceEngine mixEngine = getEngine();
                    if (mixEngine != null) {
                        final int volume = msg.arg1;

                        getCallbackHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (permission.canMixAudio()) {
                                    int ret = mixEngine.setPitch(volume);
                                    log("setAudioMixVolume " + volume + " " + ret);
                                }
                            }
                        });

                    }
                    break;
                }
                case MSG_WHAT_AUDIO_MIX_POSITION: {
                    ignoreMessage(msg);
                    final BaseVoiceEngine mMixEngine = getEngine();
                    if (mMixEngine != null) {
                        // Unboxed from the Long that sendMixPosition stored.
                        final long pos = (Long) ((MessageBody) msg.obj).value;

                        getCallbackHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (permission.canMixAudio()) {
                                    int ret = mMixEngine.setPosition(pos);
                                    log("setAudioMixingCurrentTime " + pos + " " + ret);
                                }
                            }
                        });

                    }
                    break;
                }
                case MSG_WHAT_VOICE_ERROR: {

                    int code = msg.arg1;
                    String error = (String) msg.obj;
                    notifyError(code, error);

                    break;
                }
            }
        }

        /**
         * Returns only the engine for the held key; engines that remain cached after a leave are
         * not returned.
         */
        private BaseVoiceEngine getEngine() {
            if (joinKey != null) {
                return engines.get(joinKey.engineType);
            }

            return null;
        }

        public int getAudioStateValue() {
            BaseVoiceEngine engine = getEngine();
            if (engine != null)
                return engine.getDuration();

            return 2;
        }

        /**
         * Type 3 engine calls go to the main looper; every other type stays on this handler.
         */
        private Handler getHandlerFor(int engineType) {
            if (engineType == ENGINE_TYPE_GME) {
                return VoiceEngineManager.this.mainHandler;
            }

            return this;
        }

        /**
         * When the target is this handler, the task runs inline, so it completes before the caller
         * goes on to check for a result and wait.
         */
        private void runOn(Handler handler, Runnable task) {
            if (handler == this) {
                task.run();
            } else {
                handler.post(task);
            }
        }

        /**
         * mixStopped is set by a mix stop and by a leave without mix permission, and cleared by
         * the next mix-changed event. currentMix holds the last started mix until that event.
         */
        private boolean mixStopped = false;
        private String currentMix = null;
        private SpeekerDataInfo lastSpeakerData = null;
        private List<VoiceRange> blockedUsers = new ArrayList<>();

        /**
         * Returns the engine handler for the held key's type; with no key it falls back to this
         * handler.
         */
        private Handler getCallbackHandler() {
            if (joinKey != null) {
                return getHandlerFor(joinKey.engineType);
            }

            return this;
        }

        private SparseArray<BaseVoiceEngine> engines =
                new SparseArray<>();

        /**
         * Creates at most one engine per type and caches it. Its listener turns ready and error
         * into join results, complete and warning into stop results, and clear into a network
         * failure plus a state reset. Text, progress, segment, range and status callbacks become
         * work-thread messages.
         */
        private BaseVoiceEngine getOrCreateEngine(int engineType) {
            BaseVoiceEngine engine = engines.get(engineType);
            if (engine == null) {
                VoiceListener listener = new VoiceListener() {
                    @Override
                    public void onReady() {
                        callbackHandler.sendSuccess();
                    }

                    @Override
                    public void onError(int taskId, String message) {
                        callbackHandler.sendFailure(taskId, message);
                    }


                    @Override
                    public void onComplete() {
                        callbackHandler.sendStopSuccess();
                    }

                    @Override
                    public void onWarning(int taskId, String message) {
                        callbackHandler.sendStopFailure(taskId, message);
                    }

                    @Override
                    public void onClear() {
                        callbackHandler.sendNetworkError();
                        workHandler.sendStateReset();
                    }

                    @Override
                    public void onText(String info) {
                        workHandler.sendMixChanged(info);
                    }

                    @Override
                    public void onProgress(int current, int duration) {
                        workHandler.sendNotifyEvent(current, duration);
                    }

                    @Override
                    public void onSegment(VoiceSegment segment) {
                        workHandler.sendEventCallback(segment);
                    }

                    @Override
                    public void onRanges(VoiceRange[] ranges, int duration) {
                        workHandler.sendBlockUsers(ranges, duration);
                    }

                    @Override
                    public void onStatus(int i, String s) {
                        workHandler.sendError(i,s);
                    }
                };

                // Type 3 builds the GME engine with the logged-in user's id; every other type gets
                // StubVoiceEngine.
                if (engineType == ENGINE_TYPE_GME) {
                    engine = new GmeVoiceEngine(listener, LoginManager2.getInstance().getHyId());
                }  else {
                    engine = new StubVoiceEngine(listener);
                }
                if (engine != null) {
                    engines.put(engineType, engine);
                }
            }
            return engine;
        }

        WorkHandler(Looper looper) {
            super(looper);
        }

        /**
         * Carries the raw join arguments from sendJoin to handleMessage. keys holds channelKey,
         * channelName, uid and type, in that order.
         */
        private class JoinRequest {
            private int engineType;
            private String[] keys;
            private ChannelCallback callback;

            private JoinRequest(int engineType, String[] keys, ChannelCallback callback) {
                this.engineType = engineType;
                this.callback = callback;
                this.keys = keys;
            }
        }

        // Intentionally empty.
        private void ignoreMessage(Message msg) {
        }

        private void ignoreInt(int vlalue) {
        }
    }

    /**
     * Result listener for join, leave and destroy. postOnMain picks the main thread; otherwise it
     * runs on the work thread. Only onSuccess has to be implemented.
     */
    public static abstract class ChannelCallback {

        private boolean postOnMain;

        public ChannelCallback(boolean postOnMain) {
            this.postOnMain = postOnMain;
        }

        /**
         * Builds ErrorInfo only for a non-zero code, using the message as both detail and message,
         * then posts exactly one of onSuccess or onError. The returned flag tells whether code was
         * CODE_SUCCESS.
         */
        private boolean dispatch(Handler mainHandler, Handler workHandler, final int code, final String message) {
            Handler handler = !postOnMain ? workHandler : mainHandler;

            final ErrorInfo errorInfo;
            if (code != CODE_SUCCESS) {
                errorInfo = new ErrorInfo();
                errorInfo.setCode(code);
                errorInfo.setDetail(message);
                errorInfo.setMessage(message);
            } else {
                errorInfo = null;
            }

            handler.post(new Runnable() {
                @Override
                public void run() {

                    if (code == CODE_SUCCESS)
                        onSuccess();
                    else {
                        onError(errorInfo);
                    }
                }
            });

            return code == CODE_SUCCESS;
        }

        public abstract void onSuccess();

        public void onError(ErrorInfo info) {
        }
    }

    /**
     * Receives the mix name reported by the engine and whether mixing continues, as worked out
     * from mixStopped.
     */
    public static abstract class MixCallback {
        private boolean mainThread;

        public MixCallback(boolean mainThread) {
            this.mainThread = mainThread;
        }

        void dispatch(Handler mainHandler, Handler workHandler, final String current, final boolean mixing) {
            Handler handler = !mainThread ? workHandler : mainHandler;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onMixChanged(current, mixing);
                }
            });
        }

        public abstract void onMixChanged(String current, boolean mixing);
    }

    /**
     * Each listener list has its own monitor. Adding skips duplicates, and a notification holds
     * the lock only while posting.
     */
    private final List<MixCallback> mixCallbacks = new ArrayList<>();

    public void addMixCallback(MixCallback callback) {
        synchronized (mixCallbacks) {
            if (!mixCallbacks.contains(callback)) {
                mixCallbacks.add(callback);
            }
        }
    }

    public void removeMixCallback(MixCallback callback) {
        synchronized (mixCallbacks) {
            mixCallbacks.remove(callback);
        }
    }

    /**
     * Listeners run later on their chosen thread, so one that is added or removed during a
     * notification does not change that round.
     */
    private void notifyMixChanged(String current, boolean mixing) {
        synchronized (mixCallbacks) {
            int count = mixCallbacks.size();
            for (int i = 0; i < count; ++i) {
                mixCallbacks.get(i).dispatch(mainHandler, workHandler, current, mixing);
            }
        }
    }

    /**
     * Notified with true when a session becomes joined and with false once leaving or a reset ends
     * it.
     */
    public static abstract class SpeakingCallback {
        private boolean mainThread;

        public SpeakingCallback(boolean mainThread) {
            this.mainThread = mainThread;
        }

        private void dispatch(Handler mainHandler, Handler workHandler, final boolean speaking) {
            Handler handler = !mainThread ? workHandler : mainHandler;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onSpeakingChanged(speaking);
                }
            });
        }

        public abstract void onSpeakingChanged(boolean speaking);
    }

    private final List<SpeakingCallback> speakingCallbacks = new ArrayList<>();

    public void addSpeakingCallback(SpeakingCallback callback) {
        synchronized (speakingCallbacks) {
            if (!speakingCallbacks.contains(callback)) {
                speakingCallbacks.add(callback);
            }
        }
    }

    public void removeSpeakingCallback(SpeakingCallback callback) {
        synchronized (speakingCallbacks) {
            speakingCallbacks.remove(callback);
        }
    }

    /**
     * Called from setSessionState whenever the active flag flips, usually on the work thread.
     */
    private void notifySpeaking(boolean start) {
        synchronized (speakingCallbacks) {
            int count = speakingCallbacks.size();
            for (int i = 0; i < count; ++i) {
                speakingCallbacks.get(i).dispatch(mainHandler, workHandler, start);
            }
        }
    }

    /**
     * Unlike the other listeners, EnableCallback is called directly on the thread that runs the
     * enable task, the engine's handler, and this class offers no way to remove one.
     */
    public interface EnableCallback {
        void onEnableChanged(boolean enabled);
    }

    private final List<EnableCallback> enableCallbacks = new ArrayList<>();

    public void addEnableCallback(EnableCallback callback) {
        synchronized (enableCallbacks) {
            if (!enableCallbacks.contains(callback)) {
                enableCallbacks.add(callback);
            }
        }
    }

    private void notifyEnable(boolean enable) {
        synchronized (enableCallbacks) {
            int count = enableCallbacks.size();
            for (int i = 0; i < count; ++i) {
                enableCallbacks.get(i).onEnableChanged(enable);
            }
        }
    }

    /**
     * Covers three event shapes from the engine: a progress position with its duration, a segment,
     * and the blocked ranges with their summed end value.
     */
    public static abstract class EventCallback {

        private boolean mainThread;

        public EventCallback(boolean mainThread) {
            this.mainThread = mainThread;
        }

        private void dispatch(Handler mainHandler, Handler workHandler,
                              final int current, final int duration) {
            Handler handler = !mainThread ? workHandler : mainHandler;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onEvent(current, duration);
                }
            });
        }

        private void dispatch(Handler mainHandler, Handler workHandler, final VoiceSegment segment) {
            Handler handler = !mainThread ? workHandler : mainHandler;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onEvent(segment);
                }
            });
        }


        private void dispatch(Handler mainHandler, Handler workHandler, final VoiceRange[] blocked, final int duration) {
            Handler handler = !mainThread ? workHandler : mainHandler;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onEvent(blocked, duration);
                }
            });
        }

        public abstract void onEvent(int current, int duration);
        public abstract void onEvent(VoiceSegment segment);
        public abstract void onEvent(VoiceRange[] blocked, int duration);
    }

    private final List<EventCallback> eventCallbacks = new ArrayList<>();

    public void addEventCallback(EventCallback callback) {
        synchronized (eventCallbacks) {
            if (!eventCallbacks.contains(callback)) {
                eventCallbacks.add(callback);
            }

        }
    }

    public void removeEventCallback(EventCallback callback) {
        synchronized (eventCallbacks) {
            eventCallbacks.remove(callback);
        }
    }

    private void notifyEvent(int current, int duration) {
        synchronized (eventCallbacks) {
            int count = eventCallbacks.size();
            for (int i = 0; i < count; ++i) {
                eventCallbacks.get(i).dispatch(mainHandler, workHandler, current, duration);
            }
        }
    }

    private void notifySegment(VoiceSegment position) {
        synchronized (eventCallbacks) {
            int count = eventCallbacks.size();
            for (int i = 0; i < count; ++i) {
                eventCallbacks.get(i).dispatch(mainHandler, workHandler, position);
            }
        }
    }

    private void notifyEvent(VoiceRange[] blockedUsers, int duration) {
        synchronized (eventCallbacks) {
            int count = eventCallbacks.size();
            for (int i = 0; i < count; ++i) {
                eventCallbacks.get(i).dispatch(mainHandler, workHandler, blockedUsers, duration);
            }
        }
    }

    /**
     * Receives status codes and messages that the engine reports through its listener's onStatus.
     */
    public static abstract class ErrorCallback {

        private boolean mainThread;

        public ErrorCallback(boolean mainThread) {
            this.mainThread = mainThread;
        }

        void dispatch(Handler mainHandler, Handler workHandler,
                              final int code, final String message) {
            Handler handler = !mainThread ? workHandler : mainHandler;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onError(code, message);
                }
            });
        }

        public abstract void onError(int code, String message);
    }

    private final List<ErrorCallback> errorCallbacks = new ArrayList<>();

    public void addErrorCallback(ErrorCallback callback) {
        synchronized (errorCallbacks) {
            if (!errorCallbacks.contains(callback)) {
                errorCallbacks.add(callback);
            }

        }
    }

    private void notifyError(int code, String message) {
        synchronized (errorCallbacks) {
            int count = errorCallbacks.size();
            for (int i = 0; i < count; ++i) {
                errorCallbacks.get(i).dispatch(mainHandler, workHandler, code, message);
            }
        }
    }

    /**
     * Logs under the voice_sdk tag with level argument 5.
     */
    private static void log(String msg) {
        LogUtil.log("voice_sdk", msg, 5);
    }

    /**
     * Shared by the public mode setters on caller threads and the engine tasks on handler threads.
     */
    private VoicePermission permission = new VoicePermission();

    /**
     * Resets to receive-only, and acts only if the flags changed and update is true. Example:
     * flags 7 on join become 1; in channel this queues send off and a mix stop, while receiving
     * stays on. Flags already at 1 do nothing.
     */
    private void resetOwnerPermission(boolean update) {
        int old = permission.flags;
        permission.flags = 1;

        // 一样;
        if ((old ^ permission.flags) == 0) {
            return;
        }

        log("resetOwnerPermission " + update);

        if (update) {
            applyOwnerPermission();
        }
    }

    /**
     * Sets the given bits and applies them only when at least one was newly set. Applying never
     * switches anything on; it may still queue offs for bits that stay clear. Example: flags 1
     * with enableMode(4) give 5, and since bit 2 is still clear, sending is turned off.
     */
    public void enableMode(int permission) {
        int old = this.permission.flags;
        this.permission.flags |= permission;

        // 一样;
        if ((old ^ this.permission.flags) == 0) {
            return;
        }

        log("addOwnerPermission " + permission);

        applyOwnerPermission();
    }

    /**
     * Clears the given bits. Example: flags 7 with disableMode(2) give 5 and queue
     * setRecordEnabled(false).
     */
    public void disableMode(int permission) {
        int old = this.permission.flags;
        this.permission.flags &= ~permission;

        // 一样;
        if ((old ^ this.permission.flags) == 0) {
            return;
        }

        log("removeOwnerPermission " + permission);

        applyOwnerPermission();
    }

    /**
     * Acts only while the engine is playing. Each cleared bit queues the matching off command; set
     * bits are left alone, not switched on.
     */
    private void applyOwnerPermission() {
        if (VoiceEngineManager.getInstance().isInChannel()) {
            if (!permission.canReceiveAudio()) {
                setPlayEnabled(false);
            }

            if (!permission.canSendVoice()) {
                setRecordEnabled(false);
            }

            if (!permission.canMixAudio()) {
                stopAudioMix();
            }
        }
    }

    /**
     * Collects ids for the seat-based block list: users on ACTIVE seats first, then PK users not
     * already listed. A null or empty seat list returns before anything is sent, even when PK
     * users are given.
     */
    public void updateSeats(List<RoomSeatInfo> seatInfoList, List<UserPK2RelationInfo> pking) {
        if (seatInfoList == null || seatInfoList.isEmpty()) {
            return;
        }

        List<Integer> blacklist = new ArrayList<>();

        int count = seatInfoList.size();

        StringBuilder sb = new StringBuilder("notifySeats");
        for (int i = 0; i < count; ++i) {
            RoomSeatInfo seatInfo = seatInfoList.get(i);

            BaseInfo seatUser = seatInfo.getUserInfo();

            if (seatUser != null) {

                    if (seatInfo.getState() == SeatState.ACTIVE) {
                        // Narrowed to int because the block lists hold Integer values.
                        blacklist.add((int) seatUser.getHyId());
                    }

                sb.append("[");
                sb.append(seatInfo.getPosition());
                sb.append("  ");
                sb.append(seatInfo.getState());

                sb.append("  ");
                sb.append(seatUser.getHyId());

                sb.append("  ");
                sb.append(seatInfo.getUserInfo().getName());
                sb.append("]");
            }
        }

        if (pking != null) {
            for (UserPK2RelationInfo relation : pking) {
                int voiceId = (int) relation.getUser().getHyId();

                if (!blacklist.contains(voiceId)) {
                    blacklist.add(voiceId);
                }
            }
        }

        log(sb.toString());

        // Queued; a newer update replaces this one if it has not run yet.
        workHandler.sendBlacklistUpdate(blacklist);
    }

    /**
     * Returns false, so in the block-users pass only the joined uid and ids from the last seat
     * update count as blocked.
     */
    public boolean isVoiceBlocked() {
        return false;

    }

}
