/*
 * Immutable per-side match data: the user, a coin total as a long and an int winner value, all
 * fixed by whoever builds it.
 */
package com.melvovex.app.model.room.userpk;

import com.melvovex.app.model.BaseInfo;

public class UserPKInfo {

    private BaseInfo user;

    private long coin;

    private int winner;

    public UserPKInfo(BaseInfo user, long coin, int winner) {
        this.user = user;
        this.coin = coin;
        this.winner = winner;
    }

    public BaseInfo getUser() {
        return user;
    }

    public long getCoin() {
        return coin;
    }

    public int getWinner() {
        return winner;
    }

}
