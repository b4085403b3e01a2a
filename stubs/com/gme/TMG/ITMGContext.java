// Stand-in for com.gme.TMG.ITMGContext of the Tencent GME voice SDK: a local voice room without network or audio device; events reach the delegate through Poll().
package com.gme.TMG;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.Queue;

public class ITMGContext {

    public static final int AV_OK = 0;
    public static final int AV_ERR_FILE_CANNOT_ACCESS = 4101;
    public static final int AV_ERR_ROOM_NOT_EXIST = 1201;
    public static final int AV_ERR_CONTEXT_NOT_START = 1101;
    public static final int ITMG_ROOM_CHANGE_EVENT_COMPLETE = 3;

    /** The events the SDK reports. */
    public enum ITMG_MAIN_EVENT_TYPE {
        ITMG_MAIN_EVENT_TYPE_ENTER_ROOM,
        ITMG_MAIN_EVENT_TYPE_EXIT_ROOM,
        ITMG_MAIN_EVENT_TYPE_ROOM_DISCONNECT,
        ITMG_MAIN_EVNET_TYPE_USER_UPDATE,
        ITMG_MAIN_EVENT_TYPE_NUMBER_OF_USERS_UPDATE,
        ITMG_MAIN_EVENT_TYPE_NUMBER_OF_AUDIOSTREAMS_UPDATE,
        ITMG_MAIN_EVENT_TYPE_SWITCH_ROOM,
        ITMG_MAIN_EVENT_TYPE_CHANGE_ROOM_TYPE,
        ITMG_MAIN_EVENT_TYPE_CHANGE_ROOM_QUALITY,
        ITMG_MAIN_EVNET_TYPE_USER_VOLUMES,
        ITMG_MAIN_EVENT_TYPE_ACCOMPANY_FINISH,
        ITMG_MAIN_EVENT_TYPE_CUSTOMDATA_UPDATE
    }

    /** Receives the SDK's events, from Poll(). */
    public static abstract class ITMGDelegate {
        public abstract void OnEvent(ITMG_MAIN_EVENT_TYPE type, Intent data);
    }

    private static ITMGContext instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Queue<Object[]> events = new ArrayDeque<>();
    private final ITMGRoom room = new ITMGRoom(this);
    private final ITMGAudioCtrl audioCtrl = new ITMGAudioCtrl();
    private final ITMGAudioEffectCtrl audioEffectCtrl = new ITMGAudioEffectCtrl(this);
    private ITMGDelegate delegate;
    private boolean initialized;
    private String openId;
    private String roomId;
    private String appVersion;
    private int recvMixStreamCount;
    private Runnable accompanyFinish;

    private ITMGContext() {
    }

    /** The one context; the argument is not needed once it exists. */
    public static synchronized ITMGContext GetInstance(Context context) {
        if (instance == null) {
            instance = new ITMGContext();
        }
        return instance;
    }

    /**
     * A fixed string here, unlike the SDK, which reports its own version.
     */
    public String GetSDKVersion() {
        return "stand-in";
    }

    /**
     * sdkAppId is ignored here, so any value initializes the context.
     */
    public int Init(String sdkAppId, String openID) {
        openId = openID;
        initialized = true;
        return AV_OK;
    }

    public int Uninit() {
        ExitRoom();
        initialized = false;
        openId = null;
        return AV_OK;
    }

    public void SetAppVersion(String version) {
        appVersion = version;
    }

    public void SetTMGDelegate(ITMGDelegate delegate) {
        this.delegate = delegate;
    }

    public int SetRecvMixStreamCount(int count) {
        recvMixStreamCount = count;
        return AV_OK;
    }

    /**
     * Both levels are ignored here, and so are the log directory and the advanced parameters
     * below; no log is written.
     */
    public int SetLogLevel(int levelWrite, int levelPrint) {
        return AV_OK;
    }

    public int SetLogPath(String logDir) {
        return AV_OK;
    }

    public int SetAdvanceParams(String key, String value) {
        return AV_OK;
    }

    /** Delivers the events raised since the last call to the delegate. */
    public void Poll() {
        Object[] event;
        while ((event = events.poll()) != null) {
            if (delegate != null) {
                delegate.OnEvent((ITMG_MAIN_EVENT_TYPE) event[0], (Intent) event[1]);
            }
        }
    }

    /**
     * Pause and Resume do nothing here, while the SDK stops and restarts its audio engine.
     */
    public int Pause() {
        return AV_OK;
    }

    public int Resume() {
        return AV_OK;
    }

    private void raise(ITMG_MAIN_EVENT_TYPE type, Intent data) {
        events.add(new Object[]{type, data});
    }

    private static Intent result(int result) {
        Intent data = new Intent();
        data.putExtra("result", result);
        data.putExtra("error_info", "");
        return data;
    }

    /** Enters the room at once (a local room), reported as ITMG_MAIN_EVENT_TYPE_ENTER_ROOM. */
    public int EnterRoom(String roomID, int roomType, byte[] authBuffer) {
        if (!initialized) {
            return AV_ERR_CONTEXT_NOT_START;
        }
        // authBuffer is never checked here, so entry always succeeds once initialized; the SDK
        // reports a failed entry in the event's result when authentication fails.
        roomId = roomID;
        room.setRoomType(roomType);
        raise(ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_ENTER_ROOM, result(AV_OK));
        return AV_OK;
    }

    public int ExitRoom() {
        if (roomId == null) {
            return AV_OK;
        }
        roomId = null;
        audioEffectCtrl.StopAccompany(0);
        raise(ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_EXIT_ROOM, result(AV_OK));
        return AV_OK;
    }

    public boolean IsRoomEntered() {
        return roomId != null;
    }

    int switchRoom(String targetRoomId) {
        if (roomId == null) {
            return AV_ERR_ROOM_NOT_EXIST;
        }
        roomId = targetRoomId;
        raise(ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_SWITCH_ROOM, result(AV_OK));
        return AV_OK;
    }

    void changedRoomType(int newRoomType) {
        Intent data = result(AV_OK);
        data.putExtra("new_room_type", newRoomType);
        data.putExtra("sub_event_type", ITMG_ROOM_CHANGE_EVENT_COMPLETE);
        raise(ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_CHANGE_ROOM_TYPE, data);
    }

    /** Raises ITMG_MAIN_EVENT_TYPE_ACCOMPANY_FINISH for the file after delayMs; a null path cancels it. A length of 0 is unknown, so no end is raised. */
    void scheduleAccompanyFinish(final String path, long delayMs) {
        if (accompanyFinish != null) {
            handler.removeCallbacks(accompanyFinish);
            accompanyFinish = null;
        }
        if (path == null || delayMs <= 0) {
            return;
        }
        accompanyFinish = new Runnable() {
            @Override
            public void run() {
                accompanyFinish = null;
                Intent data = result(AV_OK);
                data.putExtra("file_path", path);
                raise(ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_ACCOMPANY_FINISH, data);
            }
        };
        handler.postDelayed(accompanyFinish, delayMs);
    }

    public ITMGRoom GetRoom() {
        return room;
    }

    public ITMGAudioCtrl GetAudioCtrl() {
        return audioCtrl;
    }

    public ITMGAudioEffectCtrl GetAudioEffectCtrl() {
        return audioEffectCtrl;
    }
}
