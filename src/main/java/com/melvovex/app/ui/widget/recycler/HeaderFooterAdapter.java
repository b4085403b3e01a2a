/*
 * Wraps another adapter, puts its own header views at positions 0 to headers.size() - 1 and places
 * the wrapped rows after them. Positions, counts and view types are translated in both directions:
 * header positions get view types of their own, and the observer registered on the wrapped adapter
 * forwards each change with its position shifted down by the number of headers.
 */
package com.melvovex.app.ui.widget.recycler;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows header views above the rows of the adapter it wraps, and passes the wrapped adapter's
 * changes on, shifted by the number of headers.
 */
public class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A header's view type is this base plus its index, so header 0 has Integer.MIN_VALUE and
     * header 2 has Integer.MIN_VALUE + 2.
     */
    private static final int HEADER_TYPE_BASE = Integer.MIN_VALUE;

    private final RecyclerView.Adapter adapter;
    private final List<View> headers = new ArrayList<>();

    public HeaderFooterAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + headers.size(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A moved range is reported one item at a time, each position shifted by the
                // header count.
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + headers.size() + i, toPosition + headers.size() + i);
                }
            }
        });
    }

    public void addHeader(View header) {
        headers.add(header);
        // The new header goes after the existing ones, at position headers.size() - 1.
        notifyItemInserted(headers.size() - 1);
    }

    public void removeHeader(View header) {
        int index = headers.indexOf(header);
        if (index >= 0) {
            headers.remove(index);
            // A header's index is also its adapter position; the rows after it move up by one.
            notifyItemRemoved(index);
        }
    }

    @Override
    public int getItemCount() {
        return headers.size() + adapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return HEADER_TYPE_BASE + position;
        }
        return adapter.getItemViewType(position - headers.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The subtraction wraps on overflow: a wrapped view type of 0 gives Integer.MIN_VALUE and
        // -1 gives Integer.MAX_VALUE, both outside the header range, so those types go to the
        // wrapped adapter; only types near Integer.MIN_VALUE land on a header.
        int index = viewType - HEADER_TYPE_BASE;
        if (index >= 0 && index < headers.size()) {
            return new HeaderHolder(headers.get(index));
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header rows need no binding, because each holder already wraps its header view.
        if (position >= headers.size()) {
            adapter.onBindViewHolder(holder, position - headers.size());
        }
    }

    /**
     * Holds a header view exactly as it was added.
     */
    private static class HeaderHolder extends RecyclerView.ViewHolder {
        HeaderHolder(View itemView) {
            super(itemView);
        }
    }
}
