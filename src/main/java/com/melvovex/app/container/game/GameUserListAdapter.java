/*
 * RecyclerView adapter that shows a user's games as GameUserItem rows, optionally followed by one
 * trailing "add game" row. getItemCount and getItemViewType decide the layout together: positions
 * below the item count are game rows (type 0), and the extra position is the add row (type 1).
 * Both types share GameViewHolder and one layout, and clicks go to the Listener given at
 * construction.
 */
package com.melvovex.app.container.game;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.container.game.bean.GameUserItem;
import com.melvovex.app.model.room.RoomCardItemInfo;
import com.melvovex.app.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class GameUserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface Listener {
        void onItemClicked(RoomCardItemInfo info);
        void onAddClicked();
    }

    private boolean showAddButton;
    private Listener listener;
    private List<GameUserItem> items = new ArrayList<>();

    public GameUserListAdapter(Listener listener, boolean showAddButton) {
        this.listener = listener;
        this.showAddButton = showAddButton;
    }

    /**
     * Replaces the contents of the adapter's own list and redraws every row; a null list makes
     * addAll throw after the old items are already cleared.
     */
    public void setItems(List<GameUserItem> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.game_user_list_item, parent, false);
        return new GameViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // For example, 3 items with showAddButton true give getItemCount 4; positions 0 to 2
        // return 0 and position 3 returns 1.
        if (position >= items.size()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            GameViewHolder vh = (GameViewHolder) holder;
            final GameUserItem item = items.get(position);
            final RoomCardItemInfo info = item.getInfo();
            ImageUtil.loadFallbackBitmap(holder.itemView.getContext(), info.getIcon(),
                    0, vh.icon);
            vh.name.setText(info.getName());
            // Visibility is set in both branches because holders are recycled; a holder last bound
            // to a pinned row would otherwise keep showing the label.
            if (item.isPinned()) {
                vh.topLabel.setVisibility(View.VISIBLE);
                vh.topLabel.setText("置顶中");
            }
            else {
                vh.topLabel.setVisibility(View.INVISIBLE);
            }

            // A new listener is set on every bind, so a recycled view reports this row's info and
            // not the one it showed before.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClicked(info);
                    }
                }
            });
        }
        else {
            final GameViewHolder vh = (GameViewHolder) holder;
            vh.icon.setBackgroundResource(R.mipmap.game_info_list_add);
            vh.name.setText("添加游戏");
            vh.topLabel.setVisibility(View.INVISIBLE);
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAddClicked();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The add row is counted only when showAddButton was true; the flag is set only in the
        // constructor.
        if (showAddButton) {
            return items.size() + 1;
        }
        return items.size();
    }

    public class GameViewHolder extends RecyclerView.ViewHolder {


        /**
         * Field initializers run after super(itemView), so itemView is already set when these
         * lookups run.
         */
        private ImageView icon = itemView.findViewById(R.id.icon);
        private TextView name = itemView.findViewById(R.id.name);
        private TextView topLabel = itemView.findViewById(R.id.game_top);

        public GameViewHolder(View itemView) {
            super(itemView);
        }
    }
}
