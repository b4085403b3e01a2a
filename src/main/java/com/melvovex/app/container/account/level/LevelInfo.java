/*
 * Value object that LevelPresenter builds from one level response: the user's current and next
 * levels, bar progress, rank percent, and star and active-level details. All fields are set once
 * in the constructor and only read afterwards.
 */
package com.melvovex.app.container.account.level;

import com.melvovex.app.model.ActiveLevel;
import com.melvovex.app.model.UserLevel;
import com.melvovex.app.model.room.star.StarLevelInfo;

public class LevelInfo {
    private UserLevel baseLevel;
    private UserLevel nextLevel;

    /**
     * These defaults never survive, since the only constructor assigns every field.
     */
    private int active = 0;
    private int charm = 0;
    private int asset = 0;
    private boolean isGood = false;
    /**
     * LevelPresenter floors the raw value at 500 and divides it by 100, so values here are at
     * least 5.0.
     */
    private float rankPercent = 1f;

    private StarLevelInfo starLevelInfo;
    private ActiveLevel activeLevelInfo;

    private float progress;

    public int getAsset() {
        return asset;
    }

    public LevelInfo(UserLevel mine, UserLevel next, float progress, int active, int charm, int asset, boolean isGood, float rankPercent, StarLevelInfo starLevelInfo, ActiveLevel activeLevelInfo) {
        baseLevel = mine;
        this.nextLevel = next;
        this.progress = progress;
        this.active = active;
        this.charm = charm;
        this.asset = asset;
        this.isGood = isGood;
        this.rankPercent = rankPercent;
        this.starLevelInfo = starLevelInfo;
        this.activeLevelInfo = activeLevelInfo;
    }

    public boolean isGood() {
        return isGood;
    }

    public float getRankPercent() {
        return rankPercent;
    }

    /**
     * Points still needed to reach the next level, e.g. next 1500 minus base 1200 gives 300; both
     * levels must be non-null.
     */
    public int getDiffScore() {
        return nextLevel.getScore() - baseLevel.getScore();
    }

    public String getNextLevelName() {
        return nextLevel.getName();
    }

    public UserLevel getBaseLevel() {
        return baseLevel;
    }

    public float getProgress() {
        return progress;
    }

    public ActiveLevel getActiveLevelInfo() {
        return activeLevelInfo;
    }

    public StarLevelInfo getStarLevelInfo() {
        return starLevelInfo;
    }
}
