/*
 * Draws three equal bars, separated by gaps as wide as the bars, growing up from the bottom of the
 * content area. start() runs a repeating 800 ms animator whose value sets the bar heights through
 * invalidate(). stop() and detaching from the window cancel it and return the bars to a resting
 * height of 30%.
 */
package com.melvovex.app.ui.widget.voice;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * "Sound playing" icon: three bars that rise and fall while it plays and rest at a low level
 * when stopped.
 */
public class VoicePlayingIcon extends View {

    private static final int BARS = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Non-null exactly while playing; isPlaying() and onDraw both use it as the playing flag.
     */
    private ValueAnimator animator;
    private float phase;

    public VoicePlayingIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFC811);
    }

    public boolean isPlaying() {
        return animator != null;
    }

    public void start() {
        // A second start() while playing is ignored, so only one animator ever runs.
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(800);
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

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        phase = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping on detach keeps the endless animator from running on and invalidating a view
        // that is no longer shown.
        stop();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Three bars and two gaps make five equal units: a 50 px content width gives 10 px bars at
        // 0, 20 and 40.
        float barWidth = width / (BARS * 2 - 1);
        for (int i = 0; i < BARS; i++) {
            float level = animator == null ? 0.3f
                    : 0.3f + 0.7f * (float) Math.abs(Math.sin(Math.PI * (phase + i / (float) BARS)));
            float left = getPaddingLeft() + i * barWidth * 2;
            float bottom = getPaddingTop() + height;
            canvas.drawRect(left, bottom - height * level, left + barWidth, bottom, paint);
        }
    }
}
