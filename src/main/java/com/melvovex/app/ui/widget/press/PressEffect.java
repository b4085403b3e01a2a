/*
 * Drives a press highlight for a PressAttentionTarget through an ObjectAnimator on the
 * pressAttention property, which needs the target's setPressAttention, and fills pressColor while
 * pressed. A press cancels any running animation, sets attention to 0 and prepares a new animator
 * without starting it. The release then starts it, animating 0 to 1 over duration ms. One animator
 * and a weak reference to the last pressed target are shared across calls, and the end listener
 * clears the animator.
 */
package com.melvovex.app.ui.widget.press;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.view.animation.DecelerateInterpolator;

import java.lang.ref.WeakReference;

public class PressEffect implements PressEffectCallback {
    private static final TimeInterpolator interpolator = new DecelerateInterpolator();
    private final int duration = 100;
    private int pressColor = 0x1AFFFFFF;
    private ValueAnimator animator;
    private WeakReference<PressAttentionTarget> pressTarget;

    @Override
    public void onPressChanged(PressAttentionTarget view) {
        if (view.isPressed()) {
            // Cancelling first snaps the previous target to 1 so it is not left part-way.
            cancelAnimation();

            view.setPressAttention(0);

            pressTarget = new WeakReference<PressAttentionTarget>(view);

            animator = ObjectAnimator.ofFloat(view, "pressAttention", 0f, 1f);
            animator.setDuration(duration);
            animator.setInterpolator(interpolator);
            animator.addListener(listener);
        } else if (view.getPressAttention() == 1 && view.getPressAttention() == 1) {
            // attention already at full, nothing to start
        } else if (animator != null && !animator.isRunning()) {
            animator.start();
        }
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
        }

        // A weak reference lets a finished target be collected; if it is gone, the snap is
        // skipped.
        PressAttentionTarget view = pressTarget == null ? null : pressTarget.get();
        if (view != null) {
            view.setPressAttention(1f);
        }

        animator = null;
    }

    @Override
    public void onPressReset(PressAttentionTarget view) {
        cancelAnimation();
    }

    @Override
    public int drawBackground(PressAttentionTarget view, Canvas canvas) {
        if (view.isPressed()) {
            canvas.drawColor(pressColor);
        }

        return -1;
    }

    @Override
    public int drawForeground(PressAttentionTarget view, Canvas canvas) {
        return -1;
    }

    private Animator.AnimatorListener listener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);

            animator = null;
        }
    };
}
