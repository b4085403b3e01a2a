/*
 * Shows short or long toasts from text or from string resources. Every public method funnels into
 * toast, which drops empty text and a missing application, shows the toast at once on the main
 * thread, and otherwise posts it to a main-looper Handler. The many show* names differ only in
 * argument type and in duration; only the two showLong methods use LENGTH_LONG.
 */
package com.melvovex.app.lib.core.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.melvovex.app.lib.application.HyApplicationProxy;

/**
 * Toasts on the application context, from any thread. Empty text shows nothing.
 */
public class ToastUtils {
    /**
     * Bound to the main looper when the class loads, so it can be used from any thread to post
     * work back to the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static void toast(final CharSequence text, final int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        final Context context = HyApplicationProxy.getApplication();
        if (context == null) {
            return;
        }
        // Toast.makeText needs a Looper on the calling thread, so calls from other threads are
        // posted to mainHandler instead of being shown in place.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, duration).show();
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, duration).show();
                }
            });
        }
    }

    private static CharSequence text(int resId) {
        Context context = HyApplicationProxy.getApplication();
        // A null here, from a missing application, is caught by toast's empty-text check, so
        // nothing is shown.
        return context == null ? null : context.getText(resId);
    }

    public static void show(CharSequence text) {
        toast(text, Toast.LENGTH_SHORT);
    }

    public static void show(int resId) {
        toast(text(resId), Toast.LENGTH_SHORT);
    }

    public static void showToast(CharSequence text) {
        toast(text, Toast.LENGTH_SHORT);
    }

    public static void showToast(int resId) {
        toast(text(resId), Toast.LENGTH_SHORT);
    }

    public static void showText(CharSequence text) {
        toast(text, Toast.LENGTH_SHORT);
    }

    public static void showMessage(CharSequence text) {
        toast(text, Toast.LENGTH_SHORT);
    }

    public static void showError(CharSequence text) {
        toast(text, Toast.LENGTH_SHORT);
    }

    public static void showWarning(CharSequence text) {
        toast(text, Toast.LENGTH_SHORT);
    }

    public static void showRes(int resId) {
        toast(text(resId), Toast.LENGTH_SHORT);
    }

    public static void showToastRes(int resId) {
        toast(text(resId), Toast.LENGTH_SHORT);
    }

    public static void showResource(int resId) {
        toast(text(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        toast(text, Toast.LENGTH_LONG);
    }

    public static void showLongRes(int resId) {
        toast(text(resId), Toast.LENGTH_LONG);
    }
}
