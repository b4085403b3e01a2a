/*
 * Turns the raw touch stream of one view into drag and end-of-gesture callbacks for a subclass.
 * ACTION_DOWN stores the raw screen position and starts a VelocityTracker. Each ACTION_MOVE feeds
 * the tracker and calls onScroll with the offset from that stored point. ACTION_UP or
 * ACTION_CANCEL reads the velocity, frees the tracker, and then calls exactly one of onFling or
 * onRelease. The down point and the tracker are shared across the events of one gesture, so a DOWN
 * must come first for the offsets to mean anything.
 */
package com.melvovex.app.container.message.chat;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Touch listener that follows a drag on a view: every move is reported with its distance from the
 * touch-down point, and the release is reported either as a fling in one direction or as a plain
 * release.
 */
public abstract class SwipeTouchListener implements View.OnTouchListener {

    public static final int FLING_DOWN = 1;
    public static final int FLING_UP = 2;
    public static final int FLING_LEFT = 3;
    public static final int FLING_RIGHT = 4;

    /**
     * Density-scaled threshold in pixels per second; a release slower than this on both axes
     * counts as a plain release.
     */
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    /**
     * Raw screen coordinates are used, so the offsets stay correct even if the view itself moves
     * while it is being dragged.
     */
    private float downX;
    private float downY;

    public SwipeTouchListener(Context context) {
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    /**
     * state is one of the FLING_* directions.
     */
    public abstract void onFling(View view, int state);

    public abstract void onRelease();

    public abstract void onScroll(MotionEvent ev, int dx, int dy);

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The masked action drops the pointer index bits, so each case compares only the action
        // type.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(event);
                // Returning true on DOWN is what makes the view deliver the later MOVE and UP
                // events of the gesture to this listener.
                return true;
            case MotionEvent.ACTION_MOVE:
                // If no DOWN was seen, the tracker is null, and offsets are measured from the
                // previous down point.
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                }
                // Offsets are cut toward zero; a down at rawX 100.0 and a move to 160.7 give dx
                // 60.
                onScroll(event, (int) (event.getRawX() - downX), (int) (event.getRawY() - downY));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 0 is not one of the FLING_* values, so it marks a release without a fling.
                int state = 0;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                    // A unit of 1000 gives pixels per second, the same unit as minFlingVelocity.
                    velocityTracker.computeCurrentVelocity(1000);
                    float vx = velocityTracker.getXVelocity();
                    float vy = velocityTracker.getYVelocity();
                    // The velocities are read before recycling because a recycled tracker must not
                    // be used again; nulling the field stops a later MOVE from touching it.
                    velocityTracker.recycle();
                    velocityTracker = null;
                    // A CANCEL never flings. With a threshold of 50, vx 30 and vy -120, the faster
                    // axis reaches 120, which is at least 50, so this is a fling.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.max(Math.abs(vx), Math.abs(vy)) >= minFlingVelocity) {
                        // Ties go to the vertical axis. In the example, |vy| is larger and vy is
                        // negative, so the result is FLING_UP.
                        if (Math.abs(vy) >= Math.abs(vx)) {
                            state = vy > 0 ? FLING_DOWN : FLING_UP;
                        } else {
                            state = vx > 0 ? FLING_RIGHT : FLING_LEFT;
                        }
                    }
                }
                // Every UP or CANCEL ends with exactly one callback, so the subclass can always
                // reset its drag state there.
                if (state != 0) {
                    onFling(view, state);
                } else {
                    onRelease();
                }
                return true;
            default:
                return false;
        }
    }
}
