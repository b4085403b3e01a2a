/*
 * Makes the footer rows of a PageAdapter span the full width of a GridLayoutManager, whichever of
 * setLayoutManager and setAdapter is called last. Both overrides install the same SpanSizeLookup:
 * rows for which isFoot is true take getSpanCount spans, and every other row takes one.
 */
package com.melvovex.app.arepository.page;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridRecyclerView extends RecyclerView {
    public GridRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        getAdapter();
        // With no adapter yet, nothing is installed here, and setAdapter installs the lookup
        // later.
        if (layout instanceof GridLayoutManager && getAdapter() != null && getAdapter() instanceof PageAdapter) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layout;
            PageAdapter adapter = (PageAdapter) getAdapter();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With 3 spans, a footer row returns 3 and fills its own line, while each item
                    // returns 1.
                    return adapter.isFoot(position) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);

        if (adapter instanceof PageAdapter && getLayoutManager() != null && getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) getLayoutManager();
            PageAdapter adapterNew = (PageAdapter) adapter;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return adapterNew.isFoot(position) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }
}
