/*
 * FrameLayout that remembers the largest height it has been offered and, while the keyboard shows,
 * measures its children against exactly that height.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.melvovex.app.lib.view.util.UiUtils;

/**
 * 记住测量过的最大高度，UiUtils.isKeyboardShowing 为真时使用该高度
 */

public class ExpandKeepViewGroup extends FrameLayout {
    private int maxHeight;

    public ExpandKeepViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Never shrinks: offered 1800 before the keyboard and 1000 with it, it still measures at
        // 1800 EXACTLY; the size of an UNSPECIFIED spec is recorded too.
        maxHeight = Math.max(MeasureSpec.getSize(heightMeasureSpec), maxHeight);
        if (UiUtils.isKeyboardShowing(this)) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
