/*
 * Immutable history entry pairing a gift image and count with two named parties, attack and bear,
 * each with a coin value, plus a time. The coin values are Strings, so they are displayed as
 * received rather than added up, and time is a raw long whose unit this class does not fix.
 */
package com.melvovex.app.model.room.treasurehunt;

public class TreasureHuntHisInfo {

    //奖励礼物图片URL
    private String giftUrl;

    //礼物数量
    private long giftCount;

    private String attack;

    private String attackCoin;

    private String bear;

    private String bearCoin;
    //中奖日期
    private long time;

    public TreasureHuntHisInfo(String giftUrl, long giftCount, String attack, String attackCoin, String bear, String bearCoin, long time) {
        this.giftUrl = giftUrl;
        this.giftCount = giftCount;
        this.attack = attack;
        this.attackCoin = attackCoin;
        this.bear = bear;
        this.bearCoin = bearCoin;
        this.time = time;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public long getGiftCount() {
        return giftCount;
    }

    public String getAttack() {
        return attack;
    }

    public String getAttackCoin() {
        return attackCoin;
    }

    public String getBear() {
        return bear;
    }

    public String getBearCoin() {
        return bearCoin;
    }

    public long getTime() {
        return time;
    }
}
