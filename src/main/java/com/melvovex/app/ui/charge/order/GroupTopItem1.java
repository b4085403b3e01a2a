/*
 * Inflates order_top_item into this view and then binds the child fields, the order that setData
 * relies on.
 */
package com.melvovex.app.ui.charge.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.melvovex.app.R;

public class GroupTopItem1 extends AbsGroupTopItem {

    public GroupTopItem1(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.order_top_item, this);
        findViews();
    }

}
