// Stand-in for net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SizeTransitionPagerTitleView of MagicIndicator: a text title whose colour and size follow the scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.util.TypedValue;

public class SizeTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    private int normalTextSize = 14;
    private int selectedTextSize = 14;

    public SizeTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize + (normalTextSize - selectedTextSize) * leavePercent);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize + (selectedTextSize - normalTextSize) * enterPercent);
    }

    /** Text size in sp when the title is not selected. */
    public void setNormalTextSize(int normalTextSize) {
        this.normalTextSize = normalTextSize;
    }

    /** Text size in sp when the title is selected. */
    public void setSelectedTextSize(int selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
    }
}
