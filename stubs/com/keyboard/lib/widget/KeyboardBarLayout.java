// Stand-in for com.keyboard.lib.widget.KeyboardBarLayout of XhsEmoticonsKeyboard (this fork): the input bar, whose touch interception a listener decides.
package com.keyboard.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class KeyboardBarLayout extends LinearLayout {

    /** Decides whether the bar takes a touch from its children. */
    public interface OnInterceptTouchEventListener {
        boolean onInterceptTouchEvent(MotionEvent ev);
    }

    private OnInterceptTouchEventListener onInterceptTouchEventListener;

    public KeyboardBarLayout(Context context) {
        this(context, null);
    }

    public KeyboardBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnInterceptTouchEventListener(OnInterceptTouchEventListener listener) {
        this.onInterceptTouchEventListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (onInterceptTouchEventListener != null) {
            return onInterceptTouchEventListener.onInterceptTouchEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }
}
