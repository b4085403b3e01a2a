/*
 * Lets an outside listener take over touch gestures from the list: whenever the listener asks to
 * intercept, the RecyclerView neither scrolls on nor consumes those events itself.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class ChatRecyclerView extends RecyclerView {
    private boolean intercepting = false;

    public ChatRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface InterceptTouchListener {
        boolean shouldIntercept(MotionEvent event);
    }

    private InterceptTouchListener interceptListener;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // The assignment stores each answer in intercepting, so onTouchEvent follows the latest
        // decision; with no listener set, the flag keeps its previous value.
        if (interceptListener != null && (intercepting = interceptListener.shouldIntercept(e))) {
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false while intercepting keeps RecyclerView from scrolling on the events that
        // were just routed to it.
        if (intercepting) {
            return false;
        }
        return super.onTouchEvent(e);
    }

    public void setOnInterceptTouchListener(InterceptTouchListener listener) {
        this.interceptListener = listener;
    }
}
