/*
 * Groups the callback interfaces that EffectManager uses to report playback, record stops,
 * recording volume, file conversion and engine errors back to callers.
 */
package com.melvovex.app.manager.audio;

public class VoiceCallbacks {

    public interface PlayCallback {
        void onPlayStart(String path);
        /**
         * EffectManager passes the time remaining in remainMs, not the current position.
         */
        void onPlayProgress(String path, int remainMs, int totalMs);
        void onPauseChanged(String path, boolean paused);
        void onPlayStop(String path);
        void onPlayCancel(String path);
    }

    public interface RecordStopCallback {
        void onAudioRecordStop(String path, int durationMs);
    }

    public interface VolumeCallback {
        void onRecordVolumeIndication(int volume);
    }

    public interface SaveCallback {
        void onSaveAudioFileComplete(int code, String path);
    }

    public interface ErrorCallback {
        void onError(int code);
    }
}
