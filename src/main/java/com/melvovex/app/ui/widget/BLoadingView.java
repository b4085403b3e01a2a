/*
 * Draws a 270-degree arc in a square of 48dp and turns it with a ValueAnimator that runs from 0 to
 * 360 once per second, repeating forever. startLoading creates the animator, and each frame stores
 * the angle and redraws. stopLoading cancels the animator and drops it. onDraw draws nothing while
 * no animator exists, which is what hides the spinner. Detaching from the window calls
 * stopLoading, so the animator does not outlive the view.
 */
package com.melvovex.app.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Spinner for the loading dialog: a rotating arc, drawn only between startLoading() and
 * stopLoading().
 */
public class BLoadingView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /**
     * Side length in pixels. At density 3 it is 144px, which gives a 12px stroke.
     */
    private final int size;
    private ValueAnimator animator;
    private float angle;

    public BLoadingView(Context context) {
        super(context);
        size = (int) (48 * getResources().getDisplayMetrics().density);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(size / 12f);
        paint.setColor(0xFFFFC811);
    }

    public void startLoading() {
        // Stopping first means a second start replaces the running animator instead of leaving two
        // of them driving the angle.
        stopLoading();
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                angle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void stopLoading() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Redraws so that onDraw sees a null animator and the arc disappears.
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopLoading();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's specs: the view is always size by size.
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (animator == null) {
            return;
        }
        // Insets by a full stroke width, so the stroke and its round caps stay inside the view.
        float inset = paint.getStrokeWidth();
        bounds.set(inset, inset, size - inset, size - inset);
        // The arc starts at the current angle and sweeps 270 degrees clockwise.
        canvas.drawArc(bounds, angle, 270f, false, paint);
    }
}
