/*
 * Detects devices whose floating windows need a different window type, judged only by the
 * manufacturer string in Build.
 */
package com.melvovex.app.lib.core.utils;

import android.os.Build;

/**
 * Vendor system quirks.
 */
public class RomUtil {
    /**
     * MIUI shows a floating window of type TYPE_PHONE only with a permission of its own; before
     * Android 7.1 it takes TYPE_SYSTEM_ERROR instead.
     */
    public static boolean needsSystemErrorType() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
