/*
 * Records a capital GiftInfo, a list of GiftInfo gifts, a timestamp and a BaseInfo, and is
 * Parcelable so Android can pass it between components. writeToParcel and the Parcel constructor
 * keep the same order: capital, gifts, timestamp, baseInfo.
 */
package com.melvovex.app.model.room.investment;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.gift.GiftInfo;

import java.util.List;

public class InvestmentUserRewardRecord implements Parcelable {
    private GiftInfo capital;
    private List<GiftInfo> gifts;
    private long timestamp;
    private BaseInfo baseInfo;

    public InvestmentUserRewardRecord(GiftInfo capital, List<GiftInfo> gifts, long timestamp, BaseInfo baseInfo) {
        this.capital = capital;
        this.gifts = gifts;
        this.timestamp = timestamp;
        this.baseInfo = baseInfo;
    }

    public GiftInfo getCapital() {
        return capital;
    }

    public List<GiftInfo> getGifts() {
        return gifts;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }


    public static final Creator<InvestmentUserRewardRecord> CREATOR = new Creator<InvestmentUserRewardRecord>() {
        public InvestmentUserRewardRecord createFromParcel(Parcel source) {
            return new InvestmentUserRewardRecord(source);
        }

        public InvestmentUserRewardRecord[] newArray(int size) {
            return new InvestmentUserRewardRecord[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.capital, flags);
        // Writes the list without per-element class names, so it must be read back with
        // GiftInfo.CREATOR. A null list is written as a -1 length marker.
        dest.writeTypedList(this.gifts);
        dest.writeLong(this.timestamp);
        dest.writeParcelable(this.baseInfo, flags);
    }

    protected InvestmentUserRewardRecord(Parcel in) {
        capital = in.readParcelable(GiftInfo.class.getClassLoader());
        // Builds a new ArrayList rather than sharing the sender's list, and returns null when the
        // written list was null.
        gifts = in.createTypedArrayList(GiftInfo.CREATOR);
        timestamp = in.readLong();
        baseInfo = in.readParcelable(BaseInfo.class.getClassLoader());
    }
}
