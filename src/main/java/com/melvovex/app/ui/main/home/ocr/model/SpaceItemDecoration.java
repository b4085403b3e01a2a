/*
 * Adds fixed pixel offsets around each RecyclerView item: left, right and bottom on every item,
 * and top on the first adapter position.
 */
package com.melvovex.app.ui.main.home.ocr.model;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int mVerticalSpace;
    private int mhorizontalSpace;

    public SpaceItemDecoration(int mVerticalSpace, int mhorizontalSpace) {
        this.mVerticalSpace = mVerticalSpace;
        this.mhorizontalSpace = mhorizontalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left=mhorizontalSpace;
        outRect.right=mhorizontalSpace;
        // The base call zeroes outRect first. With a vertical space of 10 this gives 10 above the
        // first item, 10 between neighbours rather than 20, and 10 below the last.
        outRect.bottom = mVerticalSpace;

        // only the first item gets a top space
        if (parent.getChildAdapterPosition(view) == 0)
            outRect.top = mVerticalSpace;
    }
}
