/*
 * Keeps the gap between server and device clocks in memory and in preferences, so server time can
 * be read locally.
 */
package com.melvovex.app.manager.startup;

import com.melvovex.app.util.AppPreferences;

/**
 * Server time utility
 */
public class ServerTime {

    // Server time minus local clock, in milliseconds
    private static Long offset;

    public static void setServerTime(long serverTime) {
        // For example, server 5000 and device 4200 give an offset of 800.
        offset = serverTime - System.currentTimeMillis();
        AppPreferences.getInstance().setServerTimeOffset(offset);
    }

    public static long getServerTime() {
        return getOffset() + System.currentTimeMillis();
    }

    public static long getOffset() {
        // Loaded from preferences on first use; a read error falls back to 0, which means device
        // time.
        if (offset == null) {
            try {
                offset = AppPreferences.getInstance().getServerTimeOffset();
            } catch (Exception e) {
                offset = 0L;
            }
        }

        return offset;
    }
}
