/*
 * Binds one clan member row: the constructor inflates clan_setting_item and finds the avatar and
 * name views once, and each bind loads the member's icon centre-cropped and sets the name from the
 * item's base info.
 */
package com.melvovex.app.container.clan.manager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.model.clan.ClanMemberItemInfo;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;

public class ClanMemberViewHolder extends RecyclerListAdapter.BaseViewHolder<ClanMemberItemInfo> {

    private ImageView avatarView;
    private TextView nameView;

    public ClanMemberViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; a view that already
        // has a parent cannot be added again.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.clan_setting_item, parent, false));
        avatarView = itemView.findViewById(R.id.img_avatar);
        nameView = itemView.findViewById(R.id.text_name);
    }

    @Override
    public void bind(ClanMemberItemInfo item, int position) {
        ImageUtil.loadCenterCropped(itemView.getContext(), item.getBaseInfo().getIcon(), avatarView);
        nameView.setText(item.getBaseInfo().getName());
        // Set again on every bind because holders are reused; setting a click listener also marks
        // the row clickable.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
