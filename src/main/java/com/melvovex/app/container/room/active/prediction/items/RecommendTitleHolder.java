/*
 * Displays a recommendation title row in a prediction list. The constructor inflates the row
 * layout without attaching it to the parent and finds its text view once. bind then sets the
 * item's text each time the row is reused.
 */
package com.melvovex.app.container.room.active.prediction.items;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.model.prediction.PredictionItemRecommendTitle;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

public class RecommendTitleHolder extends RecyclerListAdapter.BaseViewHolder<PredictionItemRecommendTitle> {
    private TextView titleView;

    public RecommendTitleHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.room_prediction_item_recommend_title, parent, false));
        titleView = itemView.findViewById(R.id.time);
    }

    @Override
    public void bind(PredictionItemRecommendTitle data, int position) {
        // This replaces any text left by an earlier item, because the adapter recycles holders.
        titleView.setText(data.text);
    }
}
