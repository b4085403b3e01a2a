/*
 * Draws a filled segment for the progress on one horizontal line, then the percentage text right
 * after it, then the remaining track. setMax and setProgress only store values and redraw. All
 * geometry is computed in onDraw from the current width, padding and text width. The view's wanted
 * height is one line of text plus padding.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal progress bar with the percentage written after the filled part.
 */
public class NumberProgressBar extends View {

    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int max = 100;
    private int progress;

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        reachedPaint.setColor(0xFFFFC811);
        reachedPaint.setStrokeWidth(3 * density);
        unreachedPaint.setColor(0xFFE0E0E0);
        unreachedPaint.setStrokeWidth(3 * density);
        textPaint.setColor(0xFFFFC811);
        textPaint.setTextSize(12 * density);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamped into 0..max; with max 100, a value of 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is taken from the spec as given; only the height is derived.
        int height = (int) (textPaint.getFontSpacing() + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer percentage, rounded down: progress 1 of max 3 shows "33%". A max of 0 or less
        // shows "0%".
        String text = (max > 0 ? progress * 100 / max : 0) + "%";
        float textWidth = textPaint.measureText(text);
        float gap = textWidth / 4;
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        // The filled part spans only the width left after the text and two gaps, so the text still
        // fits at 100%. For example, at 300px wide with no padding, 40px of text and 10px gaps,
        // 50% ends the fill at (300-40-20)*0.5=120.
        float reachedEnd = left + (right - left - textWidth - gap * 2) * (max > 0 ? progress / (float) max : 0);
        float centerY = getHeight() / 2f;
        // At zero progress no filled line is drawn, and the text starts one gap from the left.
        if (reachedEnd > left) {
            canvas.drawLine(left, centerY, reachedEnd, centerY, reachedPaint);
        }
        float textStart = reachedEnd + gap;
        // Moving the baseline by half of ascent plus descent centres the glyphs vertically on the
        // line.
        canvas.drawText(text, textStart, centerY - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        float unreachedStart = textStart + textWidth + gap;
        // The grey track is drawn only if any width is left after the text.
        if (unreachedStart < right) {
            canvas.drawLine(unreachedStart, centerY, right, centerY, unreachedPaint);
        }
    }
}
