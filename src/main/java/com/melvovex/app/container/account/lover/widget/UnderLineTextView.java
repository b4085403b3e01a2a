/*
 * Draws a faint rule at the bottom of each text line's slot, using the text colour with its alpha
 * masked, then lets TextView draw the text on top.
 */
package com.melvovex.app.container.account.lover.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that rules a line under every line of text, like letter paper.
 */
public class UnderLineTextView extends AppCompatTextView {

    private final Paint linePaint = new Paint();

    public UnderLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        linePaint.setColor(getCurrentTextColor() & 0x33FFFFFF);
        // At least one rule, so an empty view still shows a line. Unlike LineHeightEditText, it
        // does not fill the remaining height with rules.
        int count = Math.max(getLineCount(), 1);
        for (int i = 0; i < count; i++) {
            float y = getPaddingTop() + getLineHeight() * (i + 1);
            canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, linePaint);
        }
        super.onDraw(canvas);
    }
}
