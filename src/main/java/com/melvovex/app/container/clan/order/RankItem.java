/*
 * Row model for the leaderboard list: a clan's base and experience info, its 1-based rank, and the
 * board code that tells FamilyOrderViewHolder which figure to show. Only the hot board fills
 * hotDegree through its setter; on the other boards it stays 0.
 */
package com.melvovex.app.container.clan.order;

import com.melvovex.app.model.clan.ClanBaseInfo;
import com.melvovex.app.model.clan.ClanExpInfo;

public class RankItem {
    private ClanBaseInfo baseInfo;
    private ClanExpInfo expInfo;
    /**
     * 1-based position across all loaded pages, computed by FamilyRankDataSource from the page
     * offset.
     */
    private int rank;
    private int rankType;

    public long getHotDegree() {
        return hotDegree;
    }

    public void setHotDegree(long hotDegree) {
        this.hotDegree = hotDegree;
    }

    private long hotDegree;

    public RankItem(int rank, int rankType, ClanBaseInfo baseInfo, ClanExpInfo expInfo) {
        this.rank = rank;
        this.rankType = rankType;
        this.baseInfo = baseInfo;
        this.expInfo = expInfo;
    }

    public int getRank() {
        return rank;
    }

    public int getRankType() {
        return rankType;
    }

    public ClanBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public ClanExpInfo getExpInfo() {
        return expInfo;
    }
}
