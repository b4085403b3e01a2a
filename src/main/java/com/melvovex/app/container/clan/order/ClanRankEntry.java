/*
 * Holds one clan's base and experience info together with its rank on the chosen board, for the
 * header card; fields are set once in the constructor and only read back through getters.
 */
package com.melvovex.app.container.clan.order;

import com.melvovex.app.model.clan.ClanBaseInfo;
import com.melvovex.app.model.clan.ClanExpInfo;

public class ClanRankEntry {

    private ClanBaseInfo baseInfo;
    private ClanExpInfo expInfo;
    /**
     * Rank position on the chosen board; 0 means the clan has no rank, which the fragment shows as
     * placeholder text.
     */
    private long rankValue;

    public ClanRankEntry(ClanBaseInfo baseInfo, ClanExpInfo expInfo, long rankValue) {
        this.baseInfo = baseInfo;
        this.expInfo = expInfo;
        this.rankValue = rankValue;
    }

    public ClanBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public ClanExpInfo getExpInfo() {
        return expInfo;
    }

    public long getRankValue() {
        return rankValue;
    }
}
