/*
 * Value object for one modal a user holds, passed between Android components as a Parcelable. The
 * constructor turns boxed, possibly null inputs into primitives, and the Parcel constructor reads
 * them back in the order writeToParcel writes them.
 */
package com.melvovex.app.container.glory.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One modal a user holds: its base id, level id, current score (the level reached) and the time
 * it was gained, in seconds.
 */
public class GloryModalInfo implements Parcelable {

    private long baseId;
    /**
     * levelId is an int while the other ids are longs. The Parcel code uses writeInt and readInt
     * for it, so changing its type means changing both.
     */
    private int levelId;
    private long level;
    private long time;

    /**
     * Each null argument becomes zero. For example, (null, 5, null, 120) gives baseId 0, levelId
     * 5, level 0 and time 120.
     */
    public GloryModalInfo(Long baseId, Integer levelId, Long level, Long time) {
        this.baseId = baseId != null ? baseId : 0L;
        this.levelId = levelId != null ? levelId : 0;
        this.level = level != null ? level : 0L;
        this.time = time != null ? time : 0L;
    }

    public long getBaseId() {
        return baseId;
    }

    public int getLevelId() {
        return levelId;
    }

    public long getLevel() {
        return level;
    }

    /**
     * Seconds, as the server sends it.
     */
    public long getTime() {
        return time;
    }

    /**
     * Returns the same stored value as getTime, with no unit conversion.
     */
    public long getTimeSeconds() {
        return time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Base id, level id, level, time. The Parcel constructor reads them back in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.baseId);
        dest.writeInt(this.levelId);
        dest.writeLong(this.level);
        dest.writeLong(this.time);
    }

    protected GloryModalInfo(Parcel in) {
        // Reads long, int, long, long, the same order writeToParcel writes.
        this.baseId = in.readLong();
        this.levelId = in.readInt();
        this.level = in.readLong();
        this.time = in.readLong();
    }

    public static final Creator<GloryModalInfo> CREATOR = new Creator<GloryModalInfo>() {
        @Override
        public GloryModalInfo createFromParcel(Parcel source) {
            return new GloryModalInfo(source);
        }

        @Override
        public GloryModalInfo[] newArray(int size) {
            return new GloryModalInfo[size];
        }
    };
}
