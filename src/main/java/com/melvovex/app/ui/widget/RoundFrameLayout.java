/*
 * Clips its children to a rounded rectangle and can set its height from its width. A positive
 * aspectRatio replaces the height spec with an exact width divided by the ratio, so ratio 2 on a
 * 600px width gives 300px. Zero keeps the parent's height spec. The corner radius and ratio come
 * from styled attributes read by index.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.melvovex.app.R;

public class RoundFrameLayout extends FrameLayout {

    private final float defaultCornerRadius = 10;
    float cornerRadius = 10;
    float aspectRatio = 0;

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(context, attrs);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundFrameLayout, 0, 0);
            // Index 1 is the radius as a dimension in pixels, defaulting to 10px; index 0 is the
            // ratio.
            cornerRadius = typedArray.getDimension(1, defaultCornerRadius);
            aspectRatio = typedArray.getFloat(0, 0);
            typedArray.recycle();
        }
    }


    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        // requestLayout makes the new ratio take effect in the next measure pass.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int finalMeasureSpec = heightMeasureSpec;
        if (aspectRatio > 0) {
            finalMeasureSpec = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) / aspectRatio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, finalMeasureSpec);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {

        Path path = new Path();
        final int viewWidth = getWidth();
        final int viewHeight = getHeight();

        RectF rect = new RectF(0, 0, viewWidth, viewHeight);

        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        // The path is applied in dispatchDraw, so only the children are clipped; the layout's own
        // background is drawn before this.
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
    }

}
