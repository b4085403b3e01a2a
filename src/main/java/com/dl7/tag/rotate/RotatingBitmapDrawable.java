/*
 * Draws a bitmap as a square that spins without end. Each bounds change finds the largest centered
 * square inside the bounds, sizes the bitmap to it and puts it on the paint as a clamped
 * BitmapShader. It then builds and starts a new ValueAnimator. Each frame stores an angle and
 * invalidates, and draw moves to the square's corner and rotates about its center before filling
 * with the shader paint. start() does nothing until bounds are first set, because the animator is
 * only created in onBoundsChange.
 */
package com.dl7.tag.rotate;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.dl7.tag.utils.BitmapUtils;

/**
 * 通过 Shader 绘制 bitmap，并循环旋转
 */
public class RotatingBitmapDrawable extends Drawable implements Animatable {

    private Bitmap bitmap;
    private Paint paint;

    private ValueAnimator animator;

    private RectF bounds=new RectF();

    private int offsetX;
    private int offsetY;
    private float angle;

    public RotatingBitmapDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;

        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    public void draw(Canvas canvas) {
        int saveCount = canvas.save();
        canvas.translate(offsetX, offsetY);
        // After the translate, the square's center is at (width/2, height/2), so the image spins
        // in place; a 60x60 square pivots at (30, 30).
        canvas.rotate(angle, bounds.width() / 2, bounds.height() / 2);
        canvas.drawPaint(paint);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        // 取 bounds 中居中的正方形区域
        this.bounds.set(computeSquare(bounds));

        offsetX = (int) this.bounds.left;
        offsetY = (int) this.bounds.top;

        Bitmap localBitmap = BitmapUtils.resizeBitmap(bitmap, (int) this.bounds.width(), (int) this.bounds.height());

        BitmapShader shader = new BitmapShader(localBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);

        if (isRunning()) {
            stop();
        }
        // One cycle sweeps 0 to 2880 degrees (eight turns) in 2000 ms. Since 2880 draws the same
        // as 0, each RESTART shows no jump.
        animator = ValueAnimator.ofFloat(0,360*8).setDuration(2000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            boolean wasAtEnd = false;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                angle = (float) animation.getAnimatedValue();

                // Up to 2160 (six turns) the angle passes through unchanged. The first frame past
                // it is held at 2160, and later frames in the same cycle use the real value. For
                // example, values 2100, 2200 and 2300 draw as 2100, 2160 and 2300.
                if (angle <= 360*6) {
                    wasAtEnd = false;
                } else {  // 超过 2160 度后，第一帧先停在 2160 度
                    if (wasAtEnd == false) {
                        wasAtEnd = true;
                        angle = 360*6;
                    }
                }

                invalidateSelf();
            }

        });
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);

        start();
    }

    /**
     * The side is the smaller of width and height, halved with integer division, so an odd side
     * loses a pixel. For example, bounds (0,0,100,60) give side 60, center (50,30) and square
     * (20,0,80,60).
     */
    private Rect computeSquare(Rect bounds) {
        int length = Math.min(bounds.width(), bounds.height());
        int centerX = bounds.centerX();
        int centerY = bounds.centerY();

        int offset = length / 2;

        return new Rect(centerX - offset, centerY - offset, centerX + offset, centerY + offset);
    }

    @Override
    public void start() {
        if (animator != null) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        animator.end();
    }

    @Override
    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

}
