/*
 * Combines a title, tips, a numeric state with its string form, an InvestmentDetailItem, an
 * InvestmentAwardItem, a GiftInfo, a background image string and an explain url. Fields are set
 * once by the constructor and only read afterward. Nothing here checks that state and stateStr
 * agree or that any nested object is non-null, so callers must handle a null from any getter.
 */
package com.melvovex.app.model.room.investment;

import com.melvovex.app.model.gift.GiftInfo;

public class InvestmentDetailInfo {
    private String title;
    private String tips;
    private int state;
    private String stateStr;
    private InvestmentDetailItem detailItem;
    private InvestmentAwardItem awardItem;
    private GiftInfo giftInfo;
    private String imageBg;
    private String explainUrl;

    public InvestmentDetailInfo(String title, String tips, int state, String stateStr, InvestmentDetailItem detailItem, InvestmentAwardItem awardItem, GiftInfo giftInfo, String imageBg, String explainUrl) {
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

    public InvestmentDetailItem getDetailItem() {
        return detailItem;
    }

    public InvestmentAwardItem getAwardItem() {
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
