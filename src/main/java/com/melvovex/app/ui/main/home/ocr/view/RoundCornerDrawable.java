/*
 * Fills one anti-aliased rounded rectangle in a single color with a fixed corner radius. The
 * rectangle always starts at the origin and takes its size from setSize, not from setBounds, so
 * the owner must call setSize whenever its size changes.
 */
package com.melvovex.app.ui.main.home.ocr.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class RoundCornerDrawable extends Drawable {
    private final float radius;
    private final int color;
    private final Paint paint;
    private final RectF bounds;

    RoundCornerDrawable(final int color, final float radius) {
        this.color = color;
        this.radius = radius;

        this.paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setAntiAlias(true);

        this.bounds = new RectF();
    }

    /**
     * Until this is called the rectangle has zero size and draw paints nothing.
     */
    public void setSize(final int width, final int height) {
        bounds.left = 0f;
        bounds.top = 0f;
        bounds.right = width;
        bounds.bottom = height;
    }

    @Override
    public void draw(final Canvas canvas) {
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }

    @Override
    public void setAlpha(final int alpha) {
    }

    @Override
    public void setColorFilter(final ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
