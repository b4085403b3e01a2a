/*
 * Displays a time row in a prediction list. The constructor inflates the row layout without
 * attaching it to the parent and finds its text view once. bind sets the item's time string each
 * time the row is reused.
 */
package com.melvovex.app.container.room.active.prediction.items;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.model.prediction.PredictionItemTime;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

public class TimeHolder extends RecyclerListAdapter.BaseViewHolder<PredictionItemTime> {
    private TextView timeView;

    public TimeHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.room_prediction_item_time, parent, false));
        timeView = itemView.findViewById(R.id.time);
    }

    @Override
    public void bind(PredictionItemTime data, int position) {
        timeView.setText(data.time);
    }
}
