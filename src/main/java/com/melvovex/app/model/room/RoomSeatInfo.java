/*
 * Describes one seat in a room: its position, the seated user's profile, a state code and a meili
 * count, and is passed between Android components as a Parcelable.
 */
package com.melvovex.app.model.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.BaseInfo;

public class RoomSeatInfo implements Parcelable {

    private int position;
    private BaseInfo userInfo;
    private int state;
    private long meili;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public BaseInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(BaseInfo userInfo) {
        this.userInfo = userInfo;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getMeili() {
        return meili;
    }

    public void setMeili(long meili) {
        this.meili = meili;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go into the parcel as position, userInfo, state, meili; the Parcel constructor
        // reads them in this same order, so both must change together.
        dest.writeInt(this.position);
        dest.writeParcelable(this.userInfo, flags);
        dest.writeInt(this.state);
        dest.writeLong(this.meili);
    }

    /**
     * Leaves every field at its Java default: position 0, userInfo null, state 0 and meili 0.
     */
    public RoomSeatInfo() {
    }

    protected RoomSeatInfo(Parcel in) {
        this.position = in.readInt();
        // Uses BaseInfo's class loader to rebuild the nested Parcelable; a null userInfo written
        // above comes back as null.
        this.userInfo = in.readParcelable(BaseInfo.class.getClassLoader());
        this.state = in.readInt();
        this.meili = in.readLong();
    }

    public static final Creator<RoomSeatInfo> CREATOR = new Creator<RoomSeatInfo>() {
        @Override
        public RoomSeatInfo createFromParcel(Parcel source) {
            return new RoomSeatInfo(source);
        }

        @Override
        public RoomSeatInfo[] newArray(int size) {
            return new RoomSeatInfo[size];
        }
    };
}
