/*
 * Immutable aggregate for a treasure-hunt detail view: it nests a TreasureDetailInfo for the box,
 * a TreasureAwardInfo for the outcome and a GiftInfo, next to title, tips, background and
 * explanation link. Every field is set once in the constructor and only read afterwards.
 */
package com.melvovex.app.model.room.treasurehunt;

import com.melvovex.app.model.gift.GiftInfo;

public class TreasureHuntDetailInfo {

    private String title;
    
    //提示
    private String tips;

    /**
     * The numeric state travels with stateStr; both come from the constructor as given, so nothing
     * here keeps the code and its text in step.
     */
    private int state;
    //状态结果字符串
    private String stateStr;

    private TreasureDetailInfo detailItem;

    private TreasureAwardInfo awardItem;

    //礼物信息
    private GiftInfo giftInfo;

    //背景
    private String imageBg;

    //说明
    private String explainUrl;

    public TreasureHuntDetailInfo(String title, String tips, int state, String stateStr, TreasureDetailInfo detailItem, TreasureAwardInfo awardItem, GiftInfo giftInfo, String imageBg, String explainUrl) {
        this.title = title;
        this.tips = tips;
        this.state = state;
        this.stateStr = stateStr;
        this.detailItem = detailItem;
        this.awardItem = awardItem;
        this.giftInfo = giftInfo;
        this.imageBg = imageBg;
        this.explainUrl = explainUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getTips() {
        return tips;
    }

    public int getState() {
        return state;
    }

    public String getStateStr() {
        return stateStr;
    }

    public TreasureDetailInfo getDetailItem() {
        return detailItem;
    }

    public TreasureAwardInfo getAwardItem() {
        return awardItem;
    }

    public GiftInfo getGiftInfo() {
        return giftInfo;
    }

    public String getImageBg() {
        return imageBg;
    }

    public String getExplainUrl() {
        return explainUrl;
    }
}
