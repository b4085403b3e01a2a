/*
 * A RecyclerView that, whenever it holds both a GridLayoutManager and a PageAdapter, makes
 * nearby-user-list rows and the footer span the full grid width. Other items take one column.
 * Either setter can complete the pair, so the lookup is installed whichever of the two is called
 * last.
 */
package com.melvovex.app.ui.main.home;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.proto.RetNearbyUserList;

public class HyEntertainmentGridRecyclerView extends RecyclerView {
    public HyEntertainmentGridRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HyEntertainmentGridRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        getAdapter();
        if (layout instanceof GridLayoutManager && getAdapter() != null && getAdapter() instanceof PageAdapter) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layout;
            PageAdapter pageAdapter = (PageAdapter) getAdapter();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Compares this position's view type with the type the adapter maps to
                    // RetNearbyUserList. With spanCount 3, such a row takes all 3 columns.
                    if (pageAdapter.getItemViewType(position) == pageAdapter.getItemViewType(RetNearbyUserList.class)) {
                        return gridLayoutManager.getSpanCount();
                    }

                    // The footer also takes the whole row, so it never sits beside an item.
                    // Ordinary items take 1 of the spanCount columns, filling rows of spanCount
                    // items.
                    return pageAdapter.isFoot(position) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        // Mirrors setLayoutManager for the case where the adapter arrives second. The later call
        // replaces any lookup set earlier.
        if (adapter instanceof PageAdapter && getLayoutManager() != null && getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) this.getLayoutManager();
            PageAdapter pageAdapter = (PageAdapter) adapter;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (pageAdapter.getItemViewType(position) == pageAdapter.getItemViewType(RetNearbyUserList.class)) {
                        return gridLayoutManager.getSpanCount();
                    }

                    return pageAdapter.isFoot(position) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * Stops any scroll in progress, so a following scrollToPosition lands where it is asked to.
     */
    public void reset() {
        stopScroll();
    }
}
