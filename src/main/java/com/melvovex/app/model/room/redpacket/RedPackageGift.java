/*
 * Describes the gift attached to a red packet: its id, name, price, icon url and a gold value,
 * passed as a Parcelable. Only getters are exposed, so the values stay fixed after construction.
 */
package com.melvovex.app.model.room.redpacket;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 红包的礼物
 */
public class RedPackageGift implements Parcelable {
    /**
     * 礼物id
     */
    private int giftId;
    /**
     * 礼物名字
     */
    private String giftName;
    /**
     * 售价
     */
    private int price;
    /**
     * 包装图标
     */
    private String url;
    /**
     * 金币提成
     */
    private int gold;


    public RedPackageGift(int giftId, String giftName, int price, String url, int gold) {
        this.giftId = giftId;
        this.giftName = giftName;
        this.price = price;
        this.url = url;
        this.gold = gold;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getPrice() {
        return price;
    }

    public String getUrl() {
        return url;
    }

    public int getGold() {
        return gold;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as int, string, int, string, int, and the Parcel constructor reads
        // them in this order. A RedPackage writes its gift inside its own parcel, so it depends on
        // this layout too.
        dest.writeInt(this.giftId);
        dest.writeString(this.giftName);
        dest.writeInt(this.price);
        dest.writeString(this.url);
        dest.writeInt(this.gold);
    }

    protected RedPackageGift(Parcel in) {
        this.giftId = in.readInt();
        this.giftName = in.readString();
        this.price = in.readInt();
        this.url = in.readString();
        this.gold = in.readInt();
    }

    /**
     * readParcelable finds this creator when RedPackage reads its gift, using the class name
     * written just before the gift's fields.
     */
    public static final Creator<RedPackageGift> CREATOR = new Creator<RedPackageGift>() {
        @Override
        public RedPackageGift createFromParcel(Parcel source) {
            return new RedPackageGift(source);
        }

        @Override
        public RedPackageGift[] newArray(int size) {
            return new RedPackageGift[size];
        }
    };
}
