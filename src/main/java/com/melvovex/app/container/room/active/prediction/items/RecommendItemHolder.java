/*
 * Recycler row holder for a recommended room prediction. It shows the prediction's icon, name,
 * content and participant count, and passes the whole RoomPrediction to a RecommendClickListener
 * when the row is tapped.
 */
package com.melvovex.app.container.room.active.prediction.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.melvovex.app.R;
import com.melvovex.app.proto.RoomPrediction;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;

public class RecommendItemHolder extends RecyclerListAdapter.BaseViewHolder<RoomPrediction> {

    public interface RecommendClickListener{
        public void onClick(RoomPrediction item);
    }

    private RoundedImageView iconView;
    private TextView nameView;
    private TextView contentView;
    private TextView joinCountView;
    private TextView jumpButton;

    private RecommendClickListener callback;

    public RecommendItemHolder(ViewGroup parent, RecommendClickListener callback) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.room_prediction_item_recommend, parent, false));
        iconView = itemView.findViewById(R.id.icon_view);
        nameView = itemView.findViewById(R.id.name_view);
        contentView = itemView.findViewById(R.id.content_view);
        joinCountView = itemView.findViewById(R.id.number_count_view);
        jumpButton = itemView.findViewById(R.id.jump_btn);

        this.callback = callback;
    }

    @Override
    public void bind(RoomPrediction prediction, int pos) {
        ImageUtil.loadWithGlideDefault(iconView.getContext(), prediction.Icon, iconView);
        nameView.setText(prediction.Name);
        contentView.setText(prediction.Content);
        // The join count is appended to a fixed label as plain text.
        joinCountView.setText("参与人数" + prediction.JoinCount);

        // The listener is replaced on each bind, so a recycled row reports the prediction it
        // currently shows; with a null callback taps do nothing.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null){
                    callback.onClick(prediction);
                }
            }
        });
    }
}
