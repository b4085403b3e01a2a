/*
 * Holds three figures for a fan ranking: guard value, rank, and whether a fan stamp is held. Each
 * can be replaced through its setter.
 */
package com.melvovex.app.model.room.star;

public class OrderByFansExtraInfo {

    private long guardValue;
    private long rank;
    private boolean hasFansStamp;

    /**
     * Stores the values as given. hasFansStamp is not derived from the other two.
     */
    public OrderByFansExtraInfo(long guardValue, long rank, boolean hasFansStamp) {
        this.guardValue = guardValue;
        this.rank = rank;
        this.hasFansStamp = hasFansStamp;
    }

    public long getGuardValue() {
        return guardValue;
    }

    public void setGuardValue(long guardValue) {
        this.guardValue = guardValue;
    }

    public long getRank() {
        return rank;
    }

    public void setRank(long rank) {
        this.rank = rank;
    }

    public boolean isHasFansStamp() {
        return hasFansStamp;
    }

    public void setHasFansStamp(boolean hasFansStamp) {
        this.hasFansStamp = hasFansStamp;
    }
}
