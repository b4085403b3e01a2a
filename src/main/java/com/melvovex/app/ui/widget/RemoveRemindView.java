/*
 * A square view of 160dp that paints one circle filling it. Its position is set only by moveTo,
 * which animates it relative to its parent's bottom-right corner.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * The drop target a room reminder is dragged onto to remove it: a round mark that sits at the
 * parent's bottom-right corner and slides to where moveTo puts it.
 */
public class RemoveRemindView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;

    public RemoveRemindView(Context context) {
        super(context);
        size = (int) (160 * getResources().getDisplayMetrics().density);
        paint.setColor(0x99E53935);
    }

    /**
     * Slides the view so that x pixels of it show from the parent's right edge, its bottom y
     * pixels above the parent's bottom.
     */
    public void moveTo(int x, int y) {
        View parent = (View) getParent();
        // Without a parent there is nothing to measure against, so the call does nothing.
        if (parent == null) {
            return;
        }
        // x runs from the parent's right edge back to the view's left side, and y from the
        // parent's bottom up to the view's bottom. For example, with a 1080x1920 parent and size
        // 480px at density 3, moveTo(240, 0) puts the left at 840 and the top at 1440, so only the
        // left half shows.
        animate().x(parent.getWidth() - x).y(parent.getHeight() - size - y).setDuration(200).start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
    }
}
