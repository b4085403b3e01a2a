/*
 * Measures itself to a fixed size and strokes a three-point path; it handles no touches itself.
 */
package com.melvovex.app.arepository.media.camera.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * A downward chevron that closes the capture screen.
 */
public class ReturnButton extends View {

    private final int size;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ReturnButton(Context context, int size) {
        super(context);
        this.size = size;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Half as tall as wide, which still holds the chevron, whose lowest point is at 3/7 of
        // size.
        setMeasuredDimension(size, size / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size / 15f);
        paint.setColor(0xFFFFFFFF);
        path.reset();
        // Example with size 70: the path runs (10,10) to (35,30) to (60,10), with a stroke of
        // about 4.7 px.
        path.moveTo(size / 7f, size / 7f);
        path.lineTo(size / 2f, size * 2 / 7f + size / 7f);
        path.lineTo(size * 6 / 7f, size / 7f);
        canvas.drawPath(path, paint);
    }
}
