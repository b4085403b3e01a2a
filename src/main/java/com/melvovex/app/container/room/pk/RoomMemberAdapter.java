/*
 * Shows room members in a RecyclerView, one row per RoomMemberInfo, with avatar, name, signature,
 * mic position, owner or admin badge, sex icon and level icon. getItemCount and bindHolder read
 * the list given to the constructor directly, so the caller must notify the adapter after changing
 * it. Row taps go to an optional listener.
 */
package com.melvovex.app.container.room.pk;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.model.room.RoomMemberInfo;
import com.melvovex.app.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class RoomMemberAdapter extends RecyclerView.Adapter {

    /**
     * The constructor replaces this with its argument, so the starting empty list is never what
     * gets shown.
     */
    private List<RoomMemberInfo> memberList = new ArrayList<>();
    private OnMemberClickListener listener;

    public interface OnMemberClickListener {
        void onMemberClick(RoomMemberInfo member);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder builds only MemberViewHolder.
        bindHolder((MemberViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return createHolder(parent, type);
    }

    /**
     * Keeps the caller's list itself rather than a copy, so the caller's edits appear after a
     * notify.
     */
    public RoomMemberAdapter(List<RoomMemberInfo> list) {
        memberList = list;
    }

    public void setOnMemberClickListener(OnMemberClickListener listener) {
        this.listener = listener;
    }


    public MemberViewHolder createHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.room_member_list_item, parent, false);
        return new MemberViewHolder(view);
    }


    /**
     * Every field is set on each bind, because holders are recycled and may still show a previous
     * member's values.
     */
    public void bindHolder(MemberViewHolder holder, int position) {
        final RoomMemberInfo info = memberList.get(position);

        ImageUtil.loadCenterCropped(holder.itemView.getContext(),
                info.getBaseInfo().getIcon(), holder.iconView);
        holder.titleView.setText(info.getBaseInfo().getName());
        // An empty or null signature shows the placeholder string instead.
        if (TextUtils.isEmpty(info.getBaseInfo().getSign())) {
            holder.signView.setText(R.string.sign_empty);
        } else {
            holder.signView.setText(info.getBaseInfo().getSign());
        }
        // The listener is read only when the row is tapped, so a listener set after binding still
        // gets clicks, and it receives the member bound at that time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onMemberClick(info);
                }
            }
        });

        // Index -1 hides the label. An index of 0 or more shows the one-based seat number, so
        // index 2 is formatted as 3. Other negative values also hide it.
        int micPosition = info.getPosition();
        if (micPosition == -1) {
            holder.positionView.setVisibility(View.GONE);
        } else if (micPosition >= 0) {
            holder.positionView.setVisibility(View.VISIBLE);
            holder.positionView.setText(holder.itemView.getResources().getString(
                    R.string.room_order_mic, micPosition + 1));
        } else {
            holder.positionView.setVisibility(View.GONE);

        }

        // Status 0 hides the badge, 1 shows the owner text and 2 shows the admin text; any other
        // value leaves the view as the recycled holder last set it.
        if (info.getStatus() == 0) {
            holder.statusView.setVisibility(View.GONE);
        } else if (info.getStatus() == 1) {
            holder.statusView.setVisibility(View.VISIBLE);
            holder.statusView.setText(R.string.room_owner);
        } else if (info.getStatus() == 2) {
            holder.statusView.setVisibility(View.VISIBLE);
            holder.statusView.setText(R.string.room_admin);
        }

        // Sex 0 gets the girl icon and 1 the boy icon; any other value sets resource 0, which
        // clears the image while the view stays visible.
        if (info.getBaseInfo().getSex() == 0) {
            holder.sexView.setImageResource(R.mipmap.circle_girl);
        } else if (info.getBaseInfo().getSex() == 1) {
            holder.sexView.setImageResource(R.mipmap.circle_boy);
        } else {
            holder.sexView.setImageResource(0);
        }
        holder.sexView.setVisibility(View.VISIBLE);
        // The level icon appears only when the level has a name, and its URL comes from the
        // level's icon field.
        if (!TextUtils.isEmpty(info.getBaseInfo().getLevel().getName())) {
            String url = info.getBaseInfo().getLevel().getIcon();
            holder.levelIconView.setVisibility(View.VISIBLE);
            ImageUtil.loadWithGlideDefault(holder.levelIconView.getContext(), url, holder.levelIconView);
        } else {
            holder.levelIconView.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemCount() {
        return memberList.size();
    }

    public static class MemberViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView titleView;
        private ImageView sexView;
        private ImageView levelIconView;
        private TextView statusView;
        private TextView positionView;
        private TextView signView;
        private View moreView;
        private TextView gameTypeView;
        private View watchGameView;

        public MemberViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon);
            titleView = itemView.findViewById(R.id.title);
            sexView = itemView.findViewById(R.id.sex);
            levelIconView = itemView.findViewById(R.id.level_icon);
            statusView = itemView.findViewById(R.id.status);
            positionView = itemView.findViewById(R.id.position);
            signView = itemView.findViewById(R.id.sub_title);
            moreView = itemView.findViewById(R.id.option_more);
            gameTypeView = itemView.findViewById(R.id.game_type);
            watchGameView = itemView.findViewById(R.id.watch_game);

            // These three views are hidden once per holder and never shown again, since no bind
            // step touches them.
            watchGameView.setVisibility(View.GONE);
            gameTypeView.setVisibility(View.GONE);
            moreView.setVisibility(View.GONE);
        }
    }
}
