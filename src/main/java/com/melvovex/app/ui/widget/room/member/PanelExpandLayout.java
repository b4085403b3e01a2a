/*
 * Reveals its content by scrolling it: at progress 1 it sits in place, and lower progress scrolls
 * it by the unexpanded share of its measured height.
 */
package com.melvovex.app.ui.widget.room.member;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PanelExpandLayout extends FrameLayout {
    private float expandProgress = 0;

    public PanelExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * For example, a height of 400 with progress 0.25 gives scrollY (1 - 0.25) * 400 = 300.
     */
    public void setExpandProgress(float progress) {
        this.expandProgress = progress;
        updateScroll();
    }

    private void updateScroll() {
        scrollTo(0, (int) ((1.0f - expandProgress) * getMeasuredHeight()));
    }

    /**
     * Re-applied after each measure so the offset tracks a new height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updateScroll();
    }
}
