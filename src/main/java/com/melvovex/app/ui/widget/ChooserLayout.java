/*
 * Arranges its children in a fixed grid of four columns, with each child forced to the
 * chooser_child_width by chooser_child_height dimensions. The height is sized to the number of
 * rows, and the spare width is split into three equal gaps between the columns.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.melvovex.app.R;

public class ChooserLayout extends FrameLayout {
    private int childHeight = 0;
    private int childWidth = 0;
    private int vGap = 0;

    public ChooserLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadDimens();
    }

    private void loadDimens() {
        childHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.chooser_child_height);
        childWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.chooser_child_width);
        vGap = getContext().getResources().getDimensionPixelOffset(R.dimen.chooser_v_gap);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = this.getChildCount();
        // Rows round up: 9 children give 2 + 1 = 3 rows, so the height is 3 child heights plus 2
        // vertical gaps plus padding. With no children the height is only the padding.
        int rows = count / 4 + (count % 4 > 0 ? 1 : 0);
        int height = childHeight * rows + (rows > 1 ? (rows - 1) * vGap : 0) + getPaddingTop()
                + getPaddingBottom();
        int pSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        setMeasuredDimension(widthMeasureSpec, pSpec);

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int child_count = getChildCount();
        // Example: a width of 1000 pixels with no padding and children 200 wide gives (1000 - 800)
        // / 3 = 66. The child at index 5 then sits in column 1, row 1, at left 266 and at top one
        // child height plus one vGap.
        int l_gap = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - childWidth * 4) / 3;
        for (int i = 0; i < child_count; i++) {
            View child = getChildAt(i);
            int link_col = i % 4;
            int link_row = i / 4;
            int left = this.getPaddingLeft() + child.getMeasuredWidth() * link_col + link_col * l_gap;
            int top = this.getPaddingTop() + child.getMeasuredHeight() * link_row + link_row * vGap;
            int right = left + child.getMeasuredWidth();
            int bottom = top + child.getMeasuredHeight();
            child.layout(left, top, right, bottom);
        }
    }
}
