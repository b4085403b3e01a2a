/*
 * Holds one row of a guard ranking: the user, a numeric value, a type code, a rank and a stamp,
 * all set once in the constructor and read only through getters.
 */
package com.melvovex.app.container.room.star.order.guard;

import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.room.star.StarStampInfo;

public class GuardOrderItem {

    private BaseInfo user;
    private long value;
    /**
     * The view holders choose how the value is labelled, and whether the stamp shows, from this
     * code.
     */
    private int type;
    private int rank;
    private StarStampInfo stamp;

    public GuardOrderItem(BaseInfo user, long value, int type, int rank, StarStampInfo stamp) {
        this.user = user;
        this.value = value;
        this.type = type;
        this.rank = rank;
        this.stamp = stamp;
    }

    public BaseInfo getUser() {
        return user;
    }

    public long getValue() {
        return value;
    }

    public int getType() {
        return type;
    }

    public int getRank() {
        return rank;
    }

    public StarStampInfo getStamp() {
        return stamp;
    }


}
