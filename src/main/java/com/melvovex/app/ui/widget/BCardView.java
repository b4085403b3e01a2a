/*
 * A CardView that can set its height from its measured width using an aspect ratio (width divided
 * by height), taken from the BCardView styleable or from setAspectRatio.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.melvovex.app.R;

public class BCardView extends CardView {

    /**
     * Any value of zero or below turns the ratio off and leaves measuring to CardView.
     */
    private float aspectRatio = -1f;

    public BCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BCardView, 0, 0);
            float aspect = array.getFloat(0, -1);
            setAspectRatio(aspect);
            array.recycle();
        }
    }

    public BCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setAspectRatio(float aspect) {
        aspectRatio = aspect;
        // Triggers a new measure pass, so a changed ratio takes effect right away.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio > 0) {
            int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
            // For example, a width of 1080 with a ratio of 1.5 gives a height of 720; a fractional
            // height is truncated, and both dimensions are forced with EXACTLY.
            int actualHeight = (int) (parentWidth / aspectRatio);
            super.onMeasure(MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(actualHeight, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
