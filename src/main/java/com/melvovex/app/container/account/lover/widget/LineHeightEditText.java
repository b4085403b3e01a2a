/*
 * Draws faint horizontal rules in onDraw before the text, spacing them by the text's line height
 * and tinting them with the text colour.
 */
package com.melvovex.app.container.account.lover.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.melvovex.app.ui.widget.BEditText;

/**
 * A BEditText that rules a line under every line of its height, written or not, like letter
 * paper.
 */
public class LineHeightEditText extends BEditText {

    private final Paint linePaint = new Paint();

    public LineHeightEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Keeps the RGB and ANDs the alpha with 0x33, so an opaque text colour becomes about 20%
        // opaque.
        linePaint.setColor(getCurrentTextColor() & 0x33FFFFFF);
        int lineHeight = getLineHeight();
        // Example: height 300, padding 10 and 10 and line height 40 give 7 rules, while 9 lines of
        // text give 9. The max(…, 1) avoids a division by zero.
        int count = Math.max(getLineCount(), (getHeight() - getPaddingTop() - getPaddingBottom()) / Math.max(lineHeight, 1));
        for (int i = 0; i < count; i++) {
            float y = getPaddingTop() + lineHeight * (i + 1);
            canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, linePaint);
        }
        // Rules are drawn first so the text lands on top of them.
        super.onDraw(canvas);
    }
}
