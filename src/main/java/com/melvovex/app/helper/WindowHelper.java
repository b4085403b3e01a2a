/*
 * Turns an activity's window into a full-width strip pinned to the top of the screen.
 */
package com.melvovex.app.helper;

import android.app.Activity;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Window setup of the activities shown as dialogs.
 */
public class WindowHelper {

    /**
     * Call before setContentView: no title bar, full width, at the top of the screen.
     */
    public static void prepareWindow(Activity activity) {
        // AppCompat activities need supportRequestWindowFeature because their title bar comes from
        // AppCompat's own decor. Either request fails if it arrives after the content has been
        // set.
        if (activity instanceof AppCompatActivity) {
            ((AppCompatActivity) activity).supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        } else {
            activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        Window window = activity.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.TOP);
    }
}
