/*
 * Immutable award notice: who found it, the gift image and count, plus a preformatted
 * maximum-count string.
 */
package com.melvovex.app.model.room.treasurehunt;

import com.melvovex.app.model.BaseInfo;

public class AwardTipsInfo {
    //中奖用户
    private BaseInfo finder;
    //礼物图片url
    private String giftUrl;
    //礼物数量
    private long giftCount;
    /**
     * Kept as text next to the numeric giftCount; nothing here converts between them or checks
     * that they agree.
     */
    private String maxCountStr;

    public AwardTipsInfo(BaseInfo finder, String giftUrl, long giftCount, String maxCountStr) {
        this.finder = finder;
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
}
