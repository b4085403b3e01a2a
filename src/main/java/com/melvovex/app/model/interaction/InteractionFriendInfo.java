/*
 * Holds one friend interaction entry (a BaseInfo user, the isAttiention flag and a long time) and
 * carries it across Android components as a Parcelable. The fields are written in the order user,
 * flag, time. The protected Parcel constructor, reached through CREATOR, reads them in that same
 * order, so any change to one side must be made on the other.
 */
package com.melvovex.app.model.interaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.BaseInfo;

public class InteractionFriendInfo implements Parcelable {

    private BaseInfo user;
    private boolean isAttiention;
    private long time;

    public InteractionFriendInfo(BaseInfo user, boolean isAttiention, long time) {
        this.user = user;
        this.isAttiention = isAttiention;
        this.time = time;
    }

    public BaseInfo getUser() {
        return user;
    }

    public void setUser(BaseInfo user) {
        this.user = user;
    }

    public boolean isAttiention() {
        return isAttiention;
    }

    public void setAttiention(boolean attiention) {
        isAttiention = attiention;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.user, flags);
        // The flag is stored as byte 1 or 0, and the Parcel constructor turns any nonzero byte
        // back into true.
        dest.writeByte(this.isAttiention ? (byte) 1 : (byte) 0);
        dest.writeLong(this.time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected InteractionFriendInfo(Parcel in) {
        // BaseInfo's class loader lets readParcelable resolve the nested user class; a null user
        // written by writeParcelable reads back as null.
        this.user = in.readParcelable(BaseInfo.class.getClassLoader());
        this.isAttiention = in.readByte() != 0;
        this.time = in.readLong();
    }

    public static final Creator<InteractionFriendInfo> CREATOR = new Creator<InteractionFriendInfo>() {
        @Override
        public InteractionFriendInfo createFromParcel(Parcel source) {
            return new InteractionFriendInfo(source);
        }

        @Override
        public InteractionFriendInfo[] newArray(int size) {
            return new InteractionFriendInfo[size];
        }
    };
}
