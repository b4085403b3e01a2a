/*
 * Inflates the first-place layout into the item and then calls findViews; the layout must be
 * inflated first so its views can be found.
 */
package com.melvovex.app.ui.charge.weekstar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.melvovex.app.R;
import com.melvovex.app.ui.charge.order.AbsOrderTopItem;

public class WeekStarOrderRanTopItem1 extends AbsOrderTopItem {
    public WeekStarOrderRanTopItem1(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.order_zx_top_item1, this);
        findViews();
    }
}
