/*
 * Recycler row holder that inflates the empty-state layout and shows the text carried by a
 * PredictionItemEmpty item.
 */
package com.melvovex.app.container.room.active.prediction.items;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvovex.app.R;
import com.melvovex.app.model.prediction.PredictionItemEmpty;
import com.melvovex.app.ui.widget.EmptyView2;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

public class EmptyItemHolder extends RecyclerListAdapter.BaseViewHolder<PredictionItemEmpty> {

    private EmptyView2 emptyView;

    public EmptyItemHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.room_prediction_item_empty, parent, false));
        emptyView = itemView.findViewById(R.id.empty_view);
    }

    /**
     * The text is set on every bind, so a recycled holder always shows the current item's message.
     */
    @Override
    public void bind(PredictionItemEmpty data, int pos) {
        emptyView.setEmptyText(data.emptyText);
    }
}
