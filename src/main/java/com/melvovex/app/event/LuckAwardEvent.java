/*
 * Immutable award notice. userId, nickname, award name and count are set once by the constructor.
 * The nickname, award name and count can be read through getters by whatever shows the award.
 */
package com.melvovex.app.event;

/**
 * A user's lucky-draw award, pushed by the server and posted on RxBus.
 */
public class LuckAwardEvent {
    private final long userId;
    private final String nickname;
    private final String awardName;
    private final int awardCount;

    public LuckAwardEvent(long userId, String nickname, String awardName, int awardCount) {
        this.userId = userId;
        this.nickname = nickname;
        this.awardName = awardName;
        this.awardCount = awardCount;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAwardName() {
        return awardName;
    }

    public int getAwardCount() {
        return awardCount;
    }
}
