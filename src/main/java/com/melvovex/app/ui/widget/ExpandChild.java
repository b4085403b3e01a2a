/*
 * Layout spacer that takes up room but draws nothing: the constructor turns VISIBLE into
 * INVISIBLE, and draw is left empty. Its size comes from the suggested minimum size under the
 * parent's measure spec. While the keyboard is showing, its height becomes miniHeight whatever the
 * spec says.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.melvovex.app.R;
import com.melvovex.app.lib.view.util.UiUtils;

/**
 * 不绘制的占位 View，UiUtils.isKeyboardShowing 为真时高度固定为 miniHeight
 */

public class ExpandChild extends View {
    private int miniHeight = 0;

    public ExpandChild(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandChild(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (null != attrs) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandChild, 0, 0);
            // Same first-attribute index as ExpandBEditText; 0 when the attribute is absent.
            miniHeight = a.getDimensionPixelOffset(0, 0);
            a.recycle();
        }

        // INVISIBLE keeps the view's space in layout; a view inflated as GONE stays GONE.
        if (getVisibility() == VISIBLE) {
            setVisibility(INVISIBLE);
        }
    }

    /**
     * The empty override skips background and content drawing even if the view is later made
     * visible.
     */
    @Override
    public void draw(Canvas canvas) {
        // not draw
    }

    //set

    public void setMiniHeight(int v) {
        // Does not call requestLayout, so the new height applies at the next measure pass.
        this.miniHeight = v;
    }

    //end


    @SuppressWarnings("SuspiciousNameCombination")
    private static int measureSpecToSize(int suggest, int measureSpec) {
        // Example: suggest 50 under AT_MOST 30 gives 30, under UNSPECIFIED 50, under EXACTLY 200
        // gives 200.
        int size = suggest;
        final int mode = MeasureSpec.getMode(measureSpec);
        final int specSize = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.UNSPECIFIED) {
            size = suggest;
        } else if (mode == MeasureSpec.AT_MOST) {
            size = Math.min(suggest, specSize);
        } else if (mode == MeasureSpec.EXACTLY) {
            size = specSize;
        }
        return size;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // super.onMeasure is not called; setMeasuredDimension alone meets the measure contract.
        if (UiUtils.isKeyboardShowing(this)) {

            setMeasuredDimension(measureSpecToSize(getSuggestedMinimumWidth(), widthMeasureSpec), miniHeight);
        } else {

            setMeasuredDimension(
                    measureSpecToSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    measureSpecToSize(getSuggestedMinimumHeight(), heightMeasureSpec)
            );
        }
    }
}
