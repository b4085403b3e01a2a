package com.melvovex.app.ui.main.room;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Every override only forwards to CommonPagerTitleView, so this view behaves exactly like its base
 * class.
 */
public class LeftTestPagerTitleView extends CommonPagerTitleView {
    public LeftTestPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void a(int index, int totalCount) {
        super.a(index, totalCount);
    }

    @Override
    public void b(int index, int totalCount) {
        super.b(index, totalCount);
    }

    @Override
    public void a(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.a(index, totalCount, enterPercent, leftToRight);
    }

    @Override
    public void b(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.b(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void setContentView(int id) {
        super.setContentView(id);
    }
}
