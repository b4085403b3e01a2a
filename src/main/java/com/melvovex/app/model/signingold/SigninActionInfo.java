/*
 * Carries the result of a sign-in action: a signed flag and four int counts. It implements
 * Parcelable so Android can pass it between components. writeToParcel and the Parcel constructor
 * must handle the fields in the same order and with the same types, and CREATOR is the hook
 * Android calls to rebuild instances.
 */
package com.melvovex.app.model.signingold;

import android.os.Parcel;
import android.os.Parcelable;

public class SigninActionInfo implements Parcelable{
    private boolean isSign;
    private int serialSign;
    private int signGold;
    private int signLottery;
    private int shareLottery;

    public boolean isSign() {
        return isSign;
    }

    public int getSerialSign() {
        return serialSign;
    }

    public int getSignGold() {
        return signGold;
    }

    public int getSignLottery() {
        return signLottery;
    }

    public int getShareLottery() {
        return shareLottery;
    }

    public SigninActionInfo(boolean isSign, int serialSign, int signGold, int signLottery, int shareLottery) {
        this.isSign = isSign;
        this.serialSign = serialSign;
        this.signGold = signGold;
        this.signLottery = signLottery;
        this.shareLottery = shareLottery;
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes out as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isSign ? (byte) 1 : (byte) 0);
        dest.writeInt(this.serialSign);
        dest.writeInt(this.signGold);
        dest.writeInt(this.signLottery);
        dest.writeInt(this.shareLottery);
    }

    /**
     * Reads in exactly the write order. If a field were added to only one side, every later read
     * would shift; for example, serialSign would pick up signGold's value.
     */
    protected SigninActionInfo(Parcel in) {
        this.isSign = in.readByte() != 0;
        this.serialSign = in.readInt();
        this.signGold = in.readInt();
        this.signLottery = in.readInt();
        this.shareLottery = in.readInt();
    }

    /**
     * Android finds this field by the name CREATOR, so it must stay public, static and named this
     * way.
     */
    public static final Creator<SigninActionInfo> CREATOR = new Creator<SigninActionInfo>() {
        @Override
        public SigninActionInfo createFromParcel(Parcel source) {
            return new SigninActionInfo(source);
        }

        @Override
        public SigninActionInfo[] newArray(int size) {
            return new SigninActionInfo[size];
        }
    };
}
