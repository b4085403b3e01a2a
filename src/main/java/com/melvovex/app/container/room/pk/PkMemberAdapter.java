/*
 * Lists the members that can be picked for a PK, one row per PK2RuItemInfo, showing avatar, name,
 * a seat label and the side the member is on. The list given to the constructor is kept by
 * reference and read on every bind, so the caller must notify the adapter after changing it. A tap
 * on a row's choose button goes to the single OnMemberClickListener. How each row looks follows
 * the item's select type.
 */
package com.melvovex.app.container.room.pk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.model.room.userpk.PK2RuItemInfo;
import com.melvovex.app.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class PkMemberAdapter extends RecyclerView.Adapter<PkMemberAdapter.PkMemberViewHolder> {

    /**
     * Receives the bound item when its choose button is tapped; the adapter holds at most one, set
     * through setOnMemberClickListener.
     */
    public interface OnMemberClickListener {
        void onMemberClick(PK2RuItemInfo info);
    }

    private List<PK2RuItemInfo> items = new ArrayList<>();
    private OnMemberClickListener listener;

    /**
     * The list must be non-null, since getItemCount and every bind read it directly.
     */
    public PkMemberAdapter(List<PK2RuItemInfo> items) {
        this.items = items;
    }

    public void setOnMemberClickListener(OnMemberClickListener listener) {
        this.listener = listener;
    }

    @Override
    public PkMemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_pk2_room_member_list_item, parent, false);
        return new PkMemberViewHolder(item);
    }

    @Override
    public void onBindViewHolder(PkMemberViewHolder holder, int position) {
        // Icon and name are read through getNode().getUserInfo(), so each item needs a node that
        // carries user info.
        PK2RuItemInfo item = items.get(position);
        // 头像
        ImageUtil.loadCenterCropped(holder.itemView.getContext(), item.getNode().getUserInfo().getIcon(), holder.avatarView);
        // 名字
        holder.nameView.setText(item.getNode().getUserInfo().getName());

        // A new listener is set on every bind so a recycled holder reports its current item; the
        // field is read at tap time, so a listener set later still receives clicks.
        holder.chooseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMemberClick(item);
                }
            }
        });
        // 头衔
        int order = item.getNode().getPosition();
        // Seat position -1 shows the owner label, and 0 or more shows the order string with a
        // one-based number, so position 0 gives 1 and position 7 gives 8. Anything below -1 hides
        // the label.
        if (order == -1) {
            holder.typeView.setVisibility(View.VISIBLE);
            holder.typeView.setText("房主");
        } else if (order >= 0) {
            holder.typeView.setVisibility(View.VISIBLE);
            holder.typeView.setText(holder.itemView.getResources().getString(R.string.pk_room_order_mic,(order +1)));
        } else {
            holder.typeView.setVisibility(View.GONE);
        }

        // 是否被选择
        if(item.getSelectType() == 0){
            // Select type 0 means not yet on a side, so the default background and the choose
            // button show. Types 1 and 2 hide the button and show the red or blue side label in
            // that side's color; any other value leaves the row as it was last bound.
            holder.containerLayout.setBackgroundResource(R.drawable.user_pk2_roomuser_item_bg);
            holder.chooseView.setVisibility(View.VISIBLE);
            holder.statusView.setVisibility(View.GONE);
        } else if(item.getSelectType() == 1){
            holder.containerLayout.setBackgroundResource(R.drawable.user_pk2_roomuser_red_sebg);
            holder.chooseView.setVisibility(View.GONE);
            holder.statusView.setVisibility(View.VISIBLE);
            holder.statusView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.user_pk2_red));
            holder.statusView.setText("红方");

        } else if(item.getSelectType() == 2){
            holder.containerLayout.setBackgroundResource(R.drawable.user_pk2_roomuser_blue_sebg);
            holder.chooseView.setVisibility(View.GONE);
            holder.statusView.setVisibility(View.VISIBLE);
            holder.statusView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.user_pk2_blue));
            holder.statusView.setText("蓝方");
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the row's child views once so each bind skips findViewById.
     */
    public static class PkMemberViewHolder extends RecyclerView.ViewHolder{
        private ImageView avatarView;
        private TextView nameView;
        private ImageView badgeView;
        private TextView typeView;
        private ImageView chooseView;
        private TextView statusView;

        private LinearLayout containerLayout;

        public PkMemberViewHolder(View itemView) {
            super(itemView);

            avatarView = itemView.findViewById(com.dl7.tag.R.id.icon);
            nameView = itemView.findViewById(R.id.win_name);
            badgeView = itemView.findViewById(R.id.nickname_badge_al);
            typeView = itemView.findViewById(R.id.user_type);
            chooseView = itemView.findViewById(R.id.choose);
            statusView = itemView.findViewById(R.id.status_ch);

            containerLayout = itemView.findViewById(R.id.pkrec_item);
        }
    }
}
