/*
 * BEditText that takes its size from its suggested minimum dimensions under the parent's specs
 * instead of through the superclass measure, with a fixed height from the ExpandChild attributes
 * while the keyboard shows.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.melvovex.app.R;
import com.melvovex.app.lib.view.util.UiUtils;

/**
 * UiUtils.isKeyboardShowing 为真时，高度固定为 fixedHeight
 */

public class ExpandBEditText extends BEditText {

    /**
     * In pixels, read from the first ExpandChild attribute; 0 when none is given.
     */
    private int fixedHeight = 0;

    public ExpandBEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public ExpandBEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        if (null != attrs) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandChild, 0, 0);
            // Index 0 is the first entry of the ExpandChild styleable; getDimensionPixelOffset
            // cuts the dimension to whole pixels.
            fixedHeight = a.getDimensionPixelOffset(0, 0);
            a.recycle();
        }
    }

    @SuppressWarnings("SuspiciousNameCombination")
    private static int measureSpecToSize(int suggest, int measureSpec) {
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

        // super.onMeasure is never called, so width and height come from the minimum-size values
        // and not from the text.
        if (UiUtils.isKeyboardShowing(this)) {

            // Height ignores heightMeasureSpec entirely here, even when the parent gives an
            // EXACTLY size.
            setMeasuredDimension(measureSpecToSize(getSuggestedMinimumWidth(), widthMeasureSpec), fixedHeight);
        } else {

            setMeasuredDimension(
                    measureSpecToSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    measureSpecToSize(getSuggestedMinimumHeight(), heightMeasureSpec)
            );
        }
    }
}
