/*
 * Carries a gift's name, url, price and giftid, and is Parcelable so it can be nested inside
 * HotActiveInfo. HotActiveInfo writes and reads it through writeParcelable and readParcelable,
 * which in turn call this class's writeToParcel and CREATOR.
 */
package com.melvovex.app.model.room.exam;

import android.os.Parcel;
import android.os.Parcelable;

public class HotActiveGiftInfo implements Parcelable{

    private String giftname;
    private String url;
    private int price;
    private int giftid;

    public String getGiftname() {
        return giftname;
    }

    public void setGiftname(String giftname) {
        this.giftname = giftname;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getGiftid() {
        return giftid;
    }

    public void setGiftid(int giftid) {
        this.giftid = giftid;
    }

    public HotActiveGiftInfo(String giftname, String url, int price, int giftid) {
        this.giftname = giftname;
        this.url = url;
        this.price = price;
        this.giftid = giftid;
    }

    /**
     * Reads giftid, giftname, price, url. This is the order writeToParcel uses, and it differs
     * from the field and constructor order. Changing one side without the other shifts every later
     * value.
     */
    public HotActiveGiftInfo(Parcel in) {
        this.giftid = in.readInt();
        this.giftname = in.readString();
        this.price = in.readInt();
        this.url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(giftid);
        dest.writeString(giftname);
        dest.writeInt(price);
        dest.writeString(url);
    }

    /**
     * Zero means the written data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HotActiveGiftInfo> CREATOR = new Creator<HotActiveGiftInfo>() {
        @Override
        public HotActiveGiftInfo createFromParcel(Parcel in) {
            return new HotActiveGiftInfo(in);
        }

        @Override
        public HotActiveGiftInfo[] newArray(int size) {
            return new HotActiveGiftInfo[size];
        }
    };
}
