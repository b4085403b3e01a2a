/*
 * Immutable Parcelable carrying a roomId, a heyId, a speeker id and an int volume, with no
 * setters. writeToParcel and the Parcel constructor move three longs and then an int in the same
 * order; changing one side alone would misread every later field.
 */
package com.melvovex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SpeekerDataInfo implements Parcelable{
    private long roomId;
    private long heyId;
    private long speeker;
    private int volume;

    public SpeekerDataInfo(long roomId, long heyId, long speeker, int volume) {
        this.roomId = roomId;
        this.heyId = heyId;
        this.speeker = speeker;
        this.volume = volume;
    }

    public long getRoomId() {
        return roomId;
    }

    public long getHeyId() {
        return heyId;
    }

    public long getSpeeker() {
        return speeker;
    }

    public int getVolume() {
        return volume;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is roomId, heyId, speeker, volume, exactly as read in the Parcel constructor.
        dest.writeLong(roomId);
        dest.writeLong(heyId);
        dest.writeLong(speeker);
        dest.writeInt(volume);
    }

    protected SpeekerDataInfo(Parcel in) {
        roomId = in.readLong();
        heyId = in.readLong();
        speeker = in.readLong();
        // volume is read as a 4-byte int after the three 8-byte longs, so its position depends on
        // all three being longs.
        volume = in.readInt();
    }

    public static final Creator<SpeekerDataInfo> CREATOR = new Creator<SpeekerDataInfo>() {
        @Override
        public SpeekerDataInfo createFromParcel(Parcel in) {
            return new SpeekerDataInfo(in);
        }

        @Override
        public SpeekerDataInfo[] newArray(int size) {
            return new SpeekerDataInfo[size];
        }
    };
}
