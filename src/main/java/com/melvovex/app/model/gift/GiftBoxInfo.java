/*
 * Holds one gift-box entry (a type, a count, an icon string and two text strings) and passes it
 * between Android components as a Parcelable. writeToParcel writes type, count, icon, des, tip in
 * that order, and the protected Parcel constructor, reached through CREATOR, reads them back in
 * the same order. des and tip have getters but no setters, so they are set only by the public
 * constructor or by reading a parcel.
 */
package com.melvovex.app.model.gift;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftBoxInfo implements Parcelable {
    private String des,tip;

    public String getDes() {
        return des;
    }

    public String getTip() {
        return tip;
    }

    public GiftBoxInfo(int type, int count, String icon,String des,String tip) {
        this.type = type;
        this.count = count;
        this.icon = icon;
        this.des = des;
        this.tip = tip;
    }

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    private int count;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    private String icon;


    /**
     * The write order here is the wire format: the Parcel constructor reads two ints and then
     * three strings, and any change on one side without the other shifts values into the wrong
     * fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeInt(this.count);
        dest.writeString(this.icon);
        dest.writeString(this.des);
        dest.writeString(this.tip);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds an instance from a parcel produced by writeToParcel; a string written as null reads
     * back as null.
     */
    protected GiftBoxInfo(Parcel in) {
        this.type = in.readInt();
        this.count = in.readInt();
        this.icon = in.readString();
        this.des = in.readString();
        this.tip = in.readString();
    }

    public static final Creator<GiftBoxInfo> CREATOR = new Creator<GiftBoxInfo>() {
        @Override
        public GiftBoxInfo createFromParcel(Parcel source) {
            return new GiftBoxInfo(source);
        }

        @Override
        public GiftBoxInfo[] newArray(int size) {
            return new GiftBoxInfo[size];
        }
    };
}
