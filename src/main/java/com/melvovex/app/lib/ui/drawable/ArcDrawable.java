/*
 * Draws a progress ring: a stroked arc that starts at the 3 o'clock position and sweeps clockwise
 * by the fraction held in progress, redrawn whenever setProgress changes that value. Its bounds
 * are inset by half the stroke width so the whole stroke stays inside the drawable.
 */
package com.melvovex.app.lib.ui.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.melvovex.app.lib.view.util.UiUtils;

public class ArcDrawable extends Drawable {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF arcBounds;
    /**
     * The fraction of the circle to sweep: 0 draws nothing and 1 draws a full ring. The value is
     * not clamped.
     */
    private float progress;

    public ArcDrawable(Context context, int widthDp, int color) {
        paint.setAntiAlias(true);
        arcBounds = new RectF();
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        // The width is given in dp and stored in pixels through UiUtils.dp2px.
        paint.setStrokeWidth(UiUtils.dp2px(context, (double) widthDp));
    }

    public ArcDrawable(Context context) {
        // The default ring is a 2dp stroke in the theme color.
        this(context, 2, UiUtils.getThemeColor(context));
    }

    public void setProgress(float progress) {
        // An unchanged value skips invalidateSelf, so repeated calls with the same progress cause
        // no redraw.
        if (this.progress != progress) {
            this.progress = progress;
            invalidateSelf();
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        float strokeWidth = paint.getStrokeWidth();

        // A stroke is centered on its path, so insetting by half its width keeps it inside the
        // bounds; for example, bounds 0..100 with a 4px stroke give arc bounds 2..98.
        arcBounds.left = bounds.left + strokeWidth / 2.0f;
        arcBounds.right = bounds.right - strokeWidth / 2.0f;
        arcBounds.top = bounds.top + strokeWidth / 2.0f;
        arcBounds.bottom = bounds.bottom - strokeWidth / 2.0f;
    }

    private void drawArc(Canvas canvas) {
        // A start angle of 0 is the 3 o'clock position; progress 0.25 sweeps 90 degrees clockwise
        // to 6 o'clock, and useCenter false draws only the arc without the lines to the center.
        canvas.drawArc(arcBounds, 0, 360 * progress, false, paint);
    }

    @Override
    public void draw(Canvas canvas) {
        drawArc(canvas);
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
    public int getOpacity() {
        // TRANSLUCENT because only the ring's pixels are painted.
        return PixelFormat.TRANSLUCENT;
    }
}
