/*
 * Each call builds a new binder from an anonymous SettingsAidl.Stub that overrides nothing.
 */
package com.melvovex.app.acore.content;

import android.os.IBinder;

import com.melvovex.app.ipc.SettingsAidl;

/**
 * The settings binder that the main process serves to the app's other processes.
 */
class CrossProcessPreferences {

    static IBinder createRemoteBinder() {
        return new SettingsAidl.Stub() {
        };
    }
}
