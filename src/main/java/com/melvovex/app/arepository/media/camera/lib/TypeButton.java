/*
 * Draws a filled disc and a stroked glyph chosen by type, at a fixed size. Any type other than
 * TYPE_CONFIRM gets the grey disc and the cross.
 */
package com.melvovex.app.arepository.media.camera.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * Round button shown after a recording: TYPE_CANCEL draws a cross, TYPE_CONFIRM a tick.
 */
public class TypeButton extends View {

    public static final int TYPE_CANCEL = 1;
    public static final int TYPE_CONFIRM = 2;

    private final int type;
    private final int size;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public TypeButton(Context context, int type, int size) {
        super(context);
        this.type = type;
        this.size = size;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float c = size / 2f;
        paint.setStyle(Paint.Style.FILL);
        // The cancel colour's alpha of 0xEE leaves its disc slightly see-through.
        paint.setColor(type == TYPE_CONFIRM ? 0xFFFFFFFF : 0xEEDCDCDC);
        canvas.drawCircle(c, c, c, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size / 30f);
        paint.setColor(type == TYPE_CONFIRM ? 0xFF00CC00 : 0xFF353535);
        path.reset();
        // Glyph unit: the glyph spans c ± u, which is the middle third of the button.
        float u = size / 6f;
        if (type == TYPE_CONFIRM) {
            // Tick: down to a low point left of centre, then up to the upper right.
            path.moveTo(c - u, c);
            path.lineTo(c - u / 3, c + u * 2 / 3);
            path.lineTo(c + u, c - u * 2 / 3);
        } else {
            path.moveTo(c - u, c - u);
            path.lineTo(c + u, c + u);
            // moveTo starts a second stroke, so the cross is two separate lines. With size 60 they
            // run (20,20) to (40,40) and (40,20) to (20,40).
            path.moveTo(c + u, c - u);
            path.lineTo(c - u, c + u);
        }
        canvas.drawPath(path, paint);
    }
}
