/*
 * A CommonPagerTitleView subclass whose overrides all delegate straight to the base class, so it
 * behaves exactly like CommonPagerTitleView.
 */
package com.melvovex.app.ui.main.room;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class LeftTestPagerTitleView extends CommonPagerTitleView {
    public LeftTestPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
    }

    @Override
    public void onLeave(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onLeave(index, totalCount, enterPercent, leftToRight);
    }

    @Override
    public void onEnter(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onEnter(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void setContentView(int id) {
        super.setContentView(id);
    }
}
