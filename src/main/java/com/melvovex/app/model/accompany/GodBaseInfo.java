/*
 * Holds one record of godid, chanid, a list of IDValue items and four int values, and lets Android
 * pass it between components as a Parcelable. The public constructor and the setters fill the
 * fields. writeToParcel flattens them, and the protected Parcel constructor, reached through
 * CREATOR, rebuilds them in the same order.
 */
package com.melvovex.app.model.accompany;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.IDValue;

import java.util.List;

public class GodBaseInfo implements Parcelable {

    private long godid;
    private int chanid;
    /**
     * The list is stored by reference, so the constructor and setItems keep the caller's list
     * rather than a copy. It may be null, and the parcel round trip gives null back.
     */
    private List<IDValue> items;
    private int sales;
    private int uprice;
    private int utime;
    private int time;

    public GodBaseInfo(long godid,int chanid,List<IDValue> items,int sales,int uprice,int utime,int time) {
        this.godid = godid;
        this.chanid = chanid;
        this.items = items;
        this.sales = sales;
        this.uprice = uprice;
        this.utime = utime;
        this.time = time;
    }

    public long getGodid() {
        return godid;
    }

    public void setGodid(long godid) {
        this.godid = godid;
    }

    public int getChanid() {
        return chanid;
    }

    public void setChanid(int chanid) {
        this.chanid = chanid;
    }

    public List<IDValue> getItems() {
        return items;
    }

    public void setItems(List<IDValue> items) {
        this.items = items;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public int getUprice() {
        return uprice;
    }

    public void setUprice(int uprice) {
        this.uprice = uprice;
    }

    public int getUtime() {
        return utime;
    }

    public void setUtime(int utime) {
        this.utime = utime;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the parcel layout, and the Parcel constructor must read the same
        // types in the same sequence. Adding or moving a field means changing both places. For
        // example, reading chanid before godid would take half of the long as the int and shift
        // every later field.
        dest.writeLong(this.godid);
        dest.writeInt(this.chanid);
        dest.writeTypedList(this.items);
        dest.writeInt(this.sales);
        dest.writeInt(this.uprice);
        dest.writeInt(this.utime);
        dest.writeInt(this.time);
    }

    protected GodBaseInfo(Parcel in) {
        this.godid = in.readLong();
        this.chanid = in.readInt();
        // Rebuilds each list element through IDValue.CREATOR, matching the writeTypedList call
        // above.
        this.items = in.createTypedArrayList(IDValue.CREATOR);
        this.sales = in.readInt();
        this.uprice = in.readInt();
        this.utime = in.readInt();
        this.time = in.readInt();
    }

    public static final Parcelable.Creator<GodBaseInfo> CREATOR = new Parcelable.Creator<GodBaseInfo>() {
        @Override
        public GodBaseInfo createFromParcel(Parcel source) {
            return new GodBaseInfo(source);
        }

        @Override
        public GodBaseInfo[] newArray(int size) {
            return new GodBaseInfo[size];
        }
    };
}
