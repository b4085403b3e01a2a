/*
 * Compares Build.MANUFACTURER with "Xiaomi" ignoring case; nothing else about the system is
 * checked.
 */
package com.melvovex.app.util;

import android.os.Build;

public class RomUtils {

    /**
     * MIUI lays a custom notification view edge to edge, so it needs padding of its own.
     */
    public static boolean needNotificationPadding() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
