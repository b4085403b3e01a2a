/*
 * Mutable Serializable pair of a heyId and a volume, the same two values SpeekerDataInfo carries
 * without its room and speeker ids; it is passed by Java serialization, not Parcel.
 */
package com.melvovex.app.model;

import java.io.Serializable;

public class SpeekerToInfo implements Serializable {
    private long heyId;
    private int volume;

    public SpeekerToInfo(long heyId, int volume) {
        this.heyId = heyId;
        this.volume = volume;
    }

    public long getHeyId() {
        return heyId;
    }

    public void setHeyId(long heyId) {
        this.heyId = heyId;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }
}
