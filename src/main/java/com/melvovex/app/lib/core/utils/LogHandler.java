/*
 * Subclasses override onLog to receive messages, since the default drops them, and must declare
 * isConsoleOutput.
 */
package com.melvovex.app.lib.core.utils;

/**
 * Receives LogUtil's output once set with LogUtil.setLogHandler. priority is an android.util.Log
 * priority.
 */
public abstract class LogHandler {
    public void onLog(int priority, String tag, String logMessage) {
    }

    /**
     * True when the handler writes to the console itself.
     */
    public abstract boolean isConsoleOutput();
}
