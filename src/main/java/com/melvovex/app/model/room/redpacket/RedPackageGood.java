/*
 * Extends GoodsInfo with a red packet gift, a number and a packageNum. Each has a getter and a
 * setter that only store or return the value.
 */
package com.melvovex.app.model.room.redpacket;

import com.melvovex.app.model.GoodsInfo;

/**
 * 红包礼物商品
 */

public class RedPackageGood extends GoodsInfo {

    /**
     * Stays null until setGift is called.
     */
    private RedPackageGift gift;
    /**
     * 包裹数
     */
    private int number;
    private int packageNum;


    public void setGift(RedPackageGift gift) {
        this.gift = gift;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public RedPackageGift getGift() {
        return gift;
    }

    public int getNumber() {
        return number;
    }

    public int getPackageNum() {
        return packageNum;
    }

    public void setPackageNum(int packageNum) {
        this.packageNum = packageNum;
    }
}
