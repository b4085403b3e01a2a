/*
 * Binder interface whose Stub registers itself under DESCRIPTOR. A caller in the same process that
 * looks the binder up with queryLocalInterface therefore gets the Stub object back directly.
 */
package com.melvovex.app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Settings served across processes (descriptor "com.melvovex.app.content.SettingsAidl"). It
 * declares no calls yet.
 */
public interface SettingsAidl extends IInterface {

    abstract class Stub extends Binder implements SettingsAidl {
        private static final String DESCRIPTOR = "com.melvovex.app.content.SettingsAidl";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
