/*
 * Horizontal progress bar drawn as a pill: a translucent track plus a filled bar of the same hue
 * whose width scales with progress. onMeasure fixes the rectangles and corner radius, setProgress
 * redraws, and animateTo moves the value over time through setProgress.
 */
package com.melvovex.app.container.account.level;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class LevelView extends View {
    private float progress = 0;
    /**
     * Same RGB as progressColor with alpha 0x33 instead of 0xff, so the track is a faint version
     * of the bar.
     */
    private int backgroundColor = 0x338b72f7;
    private int progressColor = 0xff8b72f7;
    private Paint paint;

    private RectF progressRect = new RectF();
    private RectF backgroundRect = new RectF();

    private float radius = 0f;
    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint =  new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(progressColor);
    }

    public void setProgress(float progress){
        this.progress = progress;
        invalidate();
    }

    public void animateTo(float progress){
        ValueAnimator valueAnimator = ObjectAnimator.ofFloat(this.progress, progress);
        // Duration scales with distance, 900 ms for a full 0 to 1 sweep, so 0 to 0.4 takes 360 ms;
        // the sweep starts after a 300 ms delay.
        valueAnimator.setDuration( (long)(900f * Math.abs(this.progress - progress)));
        valueAnimator.setStartDelay(300);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float angle = (float) animation.getAnimatedValue();
                setProgress(angle);
            }
        });

        valueAnimator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        backgroundRect.top = getPaddingTop();
        backgroundRect.left = getPaddingLeft();
        backgroundRect.right = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        backgroundRect.bottom = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        // Using half the inner height as the corner radius makes both ends fully round.
        radius = (getMeasuredHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The shared paint is recolored before each shape, which is why its color is set on every
        // draw.
        paint.setColor(backgroundColor);

        canvas.drawRoundRect(backgroundRect, radius,radius,paint);

        // Only the upper bound is clamped, so values above 1, such as Infinity from the presenter,
        // draw a full bar.
        float progress = this.progress > 1f ? 1f : this.progress;

        progressRect.top = getPaddingTop();
        progressRect.left = getPaddingLeft();
        progressRect.right = getPaddingLeft() + (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) * progress;
        progressRect.bottom = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        paint.setColor(progressColor);
        canvas.drawRoundRect(progressRect,radius,radius,paint);

    }
}
