/*
 * Maps wired-plug and Bluetooth connection broadcasts to a connected flag, then resumes or pauses
 * loopback through VoiceEngineManager.
 */
package com.melvovex.app.manager.voice;

import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Wired and Bluetooth headset changes. Loopback only plays into a headset, so it is resumed when
 * one connects and paused when it goes.
 */
public class HeadSetReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connected;
        if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
            // The wired broadcast reports 1 when plugged in. A missing extra reads as 0, which
            // counts as unplugged.
            connected = intent.getIntExtra("state", 0) == 1;
        } else {
            // Any other action is read as a Bluetooth connection-state change. Only
            // STATE_CONNECTED counts as connected, so CONNECTING and a missing extra both pause
            // loopback.
            connected = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED) == BluetoothProfile.STATE_CONNECTED;
        }

        if (connected) {
            VoiceEngineManager.getInstance().resumeLoopBack();
        } else {
            VoiceEngineManager.getInstance().pauseLoopBack();
        }
    }
}
