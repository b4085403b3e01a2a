/*
 * Provides a RecyclerView holder that shows a BaseInfo user: display name, avatar, signature, and
 * level, star and sex badges. Views are looked up once after inflation. bind refills them for each
 * position and opens the account screen on tap.
 */
package com.melvovex.app.ui.widget.userlist;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.util.ImageUtil;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

public class UserViewHolders {

    public static class UserViewHolder<T extends BaseInfo> extends RecyclerListAdapter.BaseViewHolder<T> {
        protected TextView nameText;
        protected ImageView avatar;
        protected TextView signText;

        private ImageView levelIcon;
        private ImageView sexIcon;
        private ImageView starIcon;

        public UserViewHolder(ViewGroup parent, int viewResId) {
            // attachToRoot is false because RecyclerView adds the item view itself.
            super(LayoutInflater.from(parent.getContext()).inflate(viewResId, parent, false));

            bindViews();
        }

        public UserViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.relation_list_item, parent, false));

            bindViews();
        }

        private void bindViews() {
            // Each optional view is null when the layout lacks its id; bind checks nameText,
            // levelIcon, starIcon, sexIcon and signText before use.
            if (itemView != null) {
                nameText = (TextView) itemView.findViewById(R.id.text_name);
                avatar = (ImageView) itemView.findViewById(com.dl7.tag.R.id.icon);
                signText = (TextView) itemView.findViewById(R.id.sign);
                levelIcon = (ImageView)itemView.findViewById(R.id.level_icon);
                sexIcon = (ImageView)itemView.findViewById(R.id.sex_icon);
                starIcon = (ImageView)itemView.findViewById(R.id.img_star_icon);
            }
        }

        @Override
        public void bind(final T data, int position) {
            if (nameText != null) {
                // show marked name first
                if (!TextUtils.isEmpty(data.getMark())) {
                    nameText.setText(data.getMark());
                } else {
                    nameText.setText(data.getName());
                }
            }

            // Holders are reused, so each branch below sets visibility or image in both
            // directions; leaving one out would show the previous row's badge.
            if (levelIcon != null){
                // getLevel() must be non-null; the badge shows only when the level has a name.
                if(!TextUtils.isEmpty(data.getLevel().getName())){
                    levelIcon.setVisibility(View.VISIBLE);
                    ImageUtil.loadWithGlideDefault(itemView.getContext(), data.getLevel().getIcon(),
                            levelIcon);
                } else {
                    levelIcon.setVisibility(View.GONE);
                }
            }

            if (starIcon != null){
                // The star badge needs star info with type 2 and a non-empty mark icon URL;
                // anything else hides it.
                if(data.getStarLevelInfo() != null && data.getStarLevelInfo().getStarType() == 2 && !TextUtils.isEmpty(data.getStarLevelInfo().getStarMarkIconUrl())){
                    starIcon.setVisibility(View.VISIBLE);
                    ImageUtil.loadWithGlideDefault(itemView.getContext(), data.getStarLevelInfo().getStarMarkIconUrl(),
                            starIcon);
                } else {
                    starIcon.setVisibility(View.GONE);
                }
            }

            if (sexIcon != null){
                // Sex 0 and 1 pick the two circle images; any other value clears the image with
                // resource 0.
                if(data.getSex() == 0){
                    sexIcon.setImageResource(R.mipmap.circle_girl);
                } else if(data.getSex() == 1) {
                    sexIcon.setImageResource(R.mipmap.circle_boy);
                } else {
                    sexIcon.setImageResource(0);
                }
            }

            if (signText != null) {
                // The signature view is always shown, falling back to the sign_empty string when
                // the sign is empty.
                signText.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(data.getSign())) {
                    signText.setText(R.string.sign_empty);
                } else {
                    signText.setText(data.getSign());
                }
            }

            ImageUtil.loadCenterCropped(itemView.getContext(), data.getIcon(), avatar);

            // A new listener on each bind captures this row's data, so a tap opens the account
            // screen for the current user, not an earlier one.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HyAccountActivity.start(v.getContext(), data);
                }
            });
        }
    }
}
