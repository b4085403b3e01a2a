/*
 * A RecyclerView whose user scrolling can be switched off: touches are consumed unhandled until
 * setCanScroll(true) is called, and flings never start.
 */
package com.melvovex.app.container.room.channel.tagscrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class AutoPlayRecyclerView extends RecyclerView {
    /**
     * Starts false, so touch scrolling stays off until it is enabled.
     */
    private boolean canScroll;

    public AutoPlayRecyclerView(Context context) {
        super(context);
    }

    public AutoPlayRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoPlayRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Swallow touches while user scrolling is disabled
        if (!canScroll) {
            // Returning true claims the event, so the superclass never sees it.
            return true;
        }

        return super.onTouchEvent(e);
    }

    // Flinging is always disabled
    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Returning false tells callers that no fling was started.
        return false;
    }
}
