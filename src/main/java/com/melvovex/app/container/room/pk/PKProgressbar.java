/*
 * Draws a PK score bar: a red gradient on the left sized by progressValue's share of progressValue
 * plus progressTotal, a blue gradient filling the rest, and a pulsing thumb on the boundary
 * between them. setProgress stores the two amounts, and onDraw reads them together with the size
 * kept by onMeasure. While the view is attached, a runnable steps frameIndex every 180 ms and
 * invalidates. That animates the thumb and also brings new amounts to the screen, since
 * setProgress does not invalidate.
 */
package com.melvovex.app.container.room.pk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.melvovex.app.R;

public class PKProgressbar extends View {

    private long progressValue;
    private long progressTotal;

    private int measuredHeight;
    private int measuredWidth;
    private GradientDrawable redDrawable;
    private GradientDrawable blueDrawable;
    private Drawable thumbDrawable;
    private int frameIndex = 0;
    /**
     * These are per-frame thumb alpha values. frameIndex wraps on this array's length and also
     * indexes thumbScales, so both arrays need four entries.
     */
    private int[] thumbColors = new int[] { 0xD2, 0xBE, 0xFF, 0xDC };
    private float[] thumbScales = new float[] { 0.95f, 0.85f, 0.95f, 1.1f };

    public PKProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PKProgressbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        redDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xFFF63366, 0xFFFF9792});
        blueDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xFF84CAFF, 0xFF158AE2});
        thumbDrawable = getResources().getDrawable(R.drawable.pk_progress_thumb);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(animRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(animRunnable);
    }

    /**
     * Width takes the spec size for EXACTLY or AT_MOST, and 0 otherwise. Height uses the spec size
     * only for EXACTLY and otherwise defaults to 15 dp.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int valueWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int valueHeight = MeasureSpec.getSize(heightMeasureSpec);

        if (modeWidth == MeasureSpec.EXACTLY || modeWidth == MeasureSpec.AT_MOST) {
            measuredWidth = valueWidth;
        } else {
            measuredWidth = 0;
        }

        if (modeHeight == MeasureSpec.AT_MOST || modeHeight == MeasureSpec.UNSPECIFIED) {
            measuredHeight = dpToPx(15);
        } else {
            measuredHeight = valueHeight;
        }

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    private int dpToPx(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero: 15 dp at density 1.5 gives 22.5 + 0.5, which is 23 px.
        return (int) ((dp >= 0 ? 0.5f : -0.5f) + dp * density);
    }

    private Paint paint = new Paint();

    @Override
    protected void onDraw(Canvas canvas) {
        long total = progressTotal + progressValue;

        // Example, 300 x 30: r = 15, inset d = 7, innerHeight = 30 - 14 = 16 and innerWidth = 300
        // - 14 = 286, so the bars sit 7 px inside each edge.
        int r = measuredHeight / 2;
        int h = measuredHeight;
        int innerHeight = h - r / 2 * 2;
        int d = r / 2;
        int w = measuredWidth;
        int innerWidth = w - d * 2;
        if (total <= 0) {
            return;
        }
        // With amounts 3 and 1, red = 0.75 and rw = 214.5, so the red bar spans x 7 to 221.
        float red = progressValue / (float) total;
        float rw = innerWidth * red;

        if (red > 0) {
            int rWidth = (int) rw;

            // GradientDrawable reads the radii as top-left, top-right, bottom-right, bottom-left,
            // so (r, 0, 0, r) rounds only red's left end. A full red bar is rounded on all four
            // corners.
            if (red == 1) {
                applyCornerRadius(redDrawable, r);
            } else {
                applyCornerRadii(redDrawable, r, 0, 0, r);
            }
            redDrawable.setBounds(0, 0, rWidth, innerHeight);

            canvas.translate(d, d);
            redDrawable.draw(canvas);
            canvas.translate(-d, -d);
        }

        if (red != 1) {
            // Blue starts at the unrounded rw so it meets red without a gap: (int)(286 - 214.5) =
            // 71 px wide, drawn from x 221.5.
            int blueWidth = (int) (innerWidth - rw);
            if (red == 0) {
                applyCornerRadius(blueDrawable, r);
            } else {
                applyCornerRadii(blueDrawable, 0, r, r, 0);
            }
            blueDrawable.setBounds(0, 0, blueWidth, innerHeight);

            canvas.translate(d + rw, d);
            blueDrawable.draw(canvas);
            canvas.translate(-rw - d, -d);
        }

        if (thumbDrawable != null) {
            int thumbSize = measuredHeight;
            int margin = thumbSize / 6;
            // Centres the thumb on the red/blue boundary. It is clamped so it overhangs either end
            // by at most thumbSize/2 - margin; in the example, 206 lies between -3 and 273.
            int thumbLeft = (int) (d + rw - thumbSize / 2);
            int minLeft = d - thumbSize / 2 + margin;
            if (thumbLeft <= minLeft) {
                thumbLeft = minLeft;
            } else {
                int maxLeft = d + innerWidth - thumbSize / 2 - margin;
                if (thumbLeft >= maxLeft) {
                    thumbLeft = maxLeft;
                }
            }
            int saveCount = canvas.save();
            thumbDrawable.setBounds(0, 0, thumbSize, thumbSize);
            canvas.translate(thumbLeft, 0);
            int alpha = thumbColors[frameIndex];
            float scale = thumbScales[frameIndex];
            canvas.scale(scale, scale, thumbSize / 2, thumbSize / 2);
            thumbDrawable.setAlpha(alpha);
            thumbDrawable.draw(canvas);
            canvas.translate(-thumbLeft, 0);
            canvas.restoreToCount(saveCount);
        }
    }

    private void applyCornerRadii(GradientDrawable drawable, float topLeft, float topRight, float bottomLeft, float bottomRight) {
        drawable.setCornerRadii(new float[]{
                topLeft, topLeft,
                topRight, topRight,
                bottomLeft, bottomLeft,
                bottomRight, bottomRight
        });
    }

    private void applyCornerRadius(GradientDrawable drawable, int radius) {
        drawable.setCornerRadius(radius);
    }

    /**
     * A 0/0 pair becomes 1/1, so the bar draws an even split instead of nothing. New values appear
     * on the next animation tick.
     */
    public void setProgress(long progress, long total) {
        if (progress == 0 && total == 0) {
            progress = 1;
            total = 1;
        }
        progressValue = progress;
        progressTotal = total;
    }

    /**
     * Runs only between attach and detach, cycling frameIndex through 0 to 3 for a 720 ms pulse.
     */
    private Runnable animRunnable = new Runnable() {
        @Override
        public void run() {
            frameIndex++;
            frameIndex = frameIndex >= thumbColors.length ? 0 : frameIndex;
            invalidate();
            postDelayed(this, 180);
        }
    };

    /**
     * Returning false passes every touch on to the views beneath.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
