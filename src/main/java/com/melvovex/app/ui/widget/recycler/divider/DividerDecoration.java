/*
 * Draws coloured rectangles between RecyclerView items and reserves room for them. A
 * DividerProvider is asked, per adapter position, for the divider on an item's right (vertical)
 * and the one below it (horizontal), or null for none. getItemOffsets sizes the gaps during
 * layout, and onDraw paints into them from each child's bounds, using the same provider. One Paint
 * is shared by all draws, and the provider is a grey two-pixel default until setProvider replaces
 * it.
 */
package com.melvovex.app.ui.widget.recycler.divider;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Queried for every item in both layout and drawing. The position it receives comes from
     * getChildAdapterPosition, so it can be RecyclerView.NO_POSITION (-1) for a child that is no
     * longer in the adapter.
     */
    private DividerProvider provider;
    /**
     * Reused for every rectangle, so its colour is set right before each draw.
     */
    private Paint paint = new Paint();

    public DividerDecoration() {
        provider = new DefaultDividerProvider();
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are visited, so dividers are painted for on-screen items alone.
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(child);
            final DividerSpec vDivider = provider.getVerticalDivider(position);
            final DividerSpec hDivider = provider.getHorizontalDivider(position);
            if (vDivider != null) {
                drawVerticalDivider(canvas, child, vDivider);
            }
            if (hDivider != null) {
                drawHorizontalDivider(canvas, child, hDivider);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Grid example: 3 spans and 7 single-span items; pos 4 is span index 1 in group 1, and the
        // last item (pos 6) is in group 2. So pos 4 gets a left gap and a bottom gap, while pos 6
        // gets no bottom gap.
        int itemCount = state.getItemCount();
        int pos = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager manager =  parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so this check must come first or grids
        // would fall into the linear branch.
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = (GridLayoutManager)manager;
            int spanCount = gridManager.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = gridManager.getSpanSizeLookup();
            final int colIndex = lookup.getSpanIndex(pos, spanCount);
            final int pre = lookup.getSpanGroupIndex(pos, spanCount);
            final int last = lookup.getSpanGroupIndex(itemCount - 1, spanCount);
            final DividerSpec vDivider = provider.getVerticalDivider(pos);
            final DividerSpec hDivider = provider.getHorizontalDivider(pos);
            outRect.left = vDivider == null ? 0 : vDivider.size;
            outRect.bottom = hDivider == null ? 0 : hDivider.size;
            // Items in the first column have no left gap, and items in the last span group have no
            // bottom gap.
            if (colIndex == 0) {
                outRect.left = 0;
            }
            if (last == pre) {
                outRect.bottom = 0;
            }
        } else if (manager instanceof LinearLayoutManager){
            final DividerSpec hDivider = provider.getHorizontalDivider(pos);
            outRect.bottom = hDivider == null ? 0 : hDivider.size;
            // The last item gets no bottom gap, so with the default provider every item but the
            // last is followed by a 2-pixel gap.
            if (pos == itemCount - 1) {
                outRect.bottom = 0;
            }
        } else {
            // Any layout manager other than a linear or grid one ends here, not only staggered
            // grids.
            throw new IllegalArgumentException("It is not currently supported StaggeredGridLayoutManager");
        }

    }

    /**
     * Spans the child's width less both insets and fills the size-pixel band directly under its
     * bottom edge.
     */
    private void drawHorizontalDivider(Canvas c, View child, DividerSpec decoration) {
        paint.setColor(decoration.color);
        c.drawRect(child.getLeft() + decoration.startInset,
                child.getBottom(),
                child.getRight() - decoration.endInset,
                child.getBottom() + decoration.size, paint);

    }

    /**
     * Fills the size-pixel band just right of the child, from its top plus startInset to its
     * bottom less endInset.
     */
    private void drawVerticalDivider(Canvas c, View child, DividerSpec decoration) {
        paint.setColor(decoration.color);
        c.drawRect(child.getRight(),
                child.getTop() + decoration.startInset,
                child.getRight() + decoration.size,
                child.getBottom() - decoration.endInset, paint);
    }

    /**
     * Takes effect on the next layout and draw passes; no redraw or relayout is requested here.
     */
    public void setProvider(DividerProvider provider) {
        this.provider = provider;
    }

    public interface DividerProvider {
        /**
         * Returns a Divider for the right side of the given item
         */
        DividerSpec getVerticalDivider(int position);

        /**
         * Returns a Divider for the bottom side of the given item
         */
        DividerSpec getHorizontalDivider(int position);
    }

    /**
     * Returns the same grey, 2-pixel, inset-free spec for every position and for both directions.
     */
    private class DefaultDividerProvider implements DividerProvider {

        private DividerSpec divider = new DividerSpec.Builder()
                .setColor(Color.GRAY)
                .setSize(2)
                .build();

        @Override
        public DividerSpec getVerticalDivider(int position) {
            return divider;
        }

        @Override
        public DividerSpec getHorizontalDivider(int position) {
            return divider;
        }
    }

    /**
     * Yields no dividers, so every offset is zero and nothing is drawn.
     */
    public static class NullDividerProvider implements DividerProvider {
        @Override
        public DividerSpec getVerticalDivider(int position) {
            return null;
        }

        @Override
        public DividerSpec getHorizontalDivider(int position) {
            return null;
        }
    }

}
