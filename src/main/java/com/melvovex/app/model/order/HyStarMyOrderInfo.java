/*
 * Immutable pair of a long score and a long ranking. Both are set once in the constructor, and
 * there are no setters.
 */
package com.melvovex.app.model.order;

public class HyStarMyOrderInfo {
    private long score;
    private long ranking;

    public HyStarMyOrderInfo(long score, long ranking) {
        this.score = score;
        this.ranking = ranking;
    }

    public long getScore() {
        return score;
    }

    public long getRanking() {
        return ranking;
    }
}
