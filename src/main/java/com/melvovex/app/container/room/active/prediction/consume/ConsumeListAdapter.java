/*
 * Grid adapter listing the stake amounts from RetPredictInfo.ItemCounts, each drawn with the cost
 * item's icon. Amounts below the held CostItemCount can be tapped; the rest are dimmed and
 * disabled. The adapter keeps the selected amount itself. On each tap it rebinds every row and
 * reports the amount to the OnItemSelectListener supplied by the dialog.
 */
package com.melvovex.app.container.room.active.prediction.consume;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.proto.RetPredictInfo;
import com.melvovex.app.ui.main.home.FontManager;
import com.melvovex.app.util.ImageUtil;

public class ConsumeListAdapter extends RecyclerView.Adapter {

    private RetPredictInfo predictInfo;

    private ConsumeListAdapter.OnItemSelectListener listener;

    /**
     * Compared by value with each row's amount, so repeated amounts in ItemCounts would all
     * highlight together.
     */
    private int selectedCount = 0;

    public interface OnItemSelectListener{
        void onItemSelect(int count);
    }

    public ConsumeListAdapter(RetPredictInfo predictInfo, int selectedCount, ConsumeListAdapter.OnItemSelectListener listener) {
        this.predictInfo = predictInfo;
        this.selectedCount = selectedCount;
        this.listener = listener;
    }

    public ConsumeListAdapter.ConsumeItemHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.room_prediction_consume_list_item, parent, false);
        return new ConsumeListAdapter.ConsumeItemHolder(view);
    }

    public void bindItemHolder(ConsumeListAdapter.ConsumeItemHolder holder, int position) {

        Integer count = predictInfo.ItemCounts.get(position);

        // The test is strict: with CostItemCount 100 and amounts 10, 50 and 100, only 10 and 50
        // are enabled and 100 drops to 0.2 alpha.
        if (count < predictInfo.CostItemCount){
            // Both branches set alpha, selection and enabled state, because a recycled holder
            // would otherwise keep the previous row's look.
            holder.container.setAlpha(1f);
            holder.itemView.setEnabled(true);

            if (selectedCount == count){
                holder.container.setSelected(true);
            }else{
                holder.container.setSelected(false);
            }
        }else{
            holder.container.setAlpha(0.2f);
            holder.container.setSelected(false);
            // A disabled itemView does not deliver clicks, so the listener set below does not fire
            // for these amounts.
            holder.itemView.setEnabled(false);
        }

        ImageUtil.loadWithGlideDefault(holder.itemView.getContext(), predictInfo.CostItemIcon, holder.iconView);
        holder.countView.setText(String.valueOf(count));
        // A fresh listener is attached on every bind and captures this row's amount.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedCount = count;
                // Rebinding every row clears the old highlight and draws the new one, since each
                // bind compares its amount with selectedCount.
                notifyDataSetChanged();
                if (listener != null){
                    listener.onItemSelect(count);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return predictInfo.ItemCounts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ConsumeItemHolder instances.
        bindItemHolder((ConsumeListAdapter.ConsumeItemHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public static class ConsumeItemHolder extends RecyclerView.ViewHolder {

        private LinearLayout container;

        private ImageView iconView;

        private TextView countView;

        public ConsumeItemHolder(View view) {
            super(view);
            container = itemView.findViewById(com.keyboard.view.R.id.container);
            iconView = itemView.findViewById(R.id.icon_view);
            countView = itemView.findViewById(R.id.text_view);
            countView.setTypeface(FontManager.getInstance().getFuturaFont(countView.getContext()));
        }

    }
}
