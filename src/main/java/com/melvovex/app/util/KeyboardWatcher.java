/*
 * Registers itself as a global-layout listener on the activity's decor view when it is built. On
 * each layout pass it compares the visible display frame with the root view's height to judge
 * whether the keyboard is open, and it calls the listener only when that state flips.
 */
package com.melvovex.app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Reports the soft keyboard of an activity's window showing and hiding, with its height.
 */
public class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface Listener {
        void onKeyboardChanged(boolean visible, int height);
    }

    private final View decorView;
    private Listener listener;
    /**
     * Starts false, so a keyboard already open at the first layout is reported.
     */
    private boolean visible;

    private KeyboardWatcher(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public static KeyboardWatcher with(Activity activity) {
        return new KeyboardWatcher(activity);
    }

    public KeyboardWatcher setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onGlobalLayout() {
        Rect frame = new Rect();
        decorView.getWindowVisibleDisplayFrame(frame);
        int rootHeight = decorView.getRootView().getHeight();
        // The part of the root view below the visible frame: a 2000 px root with the frame ending
        // at 1200 gives 800, above the 500 threshold, so the keyboard counts as shown.
        int height = rootHeight - frame.bottom;
        // More than a quarter of the window covered counts as the keyboard.
        boolean nowVisible = height > rootHeight / 4;
        // Height changes while the keyboard stays open are not reported.
        if (nowVisible != visible) {
            visible = nowVisible;
            if (listener != null) {
                listener.onKeyboardChanged(visible, visible ? height : 0);
            }
        }
    }
}
