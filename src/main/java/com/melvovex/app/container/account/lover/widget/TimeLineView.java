/*
 * Draws itself from three optional drawables. The marker is laid out first, and its top and bottom
 * edges then bound the two line segments, so the lines never overlap the marker. Each setter
 * invalidates, so a change redraws without further calls.
 */
package com.melvovex.app.container.account.lover.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * One node of a vertical time line: a marker in the middle, the begin line above it and the end
 * line below it, both centred horizontally. The first node draws no begin line.
 */
public class TimeLineView extends View {

    private Drawable beginLine;
    private Drawable endLine;
    private Drawable markerDrawable;
    private boolean first;
    private int lineWidth;

    public TimeLineView(Context context) {
        this(context, null);
    }

    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 2 dp, rounded to whole pixels.
        lineWidth = Math.round(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setBeginLine(Drawable beginLine) {
        this.beginLine = beginLine;
        invalidate();
    }

    public void setEndLine(Drawable endLine) {
        this.endLine = endLine;
        invalidate();
    }

    public void setMarkerDrawable(Drawable markerDrawable) {
        this.markerDrawable = markerDrawable;
        invalidate();
    }

    public void setFirst(boolean first) {
        this.first = first;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        // Without a marker both edges sit at the centre, so the two lines meet there.
        int markerTop = centerY;
        int markerBottom = centerY;
        if (markerDrawable != null) {
            // Square side: the intrinsic width, or the view width when there is none, never wider
            // than the view. Example: width 40 and intrinsic width 24 give 24, so the marker spans
            // centerY-12 to centerY+12.
            int size = Math.min(getWidth(), markerDrawable.getIntrinsicWidth() > 0 ? markerDrawable.getIntrinsicWidth() : getWidth());
            markerTop = centerY - size / 2;
            markerBottom = markerTop + size;
            markerDrawable.setBounds(centerX - size / 2, markerTop, centerX - size / 2 + size, markerBottom);
            markerDrawable.draw(canvas);
        }
        if (beginLine != null && !first) {
            // Runs from the top edge down to the marker's top; first suppresses it even when a
            // drawable is set.
            beginLine.setBounds(centerX - lineWidth / 2, 0, centerX - lineWidth / 2 + lineWidth, markerTop);
            beginLine.draw(canvas);
        }
        if (endLine != null) {
            endLine.setBounds(centerX - lineWidth / 2, markerBottom, centerX - lineWidth / 2 + lineWidth, getHeight());
            endLine.draw(canvas);
        }
    }
}
