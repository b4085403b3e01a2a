/*
 * Draws a pill-shaped progress bar: a translucent track inset by minHeight on every side, and a
 * solid fill whose right edge maps progress/max onto the track. While progress equals max, a
 * self-reposting runnable steps waveIndex through offsets every 140 ms and redraws, so the fill's
 * white shadow pulses. setMax and setProgress both end in resetProgress, which stops any running
 * pulse and then either restarts it or just redraws; detaching from the window also stops it.
 * Touches on the bar are consumed.
 */
package com.melvovex.app.container.room.active.treasurehunt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class THProgressbar extends View {

    private int waveIndex = 0;
    /**
     * Shadow radii for the pulse, rising from 0 to 10 and back; at one frame per 140 ms the 11
     * entries make a cycle of about 1.5 s.
     */
    private float[] offsets = { 0, 2, 4, 6, 8, 10, 8, 6, 4, 2, 0 };

    private int width;// 自定义view宽
    private int height;// 自定义view高

    private int max;
    private int progress;

    /**
     * Inset in pixels around both shapes and the floor for the measured height; the constructor
     * replaces the 10 with dpToPx(5).
     */
    private int minHeight = 10;

    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // 波动控制
            waveIndex++;
            // Wraps from 10 back to 0 so offsets[waveIndex] stays in range.
            waveIndex = waveIndex >= offsets.length ? 0 : waveIndex;
            invalidate();
            // Reposts itself, so the loop runs until removeCallbacks in resetProgress or
            // onDetachedFromWindow.
            postDelayed(this, 140);
        }
    };

    public THProgressbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // paint is declared at the end of the class, but as a field initializer it is already
        // created before this constructor body runs.
        paint.setAntiAlias(true);
        // Software rendering is used because on many Android versions a shadow layer on non-text
        // shapes is not drawn under hardware acceleration.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        minHeight = dpToPx(5);
    }

    public THProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // 停掉波动
        removeCallbacks(runnable);
    }

    private int dpToPx(int dp) {
        // Rounds half away from zero; for example 5 dp at density 2.75 gives 13.75 + 0.5 = 14.25,
        // cast to 14.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + (dp >= 0 ? 1 : -1) * 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A max of zero or less draws nothing, which also keeps the division below from dividing
        // by zero.
        if (max <= 0)
            return;

        // height / 2 is integer division before the float conversion, so a height of 41 gives a
        // radius of 20.
        float round = height / 2;

        float bottom = height - minHeight;
        float right = width - minHeight;

        // 进度计算
        float gress = progress / (float)max;

        float endX = 0;
        if(gress == 0)
        {
            endX = minHeight;
        }
        else if(gress == 1)
        {
            endX = right;
        }
        else
        {
            //从最左侧到view的右侧要减去半径和最左侧距离，再分配进度
            final int pmWidth = width - 2 * minHeight - height / 2;
            endX = gress * pmWidth + height / 2 + minHeight;
        }

        canvas.save();

        // 画layout
        paint.setColor(0x33D8EFFD);
        // Radius 0 clears the shadow left by a previous frame, so the track never glows.
        paint.setShadowLayer(0, 0, 0, 0xFFFFFFFF);
        canvas.drawRoundRect(new RectF(minHeight, minHeight, width - minHeight, height - minHeight), round, round, paint);

        // 画item
        paint.setColor(0xFFD8EFFD);
        // The pulse is drawn only when full, the same case in which resetProgress starts the
        // runnable.
        if(progress == max)
        {
            paint.setShadowLayer(offsets[waveIndex], 0, 0, 0xFFFFFFFF);
        }
        else
        {
            paint.setShadowLayer(0, 0, 0, 0xFFFFFFFF);
        }
        canvas.drawRoundRect(new RectF(minHeight, minHeight, endX, bottom), round, round, paint);

        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Returning true consumes every touch, so taps on the bar do not reach views beneath it.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        int hSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        // 宽
        if (wSpecMode == MeasureSpec.AT_MOST || wSpecMode == MeasureSpec.EXACTLY) {
            width = wSpecSize;
        } else {
            width = 0;
        }

        // 高
        if (hSpecMode == MeasureSpec.AT_MOST || hSpecMode == MeasureSpec.UNSPECIFIED) {
            height = dpToPx(15);
        } else {
            height = hSpecSize;
        }

        // The height never goes below the inset, so an exact 8 px becomes 14 on a device where
        // minHeight is 14.
        height = Math.max(height, minHeight);

        setMeasuredDimension(width, height);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // Clamps into 0..max against the current max; setMax does not clamp again, so max must be
        // set first, as bindDetail does.
        if (progress > max) {
            this.progress = max;
        } else if (progress < 0) {
            this.progress = 0;
        }
        resetProgress();
    }

    public void setMax(int max) {
        this.max = max;
        resetProgress();
    }

    private void resetProgress() {

        // The pulse restarts at frame 0, and removing the callback first keeps repeated calls from
        // stacking two loops.
        waveIndex = 0;
        removeCallbacks(runnable);

        if (progress == max) {
            // 波动控制
            post(runnable);
        } else {
            invalidate();
        }
    }

    private Paint paint = new Paint();
}
