/*
 * Immutable box summary with an image, a coin amount, its maximum and a tip string. The two coin
 * fields are independent longs, and nothing here keeps coinCount at or below maxCoinCount.
 */
package com.melvovex.app.model.room.treasurehunt;

public class TreasureDetailInfo {
    //宝箱图片
    private String boxUrl;

    //最大金额
    private long maxCoinCount;

    //金额
    private long coinCount;

    private String tips;

    public TreasureDetailInfo(String boxUrl, long maxCoinCount, long coinCount, String tips) {
        this.boxUrl = boxUrl;
        this.maxCoinCount = maxCoinCount;
        this.coinCount = coinCount;
        this.tips = tips;
    }

    public String getBoxUrl() {
        return boxUrl;
    }

    public long getMaxCoinCount() {
        return maxCoinCount;
    }

    public long getCoinCount() {
        return coinCount;
    }

    public String getTips() {
        return tips;
    }
}
