/*
 * Wraps one GVoiceEffectKit instance for recording, effect selection, playback with progress
 * reporting, and file conversion, shared through a singleton that is created on first use. Results
 * come back through the kit's event handler. Record-stop, error, volume and save events each go to
 * a single callback held by SoftReference, while playback events go out to a list of
 * PlayCallbacks. Recording and playback exclude each other: starting one returns early while the
 * other is active, and the voice engine's audio is disabled while either starts and re-enabled in
 * stopAll. While playback runs, its progress is polled on the main looper every 500 ms.
 */
package com.melvovex.app.manager.audio;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.gvoice.effect.GVoiceEffectEventHandler;
import com.gvoice.effect.GVoiceEffectKit;
import com.melvovex.app.acore.env.AppEnv;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.manager.voice.VoiceEngineManager;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 语音特效 / 语音录制 / 播放 管理器
 */
public class EffectManager {
    private static EffectManager instance;

    /**
     * Assigned once in the constructor; if creating the kit throws, the constructor throws as
     * well, and getInstance leaves the singleton unset.
     */
    private final GVoiceEffectKit effectKit;

    // 录音固定输出路径
    private static final String momentWavPath = AppEnv.getStoragePath() + "/moment.wav";
    private static final String momentMp3Path = AppEnv.getStoragePath() + "/moment.mp3";

    /**
     * Soft references let the collector drop callbacks that nothing else holds; collected entries
     * stay in the list and are skipped when notifying.
     */
    private final List<SoftReference<VoiceCallbacks.PlayCallback>> playCallbacks = new ArrayList<>();

    private int effectType;
    private boolean recording;
    /** The last error code the effect kit reported while recording; 0 when none. */
    private volatile int recordError;
    private boolean playPaused;

    /**
     * Each single-slot callback is replaced by the latest setter; the record-stop and error ones
     * are cleared after they fire once, while the volume and save ones stay until replaced.
     */
    private SoftReference<VoiceCallbacks.RecordStopCallback> recordStopCallback;
    private SoftReference<VoiceCallbacks.ErrorCallback> errorCallback;
    private SoftReference<VoiceCallbacks.VolumeCallback> volumeCallback;
    private SoftReference<VoiceCallbacks.SaveCallback> saveCallback;

    private String currentPath; // 当前正在播放的路径

    // 轮询进度间隔
    private final int updateIntervalMs = 500;

