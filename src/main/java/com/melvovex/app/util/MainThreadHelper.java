/*
 * Static wrapper around one Handler on the main looper, so runnables posted from any thread run
 * later on the main thread, in queue order.
 */
package com.melvovex.app.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public class MainThreadHelper {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    /**
     * Runs at once when called on the main thread, else posts.
     */
    public static void runOnMainThread(Runnable runnable) {
        // On the main thread the runnable finishes before this method returns; on any other thread
        // it is only queued.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
