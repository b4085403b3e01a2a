/*
 * Binds room members to rows of a RecyclerView, each showing contribution rank, profile, seat,
 * role, moderation option and game-watch entry. Each bind rewrites every view it touches according
 * to the member's fields, because holders are recycled between members. A member without base info
 * becomes a placeholder row with a count of users who are not logged in. The mode given at
 * construction decides which of the moderation and watch controls can appear. User taps are
 * forwarded to an optional MemberActionListener, and each handler is built per bind around the
 * row's final member.
 */
package com.melvovex.app.container.room.member;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.room.RoomMemberInfo;
import com.melvovex.app.proto.QiuqiuPlayStateType;
import com.melvovex.app.ui.main.home.FontManager;
import com.melvovex.app.util.ImageUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MemberListAdapter extends RecyclerView.Adapter<MemberListAdapter.MemberViewHolder> {

    /**
     * The constructor replaces this list with the caller's reference, so the caller's own list is
     * read on every bind and count.
     */
    private List<RoomMemberInfo> members = new ArrayList<>();

    /**
     * Mode 1 allows the more-option control; modes 0 and 1 allow the watch-game control; any other
     * mode hides both.
     */
    private int mode;

    public MemberListAdapter(List<RoomMemberInfo> members, int mode) {
        this.members = members;
        this.mode = mode;
    }

    /**
     * May stay null; every click handler checks it before calling.
     */
    private MemberActionListener listener;

    public void setListener(MemberActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MemberViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.room_member_list_live_item, viewGroup, false);
        return new MemberViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberViewHolder holder, int position) {
        final RoomMemberInfo member = members.get(position);

        // The font is looked up and applied on every bind.
        holder.rankTopView.setTypeface(FontManager.getInstance().getFuturaFont(holder.itemView.getContext()));

        // The contribution badge shows only for a positive contribution, so a recycled row does
        // not keep an old badge.
        if (member.getGiftsContribution() > 0) {
            holder.rankNumView.setVisibility(View.VISIBLE);
        } else {
            holder.rankNumView.setVisibility(View.GONE);
        }

        LogUtil.log("MemberListLiveAdapter", "position=" + position + ",name="
                + (member.getBaseInfo() != null ? member.getBaseInfo().getName() : null)
                + ",item.isShow()=" + member.isShow());

        if (member.getGiftsContribution() > 0) {
            // The expression evaluates left to right as an integer sum first, so position 0
            // displays "1" and position 9 displays "10".
            holder.rankTopView.setText(position + 1 + "");

            // The first three positions each get their own text colour and badge background; later
            // positions get a shared badge background.
            if (position == 0) {
                // top1
                holder.rankTopView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.text_f4bf26));
                holder.rankNumView.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.shape_rectangle_4_f4bf26));
                holder.rankNumView.setText(CommonUtils.formatBigDecimal(new BigDecimal(member.getGiftsContribution())));
            } else if (position == 1) {
                // top2
                holder.rankTopView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.text_95a2a5));
                holder.rankNumView.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.shape_rectangle_4_95a2a5));
                holder.rankNumView.setText(CommonUtils.formatBigDecimal(new BigDecimal(member.getGiftsContribution())));
            } else if (position == 2) {
                // top3
                holder.rankTopView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.text_b97e16));
                holder.rankNumView.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.shape_rectangle_4_b97e16));
                holder.rankNumView.setText(CommonUtils.formatBigDecimal(new BigDecimal(member.getGiftsContribution())));
            } else {
                // top N
                holder.rankNumView.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.shape_rectangle_4_acacac));
                holder.rankNumView.setText(CommonUtils.formatBigDecimal(new BigDecimal(member.getGiftsContribution())));
            }
        } else {
            // A zero or negative contribution shows a dash in place of a rank number.
            holder.rankTopView.setText("-");
            holder.rankTopView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.text_acacac));
        }

        // A member without base info is a placeholder row: the profile layout is hidden, and the
        // tip text embeds getPosition() as the count.
        if (member.getBaseInfo() == null) {
            holder.dataLayout.setVisibility(View.GONE);
            holder.emptyTipView.setVisibility(View.VISIBLE);
            holder.emptyTipView.setText("还有" + member.getPosition() + "名未登录用户正在房间");
        } else {
            holder.dataLayout.setVisibility(View.VISIBLE);
            holder.emptyTipView.setVisibility(View.GONE);

            //设置显示宽度
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            // The height is then replaced by 80dp converted to pixels for the screen density.
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            // The row's layout params are rebuilt on every bind; the width stays MATCH_PARENT.
            layoutParams.height = UiUtils.dp2px(holder.itemView.getContext(),80.0);
            holder.itemView.setLayoutParams(layoutParams);

            // vip
            if (member.getBaseInfo().getViplevInfo() != null && !TextUtils.isEmpty(member.getBaseInfo().getViplevInfo().getIcon())) {
                holder.vipIcon.setVisibility(View.VISIBLE);
                ImageUtil.loadWithGlideDefault(holder.itemView.getContext(), member.getBaseInfo().getViplevInfo().getIcon(), holder.vipIcon);
                holder.nameView.setTextColor(holder.nameView.getResources().getColor(R.color.yellow_main));
            } else {
                holder.vipIcon.setVisibility(View.GONE);
                holder.nameView.setTextColor(holder.nameView.getResources().getColor(R.color.normal_text_color));
            }

            ImageUtil.loadCenterCropped(holder.itemView.getContext(), member.getBaseInfo().getIcon(), holder.avatar);
            // A new listener is created on each bind, capturing this row's final member, so a tap
            // reports the member currently bound.
            holder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onAvatarClick(member);
                }
            });

            holder.nameView.setText(member.getBaseInfo().getName());
            // An empty or null signature falls back to the sign_empty string resource.
            if (TextUtils.isEmpty(member.getBaseInfo().getSign())) {
                holder.signView.setText(R.string.sign_empty);
            } else {
                holder.signView.setText(member.getBaseInfo().getSign());
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onItemClick(member);
                }
            });

            // position
            final int pos = member.getPosition();
            // -1 and any other negative value hide the seat label; seat 0 is shown as 1 through
            // the room_order_mic format.
            if (pos == -1) {
                holder.positionView.setVisibility(View.GONE);
            } else if (pos >= 0) {
                holder.positionView.setVisibility(View.VISIBLE);
                holder.positionView.setText(holder.itemView.getResources().getString(R.string.room_order_mic, pos + 1));
            } else {
                holder.positionView.setVisibility(View.GONE);
            }

            // status
            final int status = member.getStatus();
            // Status 0 hides the role label, 1 shows the owner label and 2 shows the admin label;
            // other values leave the label unchanged.
            switch (status) {
                case 0:
                    holder.statusView.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.statusView.setVisibility(View.VISIBLE);
                    holder.statusView.setText(R.string.room_owner);
                    break;
                case 2:
                    holder.statusView.setVisibility(View.VISIBLE);
                    holder.statusView.setText(R.string.room_admin);
                    break;
            }

            // more option
            if (mode == 1) {
                // In mode 1 the option is visible for everyone except status 1, so the room owner
                // cannot be kicked.
                if (status != 1) {
                    //显示踢人操作，房主本人不可踢
                    holder.moreOptionView.setVisibility(View.VISIBLE);
                } else {
                    //隐藏踢人操作
                    holder.moreOptionView.setVisibility(View.GONE);
                }

                // The click handler is attached even when the option is hidden for the owner.
                holder.moreOptionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.onOptionClick(v, member);
                    }
                });
            } else {
                //隐藏踢人操作
                holder.moreOptionView.setVisibility(View.GONE);
            }

            // The watch entry needs all three conditions: mode 0 or 1, a positive game state, and
            // a non-empty open id.
            if (mode == 1 || mode == 0) {
                if (member.getGameState() > 0) {
                    if (!TextUtils.isEmpty(member.getOpenId())) {
                        holder.watchGameView.setVisibility(View.VISIBLE);
                        // States that getPlayStateText does not recognise give an empty label
                        // while the entry stays visible.
                        holder.gameTypeView.setText(getPlayStateText(member.getGameState()));
                        holder.watchGameView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null)
                                    listener.onWatchGameClick(member);
                            }
                        });
                    } else {
                        holder.watchGameView.setVisibility(View.GONE);
                    }
                } else {
                    holder.watchGameView.setVisibility(View.GONE);
                }
            } else {
                holder.watchGameView.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's current size, so callers must notify the adapter after changing
        // that list.
        return members.size();
    }

    /**
     * The field initialisers run after super(itemView) has set itemView, so each view is looked up
     * once per holder and not on every bind.
     */
    public static class MemberViewHolder extends RecyclerView.ViewHolder {

        private ImageView avatar = itemView.findViewById(R.id.icon);
        private TextView nameView = itemView.findViewById(R.id.title);
        private TextView statusView = itemView.findViewById(R.id.status);
        private TextView positionView = itemView.findViewById(R.id.position);
        private TextView signView = itemView.findViewById(R.id.sub_title);
        private TextView emptyTipView = itemView.findViewById(R.id.tourise_num);
        private LinearLayout dataLayout = itemView.findViewById(R.id.data_layout);

        private ImageView vipIcon = itemView.findViewById(R.id.viplevel_icon);

        private View moreOptionView = itemView.findViewById(R.id.option_more);

        private TextView gameTypeView = itemView.findViewById(R.id.game_type);
        private View watchGameView = itemView.findViewById(R.id.watch_game);

        private TextView rankTopView = itemView.findViewById(R.id.tv_rank_top);
        private TextView rankNumView = itemView.findViewById(R.id.tv_rank_num);


        public MemberViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Compares against each QiuqiuPlayStateType value in turn; the first match gives the label,
     * and no match gives the empty string.
     */
    private String getPlayStateText(int playState) {
        String viewtext = "";
        if (playState == QiuqiuPlayStateType.BBPST_FPlaying.getValue()) {
            viewtext = "自由模式";
        } else if (playState == QiuqiuPlayStateType.BBPST_Custom.getValue()) {
            viewtext = "自建模式";
        } else if (playState == QiuqiuPlayStateType.BBPST_TPlaying.getValue()) {
            viewtext = "团战模式";
        } else if (playState == QiuqiuPlayStateType.BBPST_QPlaying.getValue()) {
            viewtext = "生存模式";
        } else if (playState == QiuqiuPlayStateType.BBPST_CPlaying.getValue()) {
            viewtext = "战队模式";
        } else if (playState == QiuqiuPlayStateType.BBPST_BPlaying.getValue()) {
            viewtext = "猎魔模式";
        } else if (playState == QiuqiuPlayStateType.BBPST_LPlaying.getValue()) {
            viewtext = "大逃杀模式";
        }
        return viewtext;
    }

    /**
     * Carries the tapped member back to the host; onOptionClick also passes the tapped view, which
     * can serve as a popup anchor.
     */
    public interface MemberActionListener {
        void onAvatarClick(RoomMemberInfo member);

        void onOptionClick(View v, RoomMemberInfo member);

        void onWatchGameClick(RoomMemberInfo member);

        void onItemClick(RoomMemberInfo member);
    }

}
