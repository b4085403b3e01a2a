/*
 * Routes every log call through write, which turns a null message into the text "null", appends
 * the throwable's stack trace after a newline, and hands the line to the handler installed by
 * setLogHandler, or to logcat when the field is null. The many overloads differ only in the
 * priority they fix (VERBOSE, DEBUG, INFO, WARN or ERROR) and in whether a throwable is passed.
 * print alone always goes to logcat at INFO level.
 */
package com.melvovex.app.lib.core.utils;

import android.util.Log;

/**
 * App log. Each line goes to the LogHandler set with setLogHandler, or to logcat while none is set.
 * A throwable is appended to the message with its stack trace.
 */
public class LogUtil {
    /**
     * volatile so a handler set on one thread is seen by logging calls on other threads; null
     * means logcat.
     */
    private static volatile LogHandler logHandler;

    public static void setLogHandler(LogHandler handler) {
        logHandler = handler;
    }

    private static void write(int priority, String tag, String msg, Throwable tr) {
        String text = String.valueOf(msg);
        if (tr != null) {
            text = text + "\n" + Log.getStackTraceString(tr);
        }
        // The field is read once into a local, so a concurrent setLogHandler(null) between the
        // null check and the call cannot lead to a NullPointerException.
        LogHandler handler = logHandler;
        if (handler != null) {
            handler.onLog(priority, tag, text);
        } else {
            // String.valueOf turns a null tag into the text "null", so logcat always gets a tag.
            Log.println(priority, String.valueOf(tag), text);
        }
    }

    /**
     * Straight to logcat, never through the handler.
     */
    public static void print(String tag, String msg) {
        Log.println(Log.INFO, String.valueOf(tag), String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        write(Log.DEBUG, tag, msg, null);
    }

    public static void log(String tag, String msg, Throwable tr) {
        write(Log.DEBUG, tag, msg, tr);
    }

    /**
     * The caller picks the level; any int is handed on unchanged to the handler or to Log.println.
     */
    public static void log(String tag, String msg, int priority) {
        write(priority, tag, msg, null);
    }

    public static void verbose(String tag, String msg) {
        write(Log.VERBOSE, tag, msg, null);
    }

    public static void v(String tag, String msg) {
        write(Log.VERBOSE, tag, msg, null);
    }

    public static void debug(String tag, String msg) {
        write(Log.DEBUG, tag, msg, null);
    }

    public static void debug(String tag, String msg, Throwable tr) {
        write(Log.DEBUG, tag, msg, tr);
    }

    public static void d(String tag, String msg) {
        write(Log.DEBUG, tag, msg, null);
    }

    public static void d(String tag, String msg, Throwable tr) {
        write(Log.DEBUG, tag, msg, tr);
    }

    public static void info(String tag, String msg) {
        write(Log.INFO, tag, msg, null);
    }

    public static void info(String tag, String msg, Throwable tr) {
        write(Log.INFO, tag, msg, tr);
    }

    public static void i(String tag, String msg) {
        write(Log.INFO, tag, msg, null);
    }

    public static void error(String tag, String msg) {
        write(Log.ERROR, tag, msg, null);
    }

    public static void error(String tag, String msg, Throwable tr) {
        write(Log.ERROR, tag, msg, tr);
    }

    public static void e(String tag, String msg) {
        write(Log.ERROR, tag, msg, null);
    }

    public static void e(String tag, String msg, Throwable tr) {
        write(Log.ERROR, tag, msg, tr);
    }

    public static void logError(String tag, String msg, Throwable tr) {
        write(Log.ERROR, tag, msg, tr);
    }

    /**
     * Kept in the log even without a throwable; a null throwable logs the message alone.
     */
    public static void logThrowable(String tag, String msg, Throwable tr) {
        write(Log.WARN, tag, msg, tr);
    }
}
