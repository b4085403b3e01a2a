/*
 * Holds four ranking figures: coin count, rank index, coins still needed, and a type code. The
 * constructor sets all four, and each can be replaced through its setter.
 */
package com.melvovex.app.model.room.star;

public class OrderByDayExtraInfo {

    private long coinCount;
    private long rankIndex;
    /**
     * Stored as given. No code here derives it from coinCount or keeps the two consistent.
     */
    private long needCoinCount;
    private int type;

    public OrderByDayExtraInfo(long coinCount, long rankIndex, long needCoinCount, int type) {
        this.coinCount = coinCount;
        this.rankIndex = rankIndex;
        this.needCoinCount = needCoinCount;
        this.type = type;
    }

    public long getCoinCount() {
        return coinCount;
    }

    public void setCoinCount(long coinCount) {
        this.coinCount = coinCount;
    }

    public long getRankIndex() {
        return rankIndex;
    }

    public void setRankIndex(long rankIndex) {
        this.rankIndex = rankIndex;
    }

    public long getNeedCoinCount() {
        return needCoinCount;
    }

    public void setNeedCoinCount(long needCoinCount) {
        this.needCoinCount = needCoinCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
