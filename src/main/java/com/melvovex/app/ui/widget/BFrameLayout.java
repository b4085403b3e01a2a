/*
 * FrameLayout that, while its aspect ratio is positive, replaces both measure specs with exact
 * sizes: the width from the parent's width spec and the height derived from that width. The
 * children are then laid out in a box of fixed shape. setAspectRatio requests a new layout so a
 * change applies at once.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout that can keep a fixed aspect ratio: its height follows its width.
 */
public class BFrameLayout extends FrameLayout {

    /**
     * Width divided by height; zero or negative (default -1) disables the fixed aspect.
     */
    private float aspectRatio = -1f;

    public BFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAspectRatio(float aspect) {
        aspectRatio = aspect;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // The height is width divided by ratio, truncated; for example, width 1080 with ratio
            // 16/9 gives 607.
            int height = (int) (width / aspectRatio);
            // Both specs become EXACTLY, so the parent's height constraint is ignored in this
            // mode.
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
