/*
 * Carries two long user ids and an icon string, and moves them through an Android Parcel.
 * writeToParcel writes formUid, toUid and fromIcon in that order, and the Parcel constructor,
 * called through CREATOR, reads them back in the same order.
 */
package com.melvovex.app.model.push;

import android.os.Parcel;
import android.os.Parcelable;

public class FriendRequest implements Parcelable {

    long formUid;

    long toUid;
    String fromIcon;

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

    public String getFromIcon() {
        return fromIcon;
    }

    public void setFromIcon(String fromIcon) {
        this.fromIcon = fromIcon;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.formUid);
        dest.writeLong(this.toUid);
        // writeString accepts null, so an unset icon is restored as null; a new field must be
        // added at the same position here and in the Parcel constructor.
        dest.writeString(this.fromIcon);
    }

    public FriendRequest() {
    }

    protected FriendRequest(Parcel in) {
        this.formUid = in.readLong();
        this.toUid = in.readLong();
        this.fromIcon = in.readString();
    }

    public static final Parcelable.Creator<FriendRequest> CREATOR = new Parcelable.Creator<FriendRequest>() {
        @Override
        public FriendRequest createFromParcel(Parcel source) {
            return new FriendRequest(source);
        }

        @Override
        public FriendRequest[] newArray(int size) {
            return new FriendRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
