/*
 * Bottom-anchored menu that stacks caller-supplied item views above a cancel view. setMenuItems
 * must be called before the view is created, because initView adds the items only once, during
 * view creation.
 */
package com.melvovex.app.ui.widget;

import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;

public class BottomMenuDialog extends BaseBottomDialog{
    private LinearLayout topContentLayout;
    private AbsBottomMenuItemView[] menuItems;
    private TextView cancelView;

    /**
     * Stores the array as given; with none set, initView adds no items.
     */
    public void setMenuItems(AbsBottomMenuItemView... menuItems) {
        this.menuItems = menuItems;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            dismiss();
        }
        // Every item reports handled, but only the home item calls dismiss().
        return true;
    }

    @Override
    public void initView(View view) {
        topContentLayout = view.findViewById(R.id.ll_topcontent);
        cancelView = view.findViewById(R.id.tv_cancel);

        // A null or empty array leaves the top area with only what the layout itself defines.
        if (menuItems != null && menuItems.length > 0) {
            for (AbsBottomMenuItemView itemView : menuItems) {
                topContentLayout.addView(itemView);
            }
        }

        // The cancel view closes the dialog directly through dismiss().
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottom_menu;
    }

}
