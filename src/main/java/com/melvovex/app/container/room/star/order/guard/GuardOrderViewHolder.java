/*
 * Binds one GuardOrderItem to a ranking row inflated from a fixed layout. The constructor looks up
 * every child view once. bind then fills them in three passes: the type code sets how the value is
 * labelled and whether the stamp or the level badge shows, the rank picks the medal icon and text
 * colour, and the user's sex picks the gender icon. Tapping the whole row opens that user's
 * account screen.
 */
package com.melvovex.app.container.room.star.order.guard;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.room.star.StampView;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;

/**
 * The view references are cached here so each bind only sets content, since RecyclerView reuses
 * one holder for many rows.
 */
public class GuardOrderViewHolder extends RecyclerListAdapter.BaseViewHolder<GuardOrderItem> {
    private ImageView genderIcon, avatarView, levelIconView, rankIconView;
    private TextView levelNameView, stampNameView, giftTipView, giftNumView, rankTextView;
    private StampView stampView;

    public GuardOrderViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.daemon_order_adpater_item, parent, false));
        genderIcon = itemView.findViewById(R.id.user_gender);
        levelNameView = itemView.findViewById(R.id.user_name_by_level);
        stampNameView = itemView.findViewById(R.id.user_name_by_stamp);
        avatarView = itemView.findViewById(R.id.user_icon);
        levelIconView = itemView.findViewById(R.id.level_icon);
        giftTipView = itemView.findViewById(R.id.gift_tip_text);
        giftNumView = itemView.findViewById(R.id.gift_num);
        stampView = itemView.findViewById(R.id.stamp_view);
        rankTextView = itemView.findViewById(R.id.rank_text_t);
        rankIconView = itemView.findViewById(R.id.top_user_icon);
    }

    @Override
    public void bind(final GuardOrderItem item, int position) {
        // Types 1 to 3 show the value as a diamond count with the level badge, and type 4 shows it
        // as a guard value with the stamp. Any other type changes none of these views, so they
        // keep what the previous bind of this holder set.
        switch (item.getType()) {
            case 1:
            case 2:
            case 3:
                giftTipView.setText("礼物：");
                giftNumView.setText(CommonUtils.formatCount(item.getValue()) + "钻石");
                stampView.setVisibility(View.GONE);
                stampNameView.setVisibility(View.GONE);
                // An empty level name hides the level icon rather than loading an image. getUser()
                // and getLevel() are dereferenced without null checks, so both must be present.
                if (TextUtils.isEmpty(item.getUser().getLevel().getName())) {
                    levelIconView.setVisibility(View.GONE);
                } else {
                    levelIconView.setVisibility(View.VISIBLE);
                    ImageUtil.loadWithGlideDefault(itemView.getContext(), item.getUser().getLevel().getIcon(), levelIconView);
                }
                levelNameView.setVisibility(View.VISIBLE);
                levelNameView.setText(item.getUser().getName());
                break;
            case 4:
                giftTipView.setText("守护值：");
                giftNumView.setText(CommonUtils.formatCount(item.getValue()));
                stampView.setVisibility(View.VISIBLE);
                levelIconView.setVisibility(View.GONE);
                levelNameView.setVisibility(View.GONE);
                stampNameView.setVisibility(View.VISIBLE);
                stampNameView.setText(item.getUser().getName());
                stampView.setStamp(item.getStamp());

                break;
        }

        // Ranks 1, 2 and 3 get their own medal image and colour, and every other value, 0 and
        // negatives included, falls to the default branch. The number is always written, e.g. rank
        // 7 shows "7" in the normal colour with no icon.
        switch (item.getRank()) {
            case 1:
                rankIconView.setImageResource(R.mipmap.guard_rank_first);
                rankTextView.setTextColor(itemView.getContext().getResources().getColor(R.color.guard_order_rank_first_color));
                rankTextView.setText(String.valueOf(item.getRank()));
                break;
            case 2:
                rankIconView.setImageResource(R.mipmap.guard_rank_second);
                rankTextView.setTextColor(itemView.getContext().getResources().getColor(R.color.guard_order_rank_second_color));
                rankTextView.setText(String.valueOf(item.getRank()));
                break;
            case 3:
                rankIconView.setImageResource(R.mipmap.guard_rank_thrid);
                rankTextView.setTextColor(itemView.getContext().getResources().getColor(R.color.guard_order_rank_third_color));
                rankTextView.setText(String.valueOf(item.getRank()));
                break;
            default:
                // Resource id 0 clears any medal left by a recycled top-three row.
                rankIconView.setImageResource(0);
                rankTextView.setTextColor(itemView.getContext().getResources().getColor(R.color.guard_order_rank_normal_color));
                rankTextView.setText(String.valueOf(item.getRank()));
                break;
        }

        // Sex 0 maps to the girl icon and 1 to the boy icon; any other value clears the icon.
        if (item.getUser().getSex() == 0) {
            genderIcon.setImageResource(R.mipmap.circle_girl);
        } else if (item.getUser().getSex() == 1) {
            genderIcon.setImageResource(R.mipmap.circle_boy);
        } else {
            genderIcon.setImageResource(0);
        }

        ImageUtil.loadWithErrorLog(itemView.getContext(), item.getUser().getIcon(), avatarView);

        // A new listener is set on every bind, so a tap opens the account of the item bound last,
        // not one from an earlier row.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HyAccountActivity.start(itemView.getContext(), item.getUser());
            }
        });
    }
}
