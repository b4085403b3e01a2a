/*
 * Top item view that inflates order_ran_top_item3 into itself and only then calls the inherited
 * findViews, once those children exist.
 */
package com.melvovex.app.ui.charge.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.melvovex.app.R;

public class OrderRanTopItem3 extends AbsOrderTopItem{
    public OrderRanTopItem3(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.order_ran_top_item3,this);
        findViews();
    }
}
