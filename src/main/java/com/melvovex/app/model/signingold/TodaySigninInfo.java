/*
 * Carries today's sign-in details: three ints and a description string. It implements Parcelable
 * so Android can pass it between components. writeToParcel and the Parcel constructor process the
 * fields in one fixed order, and CREATOR rebuilds instances from a Parcel.
 */
package com.melvovex.app.model.signingold;

import android.os.Parcel;
import android.os.Parcelable;

public class TodaySigninInfo implements Parcelable{
    private int getGold;
    private int serial;
    private String desc;
    private int signCoin;

    public TodaySigninInfo(int getGold, int serial, String desc, int signCoin) {
        this.getGold = getGold;
        this.serial = serial;
        this.desc = desc;
        this.signCoin = signCoin;
    }

    public int getGetGold() {
        return getGold;
    }

    public int getSerial() {
        return serial;
    }

    public String getDesc() {
        return desc;
    }

    public int getSignCoin() {
        return signCoin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.getGold);
        dest.writeInt(this.serial);
        // A null desc is written as a null string and comes back as null from readString, so
        // callers of getDesc must handle null.
        dest.writeString(this.desc);
        dest.writeInt(this.signCoin);
    }

    /**
     * Must mirror writeToParcel: int, int, string, int. Reordering either side would, for example,
     * put getGold's value into serial.
     */
    protected TodaySigninInfo(Parcel in) {
        this.getGold = in.readInt();
        this.serial = in.readInt();
        this.desc = in.readString();
        this.signCoin = in.readInt();
    }

    public static final Parcelable.Creator<TodaySigninInfo> CREATOR = new Parcelable.Creator<TodaySigninInfo>() {
        @Override
        public TodaySigninInfo createFromParcel(Parcel source) {
            return new TodaySigninInfo(source);
        }

        @Override
        public TodaySigninInfo[] newArray(int size) {
            return new TodaySigninInfo[size];
        }
    };
}
