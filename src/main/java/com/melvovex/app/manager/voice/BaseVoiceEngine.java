/*
 * Shared base for voice engines. It keeps the listener given at construction for subclasses to
 * read through getCallback, runs prepare then doStart as one call, and asks the platform audio
 * manager whether a headset is in use.
 */
package com.melvovex.app.manager.voice;

import android.content.Context;
import android.media.AudioManager;

import com.melvovex.app.lib.application.HyApplicationProxy;

/**
 * Base class for voice engine implementations.
 */
public abstract class BaseVoiceEngine implements VoiceEngine {

    public static int RESULT_PENDING = 1;
    public static int sMaxDuration = 9999;
    public static int RESULT_SUCCESS = 0;

    protected VoiceListener getCallback() {
        return callback;
    }

    private final VoiceListener callback;

    public BaseVoiceEngine(VoiceListener listener) {
        callback = listener;
    }

    /**
     * Calls prepare first and returns only doStart's code. With StubVoiceEngine both calls give
     * -14, so the caller sees -14.
     */
    public int prepareAndStart(String source, String target, int mode, int option) throws Exception {
        prepare();
        return doStart(source, target, mode, option);
    }

    public boolean isHeadsetConnected() {
        // Uses the application-wide context, so no activity is needed to query audio state.
        Context ctx = HyApplicationProxy.getInstance().getApplicationContext();
        AudioManager audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);

        // Wired headset or Bluetooth SCO counts as a headset.
        return audioManager.isWiredHeadsetOn() || audioManager.isBluetoothScoOn();
    }
}
