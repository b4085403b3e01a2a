/*
 * Parcelable pair of an id and a picture url, immutable after construction. writeToParcel and the
 * Parcel constructor write and read id and then url, in that order, and CREATOR rebuilds instances
 * from a Parcel.
 */
package com.melvovex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A VIP chat bubble: its id and the url of its picture.
 */
public class VipBubbluInfo implements Parcelable {
    private int id;
    private String url;

    public VipBubbluInfo(int id, String url) {
        this.id = id;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.url);
    }

    protected VipBubbluInfo(Parcel in) {
        this.id = in.readInt();
        this.url = in.readString();
    }

    /**
     * Required by Parcelable; newArray only allocates an array of nulls of the given size.
     */
    public static final Creator<VipBubbluInfo> CREATOR = new Creator<VipBubbluInfo>() {
        @Override
        public VipBubbluInfo createFromParcel(Parcel source) {
            return new VipBubbluInfo(source);
        }

        @Override
        public VipBubbluInfo[] newArray(int size) {
            return new VipBubbluInfo[size];
        }
    };
}
