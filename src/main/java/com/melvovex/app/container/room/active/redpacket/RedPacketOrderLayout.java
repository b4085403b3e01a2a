/*
 * FrameLayout that draws its children in one of two fixed orders chosen by setCurrentOrder. Order
 * 0 draws the children in layout order; order 1 draws child 3 second, above child 0 but beneath
 * children 1 and 2. Each table holds four positions, so the layout is built for exactly four
 * children and order values 0 or 1.
 */
package com.melvovex.app.container.room.active.redpacket;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RedPacketOrderLayout extends FrameLayout {

    private static final int[][] drawingOrders = {
            {0, 1, 2, 3},
            {0, 3, 1, 2}};

    private int currentOrder;

    public RedPacketOrderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RedPacketOrderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setChildrenDrawingOrderEnabled(true);
    }

    public void setCurrentOrder(int order) {
        currentOrder = order;
        invalidate();
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        return drawingOrders[currentOrder][drawingPosition];
    }
}
