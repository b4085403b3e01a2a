/*
 * Draws a thin horizontal progress bar with rounded ends: a translucent grey track, then a light
 * blue fill with a white glow whose right edge follows progress/max. setMax and setProgress store
 * their values, with progress held within 0..max, and both call restartAnimation. That method
 * redraws once, or, when progress equals max, starts a runnable that advances waveIndex and
 * redraws every 140 ms until the next restart or until the view is detached. The view consumes
 * every touch.
 */
package com.melvovex.app.container.room.active.redpacket.rain;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RPProgressbar extends View {


    private int viewWidth;
    private int viewHeight;

    private int max;
    private int progress;
    private Paint paint;

    private int waveIndex = 0;
    private float[] waveHeights = {0, 2, 4, 6, 8, 10, 8, 6, 4, 2, 0};
    private int strokeInset = 10;

    public RPProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RPProgressbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint();
        paint.setAntiAlias(true);

        // Software rendering is needed so that setShadowLayer draws on the rounded rectangles;
        // hardware-accelerated canvases before API 28 ignore shadow layers on shapes.
        this.setLayerType(LAYER_TYPE_SOFTWARE, null);

        // The inset in pixels between the view's edges and the track; onMeasure also uses it as
        // the minimum height.
        strokeInset = 1;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the repeating wave runnable so it does not keep posting after the view leaves the
        // window.
        removeCallbacks(waveRunnable);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // The width takes all the space offered in EXACTLY and AT_MOST modes; UNSPECIFIED gives a
        // width of 0.
        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            viewWidth = widthSize;
        } else {
            viewWidth = 0;
        }

        // A height of 4dp is used unless the parent gives an exact height.
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            viewHeight = dpToPx(4);
        } else {
            viewHeight = heightSize;
        }
        if (viewHeight <= strokeInset) {
            viewHeight = strokeInset;
        }
        setMeasuredDimension(viewWidth, viewHeight);
    }

    private int dpToPx(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero; for example, 4dp at density 2.625 gives 10.5 + 0.5, which
        // becomes 11 px.
        return (int) (dp * density + (dp >= 0 ? 1 : -1) * 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn while max is zero or negative, which also avoids dividing by zero
        // below.
        if (max <= 0) {
            return;
        }
        int backgroundRadius = (viewHeight / 2);

        float left = strokeInset;
        float right = viewWidth - strokeInset;
        float top = strokeInset;
        float bottom = viewHeight - strokeInset;

        float percent = progress / (float) max;

        float progressRight;
        if (percent == 0) {
            progressRight = left;
        } else if (percent == 1) {
            progressRight = right;
        } else {
            // The fill always reaches at least one radius past left, so a small progress still
            // shows a round cap. For example, with width 200, height 11 and inset 1: left is 1,
            // right is 199 and the radius is 5, so 50% gives 1 + 5 + 0.5 × 193 = 102.5.
            progressRight = left + backgroundRadius + percent * (right - left - backgroundRadius);
        }
        canvas.save();

        paint.setColor(0xA6ACACAC);
        // A radius of 0 removes the glow that the shared paint kept from the fill drawn in the
        // last frame, so the track has no shadow.
        paint.setShadowLayer(0, 0, 0, 0xffffffff);
        canvas.drawRoundRect(new RectF(left, top, right, bottom), backgroundRadius, backgroundRadius, paint);

        paint.setColor(0xFFD8EFFD);
        paint.setShadowLayer(2, 0, 0, 0xffffffff);
        // After the clamp, progressLeft equals left for any inset of zero or more. progressTop
        // lies half an inset above the bottom edge; for example, height 11 and inset 1 give top 1
        // and bottom 10.5.
        float progressLeft = left / 2;
        float progressTop = viewHeight - progressLeft;
        if (progressLeft <= left) {
            progressLeft = left;
        }
        float progressC = (progressRight >= right) ? right : progressRight;
        canvas.drawRoundRect(new RectF(progressLeft, progressLeft, progressC, progressTop), backgroundRadius, backgroundRadius, paint);

        canvas.restore();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        if (progress > max) {
            this.progress = max;
        } else if (progress < 0) {
            this.progress = 0;
        }
        restartAnimation();
    }

    public void setMax(int max) {
        this.max = max;

        restartAnimation();
    }

    private void restartAnimation() {
        // Clearing pending callbacks first means that at most one wave loop runs, however often
        // setMax and setProgress are called.
        waveIndex = 0;
        removeCallbacks(waveRunnable);
        // This is also true when max and progress are both 0.
        if (progress == max) {
            post(waveRunnable);
        } else {
            invalidate();
        }
    }

    private Runnable waveRunnable = new Runnable() {
        @Override
        public void run() {
            waveIndex++;
            waveIndex = waveIndex >= waveHeights.length ? 0 : waveIndex;
            invalidate();
            postDelayed(this, 140L);
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes every touch, so taps on the bar never reach the views
        // underneath.
        return true;
    }
}
