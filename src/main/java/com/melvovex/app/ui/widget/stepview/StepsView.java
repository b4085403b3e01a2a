/*
 * Draws one evenly spaced dot per label on a horizontal line, with segments joining neighbouring
 * dots and each label centred below its dot. The setters only store values and return this for
 * chaining; nothing is redrawn until drawView() or another invalidate. A step, and the segment
 * leading into it, use the progress colour when its index is at most completedPosition, and the
 * bar colour otherwise.
 */
package com.melvovex.app.ui.widget.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Steps on a line, each a dot with its label below; the steps up to the completed one are drawn
 * in the progress colour. Settings chain, and drawView() redraws.
 */
public class StepsView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] labels = new String[0];
    private int labelColor = 0xFF333333;
    private int progressColor = 0xFFFFC811;
    private int barColor = 0xFF999999;
    /**
     * Indices start at 0, so -1 leaves every step in the bar colour and labels.length - 1 fills
     * all of them.
     */
    private int completedPosition = -1;

    public StepsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(2 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
    }

    /** The step labels. */
    public StepsView setLabels(String[] labels) {
        this.labels = labels;
        return this;
    }

    /** The colour of the labels. */
    public StepsView setLabelColorIndicator(int color) {
        labelColor = color;
        return this;
    }

    /** The colour of the completed steps. */
    public StepsView setProgressColorIndicator(int color) {
        progressColor = color;
        return this;
    }

    /** The colour of the steps still to come. */
    public StepsView setBarColorIndicator(int color) {
        barColor = color;
        return this;
    }

    /** The last completed step; -1 for none. */
    public StepsView setCompletedPosition(int position) {
        completedPosition = position;
        return this;
    }

    /** Redraws with the settings made. */
    public void drawView() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = labels.length;
        if (count == 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float radius = 5 * density;
        // Each label gets an equal slot of the inner width and its dot sits at the slot's centre:
        // 300 px with no padding and 3 labels gives slots of 100 and dots at 50, 150 and 250.
        float slot = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        float lineY = getPaddingTop() + radius;
        for (int i = 0; i < count; i++) {
            float x = getPaddingLeft() + slot * (i + 0.5f);
            if (i > 0) {
                paint.setColor(i <= completedPosition ? progressColor : barColor);
                // The segment runs from the right edge of the previous dot to the left edge of
                // this one, so it does not cross either circle.
                canvas.drawLine(x - slot + radius, lineY, x - radius, lineY, paint);
            }
            paint.setColor(i <= completedPosition ? progressColor : barColor);
            canvas.drawCircle(x, lineY, radius, paint);
            textPaint.setColor(labelColor);
            // The ascent is negative, so subtracting it moves the baseline down until the top of
            // the text sits two radii below the dot centre, one radius under the dot.
            canvas.drawText(labels[i], x, lineY + radius * 2 - textPaint.ascent(), textPaint);
        }
    }
}
