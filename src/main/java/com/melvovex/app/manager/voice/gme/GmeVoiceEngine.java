/*
 * Adapts the voice SDK's ITMGContext to the BaseVoiceEngine interface: each override maps to one
 * or more room, audio, effect or accompaniment calls, and SDK events become VoiceListener
 * callbacks. Most user and room ids are shifted by 100000 before they reach the SDK, and volume
 * events shift them back. Joining is asynchronous: doStart and prepareAndStart start a 33 ms
 * Handler poll loop and return RESULT_PENDING for a plain 0, and the delegate later reports
 * onReady or onError. A successful exit event stops the loop unless doStart was leaving one room
 * to enter another. The loopback and room-sharing flags are shared by the setters, stop and
 * getStatus, so their effect depends on call order.
 */
package com.melvovex.app.manager.voice.gme;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import com.gme.TMG.ITMGAudioCtrl;
import com.gme.TMG.ITMGContext;
import com.google.gson.Gson;
import com.melvovex.app.acore.env.AppEnv;
import com.melvovex.app.arepository.log.ErrorLogReporter;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.manager.voice.BaseVoiceEngine;
import com.melvovex.app.manager.voice.VoiceListener;
import com.melvovex.app.manager.voice.VoiceRange;
import com.melvovex.app.manager.voice.VoiceSegment;
import com.melvovex.app.model.SpeekerDataInfo;
import com.melvovex.app.util.AppPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class GmeVoiceEngine extends BaseVoiceEngine {

    /**
     * Set by initEngine and replaced whenever buildJoinParams re-initialises for a different user.
     */
    private ITMGContext gmeContext;
    /**
     * 3 while setMuted(true) is in effect and 0 otherwise; isReady reports whether it is non-zero.
     */
    private int karaokeMode = 0;
    /**
     * Set by setPaused. Loopback is switched on only when this flag, voiceSendEnabled and a
     * connected headset all hold.
     */
    private boolean loopBackEnabled = false;
    /**
     * Set by setLooping, which also turns audio sending on or off.
     */
    private boolean voiceSendEnabled = false;
    /**
     * The caller's id plus 100000 as text, e.g. heyId 42 gives "100042". It is compared in
     * buildJoinParams and used in place of any non-numeric key in volume events.
     */
    private String openId;
    private String appId;
    /**
     * Ensures StartRoomSharing and StopRoomSharing are each sent only on a change of state, not on
     * every setRange call.
     */
    private boolean roomSharing = false;
    /**
     * Reused across volume events and cleared only when an event carries at least one key.
     */
    private List<VoiceRange> speakerVolumes = new ArrayList<>();

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the engine must be
     * built on a thread that has one, and pollTask runs there.
     */
    private Handler handler = new Handler();
    /**
     * Checked by pollTask before every tick. Cleared by stopPolling.
     */
    private boolean polling = false;
    /**
     * True when doStart found a room already entered, so the exit event from that ExitRoom must
     * not stop the poll loop the new EnterRoom still needs.
     */
    private boolean rejoinPending = false;
    /**
     * Calls Poll on the SDK instance about 30 times a second. Each run reschedules itself 33 ms
     * later for as long as polling stays true.
     */
    private Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            if (polling == true) {
                if (ITMGContext.GetInstance(null) != null) {
                    try {
                        ITMGContext.GetInstance(null).Poll();
                    } catch (Exception e) {
                        // a failed poll is skipped, the next one is scheduled anyway
                    }
                }
                // Rescheduling happens even after a failed poll. startPolling removes any pending
                // post first, so there is only one chain.
                handler.postDelayed(pollTask, 33);
            }
        }
    };

    /**
     * Runs on the poll loop's thread, because the SDK delivers these events from Poll. Each event
     * type is handled by one branch below.
     */
    private ITMGContext.ITMGDelegate delegate = new ITMGContext.ITMGDelegate() {
        // Supplies made-up delay values when a quality event gives none or an out-of-range one.
        private Random random = new Random();

        @Override
        public void OnEvent(ITMGContext.ITMG_MAIN_EVENT_TYPE type, Intent intent) {
            // Every branch reads extras, so an event without an intent is dropped.
            if (intent == null) {
                return;
            }
            // Frequent volume, quality, stream-count and user events are left out of the debug
            // log.
            if (type != ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_USER_VOLUMES && type != ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_CHANGE_ROOM_QUALITY && type != ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_NUMBER_OF_AUDIOSTREAMS_UPDATE && type != ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_NUMBER_OF_USERS_UPDATE && type != ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_USER_UPDATE){
                if (intent != null && intent.getExtras() != null){
                    LogUtil.debug("voice_sdk", "OnEvent：" + type.name() + "-->" + intent.getExtras());
                }
            }
            if (type == ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_CUSTOMDATA_UPDATE) {
                // Only sub_event 0 with non-empty content is forwarded. A missing sub_event
                // defaults to -1 and is ignored.
                int ret = intent.getIntExtra("sub_event", -1);
                String content = intent.getStringExtra("content");
                if (!TextUtils.isEmpty(content) &&  ret== 0){
                    getCallback().onStatus(ret, content);
                }
            }else if (type == ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_ENTER_ROOM || type == ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_SWITCH_ROOM) {
                int result = intent.getIntExtra("result", -1);
                String errorInfo = intent.getStringExtra("error_info");
                // Code 1001 is logged and dropped without a callback. 1003 is logged and then
                // handled like 0 below.
                if (result == 1001) {
                    LogUtil.debug("voice_sdk", "GME 加入房间 " + result + " : " + errorInfo);
                    return;
                } else if (result == 1003) {
                    LogUtil.debug("voice_sdk", "GME 加入房间 " + result + " : " + errorInfo);
                } else {
                    LogUtil.debug("voice_sdk", "GME 加入房间 " + result + "  " + errorInfo);
                }
                // A missing result defaults to -1 and so falls into the failure branch.
                switch (result) {
                    case 0:
                    case 1003: {
                        getCallback().onReady();
                    }
                    break;
                    default:
                        LogUtil.debug("voice_sdk","加入房间失败 SDK" + "  code：" + result + " type：" + type);
                        // A failed switch leaves the room entirely, while a failed first entry
                        // only reports the error.
                        if (type == ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_SWITCH_ROOM) {
                            LogUtil.debug("voice_sdk","退出房间 ExitRoom" + "  code：" + result + " type：" + type);
                            gmeContext.ExitRoom();
                        }
                            // Codes 1008, 1301 and 4103 become -15; every other failure becomes
                            // -14. For example, result 1008 reaches onError as -15 with "(1008)"
                            // plus the error text.
                            int errCode = -14;
                            if (result == 1008 || result == 1301 || result == 4103){
                                errCode = -15;
                            }
                            ErrorLogReporter.getInstance().report(2, "", 6, "加入语音SDK失败", "错误码:"+result+"->"+errorInfo);
                            getCallback().onError(errCode, "(" + result + ")" + errorInfo);
                        break;
                }
            }else if (type == ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_EXIT_ROOM) {
                int result = intent.getIntExtra("result", -1);
                LogUtil.debug("voice_sdk", "退出房间回调 exitRoom " + result);
                if (result == 1001) {
                    LogUtil.debug("voice_sdk", "退出房间回调 exitRoom 重复操作 code:" + result);
                    return;
                }
                // Stop polling only when this exit is not the first half of doStart's
                // exit-then-enter.
                if (result == 0 || result == 1003) {
                    if (rejoinPending) {
                        rejoinPending = false;
                    } else {
                        stopPolling();
                    }
                    getCallback().onComplete();
                } else {
                    // A failed exit is reported as a warning rather than an error, and polling
                    // continues.
                    String errorInfo = intent.getStringExtra("error_info");
                    getCallback().onWarning(-14, "(" + result + ")" + errorInfo);
                }
            } else if (type == ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_USER_VOLUMES) {
                Bundle bundle = intent.getExtras();
                int maxVolume = 0;
                if (null != bundle) {
                    // Each key is a member's open id, and its value is that member's volume.
                    Set<String> openIds = bundle.keySet();
                    if (openIds != null && openIds.size() > 0) {
                        speakerVolumes.clear();
                        for (String key : openIds) {
                            int k =0;
                            try {
                                k = Integer.valueOf(key);
                            }catch (NumberFormatException e){
                               e.printStackTrace();
                            }
                            // A key that fails to parse leaves k at 0 and is treated as the local
                            // user.
                            if (k == 0){
                                k = Integer.valueOf( openId );
                            }
                            int value = (int) bundle.get(key);
                            VoiceRange range = new VoiceRange();
                            // The 100000 offset is removed and the volume is scaled by 255/100.
                            // For example, key "100042" with value 40 gives start 42 and end 102.
                            range.start = k - 100000;
                            range.end = value * 255 / 100;
                            // Only non-negative ids with audible volume are kept. maxVolume is
                            // still taken over every key, including discarded ones.
                            if (range.start >= 0 && range.end > 0) {
                                speakerVolumes.add(range);
                            }
                            if (maxVolume < range.end) {
                                maxVolume = range.end;
                            }
                        }
                        // Listeners are notified only when at least one range survived and some
                        // volume is above zero.
                        if (maxVolume > 0 && !speakerVolumes.isEmpty()) {
                            VoiceRange[] temp = new VoiceRange[speakerVolumes.size()];
                            for (int i = 0; i < temp.length; i++) {
                                temp[i] = speakerVolumes.get(i);
                            }
                            getCallback().onRanges(temp, maxVolume);
                        }
                    }
                }
            }else if (type == ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_ACCOMPANY_FINISH) {
                // Without extras the path stays empty. A bundle without "file_path" yields null.
                String path = "";
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    path = bundle.getString("file_path");
                }
                getCallback().onText(path);
            } else if (type == ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_CHANGE_ROOM_TYPE) {
                // The result is read from the key "resutl" with default 0, so the change is
                // forwarded whenever that key is absent or 0.
                int result = intent.getIntExtra("resutl", 0);
                String errorInfo = intent.getStringExtra("error_info");
                int newRoomType = intent.getIntExtra("new_room_type", 0);
                int subEventType = intent.getIntExtra("sub_event_type", 0);
                if (result == 0) {
                    getCallback().onProgress(subEventType, newRoomType);
                }
            } else if (type == ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_ROOM_DISCONNECT) {
                LogUtil.debug("voice_sdk", "GME SDK 网络断开 type:"+type);
                getCallback().onClear();
            } else if (type == ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_CHANGE_ROOM_QUALITY) {
                int result = intent.getIntExtra("weight", 0);
                double loss = intent.getDoubleExtra("loss", 0);
                int delay = intent.getIntExtra("delay", 0);
                String qualityStr =  result+ "-" + loss+ "-" + delay;
                // Weight 0 with delay 0 gives a random delay of 10 to 109 ms at level 1. Weight 0
                // with a delay under 460 keeps it at level 1, and 460 or more is capped at 460
                // with level 0. Weight 20 or more gives level 1, with delays of 460 or more
                // replaced by a random 0 to 459. Weights 1 to 19 give delay 460 at level 0.
                int level = 0;
                if (result == 0) {  //差的网络
                    if (delay == 0) {
                        delay = random.nextInt(100) + 10;
                        level = 1;
                    }else if (delay < 460){
                        level = 1;
                    }else {
                        delay = 460;
                    }
                }else if (result >= 20) {
                    //好的网络
                    if (delay >= 460){
                        delay = random.nextInt(460);
                    }
                    level = 1;
                }else {
                    delay = 460;
                }
                VoiceSegment segment = new VoiceSegment(level,  delay,  loss);
                // The raw weight, loss and delay are kept as text, e.g. "25-0.5-80", before any
                // adjustment.
                segment.setPath(qualityStr);
                getCallback().onSegment(segment);
            }
        }
    };

    /**
     * Initialises the SDK straight away, so the instance is ready for doStart or prepareAndStart.
     */
    public GmeVoiceEngine(VoiceListener callback, long heyId) {
        super(callback);
        initEngine(heyId);
    }


    /**
     * Removing pending posts first keeps repeated calls from starting a second 33 ms chain.
     */
    private void startPolling() {
        polling = true;
        handler.removeCallbacks(pollTask);
        handler.postDelayed(pollTask, 33);
    }

    private void stopPolling() {
        polling = false;
        handler.removeCallbacks(pollTask);
    }

    /**
     * The SDK is initialised with the offset open id, then given the delegate, a receive-mix count
     * of 9, log levels and the app log directory.
     */
    private void initEngine(long heyId) {
        gmeContext = ITMGContext.GetInstance(HyApplicationProxy.getInstance().getApplication());
        LogUtil.debug("voice_sdk", "GME SDK version:" + gmeContext.GetSDKVersion());
        appId = "YOUR_GME_APP_ID";
        openId = String.valueOf(heyId + 100000);
        gmeContext.Init(appId, openId);
        gmeContext.SetAppVersion("5.1.9");
        gmeContext.SetTMGDelegate(delegate);
        gmeContext.SetRecvMixStreamCount(9);
        gmeContext.SetLogLevel(2, 2);
        gmeContext.SetLogPath(AppEnv.getLogDir());
    }

    /**
     * Enters a room. When another room is already entered, it is exited first and rejoinPending
     * keeps the poll loop alive through that exit event. The outcome arrives later as an
     * ENTER_ROOM event.
     */
    @Override
    public int doStart(String token, String roomId, int heyId, int type) {
        LogUtil.debug("voice_sdk", "joinChannel----------->channelName:" + roomId + "  heyid=" + heyId, null);
        Pair<String, byte[]> data = buildJoinParams(token, roomId, heyId, type);
        rejoinPending = gmeContext.IsRoomEntered();
        gmeContext.ExitRoom();
        int ret = gmeContext.EnterRoom(data.first, type, data.second);
        return normalizeJoinResult(ret);
    }

    /**
     * Switches rooms in place. Sending and receiving are turned off first, and stop() turns
     * receiving back on. The outcome arrives as a SWITCH_ROOM event.
     */
    @Override
    public int prepareAndStart(String token, String roomId, int heyId, int type) {
        Pair<String, byte[]> data = buildJoinParams(token, roomId, heyId, type);
        int voiceMedia1 = gmeContext.GetAudioCtrl().EnableAudioSend(false);
        int voiceMedia2 = gmeContext.GetAudioCtrl().EnableAudioRecv(false);
        int resultRoom = gmeContext.GetRoom().SwitchRoom(data.first, data.second);
        LogUtil.debug("voice_sdk", "switchChannel  ret：" + resultRoom);
        return normalizeJoinResult(resultRoom);
    }

    /**
     * Sends the info as Gson JSON custom data, replacing any earlier send. Only if that send
     * returns 0 is the per-user speaker volume set, using the raw getSpeeker() value as the open
     * id.
     */
    @Override
    public int setSpeaker(SpeekerDataInfo controlInfo) {
        Gson gson = new Gson();
        String customDataStr = gson.toJson(controlInfo);
        gmeContext.GetRoom().StopSendCustomData();
        int result = gmeContext.GetRoom().SendCustomData(customDataStr.getBytes(), -1);
        if (result == 0){
            gmeContext.GetAudioCtrl().SetSpeakerVolumeByOpenID(String.valueOf(controlInfo.getSpeeker()), controlInfo.getVolume());
            LogUtil.debug("voice_sdk", " setSpeakerVolumeById -------getSpeeker  ===   " + controlInfo.getSpeeker()
                    + "---getVolume ====" + controlInfo.getVolume());
        }
        return normalizeJoinResult(result);
    }

    /**
     * Sets one member's speaker volume, using the id as given, without the 100000 offset.
     */
    @Override
    public int seekTo(long id, int volume) {
        int result = gmeContext.GetAudioCtrl().SetSpeakerVolumeByOpenID(String.valueOf(id), volume);
        LogUtil.debug("voice_sdk", result + " -------getSpeeker  ===   " + id
                + "---getVolume ====" + volume);
        return normalizeJoinResult(result);
    }

    /**
     * Both ids get the 100000 offset, e.g. room "7" becomes "100007". A non-numeric roomId throws
     * NumberFormatException, and a token that is not valid Base64 makes Base64.decode throw
     * IllegalArgumentException.
     */
    private Pair<String, byte[]> buildJoinParams(String token, String roomId, int heyId, int type) {
        String channelIdStr = String.valueOf(Long.valueOf(roomId) + 100000);
        String openIdStr = String.valueOf(+100000 + heyId);
        // A different user than the one initialised forces Uninit and a fresh Init, so the SDK
        // session always matches the joining id.
        if (openId == null || !openId.equals(openIdStr)) {
            release();
            initEngine(heyId);
        }
        // Room types 1 and 2 also set the speaker stream type advance parameter.
        if (type == 1 || type == 2) {
        gmeContext.SetAdvanceParams("SetSpeakerStreamType", "1");
        }
        byte[] authBuffer = Base64.decode(token, Base64.DEFAULT);
        // Polling starts here, before the enter or switch call, so its event can be delivered.
        startPolling();
        return new Pair<>(channelIdStr, authBuffer);
    }

    /**
     * Runs the after-join setup: volume tracking, devices and receiving on, saved speaker volume
     * restored, karaoke and loopback off, and any room sharing ended through setRange(0, 0, 0).
     */
    @Override
    public void stop() {
        LogUtil.debug("voice_sdk","afterJoinSucc");
        ITMGAudioCtrl audioCtrl = gmeContext.GetAudioCtrl();
        if (audioCtrl != null) {
            audioCtrl.TrackingVolume(0.5f);
            audioCtrl.EnableAudioCaptureDevice(true);
            audioCtrl.EnableAudioPlayDevice(true);
            audioCtrl.EnableAudioRecv(true);
        }
        setSpeed(AppPreferences.getInstance().getSpeakerVolume());
        setMuted(false);
        setPaused(false);
        setRange(0, 0, 0);
    }

    /**
     * Leaves the room. Clearing rejoinPending first lets the resulting exit event stop the poll
     * loop.
     */
    @Override
    public int prepare() {
        LogUtil.debug("voice_sdk","leaveChannel");
        rejoinPending = false;
        int result = gmeContext.ExitRoom();
        return normalizeJoinResult(result);
    }

    @Override
    public boolean isPlaying() {
        return gmeContext.IsRoomEntered();
    }

    /**
     * Passes the value to ChangeRoomType. The result comes back as a CHANGE_ROOM_TYPE event
     * through onProgress.
     */
    @Override
    public void setVolume(int volume) {
        LogUtil.debug("voice_sdk","changeRoomType type:"+ volume);
        gmeContext.GetRoom().ChangeRoomType(volume);
    }

    @Override
    public int getDuration() {
        return gmeContext.GetRoom().GetRoomType();
    }

    /**
     * true selects karaoke type 3 and mic volume 80. false restores type 0 and mic volume 100.
     * Only the karaoke call's result is returned.
     */
    @Override
    public int setMuted(boolean muted) {
        karaokeMode = muted ? 3 : 0;
        int result = gmeContext.GetAudioEffectCtrl().SetKaraokeType(karaokeMode);
        gmeContext.GetAudioCtrl().SetMicVolume(muted ? 80 : 100);
        return result;
    }

    @Override
    public boolean isReady() {
        return karaokeMode != 0;
    }

    /**
     * When sending is off, only the flag is stored and RESULT_SUCCESS is returned. setLooping
     * applies it later.
     */
    @Override
    public int setPaused(boolean paused) {
        loopBackEnabled = paused;
        if (voiceSendEnabled) {
            return gmeContext.GetAudioCtrl().EnableLoopBack(isHeadsetConnected() && loopBackEnabled);
        }
        return RESULT_SUCCESS;
    }

    @Override
    public boolean isBusy() {
        return loopBackEnabled;
    }

    /**
     * When the loopback flag is set, this applies loopback based on the headset alone, without
     * checking voiceSendEnabled.
     */
    @Override
    public int getVolume() {
        if (loopBackEnabled) {
            return gmeContext.GetAudioCtrl().EnableLoopBack(isHeadsetConnected());
        } else {
            return RESULT_SUCCESS;
        }
    }

    /**
     * Switches loopback off without clearing loopBackEnabled, so a later setPaused or setLooping
     * can turn it back on.
     */
    @Override
    public int getSpeed() {
        if (loopBackEnabled) {
            return gmeContext.GetAudioCtrl().EnableLoopBack(false);
        } else {
            return RESULT_SUCCESS;
        }
    }

    /**
     * The loopback flag is checked first, so a flag stored by setPaused takes effect once sending
     * is turned on.
     */
    @Override
    public int setLooping(boolean looping) {
        voiceSendEnabled = looping;
        if (loopBackEnabled) {
            gmeContext.GetAudioCtrl().EnableLoopBack(isHeadsetConnected() && voiceSendEnabled);
        }
        LogUtil.debug("voice_sdk","enableVoiceSend enable:" + looping);
        return normalizeResult(gmeContext.GetAudioCtrl().EnableAudioSend(looping));
    }

    /**
     * The two results are added before normalising, e.g. 0 + 0 gives RESULT_SUCCESS while 0 + 5
     * returns 5.
     */
    @Override
    public int setMicEnabled(boolean enabled) {
        int ret1 = gmeContext.GetAudioCtrl().EnableAudioRecv(enabled);
        int ret2 = gmeContext.GetAudioCtrl().EnableAudioPlayDevice(enabled);
        LogUtil.debug("voice_sdk","enableAudioRecv enable:" + enabled);
        return normalizeResult(ret1 + ret2);
    }

    @Override
    public int setSpeed(int speed) {
        LogUtil.debug("voice_sdk","setSpeakerVolume volume:" + speed);
        return gmeContext.GetAudioCtrl().SetSpeakerVolume(speed);
    }

    @Override
    public long getEndTime() {
        return gmeContext.GetAudioCtrl().GetSpeakerVolume();
    }

    /**
     * Used by the device, effect and accompaniment calls, whose non-zero success codes are not
     * followed by an event.
     */
    private int normalizeResult(int result) {
        // 0, 1001 and 1003 all collapse to RESULT_SUCCESS.
        if (result == 0 || result == 1003 || result == 1001) {
            return RESULT_SUCCESS;
        } else {
            return result;
        }
    }

    /**
     * Used where a 0 only means the request was accepted and the outcome comes as an event:
     * doStart, prepareAndStart, prepare, setSpeaker and seekTo.
     */
    private int normalizeJoinResult(int result) {
        // Unlike normalizeResult, a plain 0 maps to RESULT_PENDING, and only 1001 and 1003
        // map to RESULT_SUCCESS.
        if (result == 0) {
            return RESULT_PENDING;
        } else if ( result == 1003 || result == 1001) {
            return RESULT_SUCCESS;
        } else {
            return result;
        }
    }

    /**
     * true resumes and false pauses the whole SDK context.
     */
    @Override
    public int setSpeakerOn(boolean speakerOn) {
        if (speakerOn) {
            int ret = gmeContext.Resume();
            return normalizeResult(ret);
        } else {
            int ret = gmeContext.Pause();
            return normalizeResult(ret);
        }
    }

    @Override
    public int setBufferSize(int mode) {
        int ret = gmeContext.GetAudioEffectCtrl().SetVoiceType(mode);
        return normalizeResult(ret);
    }

    /**
     * Silences the user without leaving the room: custom data stops, mic and speaker volume go to
     * 0, tracking stops, and loopback and room sharing end. Then the mic and speaker are disabled.
     */
    @Override
    public int getStatus() {
        LogUtil.debug("voice_sdk","fakeLeave");
        gmeContext.GetRoom().StopSendCustomData();
        gmeContext.GetAudioCtrl().SetMicVolume(0);
        gmeContext.GetAudioCtrl().SetSpeakerVolume(0);
        gmeContext.GetAudioCtrl().StopTrackingVolume();
        setPaused(false);
        setRange(0, 0, 0);
        int r = 0;
        ITMGAudioCtrl audioCtrl = gmeContext.GetAudioCtrl();
        if (audioCtrl != null) {
            int ret = audioCtrl.EnableMic(false);
            r = normalizeResult(ret);
            // Any normalised result other than 0 from disabling the mic is returned at once, and
            // the speaker step is skipped.
            if (r != 0) {
                return r;
            }
            ret = audioCtrl.EnableSpeaker(false);
            r = normalizeResult(ret);
        }
        return r;
    }

    /**
     * true adds the offset id to the audio blacklist and false removes it. The SDK's raw code is
     * returned without normalising.
     */
    @Override
    public int setRouteEnabled(int uid, boolean black) {
        int openUid = 100000 + uid;
        LogUtil.debug("voice_sdk","setAudioBlack uid:"+uid+"  black:"+black);
        int ret = -1;
        if (black) {
            ret = gmeContext.GetAudioCtrl().AddAudioBlackList(String.valueOf(openUid));
        } else {
            ret = gmeContext.GetAudioCtrl().RemoveAudioBlackList(String.valueOf(openUid));
        }
        return ret;
    }

    /**
     * A zero room or user id ends sharing; otherwise sharing starts once with both ids offset by
     * 100000. Repeated calls in the same state do nothing and return 0.
     */
    @Override
    public int setRange(long bid, long b, int bType) {
        LogUtil.debug("voice_sdk","setRoomSharing roomId="+bid+",heyId=" +b+",roomType="+bType +",mRoomSharing="+roomSharing);
        String roomId = String.valueOf(bid + 100000);
        String heyId = String.valueOf(100000 + b);
        int ret = 0;
        if (bid == 0 || b == 0) {
            if (roomSharing) {
                roomSharing = false;
                LogUtil.info("voice_sdk","结束  跨房连麦........");
                ret = ITMGContext.GetInstance(HyApplicationProxy.getInstance().getApplication()).GetRoom().StopRoomSharing();
            }
        } else {
            if (!roomSharing) {
                roomSharing = true;
                // The room type is changed first. The calling thread then sleeps 200 ms before
                // StartRoomSharing is sent.
                setVolume(bType);
                try {
                    Thread.sleep(200);
                }catch (InterruptedException e){
                    e.printStackTrace();
                }
                LogUtil.info("voice_sdk","开始   跨房连麦........");
                ret = ITMGContext.GetInstance(HyApplicationProxy.getInstance().getApplication()).GetRoom().StartRoomSharing(roomId, heyId, null);
            }
        }
        return ret;
    }

    /**
     * Ignores its argument and returns 1.
     */
    @Override
    public int setRoute(int type) {
        return 1;
    }

    @Override
    public int setSource(String path) {
        int result = gmeContext.GetAudioEffectCtrl().StartAccompany(path, true, 1);
        return normalizeResult(result);
    }

    /**
     * Stops the accompaniment with an argument of 1000 and normalises the result.
     */
    @Override
    public int getErrorCode() {
        Log.e("voice_sdk", "stopAudioMix()");
        int result = gmeContext.GetAudioEffectCtrl().StopAccompany(1000);
        return normalizeResult(result);
    }

    @Override
    public int getBufferLevel() {
        int result = gmeContext.GetAudioEffectCtrl().PauseAccompany();
        return normalizeResult(result);
    }

    @Override
    public int getChannelCount() {
        int result = gmeContext.GetAudioEffectCtrl().ResumeAccompany();
        return normalizeResult(result);
    }

    @Override
    public int setPitch(int value) {
        int result = gmeContext.GetAudioEffectCtrl().SetAccompanyVolume(value);
        return normalizeResult(result);
    }

    /**
     * Returns the accompaniment file's total length in milliseconds.
     */
    @Override
    public long getStartTime() {
        return gmeContext.GetAudioEffectCtrl().GetAccompanyFileTotalTimeByMs();
    }

    /**
     * Returns the accompaniment's played position in milliseconds. setPosition seeks on the same
     * scale.
     */
    @Override
    public long getCurrentPosition() {
        return gmeContext.GetAudioEffectCtrl().GetAccompanyFileCurrentPlayedTimeByMs();
    }

    @Override
    public int setPosition(long position) {
        int result = gmeContext.GetAudioEffectCtrl().SetAccompanyFileCurrentPlayedTimeByMs(position);
        return normalizeResult(result);
    }

    @Override
    public boolean isSendingVoice() {
        return gmeContext.GetAudioCtrl().IsAudioSendEnabled();
    }

    @Override
    public boolean isReceivingAudio() {
        return gmeContext.GetAudioCtrl().IsAudioRecvEnabled();
    }

    /**
     * Uninitialises the SDK without stopping the poll loop. buildJoinParams calls this before
     * re-initialising for a new user.
     */
    @Override
    public void release() {
        LogUtil.debug("voice_sdk","release");
        gmeContext.Uninit();
    }
}
