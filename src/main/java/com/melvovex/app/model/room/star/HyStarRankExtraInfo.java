/*
 * Holds the extra figures for one entry in a star ranking: the user's BaseInfo, rank, total gifts
 * received, an in-rank flag and a type code. Each value can be replaced through its setter.
 */
package com.melvovex.app.model.room.star;

import com.melvovex.app.model.BaseInfo;

public class HyStarRankExtraInfo {

    private BaseInfo baseInfo;

    private long rank;

    private long giftRecive;

    /**
     * Not set by the constructor, so it starts false until setInRank is called. Nothing ties it to
     * the rank value.
     */
    private boolean isInRank;

    private int type;

    /**
     * Leaves isInRank at its default of false.
     */
    public HyStarRankExtraInfo(BaseInfo baseInfo, long rank, long giftRecive, int type) {
        this.baseInfo = baseInfo;
        this.rank = rank;
        this.giftRecive = giftRecive;
        this.type = type;
    }

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public long getRank() {
        return rank;
    }

    public void setRank(long rank) {
        this.rank = rank;
    }

    public long getGiftRecive() {
        return giftRecive;
    }

    public void setGiftRecive(long giftRecive) {
        this.giftRecive = giftRecive;
    }

    public boolean isInRank() {
        return isInRank;
    }

    public void setInRank(boolean inRank) {
        isInRank = inRank;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
