/*
 * View that inflates a container layout and appends one icon row per UserLevel, in list order,
 * showing the level name and its icon loaded through ImageUtil. An empty list leaves the container
 * empty.
 */
package com.melvovex.app.container.account.level;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.model.UserLevel;
import com.melvovex.app.util.ImageUtil;

import java.util.List;

public class LevelRuleListItemView extends FrameLayout {
    public LevelRuleListItemView(Context context, List<UserLevel> data) {
        super(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.level_rules_levle_list_layout_item, this);
        LinearLayout container = findViewById(R.id.content);

        // Every element is read without a null check, so data and its entries must be non-null.
        int size = data.size();
        for (int index = 0 ; index < size ; index++){
            UserLevel levelInfo = data.get(index);
            // Inflated with a null root, so the row's XML layout params are dropped; addView below
            // supplies full width and wrap-content height instead.
            View view = layoutInflater.inflate(R.layout.level_rules_item_icon, null);
            TextView name = view.findViewById(R.id.level_name);
            ImageView level = view.findViewById(R.id.level_icon);

            name.setText(levelInfo.getName());
            ImageUtil.loadWithGlideDefault(context,levelInfo.getIcon(),level);

            container.addView(view,LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }
}
