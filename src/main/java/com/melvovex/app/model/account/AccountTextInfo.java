/*
 * Wraps a nullable Long value and an isMe flag for passing through a Parcel.
 */
package com.melvovex.app.model.account;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountTextInfo implements Parcelable {

    private Long value;
    private boolean isMe;

    public AccountTextInfo(Long value, boolean isMe) {
        this.value = value;
        this.isMe = isMe;
    }

    public Long getValue() {
        return value;
    }

    public boolean isMe() {
        return isMe;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, which lets a null Long survive the round trip.
        // The Long class loader is passed back in when reading.
        dest.writeValue(this.value);
        // isMe is written as a single byte, 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte(this.isMe ? (byte) 1 : (byte) 0);
    }

    protected AccountTextInfo(Parcel in) {
        this.value = (Long) in.readValue(Long.class.getClassLoader());
        this.isMe = in.readByte() != 0;
    }

    public static final Parcelable.Creator<AccountTextInfo> CREATOR = new Parcelable.Creator<AccountTextInfo>() {
        @Override
        public AccountTextInfo createFromParcel(Parcel source) {
            return new AccountTextInfo(source);
        }

        @Override
        public AccountTextInfo[] newArray(int size) {
            return new AccountTextInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
