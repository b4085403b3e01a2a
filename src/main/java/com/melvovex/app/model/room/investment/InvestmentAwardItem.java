/*
 * Groups a boxState code, the no-award text and an AwardTipsInfo. The values are fixed at
 * construction and read through getters only.
 */
package com.melvovex.app.model.room.investment;

public class InvestmentAwardItem {
    private int boxState;
    //未中奖描述
    private String noAwardTips;
    private AwardTipsInfo awardTip;

    public InvestmentAwardItem(int boxState, String noAwardTips, AwardTipsInfo awardTip) {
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
