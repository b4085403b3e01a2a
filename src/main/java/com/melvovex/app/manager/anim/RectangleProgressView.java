/*
 * Draws a countdown as a rounded-rectangle outline that a growing clockwise pie wedge erases.
 * startProgress sets the degrees per millisecond and starts an ObjectAnimator. The animator drives
 * setCurrentCount from 0 to the total milliseconds, and each step converts the count into
 * sweepAngle and redraws. onDraw strokes the outline in an offscreen layer and cuts the wedge out
 * with DST_OUT. The listener gets onStart, then onProgress once per whole second, then onFinish
 * after the animator ends and the view resets itself to hidden.
 */
package com.melvovex.app.manager.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 进度环
 */
public class RectangleProgressView extends View {

    /**
     * Stroke width of the outline, in pixels.
     */
    private float thickness = 10.0f;
    /**
     * Fill colour of the erasing wedge. Under DST_OUT only its alpha affects the result.
     */
    private int color = Color.WHITE;
    private int strokeColor = Color.parseColor("#FFC811");
    private float sweepAngle = 0.0f;
    /**
     * In drawArc, 0 degrees points right, so -90 starts the wedge at the top centre.
     */
    private float startAngle = -90f; //开始角度
    private int totalMillis;

    private Paint paint;
    private PorterDuffXfermode xfermode;

    private RectF progressRect;
    private RectF arcRect;

    private float cornerRadius = 160f;
    /**
     * Countdown length in seconds, passed back as totalSecond in onProgress.
     */
    private int duration = 60;    //s
    private boolean visible = true;
    private boolean completed = true;


    private ProgressListener listener;
    private ObjectAnimator animator;
    /**
     * Last whole second passed to onProgress, so that each second is reported only once.
     */
    private int lastSecond;
    /**
     * Degrees of wedge per millisecond. For example, 60 seconds gives 360 / 60000 = 0.006.
     */
    private float anglePerUnit;

    public RectangleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RectangleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    private void init() {
        paint = new Paint();
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        progressRect = new RectF();
        arcRect = new RectF();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimator();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int right = getMeasuredWidth() - getPaddingRight();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        progressRect.set(paddingLeft, paddingTop, right, bottom);
        // The arc oval is three times the view size and shares its centre. Its radius of 1.5 times
        // the width or height reaches past the corners, so a full sweep covers the whole outline.
        arcRect.set(-getMeasuredWidth(), -getMeasuredHeight(), getMeasuredWidth() * 2, getMeasuredHeight() * 2);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        if (!visible)
            return;
        super.onDraw(canvas);
        // The offscreen layer makes DST_OUT erase only the outline drawn into it, not whatever
        // lies behind the view.
        int saveCount = canvas.saveLayer(progressRect.left, progressRect.top, progressRect.right, progressRect.bottom, null, Canvas.ALL_SAVE_FLAG);
        paint.setAntiAlias(true);
        paint.setColor(strokeColor);
        paint.setXfermode(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(thickness);
        // The float-coordinate drawRoundRect overload exists only from API 21. Older devices get a
        // temporary RectF.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The rectangle is inset by half the thickness so that the stroke stays inside
            // progressRect.
            canvas.drawRoundRect(progressRect.left + thickness / 2.0f, progressRect.top + thickness / 2.0f, progressRect.right - thickness / 2.0f, progressRect.bottom - thickness / 2.0f, cornerRadius, cornerRadius, paint);
        } else {
            RectF progressRect = new RectF(this.progressRect.left + thickness / 2.0f, this.progressRect.top + thickness / 2.0f, this.progressRect.right - thickness / 2.0f, this.progressRect.bottom - thickness / 2.0f);
            canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, paint);
        }
        paint.setXfermode(xfermode);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        if (completed && sweepAngle != 0.0f) {
            return;
        }
        // A positive sweep runs clockwise from startAngle, and useCenter makes it a pie slice, not
        // a thin arc.
        canvas.drawArc(arcRect, startAngle, sweepAngle, true, paint);
        canvas.restoreToCount(saveCount);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public float getThickness() {
        return thickness;
    }

    public void setThickness(float thickness) {
        this.thickness = thickness;
    }

    public float getStartAngle() {
        return startAngle;
    }

    public void setStartAngle(int startAngle) {
        this.startAngle = startAngle;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setProgressListener(ProgressListener listener) {
        this.listener = listener;
    }

    /**
     * 开始倒计时
     *
     * @param second s
     */
    public void startProgress(int second) {
        // duration is stored even for zero or negative input. Such input then returns without
        // starting anything or calling onStart.
        this.duration = second;
        if (second <= 0) return;
        if (listener != null)
            listener.onStart();
        // For example, 60 seconds gives 60000 counts, which makes one animator unit one
        // millisecond.
        totalMillis = duration * 1000;
        currentCount = 0;
        anglePerUnit = 360f / totalMillis;
        sweepAngle = 0.0f;
        completed = false;
        visible = true;
        startAnimator(second);
    }

    /**
     * The property name currentCount makes ObjectAnimator call setCurrentCount. Because
     * cancelAnimator always nulls the field, a fresh animator is built each time. It uses the
     * totalMillis from startProgress, so that method must run first.
     */
    public void startAnimator(int second) {
        cancelAnimator();
        if (animator == null) {
            animator = ObjectAnimator.ofInt(RectangleProgressView.this, "currentCount", 0, totalMillis);
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(second * 1000);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (listener == null) return;
                    // Converts the animated millisecond count to whole seconds. For example, 12500
                    // becomes 12.
                    int currentSec = (int) animation.getAnimatedValue() / 1000;
                    if (lastSecond != currentSec) {
                        lastSecond = currentSec;
                        if (listener != null)
                            listener.onProgress(duration, currentSec);
                    }
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // reset hides the view and drops the animator before onFinish is called.
                    reset();
                    if (listener != null)
                        listener.onFinish();
                }
            });
        }
        if (animator != null) {
            animator.start();
        }
    }

    /**
     * Listeners are removed first so that end() cannot fire onAnimationEnd, which would run reset
     * and onFinish. end() jumps the property to its final count before the animator is cancelled
     * and released.
     */
    public void cancelAnimator() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.end();
            animator.cancel();
            animator = null;
        }
    }

    int currentCount = 0;

    public void setCurrentCount(int count) {
        this.currentCount = count;
        // For example, 30000 counts times 0.006 gives a 180 degree wedge, which is half the
        // outline erased.
        this.sweepAngle = count * anglePerUnit;
        invalidate();
    }

    /**
     * 初始化
     */
    public void reset() {
        // Marks the view as completed and invisible, so onDraw draws nothing until startProgress
        // runs again. postInvalidate allows this to be called off the UI thread.
        sweepAngle = 0.0f;
        completed = true;
        visible = false;
        currentCount = 0;
        cancelAnimator();
        postInvalidate();
    }

    /**
     * onProgress counts elapsed whole seconds upward against totalSecond. onFinish follows the
     * automatic reset.
     */
    public interface ProgressListener {
        void onFinish();

        void onProgress(int totalSecond, float currentSecond);

        void onStart();
    }

}
