/*
 * Holds a record made of an aid, a time, an awards count, a room id and an owner BaseInfo, and is
 * Parcelable so Android can pass it between components. A Parcel carries no field names, so the
 * Parcel constructor and writeToParcel must handle the fields in the same order: aid, time,
 * awards, roomId, owner. Android rebuilds instances through CREATOR.
 */
package com.melvovex.app.model.room.exam;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.BaseInfo;

public class ActiveInfo implements Parcelable{

    private long aid;
    private long time;
    private int awards;
    private long roomId;
    private BaseInfo owner;

    public ActiveInfo(long aid, long time, int awards, long roomId, BaseInfo owner) {
        this.aid = aid;
        this.time = time;
        this.awards = awards;
        this.roomId = roomId;
        this.owner = owner;
    }

    public long getAid() {
        return aid;
    }

    public void setAid(long aid) {
        this.aid = aid;
    }

    public long getTime() {
        return time;
    }

    /**
     * Takes an int, which Java widens into the long field, so a time outside the int range can
     * only arrive through the constructor or a Parcel.
     */
    public void setTime(int time) {
        this.time = time;
    }

    public int getAwards() {
        return awards;
    }

    public void setAwards(int awards) {
        this.awards = awards;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public BaseInfo getOwner() {
        return owner;
    }

    public void setOwner(BaseInfo owner) {
        this.owner = owner;
    }

    @Override
    public String toString() {
        // Returns Object's default class-name-and-hash string, not the field values.
        return super.toString();
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * Reads back in exactly the write order. The owner's class is resolved through BaseInfo's
     * class loader, and a null owner written by writeParcelable comes back as null.
     */
    protected ActiveInfo(Parcel in) {
        aid = in.readLong();
        time = in.readLong();
        awards = in.readInt();
        roomId = in.readLong();
        owner = in.readParcelable(BaseInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(aid);
        dest.writeLong(time);
        dest.writeInt(awards);
        dest.writeLong(roomId);
        dest.writeParcelable(owner, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ActiveInfo> CREATOR = new Creator<ActiveInfo>() {
        @Override
        public ActiveInfo createFromParcel(Parcel in) {
            return new ActiveInfo(in);
        }

        @Override
        public ActiveInfo[] newArray(int size) {
            return new ActiveInfo[size];
        }
    };
}
