/*
 * Draws a single filled dot under the selected tab as a MagicIndicator pager indicator. The
 * navigator hands over tab positions through onPositionDataProvide. onPageSelected takes the dot's
 * x from the chosen tab and redraws, and onDraw places the dot near the bottom of the view. The
 * scroll callbacks do nothing, so the dot jumps between tabs rather than sliding, and each setter
 * redraws at once.
 */
package com.melvovex.app.ui.main.room;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * 圆点指示器
 *
 */
public class DotPagerIndicator extends View implements IPagerIndicator {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private float yOffset;
    private int dotColor;
    private float dotCenterX;
    private List<PositionData> positions;

    public DotPagerIndicator(Context context) {
        super(context);
        // Radius and bottom offset both default to 3 dp, and the colour defaults to opaque white.
        radius = UIUtil.dip2px(context, 3.0);
        yOffset = UIUtil.dip2px(context, 3.0);
        dotColor = 0xFFFFFFFF;

    }

    @Override
    public void onPageSelected(int position) {
        // With no positions yet, the previous x is kept; it starts at 0.
        if (positions == null || positions.isEmpty()) {
            return;
        }
        // List.get throws if position falls outside the supplied list.
        PositionData current = positions.get(position);
        // The dot's x is mLeft plus half of width(); for example, 100 and 40 give 120.
        dotCenterX = current.mLeft + current.width() / 2;
        invalidate();
    }

    /**
     * Left empty, so the dot moves only when a page is selected.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int position) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // Keeps the supplied list reference and replaces it on each call.
        positions = dataList;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(dotColor);
        // The centre y is height minus yOffset minus radius, so the dot's lowest point sits
        // yOffset above the bottom; with height 60, yOffset 9 and radius 9 the centre is at 42 and
        // the lowest point at 51.
        canvas.drawCircle(dotCenterX, getHeight() - yOffset - radius, radius, paint);
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
        invalidate();
    }


    public int getDotColor() {
        return dotColor;
    }

    public void setDotColor(int dotColor) {
        this.dotColor = dotColor;
        invalidate();
    }
}
