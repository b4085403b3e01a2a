/*
 * Shows the members of a room as rows in a RecyclerView, one row per RoomMemberInfo in the list
 * passed to the constructor. Entries without base info hide both the member layout and the count
 * text. Entries with base info and isShow() true become an 80dp row with avatar, VIP icon, name,
 * sign, mic order and role tag. Entries with isShow() false shrink the row to zero size. Avatar,
 * row and options clicks go to an OnMemberActionListener that can be set after construction, and
 * memberMode 1 turns on the options button.
 */
package com.melvovex.app.container.room.member;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.room.RoomMemberInfo;
import com.melvovex.app.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class RoomMemberAdapter extends RecyclerView.Adapter {

    /**
     * The constructor replaces this empty list with the caller's list, so the caller's later
     * changes show after a notify call. A null list would throw in getItemCount.
     */
    private List<RoomMemberInfo> members = new ArrayList<>();
    /**
     * Only the value 1 shows the options button, and only for non-owners. Any other value hides
     * it.
     */
    private int memberMode;
    /**
     * May stay null. Each click handler checks it at click time, so a listener set after binding
     * still receives clicks.
     */
    private OnMemberActionListener listener;

    public RoomMemberAdapter(List<RoomMemberInfo> members, int memberMode) {
        this.members = members;
        this.memberMode = memberMode;
    }

    public void setActionListener(OnMemberActionListener listener) {
        this.listener = listener;
    }

    @Override
    public RoomMemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.room_member_list_item, parent, false);
        return new RoomMemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder h, final int index) {
        // The cast holds because onCreateViewHolder only ever creates RoomMemberViewHolder.
        final RoomMemberViewHolder vh = ((RoomMemberViewHolder) h);
        final RoomMemberInfo info = members.get(index);
        // Entries with no base info show neither part of the row. The count text is filled from
        // getPosition() but left GONE.
        if (info.getBaseInfo() == null) {
            vh.dataLayout.setVisibility(View.GONE);
            vh.touriseNumView.setVisibility(View.GONE);
            vh.touriseNumView.setText("还有" + info.getPosition() + "名未登录用户正在房间");
        } else {
            vh.dataLayout.setVisibility(View.VISIBLE);
            vh.touriseNumView.setVisibility(View.GONE);

            // A fresh params object is set on every bind, so a recycled holder gets the size of
            // the current entry and not the previous one.
            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            if (info.isShow()) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // The 80dp height is converted to pixels for this device's density.
                params.height = UiUtils.dp2px(vh.itemView.getContext(), 80.0);
                vh.itemView.setLayoutParams(params);
                // Every branch sets both the icon visibility and the name color, so a recycled row
                // never keeps a previous member's VIP styling. The icon shows only when VIP info
                // exists and its icon URL is non-empty.
                if (info.getBaseInfo().getViplevInfo() != null && !TextUtils.isEmpty(info.getBaseInfo().getViplevInfo().getIcon())) {
                    vh.vipIconView.setVisibility(View.VISIBLE);
                    ImageUtil.loadWithGlideDefault(vh.itemView.getContext(), info.getBaseInfo().getViplevInfo().getIcon(), vh.vipIconView);
                    vh.titleView.setTextColor(vh.titleView.getResources().getColor(R.color.yellow_main));
                } else {
                    vh.vipIconView.setVisibility(View.GONE);
                    vh.titleView.setTextColor(vh.titleView.getResources().getColor(R.color.normal_text_color));
                }
                ImageUtil.loadCenterCropped(vh.itemView.getContext(), info.getBaseInfo().getIcon(), vh.iconView);
                // Each listener captures this bind's info and replaces the one from any earlier
                // bind of the holder.
                vh.iconView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (RoomMemberAdapter.this.listener != null) {
                            RoomMemberAdapter.this.listener.onMemberIconClick(info);
                        }
                    }
                });

                vh.titleView.setText(info.getBaseInfo().getName());
                // A null or empty sign falls back to the sign_empty string.
                if (TextUtils.isEmpty(info.getBaseInfo().getSign())) {
                    vh.subTitleView.setText(R.string.sign_empty);
                } else {
                    vh.subTitleView.setText(info.getBaseInfo().getSign());
                }
                vh.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (RoomMemberAdapter.this.listener != null) {
                            RoomMemberAdapter.this.listener.onMemberItemClick(info);
                        }
                    }
                });

                // -1 and every other negative value hide the order label. Values of zero or more
                // are shown 1-based, so position 0 is formatted into room_order_mic as 1.
                int position = info.getPosition();
                if (position == -1) {
                    vh.positionView.setVisibility(View.GONE);
                } else if (position >= 0) {
                    vh.positionView.setVisibility(View.VISIBLE);
                    vh.positionView.setText(vh.itemView.getResources()
                            .getString(R.string.room_order_mic, position + 1));
                } else {
                    vh.positionView.setVisibility(View.GONE);
                }

                // 0 hides the tag, 1 shows the owner label and 2 shows the admin label. Any other
                // value leaves the view as the last bind left it.
                int status = info.getStatus();
                if (status == 0) {
                    vh.statusView.setVisibility(View.GONE);
                } else if (status == 1) {
                    vh.statusView.setVisibility(View.VISIBLE);
                    vh.statusView.setText(R.string.room_owner);
                } else if (status == 2) {
                    vh.statusView.setVisibility(View.VISIBLE);
                    vh.statusView.setText(R.string.room_admin);
                }

                // In mode 1 the owner (status 1) gets no options button. The click handler is
                // attached whether or not the button is visible.
                if (memberMode == 1) {
                    if (status != 1) {
                        vh.optionMoreView.setVisibility(View.VISIBLE);
                    } else {
                        vh.optionMoreView.setVisibility(View.GONE);
                    }
                    vh.optionMoreView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (RoomMemberAdapter.this.listener != null) {
                                RoomMemberAdapter.this.listener.onMemberOptionClick(v, info);
                            }
                        }
                    });
                } else {
                    vh.optionMoreView.setVisibility(View.GONE);
                }

                vh.watchGameView.setVisibility(View.GONE);
            }else {
                // A zero-sized row takes no space but still counts in getItemCount. Its child
                // views keep whatever the last bind put there.
                params.height = 0;
                params.width = 0;
                vh.itemView.setLayoutParams(params);
            }
        }

    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    public static class RoomMemberViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView titleView;
        private TextView statusView;
        private TextView positionView;
        private TextView subTitleView;
        private TextView touriseNumView;
        private LinearLayout dataLayout;
        private ImageView vipIconView;
        private View optionMoreView;

        private TextView gameTypeView;
        private View watchGameView;

        public RoomMemberViewHolder(View view) {
            super(view);
            // The icon and title IDs are resolved through the com.dl7.tag R class, while the
            // others use the app's own R.
            iconView = view.findViewById(com.dl7.tag.R.id.icon);
            titleView = view.findViewById(com.dl7.tag.R.id.title);
            statusView = view.findViewById(R.id.status);
            positionView = view.findViewById(R.id.position);
            subTitleView = view.findViewById(R.id.sub_title);
            touriseNumView = view.findViewById(R.id.tourise_num);
            dataLayout = itemView.findViewById(R.id.data_layout);
            vipIconView = itemView.findViewById(R.id.viplevel_icon);
            optionMoreView = itemView.findViewById(R.id.option_more);
            gameTypeView = itemView.findViewById(R.id.game_type);
            watchGameView = itemView.findViewById(R.id.watch_game);
        }
    }

    /**
     * Row events go back to the host. The options callback also receives the clicked view.
     */
    public interface OnMemberActionListener {
        void onMemberOptionClick(View view, RoomMemberInfo info);

        void onMemberIconClick(RoomMemberInfo info);

        void onMemberItemClick(RoomMemberInfo info);
    }
}
