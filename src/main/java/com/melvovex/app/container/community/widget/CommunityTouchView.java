/*
 * Inflates a fixed layout into a frame and then claims every touch. Returning true from
 * onInterceptTouchEvent keeps all events from its children, and returning true from onTouchEvent
 * consumes them, so they do not reach views beneath either.
 */
package com.melvovex.app.container.community.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.melvovex.app.R;

public class CommunityTouchView extends FrameLayout {
    public CommunityTouchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommunityTouchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(R.layout.moment_touch_layout, this, true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int action = event.getAction();

        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
