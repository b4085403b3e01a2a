/*
 * Drives the app through its first screens under Robolectric. A class-level setup publishes the
 * local API server's URL as a system property. launch() then resolves and builds the launcher
 * activity. next() follows the activity that the previous one started, and screen() turns an
 * activity and its topmost dialog fragment into plain text. The run() test chains these: it prints
 * the first screen, confirms the consent dialog if one is shown, and prints every activity that
 * follows until none is started.
 */
package com.melvovex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import server.ApiServer;

/**
 * The host's part of a start, under Robolectric: the Application of the manifest is created,
 * the launcher activity is started from the launcher intent, and each screen it leads to is
 * printed (activity name and the visible texts of its view tree and of the dialogs it shows).
 * The app talks to the server's stand-in (server.ApiServer) on this machine.
 * mvn -B test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    /** Starts the server's stand-in and points the app at it, before the app is created. */
    @BeforeClass
    public static void startServer() throws IOException {
        // A system property lives for the whole JVM, so every test class run after this one sees
        // the same URL.
        System.setProperty("melvovex.api.url", new ApiServer().url());
    }

    /** Starts the activity that the launcher intent of the package resolves to. */
    public static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when the manifest declares no launcher activity.
        // start() then fails on that null intent.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return start(intent);
    }

    /** Starts the activity that the given activity asked for last, or returns null. */
    public static Activity next(Activity activity) throws ClassNotFoundException {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // activity is followed only once.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : start(intent);
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Only an explicit intent works here: an intent with no component fails on getComponent().
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and making it visible.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Running the main looper's pending tasks lets work posted during creation, such as
        // showing a dialog, happen before the caller looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The dialog that the activity shows on top, or null. */
    public static Dialog shownDialog(Activity activity) {
        // Only DialogFragments of the support fragment manager are found. A Dialog shown directly,
        // or a non-FragmentActivity, yields null.
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                        && ((DialogFragment) fragment).getDialog().isShowing()) {
                    return ((DialogFragment) fragment).getDialog();
                }
            }
        }
        return null;
    }

    /** The activity's name and the visible texts of the screen, dialogs last. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getName()).append('\n');
        texts(activity.getWindow().getDecorView(), out);
        Dialog dialog = shownDialog(activity);
        if (dialog != null) {
            out.append("[dialog]\n");
            // A dialog has its own window, so its texts come from its own decor view and are
            // appended after the activity's.
            texts(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped together with everything beneath it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Text wins over hint. An empty field with hint "Phone" prints as "  (Phone)", while
            // the same field holding "13800000000" prints the number.
            if (text != null && text.length() > 0) {
                out.append("  ").append(text).append('\n');
            } else if (hint != null && hint.length() > 0) {
                out.append("  (").append(hint).append(")\n");
            }
        }
        // Recursion goes depth-first in child order, so texts come out in layout order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }

    /** Prints the first screen, agrees to the privacy terms as a user would, and prints what follows. */
    @Test
    public void run() throws Exception {
        Activity activity = launch();
        System.out.println(screen(activity));
        // With no consent dialog the walk goes straight on to whatever the splash started.
        Dialog consent = shownDialog(activity);
        if (consent != null) {
            consent.findViewById(R.id.comfirm).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The loop stops at the first activity that started nothing.
        for (Activity shown = next(activity); shown != null; shown = next(shown)) {
            System.out.println(screen(shown));
            activity = shown;
        }
    }
}
