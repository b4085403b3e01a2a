/*
 * Groups a red packet with a long number and the list of its claims, and passes the group as a
 * Parcelable. The nested RedPackage and each RedPackageGetter write their own fields inside this
 * parcel, so their layouts form part of this one.
 */
package com.melvovex.app.model.room.redpacket;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 红包收取详情
 * 
 */
public class RedPacketDetail implements Parcelable {

    /**
     * 红包 ;
     */
    private RedPackage redPackage;
    /**
     * 剩余数量 ;
     */
    private long number;
    /**
     * 领取列表
     */
    private List<RedPackageGetter> redPackageGetters;

    public RedPacketDetail(RedPackage redPackage, long number, List<RedPackageGetter> redPackageGetters) {
        this.redPackage = redPackage;
        this.number = number;
        this.redPackageGetters = redPackageGetters;
    }

    public RedPackage getRedPackage() {
        return redPackage;
    }

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object.
     */
    public List<RedPackageGetter> getRedPackageGetters() {
        return redPackageGetters;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The packet is written with its class name and may be null. The claimers are written as a
        // typed list without class names, and a null list is written as a count of -1.
        dest.writeParcelable(this.redPackage, flags);
        dest.writeLong(this.number);
        dest.writeTypedList(this.redPackageGetters);
    }

    protected RedPacketDetail(Parcel in) {
        this.redPackage = in.readParcelable(RedPackage.class.getClassLoader());
        this.number = in.readLong();
        this.redPackageGetters = in.createTypedArrayList(RedPackageGetter.CREATOR);
    }

    public static final Parcelable.Creator<RedPacketDetail> CREATOR = new Parcelable.Creator<RedPacketDetail>() {
        @Override
        public RedPacketDetail createFromParcel(Parcel source) {
            return new RedPacketDetail(source);
        }

        @Override
        public RedPacketDetail[] newArray(int size) {
            return new RedPacketDetail[size];
        }
    };
}
