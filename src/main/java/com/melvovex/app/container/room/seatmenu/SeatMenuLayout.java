/*
 * Shows a vertical list of text rows built from OptionMenu items. setMenuItems copies the items
 * and rebuilds one SeatMenuView per item. Each row's click is forwarded to the single registered
 * listener along with the item and its index. The listener is read at click time, so it can be set
 * before or after the rows are built.
 */
package com.melvovex.app.container.room.seatmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class SeatMenuLayout extends LinearLayout {
    private OnItemClickListener itemClickListener;

    /**
     * Owned copy of the items: setMenuItems replaces the contents rather than keeping the caller's
     * list, and a null list throws from addAll after the old items are already cleared.
     */
    private List<me.kareluo.ui.OptionMenu> menuItems = new ArrayList<>();

    public SeatMenuLayout(Context context) {
        super(context);
        init(context, null);
    }

    public SeatMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SeatMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
    }

    public void setMenuItems(List<me.kareluo.ui.OptionMenu> menuItems) {
        this.menuItems.clear();
        this.menuItems.addAll(menuItems);
        rebuildMenu();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void rebuildMenu() {
        // Removes the old rows first, so calling this again replaces the rows instead of appending
        // duplicates.
        this.removeAllViews();
        for (int i = 0; i < menuItems.size(); i++) {
            final me.kareluo.ui.OptionMenu menuItem = menuItems.get(i);
            SeatMenuView seatMenuView = new SeatMenuView(getContext());
            seatMenuView.setText(menuItem.getTitleRes());
            // Captured on each pass so each row reports its own index; e.g. the third row reports
            // 2.
            final int position = i;
            seatMenuView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(view,  menuItem, position);
                    }
                }
            });

            this.addView(seatMenuView);
        }
    }


    public interface OnItemClickListener {
        public void onItemClick(View view, me.kareluo.ui.OptionMenu  menuItem, int index);
    }
}
