/*
 * Mutable, Parcelable and cloneable bean for the gift part of a room message. Setters fill it;
 * writeToParcel and the protected Parcel constructor move all nine fields in one fixed order, and
 * CREATOR rebuilds it on the receiving side. clone returns a field-by-field copy, so a copy can be
 * changed without touching the original.
 */
package com.melvovex.app.model.room;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The gift part of a room gift message: which gift, how many, its price, art and text, whether it
 * came from the package (1) and how many of it the package has left.
 */
public class GiftMessage implements Parcelable, Cloneable {
    private int giftId;
    private String giftName;
    private int giftType;
    private int number;
    private int price;
    private String url;
    private String text;
    /**
     * An int rather than a boolean, written with writeInt, so any value round-trips through a
     * Parcel unchanged.
     */
    private int isPackage;
    private int packageLeftNum;

    /**
     * No-arg constructor for filling through setters; every field starts as null or 0.
     */
    public GiftMessage() {
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getIsPackage() {
        return isPackage;
    }

    public void setIsPackage(int isPackage) {
        this.isPackage = isPackage;
    }

    public int getPackageLeftNum() {
        return packageLeftNum;
    }

    public void setPackageLeftNum(int packageLeftNum) {
        this.packageLeftNum = packageLeftNum;
    }

    /**
     * Object.clone copies every field. The strings are shared, which is harmless because strings
     * cannot change, and all other fields are primitives, so the copy is independent.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is giftId, giftName, giftType, number, price, url, text, isPackage,
        // packageLeftNum. The Parcel constructor reads in exactly this order, so a new field must
        // be added at the same place in both.
        dest.writeInt(this.giftId);
        dest.writeString(this.giftName);
        dest.writeInt(this.giftType);
        dest.writeInt(this.number);
        dest.writeInt(this.price);
        dest.writeString(this.url);
        dest.writeString(this.text);
        dest.writeInt(this.isPackage);
        dest.writeInt(this.packageLeftNum);
    }

    /**
     * Mirrors writeToParcel. Reading one field out of order would shift every later value; for
     * example, an int would be read where a string was written.
     */
    protected GiftMessage(Parcel in) {
        this.giftId = in.readInt();
        this.giftName = in.readString();
        this.giftType = in.readInt();
        this.number = in.readInt();
        this.price = in.readInt();
        this.url = in.readString();
        this.text = in.readString();
        this.isPackage = in.readInt();
        this.packageLeftNum = in.readInt();
    }

    public static final Creator<GiftMessage> CREATOR = new Creator<GiftMessage>() {
        @Override
        public GiftMessage createFromParcel(Parcel source) {
            return new GiftMessage(source);
        }

        @Override
        public GiftMessage[] newArray(int size) {
            return new GiftMessage[size];
        }
    };
}
