/*
 * Supplies badge counts to BadgeDotManager from four counts fixed at construction, returning one
 * of them, their sum, or the caller's own value, depending on the group id.
 */
package com.melvovex.app.ui.widget.badge;

import com.melvovex.app.lib.badgedotview.BadgeDotManager;

public class BadgeValueCalculator implements BadgeDotManager.CountProvider {
    private int leftCount, topCount, rightCount, bottomCount;
    /**
     * Arguments come in top, right, left, bottom order, unlike the field order, so callers must
     * follow the parameter list.
     */
    public BadgeValueCalculator(int topCount , int rightCount, int leftCount, int bottomCount)
    {
        this.leftCount = leftCount ;
        this.topCount = topCount ;
        this.rightCount = rightCount ;
        this.bottomCount = bottomCount ;
    }

    private int getLeftCount()
    {
        return leftCount ;
    }
    private int getTopCount()
    {
        return topCount ;
    }
    private int getBottomCount()
    {
        return bottomCount ;
    }
    private int getRightCount()
    {
        return rightCount ;
    }

    @Override
    public int resolve(int groupValue/*分组id*/, int localValue/*局部值*/)
    {
        switch (groupValue)
        {
            // 1 为全部分组之和
            case 1:{
                // Example: top 1, right 2, left 3, bottom 4 gives 10; int addition wraps on
                // overflow.
                return getLeftCount()+getTopCount() +getBottomCount() +getRightCount();
            }

            case 256:{
                return getLeftCount();
            }
            case 512:{
                return getBottomCount();
            }
            case 768:{
                return getTopCount();
            }
            case 1024:{
                return getRightCount();
            }
            case 65537:{
                return getLeftCount();
            }
            // Any unlisted group id returns localValue unchanged.
            default:
                return localValue ;
        }
    }
}
