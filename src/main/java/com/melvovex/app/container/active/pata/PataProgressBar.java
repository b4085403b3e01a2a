/*
 * Draws a filled rounded bar whose width is progress divided by max of the view's width. Starting
 * values for max and progress come from the pata_max and pata_progress XML attributes. setProgress
 * stores a new value and redraws, and drawProgress both paints the bar and switches the view's
 * visibility.
 */
package com.melvovex.app.container.active.pata;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.melvovex.app.R;

public class PataProgressBar extends View {

    private Paint paint = null;
    private int max = 100;
    private int progress = 0;

    public PataProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PataProgressBar);
        max = typedArray.getInteger(R.styleable.PataProgressBar_pata_max, 100);
        progress = typedArray.getInteger(R.styleable.PataProgressBar_pata_progress, 0);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Division in double: progress 30 of max 100 gives 0.3. A max of 0 gives Infinity or NaN.
        drawProgress(canvas, new Point(0, 0), new Point(getWidth(), getHeight()), (double) progress / (double) max);
    }

    public void setProgress(int p){
        progress = p;
        if (p > 0) {
            setVisibility(VISIBLE);
        }
        invalidate();
    }


    private void drawProgress(Canvas canvas, Point start, Point end, double percent) {
        // One pixel inset at top and bottom keeps the rounded edges inside the view.
        int top = start.y + 1;
        int bottom = end.y - 1;
        // Visibility is decided while drawing (setProgress shows it again for positive values).
        // Zero or negative progress hides the bar, and any
        // positive value under 0.2 is drawn as 0.2.
        if (percent <= 0){
            setVisibility(GONE);
        }else if (percent<0.2){
            setVisibility(VISIBLE);
            percent = 0.2;
        }else if (percent>100.0){
            percent = 100.0;
        }else {
            setVisibility(VISIBLE);
        }

        paint.setColor(Color.parseColor("#FF6D87"));
        paint.setStyle(Paint.Style.FILL);
        // Right edge is width times percent: 0.3 on a 500px view gives 150, so the rect spans x 1
        // to 149.
        int right = (int) (end.x * percent);
        RectF rect = new RectF(1 + start.x, top, right - 1, bottom);
        // Corner radius 34 is in pixels, not dp.
        canvas.drawRoundRect(rect, 34, 34, paint);
    }
}
