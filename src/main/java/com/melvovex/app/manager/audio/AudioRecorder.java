/*
 * Records microphone audio with Android's MediaRecorder into a new AMR file under a storage
 * directory, one recording at a time, through a shared instance that is created on first use.
 * startRecording builds and starts the recorder, then starts two Handler tasks that repost
 * themselves: one samples the amplitude every pollIntervalMs and reports a level, and the other
 * recomputes whole elapsed seconds once a second. stopRecording, cancelRecording and the timer
 * reaching maxSeconds all end in releaseRecorder, which stops the recorder and removes the pending
 * tasks. Results reach the caller only through the RecorderCallback passed to setListener, so the
 * listener should be set before starting.
 */
package com.melvovex.app.manager.audio;

import android.media.MediaRecorder;
import android.os.Handler;

import com.melvovex.app.acore.env.AppEnv;

import java.io.File;
import java.util.UUID;

/**
 * 系统 MediaRecorder 录音
 */
public class AudioRecorder {

    private static AudioRecorder instance = null;

    private MediaRecorder recorder = null;
    /**
     * Read from AppEnv when the instance is built; setDirPath changes where later recordings go,
     * because startRecording reads this field again and creates the directory.
     */
    private String dirPath = AppEnv.getStoragePath();

    public static AudioRecorder getInstance() {
        if (instance == null) {
            instance = new AudioRecorder();
        }
        return instance;
    }

    /**
     * Thresholds in whole seconds, shared by every instance: below minSeconds stopRecording
     * reports onTooShort, past warnSeconds each tick reports the time remaining, and at maxSeconds
     * tick stops the recording itself.
     */
    public static int minSeconds = 1;
    public static int maxSeconds = 60;
    public static int warnSeconds = 50;

    public interface RecorderCallback {
        void onTick(int seconds);
        void onTooShort();
        void onRemaining(int seconds);
        void onComplete(String path, int seconds);
        void onCancel();
        void onError(String msg);
        void onVolumeChanged(float value, float maxValue);
    }

    private RecorderCallback listener;
    public void setDirPath(String path) { dirPath = path; }
    public void setListener(RecorderCallback l) { listener = l; }

    /**
     * Raw getMaxAmplitude values are divided by this before the logarithm, so any peak below 1200
     * gives a scaled value of at most 1 and reports level 0.
     */
    private int amplitudeDivisor = 600;
    private int pollIntervalMs = 200;

    /**
     * Wall-clock start, taken after recorder.start(); elapsedSeconds is always derived from it and
     * never incremented, so a late tick does not make the count drift.
     */
    private long startTime;
    private int elapsedSeconds;
    private File outputFile;

    /**
     * Created with no looper argument, so it is bound to the looper of the thread that builds the
     * singleton; both Runnables below are posted here and removed in releaseRecorder.
     */
    private final Handler handler = new Handler();
    private Runnable amplitudeTask = new Runnable() {
        @Override public void run() { pollAmplitude(); }
    };
    private Runnable timerTask = new Runnable() {
        @Override public void run() { tick(); }
    };

    private AudioRecorder() {
        ensureDir(dirPath);
    }

