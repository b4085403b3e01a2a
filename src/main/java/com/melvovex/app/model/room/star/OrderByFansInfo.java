/*
 * Holds one fan ranking row: the user's BaseInfo, the StarStampInfo shown with it, and a guard
 * value. All three are set by the constructor and can be replaced through setters.
 */
package com.melvovex.app.model.room.star;

import com.melvovex.app.model.BaseInfo;

public class OrderByFansInfo {
    private BaseInfo baseInfo;
    private StarStampInfo starStampInfo;
    private long guardValue;

    /**
     * Keeps the passed BaseInfo and StarStampInfo objects by reference, so later changes to them
     * show through this row.
     */
    public OrderByFansInfo(BaseInfo baseInfo, StarStampInfo starStampInfo, long guardValue) {
        this.baseInfo = baseInfo;
        this.starStampInfo = starStampInfo;
        this.guardValue = guardValue;
    }

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public StarStampInfo getStarStampInfo() {
        return starStampInfo;
    }

    public void setStarStampInfo(StarStampInfo starStampInfo) {
        this.starStampInfo = starStampInfo;
    }

    public long getGuardValue() {
        return guardValue;
    }

    public void setGuardValue(long guardValue) {
        this.guardValue = guardValue;
    }
}
