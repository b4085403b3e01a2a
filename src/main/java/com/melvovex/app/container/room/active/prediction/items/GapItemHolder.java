/*
 * Recycler row holder for a separator row that shows the label text of a PredictionItemGap.
 */
package com.melvovex.app.container.room.active.prediction.items;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.model.prediction.PredictionItemGap;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

public class GapItemHolder extends RecyclerListAdapter.BaseViewHolder<PredictionItemGap> {

    private TextView gapText;

    public GapItemHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.room_prediction_item_gap, parent, false));
        gapText = itemView.findViewById(R.id.text_view);
    }

    /**
     * The label is rewritten on each bind, so a recycled holder never keeps an earlier row's text.
     */
    @Override
    public void bind(PredictionItemGap data, int pos) {
        gapText.setText(data.text);
    }
}
