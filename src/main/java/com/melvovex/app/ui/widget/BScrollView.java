package com.melvovex.app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.melvovex.app.R;

public class BScrollView extends ScrollView {

    /**
     * -1 means no cap. When attrs are given, this becomes the first styleable attribute's pixel
     * value, or stays -1 if that attribute is unset.
     */
    private int maxHeight = -1;

    public BScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BScrollView, 0, 0);

            maxHeight = a.getDimensionPixelOffset(0, -1);

            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Clamps only the height after the normal measure and keeps the measured width. For
        // example, 800px of content with a cap of 400 measures 400.
        if (maxHeight >= 0) {
            if (getMeasuredHeight() > maxHeight) {
                int w = getMeasuredWidth();
                int h = maxHeight;

                setMeasuredDimension(w, h);
            }
        }
    }
}
