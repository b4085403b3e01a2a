/*
 * Carries an entrance flag with an icon URL and a jump URL, set by the constructor or by setters,
 * and passes them through a Parcel in the order flag, icon, jump.
 */
package com.melvovex.app.model.account;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountBirthdaytInfo implements Parcelable {
        boolean HasEntrance;
        String IconUrl;
        String JumpUrl;

    public AccountBirthdaytInfo(boolean hasEntrance, String iconUrl, String jumpUrl) {
        HasEntrance = hasEntrance;
        IconUrl = iconUrl;
        JumpUrl = jumpUrl;
    }

    public boolean isHasEntrance() {
        return HasEntrance;
    }

    public void setHasEntrance(boolean hasEntrance) {
        HasEntrance = hasEntrance;
    }

    public String getIconUrl() {
        return IconUrl;
    }

    public void setIconUrl(String iconUrl) {
        IconUrl = iconUrl;
    }

    public String getJumpUrl() {
        return JumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        JumpUrl = jumpUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is stored as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true, so true comes back as 1 != 0.
        dest.writeByte(this.HasEntrance ? (byte) 1 : (byte) 0);
        dest.writeString(this.IconUrl);
        dest.writeString(this.JumpUrl);
    }

    protected AccountBirthdaytInfo(Parcel in) {
        this.HasEntrance = in.readByte() != 0;
        // The strings are read back in the order they were written. Swapping these two lines would
        // swap the icon and jump URLs without any error, because both are strings.
        this.IconUrl = in.readString();
        this.JumpUrl = in.readString();
    }

    public static final Parcelable.Creator<AccountBirthdaytInfo> CREATOR = new Parcelable.Creator<AccountBirthdaytInfo>() {
        @Override
        public AccountBirthdaytInfo createFromParcel(Parcel source) {
            return new AccountBirthdaytInfo(source);
        }

        @Override
        public AccountBirthdaytInfo[] newArray(int size) {
            return new AccountBirthdaytInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
