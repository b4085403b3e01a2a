/*
 * Records one claim on a red packet: a claim id, the claimer's BaseInfo, an amount, a claim time
 * and a best flag. Values come only from the public constructor or from a parcel, because the
 * class has no setters.
 */
package com.melvovex.app.model.room.redpacket;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.BaseInfo;

/**
 * 领取者 ;
 * 
 */
public class RedPackageGetter implements Parcelable {

    /**
     * 领取者 id ;
     */
    private long id;
    /**
     * 领取者
     */
    private BaseInfo getter;
    /**
     * 数量
     */
    private long number;
    /**
     * 领取时间
     */
    private long getTime;
    /**
     * 是否最佳
     */
    private boolean isBest;

    public RedPackageGetter(long id, BaseInfo getter, long number, long getTime, boolean isBest) {
        this.id = id;
        this.getter = getter;
        this.number = number;
        this.getTime = getTime;
        this.isBest = isBest;
    }

    public long getId() {
        return id;
    }

    public BaseInfo getGetter() {
        return getter;
    }

    public long getNumber() {
        return number;
    }

    public long getGetTime() {
        return getTime;
    }

    public boolean isBest() {
        return isBest;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as long, parcelable, long, long, byte, and the Parcel constructor
        // reads the same sequence.
        dest.writeLong(this.id);
        // The BaseInfo is written with its class name, and a null getter reads back as null.
        dest.writeParcelable(this.getter, flags);
        dest.writeLong(this.number);
        dest.writeLong(this.getTime);
        // isBest takes one byte, 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte(this.isBest ? (byte) 1 : (byte) 0);
    }

    protected RedPackageGetter(Parcel in) {
        this.id = in.readLong();
        this.getter = in.readParcelable(BaseInfo.class.getClassLoader());
        this.number = in.readLong();
        this.getTime = in.readLong();
        this.isBest = in.readByte() != 0;
    }

    /**
     * RedPacketDetail passes this creator to createTypedArrayList to rebuild its list of claims.
     */
    public static final Parcelable.Creator<RedPackageGetter> CREATOR = new Parcelable.Creator<RedPackageGetter>() {
        @Override
        public RedPackageGetter createFromParcel(Parcel source) {
            return new RedPackageGetter(source);
        }

        @Override
        public RedPackageGetter[] newArray(int size) {
            return new RedPackageGetter[size];
        }
    };
}
