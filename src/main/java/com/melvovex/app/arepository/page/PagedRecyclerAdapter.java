/*
 * Thin subclass of PageAdapter that fixes the view holder type to
 * RecyclerListAdapter.BaseViewHolder and passes a retry callback, and optionally a diff callback,
 * to the parent.
 */
package com.melvovex.app.arepository.page;

import androidx.recyclerview.widget.DiffUtil;

import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

public class PagedRecyclerAdapter<T, VH extends RecyclerListAdapter.BaseViewHolder<T>> extends PageAdapter<T, VH> {

    public PagedRecyclerAdapter(RetryCallback retryCallback) {
        super(retryCallback);
    }


    public PagedRecyclerAdapter(RetryCallback retryCallback, DiffUtil.ItemCallback<T> diffCallback) {
        super(retryCallback, diffCallback);

    }

}
