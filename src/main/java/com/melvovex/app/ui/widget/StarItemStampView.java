/*
 * Shows the same badge as StarStampView, inflated from star_item_stamp_view, which must hold the
 * same stamp_icon, stamp_level and stamp_name ids.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.melvovex.app.R;

/**
 * A fan badge as a list row shows it.
 */
public class StarItemStampView extends StarStampView {

    public StarItemStampView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.star_item_stamp_view;
    }
}
