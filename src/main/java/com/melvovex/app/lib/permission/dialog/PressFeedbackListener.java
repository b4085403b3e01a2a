package com.melvovex.app.lib.permission.dialog;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * Dims the touched view to half opacity on press and restores full opacity on release or cancel.
 * It returns false on every path except one cancel case, so clicks still reach the view's
 * OnClickListener.
 */
public class PressFeedbackListener implements View.OnTouchListener {
    //点击时候
    private final float pressedAlpha = 0.5f;
    //松开时候
    private final float releasedAlpha = 1.0f;

    /**
     * Called when a touch event is dispatched to a view. This allows listeners to
     * get a chance to respond before the target view.
     *
     * @param v     The view the touch event has been dispatched to.
     * @param event The MotionEvent object containing full information about
     *              the event.
     * @return True if the listener has consumed the event, false otherwise.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                v.setAlpha(pressedAlpha);
                break;
            case MotionEvent.ACTION_CANCEL:
                v.setAlpha(releasedAlpha);
                // When a cancel arrives with the pointer outside the view, the parent is told not
                // to intercept and the event is reported as consumed. With no parent, it falls
                // through and returns false.
                if (isOutside(event, v)) {
                    ViewParent parent = v.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                v.setAlpha(releasedAlpha);
                break;
        }
        return false;
    }

    private boolean isOutside(MotionEvent event, View v) {
        float x = event.getX();
        float y = event.getY();
        float width = v.getWidth();
        float height = v.getHeight();
        // Event coordinates are local to the view, so 0..width by 0..height is inside. A point
        // exactly on the edge counts as inside.
        return x < 0.0f || x > width || y < 0.0f || y > height;
    }
}
