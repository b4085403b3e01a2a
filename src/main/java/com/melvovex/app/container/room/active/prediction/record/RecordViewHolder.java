/*
 * Binds one prediction record into a list row showing when the prediction was made, its title, a
 * status label, the chosen answer, the stake and the reward. The constructor inflates the row and
 * caches its views once. bind then rewrites every cached view from the record each time the holder
 * is reused. The guess, cost and award cells reuse one sub-layout, so each cell's views are looked
 * up inside its own container.
 */
package com.melvovex.app.container.room.active.prediction.record;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.model.prediction.PredictionAnswerStatus;
import com.melvovex.app.model.prediction.PredictionRecordStatus;
import com.melvovex.app.proto.RetGetPredictRecords;
import com.melvovex.app.ui.main.home.FontManager;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.DateUtils;
import com.melvovex.app.util.ImageUtil;

public class RecordViewHolder<T extends RetGetPredictRecords.PredictRecord> extends RecyclerListAdapter.BaseViewHolder<T> {

    private TextView timeView;
    private TextView statusView;
    private TextView titleView;

    private TextView guessText;

    private ImageView costIcon;
    private TextView costText;

    private ImageView awardIcon;
    private TextView awardText;

    public RecordViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.room_prediction_record_item, parent, false));

        timeView = itemView.findViewById(R.id.prediction_time_view);
        statusView = itemView.findViewById(R.id.prediction_status);
        titleView = itemView.findViewById(R.id.prediction_title);

        // The three cells share the ids item_title, item_summary_text and item_summary_icon, so a
        // search from itemView would return only the first match. Lookups are therefore scoped to
        // each cell's container, and the fixed titles (guess, stake, reward) are set once here.
        View guessLayout = itemView.findViewById(R.id.guess_layout);
        ((TextView)guessLayout.findViewById(R.id.item_title)).setText("猜测");
        guessText = guessLayout.findViewById(R.id.item_summary_text);

        View costLayout = itemView.findViewById(R.id.cost_layout);
        ((TextView)costLayout.findViewById(R.id.item_title)).setText("投入");
        costIcon = costLayout.findViewById(R.id.item_summary_icon);
        costText = costLayout.findViewById(R.id.item_summary_text);
        costText.setTypeface(FontManager.getInstance().getFuturaFont(parent.getContext()));

        View awardLayout = itemView.findViewById(R.id.award_layout);
        ((TextView)awardLayout.findViewById(R.id.item_title)).setText("奖励");
        awardIcon = awardLayout.findViewById(R.id.item_summary_icon);
        awardText = awardLayout.findViewById(R.id.item_summary_text);
    }

    @Override
    public void bind(T data, int index) {
        // PredictTime is multiplied by 1000L to pass milliseconds, so 60 becomes 60000. The long
        // literal keeps the product from being computed in int.
        timeView.setText("预言时间：" + DateUtils.formatDateTime(data.PredictTime * 1000L));
        titleView.setText(data.IssueName);

        if (data.Status == PredictionRecordStatus.Success.getValue()) {
            statusView.setText("猜测正确");
            statusView.setTextColor(Color.parseColor("#4BD299"));
        } else if (data.Status == PredictionRecordStatus.Waiting.getValue()) {
            statusView.setText("等待结果");
            statusView.setTextColor(Color.parseColor("#FFC811"));
        } else if (data.Status == PredictionRecordStatus.Failed.getValue()) {
            statusView.setText("猜测错误");
            statusView.setTextColor(Color.parseColor("#FF5D65"));
        } else if (data.Status == PredictionRecordStatus.NotValid.getValue()) {
            statusView.setText("流局");
            statusView.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            // A Status matching none of the four record states checked above falls through to an
            // "unknown status" label in red.
            statusView.setText("未知状态");
            statusView.setTextColor(Color.RED);
        }

        guessText.setText(data.SelectedName);

        // Visibility is reset on every bind because a recycled holder keeps whatever state its
        // previous record left.
        costIcon.setVisibility(View.VISIBLE);
        ImageUtil.loadWithGlideDefault(costIcon.getContext(), data.ConsumeItemIcon, costIcon);
        costText.setText(String.valueOf(data.ConsumeCount));

        // The award cell branches on the same Status field, but against PredictionAnswerStatus
        // values. Not published shows "in progress" with no icon. The FlOW value shows "returned"
        // with the stake's own item icon. Every other value shows the reward icon and count.
        if (data.Status == PredictionAnswerStatus.NOT_PUBLISH.getValue()) {
            // The typeface is set in each branch because the last branch switches to the Futura
            // font, which a reused holder would otherwise carry into a text label.
            awardText.setTypeface(Typeface.DEFAULT);
            awardText.setText("进行中");
            awardIcon.setVisibility(View.GONE);
        } else if (data.Status == PredictionAnswerStatus.FlOW.getValue()) {
            awardText.setTypeface(Typeface.DEFAULT);
            awardText.setText("返还");
            awardIcon.setVisibility(View.VISIBLE);
            ImageUtil.loadWithGlideDefault(awardIcon.getContext(), data.ConsumeItemIcon, awardIcon);
        } else {
            awardIcon.setVisibility(View.VISIBLE);
            ImageUtil.loadWithGlideDefault(awardIcon.getContext(), data.RewardItemIcon, awardIcon);
            awardText.setTypeface(FontManager.getInstance().getFuturaFont(awardText.getContext()));
            awardText.setText(String.valueOf(data.RewardCount));
        }
    }
}
