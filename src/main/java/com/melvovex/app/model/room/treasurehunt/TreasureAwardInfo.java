/*
 * Immutable result of a box: an int state, a no-award tip and award details as separate fields;
 * choosing which one to show from boxState is left to the caller.
 */
package com.melvovex.app.model.room.treasurehunt;

public class TreasureAwardInfo {

    private int boxState;

    //未开奖提示
    private String noAwardTips;

    //开奖信息
    private AwardTipsInfo awardTip;

    public TreasureAwardInfo(int boxState, String noAwardTips, AwardTipsInfo awardTip) {
        this.boxState = boxState;
        this.noAwardTips = noAwardTips;
        this.awardTip = awardTip;
    }

    public int getBoxState() {
        return boxState;
    }

    public String getNoAwardTips() {
        return noAwardTips;
    }

    public AwardTipsInfo getAwardTip() {
        return awardTip;
    }

}
