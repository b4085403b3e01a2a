/*
 * A frame layout that can paint a vertical strip along its left edge, 3 dp wide and as tall as the
 * view, in the theme color. onMeasure sizes the strip, and onDraw paints it only while
 * showIndicator is true.
 */
package com.melvovex.app.container.music.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.melvovex.app.lib.view.util.UiUtils;

public class MusicPlayLayout extends FrameLayout {
    public MusicPlayLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Field initializers run before this constructor body, so indicatorPaint already exists
        // here.
        indicatorPaint.setColor(UiUtils.getThemeColor(context));
        indicatorPaint.setStyle(Paint.Style.FILL);
    }

    private boolean showIndicator = false;
    private Paint indicatorPaint = new Paint();

    private Rect indicatorRect = new Rect();

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        indicatorRect.left = 0;
        // Recomputed on every measure, so the strip follows changes in height.
        indicatorRect.right = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(getContext(), 3.0);
        indicatorRect.top = 0;
        indicatorRect.bottom = getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showIndicator) {
            canvas.drawRect(indicatorRect, indicatorPaint);
        }
    }
}
