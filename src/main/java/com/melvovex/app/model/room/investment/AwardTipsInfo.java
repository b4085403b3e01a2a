/*
 * Holds the finder's BaseInfo, a gift name and url, a gift count and a max-count string. All
 * fields are assigned only in the constructor and are read through getters, with no Parcelable
 * support.
 */
package com.melvovex.app.model.room.investment;

import com.melvovex.app.model.BaseInfo;

public class AwardTipsInfo {
    private BaseInfo finder;
    private String giftName;
    private String giftUrl;
    private long giftCount;
    private String maxCountStr;

    public AwardTipsInfo(BaseInfo finder, String giftName, String giftUrl, long giftCount, String maxCountStr) {
        this.finder = finder;
        this.giftName = giftName;
        this.giftUrl = giftUrl;
        this.giftCount = giftCount;
        this.maxCountStr = maxCountStr;
    }

    public BaseInfo getFinder() {
        return finder;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public long getGiftCount() {
        return giftCount;
    }

    public String getMaxCountStr() {
        return maxCountStr;
    }

    public String getGiftName() {
        return giftName;
    }

}
