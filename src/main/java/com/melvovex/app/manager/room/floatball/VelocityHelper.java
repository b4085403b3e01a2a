/*
 * Wraps a VelocityTracker that is obtained on the first addMovement and recycled by release, and
 * reports fling thresholds from ViewConfiguration. computeVelocity must come after addMovement and
 * before the velocity getters.
 */
package com.melvovex.app.manager.room.floatball;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * 速度辅助类。
 */
public class VelocityHelper {
    private int maxVelocity;
    private int minVelocity;
    private VelocityTracker velocityTracker;

    public VelocityHelper(Context context){
        maxVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        minVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    /**
     * 获取最小滑动速度，不足 1000 时返回 1000。
     * @return 滑动速度
     */
    public int getFlingSpeed() {
        // Floors the system minimum fling velocity at 1000; for example, a scaled minimum of 150
        // returns 1000, while 1200 returns 1200.
        if (minVelocity < 1000) {
            return 1000;
        }
        return minVelocity;
    }

    public void addMovement(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    public void computeVelocity() {
        // Units of 1000 give pixels per second, with each axis capped at the system maximum fling
        // velocity.
        velocityTracker.computeCurrentVelocity(1000, maxVelocity);
    }

    public float getXVelocity() {
        return velocityTracker.getXVelocity();
    }

    public float getYVelocity() {
        return velocityTracker.getYVelocity();
    }

    public void release() {
        if ( velocityTracker != null) {
            velocityTracker.clear();
            // A recycled tracker must not be reused, so the field is cleared and the next
            // addMovement obtains a new one.
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
