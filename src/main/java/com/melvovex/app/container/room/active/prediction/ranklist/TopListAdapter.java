/*
 * Displays a list of image URLs as icon rows. The constructor copies the given list, createHolder
 * inflates each row and caches its image view, and bindHolder loads the URL for that position. Row
 * clicks go to one shared listener set by setOnItemClickListener. Because a click reads the
 * listener field when it happens, a listener set after binding still applies.
 */
package com.melvovex.app.container.room.active.prediction.ranklist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.helper.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class TopListAdapter extends RecyclerView.Adapter {
    public static class TopItemHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;

        public TopItemHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon);
        }
    }

    private List<String> items = new ArrayList<>();
    private View.OnClickListener clickListener = null;

    public TopListAdapter(List<String> items) {
        // The URLs are copied into this adapter's own list, so later changes to the caller's list
        // are not seen.
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a TopItemHolder.
        bindHolder((TopItemHolder) holder, position);
    }

    @Override
    public TopListAdapter.TopItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public TopListAdapter.TopItemHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.room_prediction_ranklist_top_list_item, parent, false);
        return new TopItemHolder(itemView);
    }

    public void bindHolder(TopItemHolder holder, int position) {
        String iconUrl = items.get(position);
        ImageLoader.displayImage(holder.itemView.getContext(), iconUrl, holder.iconView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != clickListener){
                    // The listener receives the row view, not the position or the URL.
                    clickListener.onClick(holder.itemView);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(View.OnClickListener onClickListener){
        this.clickListener = onClickListener;
    }
}
