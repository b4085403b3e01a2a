/*
 * Describes one tappable action entry: buildView inflates the item layout, fills the title and
 * optional icon, sizes it and routes taps to the subclass's onItemClick. getItemLayout returns
 * null until buildView has run, and each buildView call makes a new layout.
 */
package com.melvovex.app.container.room;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.util.ImageUtil;

public abstract class RoomActionItem {

    private LinearLayout itemLayout;
    private int iconRes;
    private String title;
    private Context context;

    public RoomActionItem(Context context, String title, int iconRes) {
        this.context = context;
        this.title = title;
        this.iconRes = iconRes;
    }

    public void buildView(int layoutSize, int imgSize) {
        // Inflated without a parent, so the sizes applied below take the place of any root layout
        // params.
        View view = LayoutInflater.from(context).inflate(R.layout.interaction_friend_dialog_item, null);
        itemLayout = (LinearLayout) view.findViewById(R.id.interaction_friend_dialog_item_layout);
        ImageView icon = (ImageView) view.findViewById(R.id.interaction_friend_dialog_item_icon);
        TextView titleTV = (TextView) view.findViewById(R.id.interaction_friend_dialog_item_title);
        titleTV.setText(title);
        // An iconRes of 0 means no icon; GONE also removes its space from the row.
        if (iconRes != 0) {
            icon.setVisibility(View.VISIBLE);
            ImageUtil.loadResourceOrPlaceholder(context, iconRes, icon);
        } else {
            icon.setVisibility(View.GONE);
        }
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RoomActionItem.this.onItemClick();
            }
        });
        // The item is layoutSize wide and wraps its height; the icon is square, e.g. imgSize 40
        // gives 40 by 40 pixels.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(layoutSize, LinearLayout.LayoutParams.WRAP_CONTENT);
        icon.setLayoutParams(new LinearLayout.LayoutParams(imgSize, imgSize));
        itemLayout.setLayoutParams(params);
    }

    public abstract void onItemClick();

    public LinearLayout getItemLayout() {
        return itemLayout;
    }
}