    /**
     * Message 1 is the only one handled: each delivery removes duplicates, schedules the next
     * message 500 ms later and then reports progress, so a single loop runs until
     * scheduleProgress(false) removes it.
     */
    private final Handler updateHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                updateHandler.removeMessages(1);
                Message message = updateHandler.obtainMessage(1);
                updateHandler.sendMessageDelayed(message, updateIntervalMs);
                updateProgress();
            }
        }
    };

    /**
     * Reports remaining time rather than the position: a position of 1500 ms in a 4000 ms clip
     * gives a remainMs of 2500 with totalMs 4000.
     */
    private void updateProgress() {
        int positionMs = getPlayPosition();
        int totalMs = getPlayDuration();
        notifyPlayProgress(currentPath, Math.max(totalMs - positionMs, 0), totalMs);
    }

    private void scheduleProgress(boolean play) {
        // Removing pending messages first keeps at most one progress message queued, however often
        // play or resume is called.
        updateHandler.removeMessages(1);
        if (play) {
            Message message = updateHandler.obtainMessage(1);
            updateHandler.sendMessageDelayed(message, updateIntervalMs);
        }
    }

    public static EffectManager getInstance() {
        if (instance == null) {
            instance = new EffectManager();
        }
        return instance;
    }

    private EffectManager() {
        try {
            GVoiceEffectEventHandler handler = new GVoiceEffectEventHandler() {
                @Override
                public void onWarning(int warn) {
                    Log.w("GVoiceEffectManager", "onWarning " + warn);
                }

                @Override
                public void onError(int error) {
                    // recordError is set even when no callback is registered, so hasRecordError
                    // can still be read later; the error callback fires at most once per
                    // registration.
                    super.onError(error);
                    recordError = error;
                    if (errorCallback != null && errorCallback.get() != null) {
                        errorCallback.get().onError(error);
                        errorCallback.clear();
                        errorCallback = null;
                    }
                }

                @Override
                public void onRecordVolumeIndication(int volume) {
                    if (volumeCallback != null && volumeCallback.get() != null) {
                        volumeCallback.get().onRecordVolumeIndication(volume);
                    }
                }

                @Override
                public void onAudioPlayStop(String path) {
                    // A finished playback runs the full stopAll, which notifies onPlayCancel with
                    // the current path, clears that path and re-enables engine audio; onPlayStop
                    // then reports the path the kit passed.
                    stopAll();
                    notifyPlayStop(path);
                }

                @Override
                public void onAudioRecordStop(String path, int durationMs) {
                    // The callback is dropped after one use, so each requestStopRecord gets at
                    // most one answer, with the duration the kit reports.
                    if (recordStopCallback != null && recordStopCallback.get() != null) {
                        recordStopCallback.get().onAudioRecordStop(path, durationMs);
                        recordStopCallback.clear();
                        recordStopCallback = null;
                    }
                }

                @Override
                public void onSaveAudioFileComplete(int errorCode, String path) {
                    if (saveCallback != null && saveCallback.get() != null) {
                        saveCallback.get().onSaveAudioFileComplete(errorCode, path);
                    }
                }
            };
            effectKit = GVoiceEffectKit.create(HyApplicationProxy.getInstance().getApplication(), handler);
            VoiceEngineManager.getInstance().addEnableCallback(engineListener);
        } catch (Exception ex) {
            Log.e("GVoiceEffectManager", Log.getStackTraceString(ex));
            // Any failure while creating the kit is rethrown as an unchecked exception, so the
            // first getInstance call fails and the next call tries again.
            throw new RuntimeException("NEED TO check rtc sdk initState fatal error\n"
                    + Log.getStackTraceString(ex));
        }
    }

    /**
     * When the voice engine turns its audio back on, the kit's player device is closed; startPlay
     * opens it again before each playback.
     */
    private VoiceEngineManager.EnableCallback engineListener = new VoiceEngineManager.EnableCallback() {
        @Override
        public void onEnableChanged(boolean enable) {
            if (enable && effectKit != null) {
                effectKit.closeAudioPlayerDevice();
            }
        }
    };

    // ==================================
    // 回调通知
    // ==================================

    private void notifyPlayStart(String path) {
        for (SoftReference<VoiceCallbacks.PlayCallback> callback : playCallbacks) {
            if (callback != null && callback.get() != null) {
                callback.get().onPlayStart(path);
            }
        }
    }

    private void notifyPauseChanged(String path, boolean pause) {
        for (SoftReference<VoiceCallbacks.PlayCallback> callback : playCallbacks) {
            if (callback != null && callback.get() != null) {
                callback.get().onPauseChanged(path, pause);
            }
        }
    }

    private void notifyPlayProgress(String path, int positionMs, int totalMs) {
        for (SoftReference<VoiceCallbacks.PlayCallback> callback : playCallbacks) {
            if (callback != null && callback.get() != null) {
                callback.get().onPlayProgress(path, Math.max(positionMs, 0), totalMs);
            }
        }
    }

    private void notifyPlayStop(String path) {
        for (SoftReference<VoiceCallbacks.PlayCallback> callback : playCallbacks) {
            if (callback != null && callback.get() != null) {
                callback.get().onPlayStop(path);
            }
        }
    }

    private void notifyPlayCancel(String path) {
        for (SoftReference<VoiceCallbacks.PlayCallback> callback : playCallbacks) {
            if (callback != null && callback.get() != null) {
                callback.get().onPlayCancel(path);
            }
        }
    }

    private void clearPlayCallbacks() {
        for (SoftReference<VoiceCallbacks.PlayCallback> callback : playCallbacks) {
            if (callback != null && callback.get() != null) {
                callback.clear();
            }
        }
        playCallbacks.clear();
    }

    /**
     * Comparison is by identity, so adding the same object twice registers it only once; an entry
     * whose listener has been collected never matches.
     */
    public void addPlayCallback(VoiceCallbacks.PlayCallback callback) {
        for (SoftReference<VoiceCallbacks.PlayCallback> playCallback : playCallbacks) {
            if (playCallback != null && playCallback.get() != null && playCallback.get() == callback) {
                return;
            }
        }
        SoftReference<VoiceCallbacks.PlayCallback> temp = new SoftReference<>(callback);
        playCallbacks.add(temp);
    }

    public void removePlayCallback(VoiceCallbacks.PlayCallback callback) {
        // Null callbacks are ignored, and entries whose listener has already been collected stay
        // in the list.
        if (callback == null || playCallbacks.isEmpty()) {
            return;
        }
        for (int i = 0; i < playCallbacks.size(); i++) {
            SoftReference<VoiceCallbacks.PlayCallback> temp = playCallbacks.get(i);
            if (temp != null) {
                VoiceCallbacks.PlayCallback item = temp.get();
                if (item != null && item == callback) {
                    playCallbacks.remove(temp);
                }
            }
        }
    }

    /**
     * Held only until the next error fires; CommentRecorder sets it again at each start.
     */
    public void setErrorCallback(VoiceCallbacks.ErrorCallback callback) {
        this.errorCallback = new SoftReference<>(callback);
    }

    // ==================================
    // 录音 / 播放
    // ==================================

    public void startRecording() {
        // Records to the fixed moment WAV path with no volume callback.
        startRecord(momentWavPath, null);
    }

    public void startRecord(String outputPath, VoiceCallbacks.VolumeCallback volume) {
        if (isPlaying()) {
            return;
        }
        // Clearing recordError limits hasRecordError to this recording; a recording that is
        // already running is stopped, and the effect is reset to type 0 before the new one starts.
        recording = false;
        recordError = 0;
        VoiceEngineManager.getInstance().enableAudio(false);
        volumeCallback = new SoftReference<>(volume);
        if (effectKit != null) {
            if (isRecording()) {
                effectKit.stopRecord();
            }
            setEffectType(0);
            effectKit.startRecord(outputPath);
        }
    }

    /**
     * The stop is asynchronous: the callback runs from onAudioRecordStop, and when playback is
     * active or nothing is recording it is not stored and never runs.
     */
    public void requestStopRecord(VoiceCallbacks.RecordStopCallback callback) {
        if (isPlaying()) {
            return;
        }
        if (!isRecording()) {
            return;
        }
        recordStopCallback = new SoftReference<>(callback);
        stopAll();
    }

    public void pauseRecord() {
        if (isPlaying()) {
            return;
        }
        recording = true;
        if (effectKit != null) {
            effectKit.pauseRecord(true);
        }
    }

    public void resumeRecord() {
        if (isPlaying()) {
            return;
        }
        recording = false;
        if (effectKit != null) {
            effectKit.pauseRecord(false);
        }
    }

    public void startPlay(String path) {
        if (isRecording()) {
            return;
        }
        // Any current playback is cancelled first, so listeners get onPlayCancel for the previous
        // path before onPlayStart for the new one.
        playPaused = false;
        VoiceEngineManager.getInstance().enableAudio(false);
        if (effectKit != null) {
            stopPlayback();
            currentPath = path;
            effectKit.openAudioPlayerDevice();
            effectKit.startAudioPlay(path, 1);
        }
        scheduleProgress(true);
        notifyPlayStart(path);
    }

    public void stopPlayOf(String path) {
        // Stops only when this path is the one playing, so a caller can stop its own clip without
        // cutting off someone else's.
        if (isCurrentPath(path)) {
            stopPlayback();
        }
    }

    public void stopPlayback() {
        // Listeners get onPlayCancel even when nothing is playing, in which case currentPath may
        // be null.
        notifyPlayCancel(currentPath);
        playPaused = false;
        currentPath = null;

        if (effectKit != null) {
            if (isPlaying()) {
                effectKit.stopAudioPlay();
            }
        }
    }

    public void stopRecord() {
        if (isRecording()) {
            if (effectKit != null) {
                effectKit.stopRecord();
            }
        }
    }

    public void stopAll() {
        // Ends both activities and resets the state unconditionally, then hands audio back to the
        // voice engine and stops the progress loop; this runs both from requestStopRecord and when
        // the kit reports the end of playback.
        stopPlayback();
        stopRecord();

        recording = false;
        playPaused = false;
        currentPath = null;

        VoiceEngineManager.getInstance().enableAudio(true);
        scheduleProgress(false);
    }

    public void release() {
        stopAll();
        clearPlayCallbacks();
    }

    public void resumePlay() {
        if (isRecording()) {
            return;
        }
        // Progress polling stops while paused and restarts on resume, so a paused clip reports no
        // progress.
        playPaused = false;
        if (effectKit != null) {
            effectKit.pauseAudioPlay(false);
        }

        notifyPauseChanged(currentPath, false);
        scheduleProgress(true);
    }

    public void pausePlay() {
        if (isRecording()) {
            return;
        }
        playPaused = true;
        if (effectKit != null) {
            effectKit.pauseAudioPlay(true);
        }

        notifyPauseChanged(currentPath, true);
        scheduleProgress(false);
    }

    public int getPlayPosition() {
        return effectKit != null ? effectKit.getAudioPosition() : 0;
    }

    public int getPlayDuration() {
        return effectKit != null ? effectKit.getAudioDuration() : 0;
    }

    public boolean isPlaying() {
        return effectKit != null && effectKit.isAudioPlaying();
    }

    /**
     * The effect kit reported an error since the current recording started.
     */
    public boolean hasRecordError() {
        return recordError != 0;
    }

    public boolean isRecording() {
        return effectKit != null && effectKit.isAudioRecording();
    }

    public boolean isCurrentPath(String path) {
        // True only while the kit reports playback and the path equals the one last passed to
        // startPlay.
        return isPlaying() && currentPath != null && currentPath.equals(path);
    }

    public boolean isPlayPaused() {
        return playPaused;
    }

    public void convertRecordFile(String inputPath, String outputPath, VoiceCallbacks.SaveCallback callback) {
        // The save callback stays registered after it fires, until the next conversion replaces
        // it.
        saveCallback = new SoftReference<>(callback);
        if (effectKit != null) {
            effectKit.convertRecordFile(inputPath, outputPath, 2, 1);
        }
    }

    // ==================================
    // 特效
    // ==================================

    public void setEffectType(int type) {
        // The type is stored only when the kit exists, so getEffectType returns the value last
        // sent to the kit; startRecord resets it to 0.
        if (effectKit != null) {
            effectType = type;
            effectKit.setAudioEffectType(type);
        }
    }

    public int getEffectType() {
        return effectType;
    }

    public String getMomentWavPath() {
        return momentWavPath;
    }

    public String getMomentMp3Path() {
        return momentMp3Path;
    }
}
