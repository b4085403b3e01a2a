/*
 * Holds a game result: a BaseInfo, an int game id and a result string fixed at construction, plus
 * a star flag and StarStampInfo that can be set afterwards. It is a plain object and does not
 * implement Parcelable.
 */
package com.melvovex.app.model.push;

import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.room.star.StarStampInfo;

public class PushGame {

    /**
     * Starts false, with starStampInfo null, until the setters run.
     */
    private boolean IsStar;
    private StarStampInfo starStampInfo;

    private BaseInfo baseInfo;
    private int gameId;
    private String result;

    public PushGame(BaseInfo baseInfo, int gameId, String result) {
        this.baseInfo = baseInfo;
        this.gameId = gameId;
        this.result = result;
    }

    public boolean isStar() {
        return IsStar;
    }

    public void setStar(boolean star) {
        IsStar = star;
    }

    public StarStampInfo getStarStampInfo() {
        return starStampInfo;
    }

    public void setStarStampInfo(StarStampInfo starStampInfo) {
        this.starStampInfo = starStampInfo;
    }

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public int getGameId() {
        return gameId;
    }

    public String getResult() {
        return result;
    }
}
