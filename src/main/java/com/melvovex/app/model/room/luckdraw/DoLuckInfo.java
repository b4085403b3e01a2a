/*
 * Holds the result of one draw: a count and the prize won. The object starts empty and is filled
 * by the setters, or it is rebuilt from a parcel.
 */
package com.melvovex.app.model.room.luckdraw;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * 抽奖信息
 */

public class DoLuckInfo implements Parcelable {

    private int count;
    private AwardInfo awardInfo;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public AwardInfo getAwardInfo() {
        return awardInfo;
    }

    public void setAwardInfo(AwardInfo awardInfo) {
        this.awardInfo = awardInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        // The nested prize is written with its class name, so a null awardInfo comes back as null
        // after the round trip.
        dest.writeParcelable(this.awardInfo, flags);
    }

    /**
     * Leaves count at 0 and awardInfo null until the setters run.
     */
    public DoLuckInfo() {
    }

    protected DoLuckInfo(Parcel in) {
        this.count = in.readInt();
        // AwardInfo's class loader lets the parcel find the nested class when reading.
        this.awardInfo = in.readParcelable(AwardInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<DoLuckInfo> CREATOR = new Parcelable.Creator<DoLuckInfo>() {
        @Override
        public DoLuckInfo createFromParcel(Parcel source) {
            return new DoLuckInfo(source);
        }

        @Override
        public DoLuckInfo[] newArray(int size) {
            return new DoLuckInfo[size];
        }
    };
}
