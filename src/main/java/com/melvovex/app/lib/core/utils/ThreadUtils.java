/*
 * Warns at WARN level through LogUtil when code meant for background threads runs on the main
 * thread; it only logs and never throws.
 */
package com.melvovex.app.lib.core.utils;

import android.os.Looper;

/**
 * Thread checks for code that must stay off the main thread.
 */
public class ThreadUtils {
    /**
     * Logs, with the caller's stack, a call made on the main thread.
     */
    public static void checkThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtil.logThrowable("ThreadUtils", "called on the main thread", new IllegalStateException("main thread"));
        }
    }
}
