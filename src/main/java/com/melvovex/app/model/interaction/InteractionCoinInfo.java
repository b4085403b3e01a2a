/*
 * Records one coin interaction entry, with a BaseInfo user plus a coin count, a purchase time and
 * a coin award held as longs, and passes it between Android components as a Parcelable.
 * writeToParcel writes the user as a nested Parcelable followed by the three longs. The protected
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.melvovex.app.model.interaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.BaseInfo;

public class InteractionCoinInfo implements Parcelable {

    private BaseInfo user;
    private long coinCount;
    private long purchaseTime;
    private long myCoinAward;

    public InteractionCoinInfo(BaseInfo user, long coinCount, long purchaseTime, long myCoinAward) {
        this.user = user;
        this.coinCount = coinCount;
        this.purchaseTime = purchaseTime;
        this.myCoinAward = myCoinAward;
    }

    public BaseInfo getUser() {
        return user;
    }

    public void setUser(BaseInfo user) {
        this.user = user;
    }

    public long getCoinCount() {
        return coinCount;
    }

    public void setCoinCount(long coinCount) {
        this.coinCount = coinCount;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public void setPurchaseTime(long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public long getMyCoinAward() {
        return myCoinAward;
    }

    public void setMyCoinAward(long myCoinAward) {
        this.myCoinAward = myCoinAward;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the user's class name along with its contents, and a null user is
        // written as a null marker that reads back as null. It goes first because the constructor
        // reads it first.
        dest.writeParcelable(this.user, flags);
        dest.writeLong(this.coinCount);
        dest.writeLong(this.purchaseTime);
        dest.writeLong(this.myCoinAward);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected InteractionCoinInfo(Parcel in) {
        // BaseInfo's class loader lets readParcelable find the nested object's class when the
        // parcel is unpacked in another component.
        this.user = in.readParcelable(BaseInfo.class.getClassLoader());
        this.coinCount = in.readLong();
        this.purchaseTime = in.readLong();
        this.myCoinAward = in.readLong();
    }

    public static final Creator<InteractionCoinInfo> CREATOR = new Creator<InteractionCoinInfo>() {
        @Override
        public InteractionCoinInfo createFromParcel(Parcel source) {
            return new InteractionCoinInfo(source);
        }

        @Override
        public InteractionCoinInfo[] newArray(int size) {
            return new InteractionCoinInfo[size];
        }
    };
}
