/*
 * Adds spacing around RecyclerView items: every item gets the given pixel value on its left, right
 * and bottom, and none on top. With spacing 8, rows sit 8 apart and are inset 8 from each side.
 */
package com.melvovex.app.container.message.chat;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public SpacingDecoration(int spacing){
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
    }
}
