package com.melvovex.app.arepository.crash;

import android.util.Log;

import com.melvovex.app.arepository.log.ErrorLogReporter;

/**
 * Crash capture: an uncaught exception is written to the error log (assert log) before the
 * handler that was installed before takes over.
 */
public class CrashManager {
    private static boolean installed;

    public static synchronized void init() {
        if (installed) {
            return;
        }
        installed = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                try {
                    ErrorLogReporter.getInstance().appendAssertLog("crash", thread.getName() + " " + Log.getStackTraceString(throwable));
                    ErrorLogReporter.getInstance().flush();
                } catch (Throwable ignored) {
                    // the crash goes on to the previous handler all the same
                }
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
            }
        });
    }
}
