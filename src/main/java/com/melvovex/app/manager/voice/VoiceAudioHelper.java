package com.melvovex.app.manager.voice;

import android.app.Activity;

import com.melvovex.app.type.AudioQuality;

/**
 * Sets window flag 128 on the activity and points its volume keys at stream 3 for the high-quality
 * type, otherwise stream 0; a null activity is skipped.
 */
public class VoiceAudioHelper {
    public static void applyAudioMode(Activity activity, int audioType) {
        if (activity == null) return;

        activity.getWindow().setFlags(128, 128);
        if (audioType == AudioQuality.AUDIO_TYPE_HIGH.getId()) {
            activity.setVolumeControlStream(3);
        } else {
            activity.setVolumeControlStream(0);
        }
    }
}
