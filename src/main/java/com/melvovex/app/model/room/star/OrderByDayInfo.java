/*
 * Pairs a user's BaseInfo with a gift value for one ranking row. Both values can be replaced
 * through their setters.
 */
package com.melvovex.app.model.room.star;

import com.melvovex.app.model.BaseInfo;

public class OrderByDayInfo {
    private BaseInfo baseInfo;
    private long giftValue;

    /**
     * Stores both arguments without checks. baseInfo may be null.
     */
    public OrderByDayInfo(BaseInfo baseInfo, long giftValue) {
        this.baseInfo = baseInfo;
        this.giftValue = giftValue;
    }

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public long getGiftValue() {
        return giftValue;
    }

    public void setGiftValue(long giftValue) {
        this.giftValue = giftValue;
    }
}
