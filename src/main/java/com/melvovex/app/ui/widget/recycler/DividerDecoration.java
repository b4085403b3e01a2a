/*
 * Paints a thin horizontal line under RecyclerView rows, inset by fixed left and right margins and
 * filled from a single-color drawable. getItemOffsets reserves dividerHeight pixels below every
 * row, and onDraw paints into that strip only for rows whose adapter position is above 0 and whose
 * view type is 0.
 */
package com.melvovex.app.ui.widget.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    private int left = 0;
    private int right = 0;
    private Drawable divider;
    /**
     * Thickness in pixels of both the reserved gap and the painted line, so the two stay aligned.
     */
    private int dividerHeight = 1;
    /**
     * Reused for each child's decorated bounds, so no Rect is allocated per row on each frame.
     */
    private final Rect bounds = new Rect();

    public DividerDecoration(Context context, int leftMargin, int rightMargin, int color) {
        this.left = leftMargin;
        this.right = rightMargin;
        this.divider = new ColorDrawable(color);
    }

    public DividerDecoration(Context context, int leftMargin, int rightMargin) {
        this(context, leftMargin, rightMargin, 0xFF4F4447);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null) {
            return;
        }
        drawDividers(c, parent);
    }

    private void drawDividers(Canvas c, RecyclerView parent) {
        int left, right;

        c.save();

        left = this.left;
        // The right edge is measured back from the list width: a right margin of 16 on a 1080-wide
        // list ends the line at x = 1064.
        right = parent.getWidth() - this.right;


        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            int position = parent.getChildAdapterPosition(child);
            // Skips position 0 and NO_POSITION (-1), so the first row never gets a line.
            if(position > 0) {
                int end = parent.getAdapter().getItemCount();
                if(end > position) {
                    int viewType = parent.getAdapter().getItemViewType(position);
                    parent.getDecoratedBoundsWithMargins(child, bounds);
                    // bounds.bottom already includes the gap from getItemOffsets, so the line
                    // fills that strip; adding translationY keeps it moving with a row that is
                    // being animated.
                    final int bottom = bounds.bottom + Math.round(ViewCompat.getTranslationY(child));
                    final int top = bottom - dividerHeight;
                    if (viewType == 0) {
                        divider.setBounds(left, top, right, bottom);
                        divider.draw(c);
                    }
                }
            }
        }

        c.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, dividerHeight);
    }
}
