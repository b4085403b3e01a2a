/*
 * Holds an orderid with a list of reason strings and a description string, and makes them
 * parcelable so the record can travel inside OrderDetailedInfo.
 */
package com.melvovex.app.model.accompany;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TuikuanInfo implements Parcelable {
    private long orderid;

    /**
     * Reasons and Desc are capitalized fields. The setters assign them without "this." because the
     * lower-case parameters do not shadow them.
     */
    private List<String> Reasons;

    private String Desc;
    public TuikuanInfo(long orderid, List<String> reasons, String desc) {
        this.orderid = orderid;
        this.Reasons = reasons;
        this.Desc = desc;
    }

    public long getOrderid() {
        return orderid;
    }

    public void setOrderid(long orderid) {
        this.orderid = orderid;
    }

    public List<String> getReasons() {
        return Reasons;
    }

    public void setReasons(List<String> reasons) {
        Reasons = reasons;
    }

    public String getDesc() {
        return Desc;
    }

    public void setDesc(String desc) {
        Desc = desc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.orderid);
        // A null Reasons list is written as a null marker, and createStringArrayList below then
        // returns null, so null and empty lists stay distinct.
        dest.writeStringList(this.Reasons);
        dest.writeString(this.Desc);
    }

    protected TuikuanInfo(Parcel in) {
        this.orderid = in.readLong();
        this.Reasons = in.createStringArrayList();
        this.Desc = in.readString();
    }

    public static final Parcelable.Creator<TuikuanInfo> CREATOR = new Parcelable.Creator<TuikuanInfo>() {
        @Override
        public TuikuanInfo createFromParcel(Parcel source) {
            return new TuikuanInfo(source);
        }

        @Override
        public TuikuanInfo[] newArray(int size) {
            return new TuikuanInfo[size];
        }
    };
}
