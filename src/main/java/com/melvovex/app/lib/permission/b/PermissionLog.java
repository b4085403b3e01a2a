/*
 * Writes info and debug messages under the tag PermissionLog, skipping null or empty text, and
 * writes nothing when LogSwitch is off.
 */
package com.melvovex.app.lib.permission.b;

import android.text.TextUtils;
import android.util.Log;

public class PermissionLog {

    public static void info(String msg) {
        if (TextUtils.isEmpty(msg)) return;
        if (LogSwitch.isEnabled()) {
            Log.i("PermissionLog", msg);
        }
    }

    public static void debug(String msg) {
        if (TextUtils.isEmpty(msg)) return;
        if (LogSwitch.isEnabled()) {
            Log.d("PermissionLog", msg);
        }
    }

}
