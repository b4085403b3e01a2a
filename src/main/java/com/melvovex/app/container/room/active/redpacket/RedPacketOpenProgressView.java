/*
 * Circular progress ring: a faint full circle with a thicker light arc on top that covers
 * progress/progressMax of a full turn. onMeasure computes a square drawing area, centered inside
 * the padding and shrunk by the wider stroke, and onDraw uses that area, so drawing relies on
 * measurement having run first. setProgress redraws at once, while setProgressMax waits for the
 * next draw.
 */
package com.melvovex.app.container.room.active.redpacket;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.melvovex.app.lib.view.util.UiUtils;

public class RedPacketOpenProgressView extends View {

    private int progressMax = 100;
    private int progress;
    private Paint backgroundPaint = new Paint();
    private Paint progressPaint;
    private RectF bounds;

    public RedPacketOpenProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setDither(true);
        backgroundPaint.setColor(Color.parseColor("#1A000000"));
        backgroundPaint.setStrokeWidth(UiUtils.dpToPx(getContext(), 2.0));

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setStrokeWidth(UiUtils.dpToPx(getContext(), 3.0));
        progressPaint.setColor(Color.parseColor("#FBF5DA"));
    }

    public RedPacketOpenProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: a 100 by 80 content area with a widest stroke of 6 px gives size 80 - 6 = 74.
        // The square then sits 13 px in from the left padding and 3 px down from the top padding,
        // so half of the stroke fits inside the view on each side.
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int size = width > height ? height : width;
        // The wider of the two strokes sets the inset, so neither ring is clipped.
        Paint validPaint = backgroundPaint.getStrokeWidth() > progressPaint.getStrokeWidth() ? backgroundPaint : progressPaint;
        size -= validPaint.getStrokeWidth();
        int x = getPaddingLeft() + (width - size) / 2;
        int y = getPaddingTop() + (height - size) / 2;
        bounds = new RectF(x, y, x + size, y + size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(bounds, 0, 360, false, backgroundPaint);
        // Integer math: progress 250 of 1000 gives 250*360/1000 = 90 degrees. The start angle 275
        // is measured clockwise from three o'clock, so the arc begins just past the top.
        float sweepAngle = progress * 360 / progressMax;
        canvas.drawArc(bounds, 275, sweepAngle, false, progressPaint);
    }

    /** 获取当前进度 */
    public int getProgress() {
        return progress;
    }

    /**
     * 设置当前进度
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * 设置进度的最大值，
     * 总进度等同于360完成
     */
    public void setProgressMax(int max) {
        // No invalidate here; a new max takes effect only on the next draw.
        this.progressMax = max;
    }

    public int getProgressMax() {
        return progressMax;
    }
}
