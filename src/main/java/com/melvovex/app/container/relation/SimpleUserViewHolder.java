/*
 * Displays one user in a simple list row and opens that user's account screen when the row is
 * tapped. The constructor inflates simple_user_list_item and looks up the name, avatar, sign and
 * sex views once; bind fills them from any BaseInfo subtype for each position.
 */
package com.melvovex.app.container.relation;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;

public class SimpleUserViewHolder<T extends BaseInfo> extends RecyclerListAdapter.BaseViewHolder<T> {

    protected TextView nameText;
    protected ImageView iconView;
    protected TextView signText;
    protected ImageView sexIcon;

    public SimpleUserViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_user_list_item, parent, false));
        if (itemView != null) {
            nameText = itemView.findViewById(R.id.name);
            iconView = (ImageView) itemView.findViewById(R.id.icon);
            signText = (TextView) itemView.findViewById(R.id.sign);
            sexIcon = (ImageView) itemView.findViewById(R.id.sex_icon);
        }
    }

    @Override
    public void bind(final T info, int pos) {
        // The background is reset on every bind from the theme attribute, so each bound row
        // follows the current theme.
        itemView.setBackgroundColor(UiUtils.getThemeColorAttr(itemView.getContext(), R.attr.color_list_bg_light));
        if (nameText != null) {
            nameText.setText(info.getName());
        }

        if (sexIcon != null) {
            // Sex 0 shows the girl icon and 1 the boy icon. Any other value, such as -1, sets
            // resource 0, which leaves the ImageView empty.
            if (info.getSex() == 0) {
                sexIcon.setImageResource(R.mipmap.circle_girl);
            } else if (info.getSex() == 1) {
                sexIcon.setImageResource(R.mipmap.circle_boy);
            } else {
                sexIcon.setImageResource(0);
            }
        }

        if (signText != null) {
            signText.setVisibility(View.VISIBLE);
            // An empty or null sign falls back to the sign_empty string instead of a blank line.
            if (TextUtils.isEmpty(info.getSign())) {
                signText.setText(R.string.sign_empty);
            } else {
                signText.setText(info.getSign());
            }
        }

        ImageUtil.loadCenterCropped(itemView.getContext(),info.getIcon(),iconView);

        // The listener captures this bind's info, so a recycled row opens the user it currently
        // shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HyAccountActivity.start(view.getContext(), info);
            }
        });

    }
}
