/*
 * Holds a box url, a giftCount next to a maxGiftCount, and a tips string. Both counts are long,
 * nothing here ties one to the other, and all values are fixed once constructed.
 */
package com.melvovex.app.model.room.investment;

public class InvestmentDetailItem {

    private String boxUrl;
    private long maxGiftCount;
    private long giftCount;
    private String tips;

    public InvestmentDetailItem(String boxUrl, long maxGiftCount, long giftCount, String tips) {
        this.boxUrl = boxUrl;
        this.maxGiftCount = maxGiftCount;
        this.giftCount = giftCount;
        this.tips = tips;
    }

    public String getBoxUrl() {
        return boxUrl;
    }

    public long getMaxGiftCount() {
        return maxGiftCount;
    }

    public long getGiftCount() {
        return giftCount;
    }

    public String getTips() {
        return tips;
    }
}
