/*
 * Reserves blank space in text: the span draws nothing and only reports a size taken from the
 * given Rect.
 */
package com.melvovex.app.lib.view.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.ReplacementSpan;

public class RectSpan extends ReplacementSpan {

    private Rect rect;

    public RectSpan(Rect rect) {
        this.rect = rect;
    }

    /**
     * Width is rect.right and height is rect.bottom, all above the baseline; e.g. Rect(0, 0, 40,
     * 20) reserves 40 px across and 20 px up.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            fm.ascent = -rect.bottom;
            fm.descent = 0;

            fm.top = fm.ascent;
            fm.bottom = 0;
        }

        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

    }

}
