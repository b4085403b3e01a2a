/*
 * Supplies grid cells for a list of emoji items and recycles cell views through the view-holder
 * pattern. getView inflates a cell only when the grid hands it no recycled view, looks up the
 * container and image once, and stores them in the view's tag so later calls can reuse that
 * holder. Every call, for a new or a recycled cell, then passes the holder to the subclass's
 * bindView. bindView must therefore set every field it uses, because a recycled cell still shows
 * the previous position's content.
 */
package com.melvovex.app.container.community.emoji.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.melvovex.app.R;
import com.melvovex.app.container.community.emoji.model.EmojiItem;

import java.util.List;

/**
 * Grid adapter of emoji cells. Each cell is inflated once and keeps its holder in the tag; the
 * subclass fills it in bindView.
 */
public abstract class EmojiAdapter extends BaseAdapter {

    public static class EmojiViewHolder {
        public View container;
        public ImageView image;
    }

    private final Context context;
    private final List<EmojiItem> items;

    public EmojiAdapter(Context context, List<EmojiItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells instead of failing. getItem also
        // returns null in that case, but a position outside a non-null list still throws from
        // List.get.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EmojiViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.community_emoji_item, parent, false);
            viewHolder = new EmojiViewHolder();
            viewHolder.container = convertView.findViewById(R.id.emoji_container);
            viewHolder.image = convertView.findViewById(R.id.emoji_image);
            convertView.setTag(viewHolder);
        } else {
            // The cast assumes every recycled view was inflated above, so its tag always holds an
            // EmojiViewHolder.
            viewHolder = (EmojiViewHolder) convertView.getTag();
        }
        bindView(position, parent, viewHolder);
        return convertView;
    }

    protected abstract void bindView(int position, ViewGroup parent, EmojiViewHolder viewHolder);
}
