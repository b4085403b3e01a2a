/*
 * Runs a two-second looping animator from attach to detach, storing a phase in 0..1 and redrawing
 * on each frame. onDraw turns that phase into three rings a third of a cycle apart. Each ring
 * grows from the centre to half the smaller side while fading from opaque to clear.
 */
package com.melvovex.app.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Rings that spread out from the centre and fade, over and over while the view is shown.
 */
public class RippleView extends View {

    private static final int RINGS = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float phase;

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFFFFC811);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new animator is made on every attach, since detaching cancels the previous one.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled before super, so no further frames invalidate the detached view.
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Skips drawing when the view is not VISIBLE.
        if (getVisibility() != VISIBLE) {
            return;
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < RINGS; i++) {
            // Offsets each ring by i/3 and wraps with % 1: at phase 0.5 the rings sit at t = 0.5,
            // 0.833 and 0.167.
            float t = (phase + i / (float) RINGS) % 1f;
            // Alpha falls as the ring grows; for example, t 0.5 gives 127.
            paint.setAlpha((int) (255 * (1 - t)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * t, paint);
        }
    }
}
