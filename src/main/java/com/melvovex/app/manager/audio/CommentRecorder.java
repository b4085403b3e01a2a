/*
 * Records a comment through the shared EffectManager rather than MediaRecorder: audio goes to a
 * fixed WAV path and, when kept, is converted into a newly named file in the storage directory.
 * start registers an error callback and a volume callback on EffectManager, begins recording and
 * starts a once-a-second tick that reports elapsed time and finishes at maxSeconds. finish asks
 * EffectManager to stop and continues in onRecordStopped once the engine reports the stop. From
 * there it deletes the file, reports the take as too short, or converts it and then calls
 * onComplete. Every result reaches the caller through the CommentListener passed to setListener.
 */
package com.melvovex.app.manager.audio;

import android.os.Handler;

import com.melvovex.app.acore.env.AppEnv;
import com.melvovex.app.util.AssetFileTimes;

import java.io.File;
import java.util.UUID;

/**
 * 评论录音（最长 N 秒）
 */
public class CommentRecorder {
    public static int minSeconds = 1;
    public static int maxSeconds = 60;
    public static int warnSeconds = 50;

    private String dirPath = AppEnv.getStoragePath();
    /**
     * Replaced by a generated name for each kept take; onSaveComplete reports this field rather
     * than the path the converter passes back.
     */
    private String filePath = AppEnv.getStoragePath() + "/comment.mp3";
    /**
     * Every take records to this one WAV path, which then serves as the input to each conversion.
     */
    private String wavPath = AppEnv.getStoragePath() + "/comment.wav";

    private static CommentRecorder instance;

    public static CommentRecorder getInstance() {
        if (instance == null) {
            instance = new CommentRecorder();
        }
        return instance;
    }

    private CommentRecorder() {
        ensureDir(dirPath);
    }

    public interface CommentListener {
        void onTick(int seconds);
        void onTooShort();
        void onRemaining(int seconds);
        void onComplete(String path, int seconds);
        void onCancel();
        void onError(String msg);
        void onVolumeChanged(float value, float maxValue);
    }

    private CommentListener listener;
    public void setDirPath(String path) { dirPath = path; }
    public void setListener(CommentListener l) { listener = l; }

    private int sizeLimit = 600;
    private int pollIntervalMs = 200;

    private long startTime;
    private int elapsedSeconds;

    private final Handler handler = new Handler();
    private Runnable tickTask = new Runnable() {
        @Override
        public void run() { tick(); }
    };

    public void start() {
        try {
            // EffectManager drops its error callback after the callback fires once, so this
            // registration is repeated at every start.
            EffectManager.getInstance().setErrorCallback(code -> onEngineError(code));
            EffectManager.getInstance().startRecord(wavPath, volume -> reportVolume(volume));
            startTime = System.currentTimeMillis();
            tick();
        } catch (Exception ex) {
            ex.printStackTrace();
            if (listener != null) listener.onError("未准备好");
        }
    }

    private void onEngineError(int code) {
        // Only an error during an active recording is handled; finish(true) deletes the partial
        // file once the engine confirms the stop.
        if (EffectManager.getInstance().isRecording()) {
            finish(true);
            if (listener != null) listener.onError("录制音频出错啦，请重新录制");
        }
    }

    private void reportVolume(int amplitude) {
        if (listener != null) {
            // Engine levels are capped at 255 and reported against 255, so a reading of 300
            // arrives as 255 out of 255.
            listener.onVolumeChanged(Math.min(amplitude, 255), 255);
        }
    }

    public void finish(boolean discard) {
        // The stop is asynchronous: onRecordStopped runs only when the engine reports it, and
        // EffectManager ignores the request when nothing is recording or playback is active, in
        // which case the callback never runs; the tick is removed at once either way.
        EffectManager.getInstance().requestStopRecord((path, seconds)
                -> onRecordStopped(discard, path, seconds));
        handler.removeCallbacks(tickTask);
    }

    private void onRecordStopped(boolean discard, String path, int seconds) {
        if (discard) {
            AssetFileTimes.deleteFile(path);
        } else if (elapsedSeconds < minSeconds) {
            // elapsedSeconds holds the last tick's value, so a take stopped before its first full
            // second gives 0 and, with minSeconds 1, is reported as too short and not converted.
            if (listener != null) listener.onTooShort();
        } else {
            // A new UUID name for each kept take means earlier converted files are not
            // overwritten; the shared WAV file is the conversion's input.
            filePath = dirPath + "/" + newFileName();
            EffectManager.getInstance().convertRecordFile(wavPath, filePath,
                    (code, p) -> onSaveComplete(code, p));
        }
    }

    private void onSaveComplete(int code, String path) {
        if (listener != null) listener.onComplete(filePath, elapsedSeconds);
    }

    /**
     * The listener hears onCancel at once, before the engine confirms the stop and the file is
     * deleted.
     */
    public void cancel() {
        finish(true);
        if (listener != null) listener.onCancel();
    }

    public boolean isMaxReached() { return elapsedSeconds >= maxSeconds; }
    public boolean isWarning() { return elapsedSeconds >= warnSeconds; }
    public void notifyRemaining() {
        if (elapsedSeconds > warnSeconds) {
            listener.onRemaining(maxSeconds - elapsedSeconds);
        }
    }

    private void tick() {
        // Whole seconds by truncation, as in AudioRecorder; with maxSeconds 60 the first tick at
        // or after 60 s calls finish(false), so that take is kept and converted.
        elapsedSeconds = (int)((System.currentTimeMillis() - startTime) / 1000);
        if (elapsedSeconds > maxSeconds - 1) {
            finish(false);
        } else {
            handler.postDelayed(tickTask, 1000);
            if (listener != null) {
                listener.onTick(elapsedSeconds);
                if (elapsedSeconds > warnSeconds) {
                    listener.onRemaining(maxSeconds - elapsedSeconds);
                }
            }
        }
    }

    private void ensureDir(String path) {
        try {
            File dir = new File(path);
            if (!dir.exists()) dir.mkdirs();
        } catch (Exception ignored) {}
    }

    private String newFileName() {
        return "/" + UUID.randomUUID().toString() + ".mp3";
    }
}
