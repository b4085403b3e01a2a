/*
 * Holds one item entry: its Id, Name, Icon, LotteryCount and Price. Each of the five fields has a
 * getter and a setter, and the object is passed as a Parcelable. The writer and the Parcel
 * constructor mirror each other field by field.
 */
package com.melvovex.app.model.room.luckdraw;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 幸运礼物
 * 
 */
public class LuckBuyItemInfo implements Parcelable {


    private int Id;
    private String Name;
    private String Icon;
    private int LotteryCount;
    private int Price;

    public LuckBuyItemInfo(int id, String name, String icon, int lotteryCount, int price) {
        // The fields have capitalized names, so these assignments need no this prefix. Each
        // parameter maps to the field with the same name, capitalized.
        Id = id;
        Name = name;
        Icon = icon;
        LotteryCount = lotteryCount;
        Price = price;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public int getLotteryCount() {
        return LotteryCount;
    }

    public void setLotteryCount(int lotteryCount) {
        LotteryCount = lotteryCount;
    }

    public int getPrice() {
        return Price;
    }

    public void setPrice(int price) {
        Price = price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as int, string, string, int, int. The Parcel constructor must read
        // the same types in the same order, or later fields are read from the wrong positions.
        dest.writeInt(this.Id);
        dest.writeString(this.Name);
        dest.writeString(this.Icon);
        dest.writeInt(this.LotteryCount);
        dest.writeInt(this.Price);
    }

    protected LuckBuyItemInfo(Parcel in) {
        this.Id = in.readInt();
        this.Name = in.readString();
        this.Icon = in.readString();
        this.LotteryCount = in.readInt();
        this.Price = in.readInt();
    }

    public static final Parcelable.Creator<LuckBuyItemInfo> CREATOR = new Parcelable.Creator<LuckBuyItemInfo>() {
        @Override
        public LuckBuyItemInfo createFromParcel(Parcel source) {
            return new LuckBuyItemInfo(source);
        }

        @Override
        public LuckBuyItemInfo[] newArray(int size) {
            return new LuckBuyItemInfo[size];
        }
    };
}
