/*
 * Keeps the selected index in one field. refresh() applies that field to the children, and each
 * child's click handler updates it; -1 means nothing is selected. setSelect only stores the index,
 * so refresh() has to run after it, and after the children are added, before the views show it.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.view.View;

/**
 * A ChooserLayout grid in which one child at a time is selected; a tap on another child selects
 * it and calls onSelectChanged.
 */
public class SingleChooserLayout extends ChooserLayout {

    private int selected = -1;

    public SingleChooserLayout(Context context) {
        super(context, null);
    }

    public void setSelect(int index) {
        selected = index;
    }

    /**
     * Marks the selected child and makes every child selectable by a tap.
     */
    public void refresh() {
        for (int i = 0, size = getChildCount(); i < size; i++) {
            final int index = i;
            View child = getChildAt(i);
            child.setSelected(i == selected);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the child already selected does nothing, so onSelectChanged only
                    // hears real changes. It runs after refresh, so the views already show the new
                    // choice.
                    if (index != selected) {
                        selected = index;
                        refresh();
                        onSelectChanged(index);
                    }
                }
            });
        }
    }

    protected void onSelectChanged(int selected) {
    }
}
