/*
 * Shows a RecyclerView list of LogOffConditions, one inflated row per condition, with an icon
 * chosen from the condition's Status and the condition text beside it. setConditions swaps the
 * backing list and redraws every row. The adapter's create and bind callbacks hand off to
 * createHolder and bindHolder.
 */
package com.melvovex.app.container.logout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.proto.LogOffConditions;

import java.util.ArrayList;
import java.util.List;

public class ConditionsAdapter extends RecyclerView.Adapter {

    /**
     * Starts as an empty list, so getItemCount is 0 until setConditions is called.
     */
    private List<LogOffConditions> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns holders built by
        // createHolder.
        ConditionsAdapter.ConditionViewHolder conditionViewHolder = (ConditionsAdapter.ConditionViewHolder) viewHolder;
        bindHolder(conditionViewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void setConditions(List<LogOffConditions> items) {
        // The list is kept by reference, and it must not be null because getItemCount calls size
        // on it.
        this.items = items;
        notifyDataSetChanged();
    }


    public ConditionsAdapter.ConditionViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.disable_acc_reason_item, parent, false);

        return new ConditionsAdapter.ConditionViewHolder(view);
    }

    public void bindHolder(ConditionsAdapter.ConditionViewHolder viewHolder, int position) {
        LogOffConditions info = items.get(position);
        // Only Status 1 shows the ready icon; any other value, such as 0 or 2, shows the fault
        // icon.
        if (info.Status == 1){
            viewHolder.icon.setImageResource(R.mipmap.disable_acc_reason_ready);
        }else{
            viewHolder.icon.setImageResource(R.mipmap.disable_acc_reason_fault);
        }
        viewHolder.text.setText(info.Condition);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ConditionViewHolder extends RecyclerView.ViewHolder {

        /**
         * Field initializers run after super(itemView), so itemView is already set. The icon id
         * comes from com.dl7.tag.R, so the row layout must hold a view with that id.
         */
        private ImageView icon = itemView.findViewById(com.dl7.tag.R.id.icon);
        private TextView text = itemView.findViewById(R.id.text);


        public ConditionViewHolder(View itemView) {
            super(itemView);
        }
    }
}