    public void startRecording() {
        try {
            // A recorder left over from an earlier run is reset, but the field is then replaced by
            // a new MediaRecorder.
            MediaRecorder r = this.recorder;
            if(r != null) {
                r.reset();
            }

            File dir = new File(dirPath);
            if(!dir.exists()) {
                dir.mkdirs();
            }

            // A random UUID name gives each recording its own file, so successive recordings do
            // not reuse a file name.
            String name = newFileName();
            outputFile = new File(dir, name);

            MediaRecorder recorder = this.recorder = new MediaRecorder();
            // MediaRecorder accepts these calls only in this order: source, output format, encoder
            // and its settings, output file, then prepare and start; a different order makes them
            // throw.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setAudioEncodingBitRate(44100);
            recorder.setAudioSamplingRate(32768);
            recorder.setOutputFile(outputFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();

            // Both loops are run directly rather than posted, so the first volume level and
            // onTick(0) reach the listener before startRecording returns.
            startTime = System.currentTimeMillis();
            pollAmplitude();
            tick();
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any exception during setup or the first callbacks reaches the listener as onError
            // with a fixed message; the exception itself is only printed.
            if (listener != null) listener.onError("未准备好");
        }
    }

    private void releaseRecorder() {
        try {
            MediaRecorder r = this.recorder;
            if (r != null) {
                // 清空监听器
                r.setOnErrorListener(null);
                // Listeners and the preview surface are cleared before stop, and stop's own
                // exception is caught separately, so reset and release still run on a recorder
                // that captured nothing.
                r.setOnInfoListener(null);
                r.setPreviewDisplay(null);
                // stop() throws if no audio was captured yet. reset and release still run.
                try {
                    r.stop();
                } catch (RuntimeException stopEx) {
                    stopEx.printStackTrace();
                }
                r.reset();
                r.release();
                this.recorder = null;
                System.gc();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            if (listener != null) listener.onError("释放资源失败");
        }
        // Removing both tasks after the try block ends the timer and amplitude loops even when
        // releasing the recorder failed.
        handler.removeCallbacks(amplitudeTask);
        handler.removeCallbacks(timerTask);
    }

    public void stopRecording() {
        releaseRecorder();
        if (listener != null) {
            // elapsedSeconds is the value from the last tick, so a recording stopped at 0.9 s
            // gives 0 and, with minSeconds 1, ends in onTooShort; the file stays on disk in that
            // case.
            if (elapsedSeconds < minSeconds) {
                listener.onTooShort();
            } else {
                listener.onComplete(outputFile.getAbsolutePath(), elapsedSeconds);
            }
        }
    }

    public void cancelRecording() {
        releaseRecorder();
        if (listener != null) listener.onCancel();
    }

    /**
     * Both read the last computed elapsedSeconds, so they can lag real time by up to one second.
     */
    public boolean isMaxReached() { return elapsedSeconds >= maxSeconds; }
    public boolean isWarning() { return elapsedSeconds >= warnSeconds; }
    /**
     * Unlike tick, this does not check for a listener, so one must be set before it is called.
     */
    public void notifyRemaining() {
        if (elapsedSeconds > warnSeconds) {
            listener.onRemaining(maxSeconds - elapsedSeconds);
        }
    }

    private void pollAmplitude() {
        // The loop continues only while a recorder exists; once releaseRecorder nulls the field,
        // the next run neither samples nor reposts.
        MediaRecorder rec = this.recorder;
        if (rec != null) {
            int amp = rec.getMaxAmplitude();
            int val = 0;
            // Worked example: an amplitude of 30000 gives 30000 / 600 = 50, and 20 · log10(50) ≈
            // 33.98 truncates to 33; levels are capped at 34 and reported against a maximum of 34.
            int scaled = amp / amplitudeDivisor;
            if (scaled > 1) {
                val = (int)(20 * Math.log10(scaled));
            }
            System.out.println("分贝值：" + val + "     " + Math.log10(scaled));
            handler.postDelayed(amplitudeTask, pollIntervalMs);
            if (listener != null) {
                listener.onVolumeChanged(Math.min(val, 34), 34);
            }
        }
    }

    private void tick() {
        // Integer division truncates, so 59.999 s gives 59; with maxSeconds 60 the test stops at
        // the first tick at or after 60 s, and that tick does not repost itself.
        elapsedSeconds = (int) ((System.currentTimeMillis() - startTime) / 1000);
        if (elapsedSeconds > maxSeconds - 1) {
            stopRecording();
        } else {
            handler.postDelayed(timerTask, 1000);
            if (listener != null) {
                listener.onTick(elapsedSeconds);
                // With warnSeconds 50 the countdown starts at 51 s and reports 9 remaining, while
                // isWarning, which uses >=, is already true at 50.
                if (elapsedSeconds > warnSeconds) {
                    listener.onRemaining(maxSeconds - elapsedSeconds);
                }
            }
        }
    }

    /**
     * Failures are ignored here; startRecording checks and creates the directory again before each
     * recording.
     */
    private void ensureDir(String path) {
        try {
            File dir = new File(path);
            if (!dir.exists()) dir.mkdirs();
        } catch (Exception ignored) {}
    }

    private String newFileName() {
        return UUID.randomUUID().toString() + ".amr";
    }
}
