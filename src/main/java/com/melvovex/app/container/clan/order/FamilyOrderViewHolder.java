/*
 * Binds one ranked clan to a list row: its position, clan type, name, level, icon, member count,
 * and the experience figure that matches the item's board. Tapping the row opens that clan's page.
 * Views are found once in the constructor and reused on every bind.
 */
package com.melvovex.app.container.clan.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.melvovex.app.R;
import com.melvovex.app.container.clan.HyAccountClanActivity;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;

public class FamilyOrderViewHolder<T extends RankItem> extends RecyclerListAdapter.BaseViewHolder<T> {

    private RoundedImageView clanIcon;
    private TextView clanName, levelView, rankView, typeView, expView, rankExpTipView, memberCountView;


    public FamilyOrderViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.family_order_adapter_item, parent, false));
        if (itemView != null) {
            clanIcon = itemView.findViewById(R.id.clan_icon);
            clanName = itemView.findViewById(R.id.clan_name);
            levelView = itemView.findViewById(R.id.family_level);
            rankExpTipView = itemView.findViewById(R.id.family_rank_exp_tip);
            expView = itemView.findViewById(R.id.family_exp);
            typeView = itemView.findViewById(R.id.family_type);
            rankView = itemView.findViewById(R.id.family_rank);
            memberCountView = itemView.findViewById(R.id.clan_num);
        }
    }

    /**
     * Runs on every reuse of the holder, so each bind sets the texts and a new click listener for
     * the current item.
     */
    @Override
    public void bind(final T item, int position) {
        rankView.setText(String.valueOf(item.getRank()));
        typeView.setText(item.getBaseInfo().getFamilyType().getValue());
        // Board 5 shows the item's hot degree, 4 its monthly experience and 1 its total
        // experience, each shortened by CommonUtils.formatCount; for any other code the label and
        // value are not set in this bind.
        if (item.getRankType() == 5) {
            rankExpTipView.setText("经验值：");
            expView.setText(CommonUtils.formatCount(item.getHotDegree()));
        } else if (item.getRankType() == 4) {
            rankExpTipView.setText("月经验值：");
            expView.setText(CommonUtils.formatCount(item.getExpInfo().getMonthExp()));
        } else if (item.getRankType() == 1) {
            rankExpTipView.setText("总经验值：");
            expView.setText(CommonUtils.formatCount(item.getExpInfo().getFamilyExp()));
        }
        clanName.setText(item.getBaseInfo().getFamilyName());
        levelView.setText("Lv." + item.getExpInfo().getFamilyLevel());
        ImageUtil.loadWithGlideDefault(itemView.getContext(), item.getBaseInfo().getFamilyPic(), clanIcon);
        // The member count is formatted and followed by a person suffix.
        memberCountView.setText(CommonUtils.formatCount(item.getBaseInfo().getMemCount()) + "人");
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the item captured for this bind, so a recycled row opens the clan it
                // currently shows.
                HyAccountClanActivity.start(itemView.getContext(), item.getBaseInfo().getFamilyId());
            }
        });
    }

}
