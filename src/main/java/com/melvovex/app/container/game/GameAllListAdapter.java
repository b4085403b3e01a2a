/*
 * Shows a list of game cards in a RecyclerView, each row an icon and a name taken from a
 * RoomCardItemInfo. setData replaces the whole backing list and triggers a full rebind.
 * onCreateViewHolder and onBindViewHolder pass straight through to the public createItemView and
 * bindItem. Tapping a row hands that row's card to the listener given at construction, if the
 * listener is not null.
 */
package com.melvovex.app.container.game;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.model.room.RoomCardItemInfo;
import com.melvovex.app.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class GameAllListAdapter extends RecyclerView.Adapter<GameAllListAdapter.ViewHolder> {

    private OnGameSelectListener listener;
    /**
     * The adapter owns this list: setData copies the caller's entries into it, so later changes to
     * the caller's list are not shown until setData is called again.
     */
    private List<RoomCardItemInfo> cards = new ArrayList<>();

    public interface OnGameSelectListener {
        void onItemClick(RoomCardItemInfo item);
    }

    public GameAllListAdapter(OnGameSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Clears before copying, so the result holds only the new data. Passing null makes addAll
     * throw after the old items are already gone.
     */
    public void setData(List<RoomCardItemInfo> data) {
        cards.clear();
        cards.addAll(data);
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }

    public ViewHolder createItemView(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.game_all_list_item, parent, false);
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(ViewHolder holder, int position) {
        // The card is captured as final, so the click reports the card bound at this moment; a
        // recycled holder gets a new listener on its next bind.
        final RoomCardItemInfo cardItemInfo = cards.get(position);
        ImageUtil.loadFallbackBitmap(holder.itemView.getContext(), cardItemInfo.getIcon(), 0, holder.icon);
        holder.nameText.setText(cardItemInfo.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(cardItemInfo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    /**
     * Looks up the icon and name views once per holder, so binding only sets their contents.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView nameText;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.game_icon);
            nameText = itemView.findViewById(R.id.game_name_txt);
        }
    }
}
