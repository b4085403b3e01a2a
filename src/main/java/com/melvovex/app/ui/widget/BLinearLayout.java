/*
 * LinearLayout that asks an optional listener first whenever the framework checks whether to
 * intercept a touch. A true answer claims the gesture for this layout, so the remaining events go
 * to its own onTouchEvent instead of the children. Without a listener, or on false, normal
 * LinearLayout interception applies.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * LinearLayout whose touch interception a listener can take over: when the listener returns true
 * the touch goes no further to the children.
 */
public class BLinearLayout extends LinearLayout {

    private InterceptTouchEventListener interceptTouchEventListener;

    public BLinearLayout(Context context) {
        super(context);
    }

    public BLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterceptTouchEventListener(InterceptTouchEventListener listener) {
        this.interceptTouchEventListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true is Android's signal to take over the gesture; the child that had it
        // receives ACTION_CANCEL.
        if (interceptTouchEventListener != null && interceptTouchEventListener.onInterceptTouchEvent(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public interface InterceptTouchEventListener {
        boolean onInterceptTouchEvent(MotionEvent motionEvent);
    }
}
