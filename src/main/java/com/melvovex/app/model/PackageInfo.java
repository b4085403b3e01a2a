/*
 * Mutable bean describing one package gift, filled through setters. It carries several price
 * fields side by side (coin, newCoin, gold, redCoin), each set on its own. Its attribute is
 * written by setAttribute and read back through getGiftType, so the two names refer to one field.
 */
package com.melvovex.app.model;

/**
 * A gift in the user's package (bag): the gift, how many are left, its prices and its state text.
 */
public class PackageInfo {
    private int id;
    private String name;
    private String url;
    private String iconUrl;
    /**
     * How many of this gift remain in the package; 0 until it is set.
     */
    private int giftNum;
    private int coin;
    private int newCoin;
    /**
     * gold and redCoin are separate ints, and none of the price fields is derived from another
     * here.
     */
    private int gold;
    private int redCoin;
    private int defaultGift;
    /** The gift's attribute, which is its gift type (as for GiftInfo). */
    private int attribute;
    /**
     * State text, kept as given; it is null until set.
     */
    private String statusDes;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getNewCoin() {
        return newCoin;
    }

    public void setNewCoin(int newCoin) {
        this.newCoin = newCoin;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getRedCoin() {
        return redCoin;
    }

    public void setRedCoin(int redCoin) {
        this.redCoin = redCoin;
    }

    public int getDefaultGift() {
        return defaultGift;
    }

    public void setDefaultGift(int defaultGift) {
        this.defaultGift = defaultGift;
    }

    public void setAttribute(int attribute) {
        this.attribute = attribute;
    }

    /**
     * Returns attribute unchanged. There is no getAttribute, so callers that want the value set by
     * setAttribute must use this method.
     */
    public int getGiftType() {
        return attribute;
    }

    public String getStatusDes() {
        return statusDes;
    }

    public void setStatusDes(String statusDes) {
        this.statusDes = statusDes;
    }
}
