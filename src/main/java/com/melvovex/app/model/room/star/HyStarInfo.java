/*
 * Holds one star's figures: id, experience, fan closeness, ranking hot value, level, display
 * stamp, verification time and family membership. All ten values come from the constructor. uid,
 * starExp, fansCount, initHot and starStampInfo can be replaced later, while level, verifyTime and
 * the family fields stay read-only.
 */
package com.melvovex.app.model.room.star;

public class HyStarInfo {
    /**
     * Returns the level passed to the constructor. There is no setter for it.
     */
    public int getLevel(){
        return level;
    }
    /**
     * Changed only through setUid after construction.
     */
    private long uid;
    /**主播经验*/
    private long starExp;
    /**当前主播亲密度*/
    private long fansCount;
    /**当前上榜参数*/
    private int initHot;
    /**当前主播等级*/
    private int level;
    /**当前显示标识*/
    private StarStampInfo starStampInfo;
    /**实名认证时间*/
    private long verifyTime;
    /**家族id*/
    private long familyId;
    /**家族名字*/
    private String familyName;
    /**家族签约状态*/
    private int familySignState;

    /**
     * Stores each argument as given, without checks. starStampInfo is kept as the same object, so
     * later changes made through that reference show up here.
     */
    public HyStarInfo(long uid, long starExp, long fansCount, int initHot, int level, StarStampInfo starStampInfo, long verifyTime, long familyId, String familyName, int familySignState) {
        this.uid = uid;
        this.starExp = starExp;
        this.fansCount = fansCount;
        this.initHot = initHot;
        this.level = level;
        this.starStampInfo = starStampInfo;
        this.verifyTime = verifyTime;
        this.familyId = familyId;
        this.familyName = familyName;
        this.familySignState = familySignState;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getStarExp() {
        return starExp;
    }

    public void setStarExp(long starExp) {
        this.starExp = starExp;
    }

    public long getFansCount() {
        return fansCount;
    }

    public void setFansCount(long fansCount) {
        this.fansCount = fansCount;
    }

    public int getInitHot() {
        return initHot;
    }

    public void setInitHot(int initHot) {
        this.initHot = initHot;
    }

    public StarStampInfo getStarStampInfo() {
        return starStampInfo;
    }

    public void setStarStampInfo(StarStampInfo starStampInfo) {
        this.starStampInfo = starStampInfo;
    }

    public long getVerifyTime() {
        return verifyTime;
    }

    public long getFamilyId() {
        return familyId;
    }

    public String getFamilyName() {
        return familyName;
    }

    public int getFamilySignState() {
        return familySignState;
    }
}
