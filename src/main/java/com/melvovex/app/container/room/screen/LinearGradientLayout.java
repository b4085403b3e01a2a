/*
 * A LinearLayout that builds an anti-aliased DST_IN paint at construction and records its latest
 * width and height on every size change. The paint is created without a shader.
 */
package com.melvovex.app.container.room.screen;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LinearGradientLayout extends LinearLayout {

    private int width;
    private int height;

    private Paint fadePaint;

    public LinearGradientLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context, attrs);
    }

    public LinearGradientLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context, attrs);
    }

    private void initPaint(Context context, AttributeSet attrs) {

        fadePaint = new Paint();
        fadePaint.setAntiAlias(true);
        // DST_IN keeps existing pixels only where the drawn source is opaque, so drawing with this
        // paint would mask what is already on the canvas.
        fadePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        height = h;
        width = w;
    }
}
