/*
 * Paged adapter for the likes grid that, once attached, makes the load-more footer span every
 * column of a GridLayoutManager while each item takes one cell. Construction takes the retry
 * callback that the base adapter uses for load-more retries.
 */
package com.melvovex.app.container.account.like;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.arepository.page.RetryCallback;

public class LikeAdapter extends PagedRecyclerAdapter{

    public LikeAdapter(RetryCallback callback)
    {
        super(callback);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView)
    {
        // The lookup is installed only if the layout manager is already set when the adapter
        // attaches. HyLikeActivity sets it before calling setAdapter.
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager)
        {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // The load-more footer (view type Integer.MAX_VALUE) takes the whole row
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
            {
                @Override
                public int getSpanSize(int position)
                {
                    // With span count 3, the footer returns 3 and fills a row, while every item
                    // returns 1.
                    return (getItemViewType(position) == Integer.MAX_VALUE) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

}
