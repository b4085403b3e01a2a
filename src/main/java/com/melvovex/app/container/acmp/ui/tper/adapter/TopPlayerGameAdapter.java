/*
 * Lists games with an icon, a name and a verification badge, and reports the tapped game's id to
 * OnGameClickListener. setItems fills the list, and onBindViewHolder draws each row.
 * getVerifyStatus turns the entity's getSort() value into the badge text and background.
 */
package com.melvovex.app.container.acmp.ui.tper.adapter;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.container.acmp.ui.tper.model.HyTopPlayerGameEntity;
import com.melvovex.app.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class TopPlayerGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<HyTopPlayerGameEntity> items = new ArrayList<>();

    /**
     * Copies the items into the adapter's own list. No notify call is made here, so this method
     * does not tell the RecyclerView about the new items.
     */
    public void setItems(List<HyTopPlayerGameEntity> items) {
        if (this.items != null) {
            this.items.clear();
            this.items.addAll(items);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.top_player_game_list_item, parent, false);
        return new GameViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (items == null) {
            return;
        }
        final HyTopPlayerGameEntity entity = items.get(position);
        GameViewHolder viewHolder = (GameViewHolder) holder;
        viewHolder.nameView.setText(entity.getName());
        ImageUtil.loadWithGlideDefault(viewHolder.imageView.getContext(), entity.getIcon(), viewHolder.imageView);

        // getSort() is read as the verification status code.
        Pair<String, Integer> verifyStatus = getVerifyStatus(entity.getSort());
        viewHolder.statusView.setText(verifyStatus.first);
        viewHolder.statusView.setBackgroundResource(verifyStatus.second);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entity captured at bind time supplies the id; nothing is reported while no
                // listener is set.
                if(itemClickListener!=null){
                    itemClickListener.onItemClick(entity.getGameId());
                }
            }
        });

    }

    // 按认证状态返回显示文字和背景
    private Pair<String, Integer> getVerifyStatus(int status) {
        // 1 and any unknown code show 未认证 (not verified); 2 and 5 both show 认证中 (verifying); 3
        // shows 已认证 (verified) and 4 shows 认证失败 (failed). Codes 1, 2, 5 and unknown codes share
        // the status_1 background, so for example 2 and 5 look the same.
        switch (status) {
            case 1:
                return new Pair<>("未认证", R.drawable.top_player_verify_status_1);
            case 2:
                return new Pair<>("认证中", R.drawable.top_player_verify_status_1);
            case 3:
                return new Pair<>("已认证", R.drawable.top_player_verify_status_3);
            case 4:
                return new Pair<>("认证失败", R.drawable.top_player_verify_status_4);
            case 5:
                return new Pair<>("认证中", R.drawable.top_player_verify_status_1);
            default:
                return new Pair<>("未认证", R.drawable.top_player_verify_status_1);
        }
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    private OnGameClickListener itemClickListener;

    public void setItemClickListener(OnGameClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnGameClickListener {
        void onItemClick(int gameId);
    }

    public class GameViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the same view as the inherited itemView; the row click is set on it.
         */
        private View itemView;
        private ImageView imageView;
        private TextView nameView;
        private TextView statusView;

        public GameViewHolder(View v) {
            super(v);
            itemView = v;
            imageView = v.findViewById(R.id.imageView);
            nameView = v.findViewById(R.id.textView);
            statusView = v.findViewById(R.id.status);
        }
    }

}
