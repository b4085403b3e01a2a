/*
 * Carries two long user ids, formUid and toUid, through an Android Parcel; the no-arg constructor
 * plus setters build one for sending, and CREATOR rebuilds it on the other side.
 */
package com.melvovex.app.model.push;

import android.os.Parcel;
import android.os.Parcelable;

public class FriendAccept implements Parcelable {

    long formUid;

    long toUid;

    public long getFormUid() {
        return formUid;
    }

    public void setFormUid(long formUid) {
        this.formUid = formUid;
    }

    public long getToUid() {
        return toUid;
    }

    public void setToUid(long toUid) {
        this.toUid = toUid;
    }

    /**
     * Both values are bare longs with no type markers, so the Parcel constructor must read them in
     * exactly this order or the two ids come back swapped.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.formUid);
        dest.writeLong(this.toUid);
    }

    public FriendAccept() {
    }

    protected FriendAccept(Parcel in) {
        this.formUid = in.readLong();
        this.toUid = in.readLong();
    }

    public static final Parcelable.Creator<FriendAccept> CREATOR = new Parcelable.Creator<FriendAccept>() {
        @Override
        public FriendAccept createFromParcel(Parcel source) {
            return new FriendAccept(source);
        }

        @Override
        public FriendAccept[] newArray(int size) {
            return new FriendAccept[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
