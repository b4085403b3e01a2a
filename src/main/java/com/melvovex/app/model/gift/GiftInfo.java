/*
 * Describes one giftable item (id, name, price, URLs and several integer and long counters) and
 * carries it across Android components as a Parcelable. writeToParcel and the protected Parcel
 * constructor move thirteen fields in one fixed order that both sides must share, and CREATOR
 * calls that constructor. The no-argument constructor leaves enable true, type at
 * GIFT_INFO_TYPE_DIAMOND and giftType at 0, with every other field at its Java default until a
 * setter fills it.
 */
package com.melvovex.app.model.gift;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftInfo implements Parcelable {
    /**
     * The two values kept in type; a new GiftInfo starts as GIFT_INFO_TYPE_DIAMOND unless setType
     * or a parcel changes it.
     */
    public static final int GIFT_INFO_TYPE_DIAMOND = 1;
    public static final int GIFT_INFO_TYPE_GOLD_COIN = 2;

    private int id;
    /**
     * Starts true, so an object built with the no-argument constructor counts as enabled until
     * setEnable(false) is called or a parcel carrying a zero byte is read.
     */
    private boolean enable = true;
    private String name;
    private int price;
    private String url;
    private int type = GIFT_INFO_TYPE_DIAMOND;
    private int gold;
    private int defaultGift;
    private int giftType = 0;
    private int newCoin;
    private long giftNum;
    private String iconUrl;
    private int redCoin;
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }



    public GiftInfo() {
    }

    /**
     * The read order must mirror writeToParcel: id, enable, name, price, url, type, gold,
     * defaultGift, giftType, giftNum, redCoin, newCoin, iconUrl.
     */
    protected GiftInfo(Parcel in) {
        this.id = in.readInt();
        // enable travels as one byte, and any nonzero byte reads back as true: the 1 written for
        // true gives true, the 0 written for false gives false.
        this.enable = in.readByte() != 0;
        this.name = in.readString();
        this.price = in.readInt();
        this.url = in.readString();
        this.type = in.readInt();
        this.gold = in.readInt();
        this.defaultGift = in.readInt();
        this.giftType = in.readInt();
        this.giftNum = in.readLong();
        this.redCoin =in.readInt();
        this.newCoin = in.readInt();
        this.iconUrl = in.readString();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getRedCoin() {
        return redCoin;
    }

    public void setRedCoin(int redCoin) {
        this.redCoin = redCoin;
    }

    public int getNewCoin() {
        return newCoin;
    }

    public void setNewCoin(int newCoin) {
        this.newCoin = newCoin;
    }

    public int getDefaultGift() {
        return defaultGift;
    }

    public void setDefaultGift(int defaultGift) {
        this.defaultGift = defaultGift;
    }

    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public long getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(long giftNum) {
        this.giftNum = giftNum;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // Encodes enable as byte 1 for true and 0 for false, which the Parcel constructor decodes
        // with readByte() != 0.
        dest.writeByte(this.enable ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeInt(this.price);
        dest.writeString(this.url);
        dest.writeInt(this.type);
        dest.writeInt(this.gold);
        dest.writeInt(this.defaultGift);
        dest.writeInt(this.giftType);
        // giftNum is the one long in the layout, so it is written with writeLong and read with
        // readLong; writing it as an int would shift every later field by four bytes.
        dest.writeLong(this.giftNum);
        dest.writeInt(this.redCoin);
        dest.writeInt(this.newCoin);
        dest.writeString(this.iconUrl);
    }

    /**
     * Returns 0 because no field holds a file descriptor, the only case the content flags report.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by the Parcel readers to rebuild GiftInfo objects and arrays; newArray only allocates,
     * so every slot starts null.
     */
    public static final Creator<GiftInfo> CREATOR = new Creator<GiftInfo>() {
        @Override
        public GiftInfo createFromParcel(Parcel source) {
            return new GiftInfo(source);
        }

        @Override
        public GiftInfo[] newArray(int size) {
            return new GiftInfo[size];
        }
    };
}
