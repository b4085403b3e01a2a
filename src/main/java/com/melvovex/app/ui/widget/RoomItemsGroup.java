/*
 * Lays small room cards out side by side in one row, starting with three children and rebuilding
 * them in setItems when the item count changes. onLayout reuses the cellWidth that onMeasure
 * stores, so spacing is only right after a measure pass.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.room.RoomListMultiItems;

public class RoomItemsGroup extends FrameLayout {

    private int cellWidth = 0;
    private int margin = 0;

    public RoomItemsGroup(Context context, AttributeSet attrs) {
        super(context, attrs);

        initChildren();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Three cells share the width minus both margins: 1080 px wide with a 24 px margin gives
        // (1080 - 48) / 3 = 344 px, and each child is measured at exactly 28 px less, 316 px.
        cellWidth = (getMeasuredWidth() - margin * 2) / 3;
        int childWidth = MeasureSpec.makeMeasureSpec(cellWidth - 28, MeasureSpec.EXACTLY);
        int childCount = getChildCount();
        int maxChildHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            child.measure(childWidth, heightMeasureSpec);
            maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight() + 30);
        }

        setMeasuredDimension(getMeasuredWidth(), maxChildHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childCount = getChildCount();
        // Spare width is split between neighbours: three 344 px cells in 1080 px give gap = (1080
        // - 1032) / 2 = 24, so the 316 px children start at 36, 376 and 716.
        int gap = childCount == 1 ? 0 :(getMeasuredWidth() - cellWidth * getChildCount()) / (childCount - 1);
        int leftPadding = 36;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            int leftStart = leftPadding;
            leftPadding = leftPadding + gap + child.getMeasuredWidth();
            child.layout(leftStart, 0, leftStart + child.getMeasuredWidth(), 0 + child.getMeasuredHeight());
        }

    }

    private void initChildren() {
        margin = UiUtils.dp2px(getContext(), 8.0);
        for (int i = 0; i < 3; i++) {
            RoomRectItemSmall view = new RoomRectItemSmall(getContext());
            addView(view);
        }
    }

    private void setChildCount(int count) {
        removeAllViews();
        for (int i = 0; i < count; i++) {
            RoomRectItemSmall view = new RoomRectItemSmall(getContext());
            addView(view);
        }
    }

    public void setItems(RoomListMultiItems multiItems) {
        // Children are rebuilt only when the count differs, so rebinding the same number of items
        // reuses the existing views.
        if (multiItems.getData().size() != getChildCount()) {
            setChildCount(multiItems.getData().size());
        }

        int childCount = multiItems.getData().size();

        for (int i = 0; i < childCount; i++) {
            ((RoomRectItemSmall) getChildAt(i)).setData(multiItems.getData().get(i));
        }
    }

}
