/*
 * Holds one entry's id, price, type code, name, two URL strings, gift count and an int redCoin.
 * Only redCoin has a setter, so the other fields are fixed at construction, and the class is not
 * Parcelable.
 */
package com.melvovex.app.model;

public class BlindBoxGiftInfo {

    private long blindID;

    private int price;

    private int blindType;

    private String blindName;

    private String url;

    private String iconUrl;

    private int giftNum;

    private int redCoin;


    public int getRedCoin() {
        return redCoin;
    }

    public void setRedCoin(int redCoin) {
        this.redCoin = redCoin;
    }

    /**
     * Stores the eight values unchecked and in parameter order; price, giftNum and redCoin may be
     * zero or negative as given.
     */
    public BlindBoxGiftInfo(long blindID, int price, int blindType, String blindName, String url, String iconUrl, int giftNum, int redCoin) {
        this.blindID = blindID;
        this.price = price;
        this.blindType = blindType;
        this.blindName = blindName;
        this.url = url;
        this.iconUrl = iconUrl;
        this.giftNum = giftNum;
        this.redCoin = redCoin;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public long getBlindID() {
        return blindID;
    }

    public int getPrice() {
        return price;
    }

    public int getBlindType() {
        return blindType;
    }

    public String getBlindName() {
        return blindName;
    }

    public String getUrl() {
        return url;
    }
}
