/*
 * A relation list item that also carries a pay-bill record and two game categories. The bill is
 * fixed at construction, while the two games start null and are filled in afterwards through their
 * setters.
 */
package com.melvovex.app.container.relation;

import com.melvovex.app.container.acmp.ui.PayBillData;
import com.melvovex.app.container.game.bean.GameCategory;
import com.melvovex.app.model.BaseInfo;

public class HyGameRelationListRoomInfo extends HyRelationListRoomInfo {

    private GameCategory game;
    private GameCategory gameSecond;
    /**
     * Has a getter but no setter, so it keeps the value given to the constructor.
     */
    private PayBillData accompanyInfo;

    public PayBillData getAccompanyInfo() {
        return accompanyInfo;
    }

    public GameCategory getGame() {
        return game;
    }

    public void setGame(GameCategory game) {
        this.game = game;
    }

    public GameCategory getGameSecond() {
        return gameSecond;
    }

    public void setGameSecond(GameCategory gameSecond) {
        this.gameSecond = gameSecond;
    }

    /**
     * The user info, target id and friend type go to the parent; only the bill is stored here.
     */
    public HyGameRelationListRoomInfo(BaseInfo baseInfo, long targetId, int friendStatus,
            PayBillData accompanyInfo) {
        super(baseInfo, targetId, friendStatus);
        this.accompanyInfo = accompanyInfo;
    }
}
