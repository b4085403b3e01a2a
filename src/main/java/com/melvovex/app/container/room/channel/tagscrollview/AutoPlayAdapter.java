/*
 * Feeds a looping list of barrage items to a RecyclerView. It reports Integer.MAX_VALUE items and
 * maps each adapter position back onto the shared list with a modulo, so the same entries repeat.
 * Each bound row is styled as selected or unselected by recoloring its background drawable. Taps
 * are forwarded, with the underlying item, to the optional click listener given to the
 * constructor.
 */
package com.melvovex.app.container.room.channel.tagscrollview;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.barrage.BarrageItem;

import java.util.List;

public class AutoPlayAdapter extends RecyclerView.Adapter {
    /**
     * May be null; clicks are then ignored.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onClick(View view, BarrageItem item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AutoPlayAdapter.ViewHolder viewHolder = (AutoPlayAdapter.ViewHolder) holder;
        bindItem(viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createItemHolder(viewGroup, viewType);
    }

    private final List<BarrageItem> items;

    public AutoPlayAdapter(List<BarrageItem> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView label;
        RelativeLayout container;

        public ViewHolder(View v) {
            super(v);
            label = v.findViewById(R.id.tv_content);
            container = v.findViewById(R.id.layout_item);
        }
    }

    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_auto_play, parent,
                false);
        return new ViewHolder(v);
    }

    public void bindItem(final ViewHolder holder, int position) {
        // Positions wrap around the data to loop endlessly
        int p = position % items.size();
        // With three items, position 7 maps to index 1. The list must not be empty, since position
        // % 0 throws ArithmeticException.
        final BarrageItem item = items.get(p);
        String indexText = item.getText();
        // The item layout's background must be a GradientDrawable, whose stroke and fill are
        // changed directly.
        GradientDrawable drawable = (GradientDrawable) holder.itemView.getBackground();
        // Selected items take stroke and fill from the item's color string, which Color.parseColor
        // must accept; unselected ones get a grey outline on white.
        if (item.isSelected()) {
            holder.label.setTextColor(Color.parseColor("#ffffff"));
            drawable.setStroke(2, Color.parseColor(item.getColor()));
            drawable.setColor(Color.parseColor(item.getColor()));
        } else {
            holder.label.setTextColor(Color.parseColor("#ACACAC"));
            drawable.setStroke(2, Color.parseColor("#ACACAC"));
            drawable.setColor(Color.parseColor("#FFFFFF"));
        }
        holder.label.setText(indexText);
        // The listener is set again on each bind, so a click reports the item this holder
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Together with the modulo in bindItem, this lets the list keep scrolling without reaching
        // an end.
        return Integer.MAX_VALUE;
    }

}
