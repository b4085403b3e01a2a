/*
 * Renders one clan search result row with its icon, name, numeric id, type label and member count
 * followed by "人". Tapping the row opens the clan account screen for that clan.
 */
package com.melvovex.app.container.clan.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.melvovex.app.R;
import com.melvovex.app.container.clan.HyAccountClanActivity;
import com.melvovex.app.model.clan.ClanBaseInfo;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;

public class ClanSearchViewHolder<T extends ClanBaseInfo> extends RecyclerListAdapter.BaseViewHolder<T> {

    private RoundedImageView clanIcon;
    private TextView nameText;
    private TextView idText;
    private TextView typeText;
    private TextView memberCountText;

    public ClanSearchViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.search_all_family_list_item, parent, false));
        if (itemView != null) {
            clanIcon = itemView.findViewById(R.id.clan_icon);
            nameText = itemView.findViewById(R.id.family_list_item_family_name);
            idText = itemView.findViewById(R.id.family_list_item_family_id);
            memberCountText = itemView.findViewById(R.id.family_list_item_family_membernums);
            typeText = itemView.findViewById(R.id.family_list_item_family_type);
        }
    }

    @Override
    public void bind(ClanBaseInfo data, int position) {
        ImageUtil.loadWithGlideDefault(itemView.getContext(), data.getFamilyPic(), clanIcon);
        nameText.setText(data.getFamilyName());
        memberCountText.setText(String.valueOf(data.getMemCount()) + "人");
        typeText.setText(data.getFamilyType().getValue());
        // The row shows getFamilyHyId, while the click below opens the clan by getFamilyId, which
        // is a different getter.
        idText.setText(String.valueOf(data.getFamilyHyId()));
        // The listener is replaced on every bind, so a recycled row opens the clan of the data it
        // currently shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HyAccountClanActivity.start(itemView.getContext(), data.getFamilyId());
            }
        });
    }
}
