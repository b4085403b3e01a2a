/*
 * Mutable card for a one-to-one match: a record flag, the red and blue sides as UserPKInfo, a
 * remaining time and a tip. All five fields have setters, so one instance can be refreshed in
 * place instead of rebuilt.
 */
package com.melvovex.app.model.room.userpk;

public class PKCardInfo {

    private boolean hasRecord;
    /**
     * Either side can be replaced on its own; nothing here checks that the two sides differ.
     */
    private UserPKInfo redInfo;
    private UserPKInfo blueInfo;
    private long leftTime;
    private String tip;

    public PKCardInfo(boolean hasRecord, UserPKInfo redInfo, UserPKInfo blueInfo, long leftTime, String tip) {
        this.hasRecord = hasRecord;
        this.redInfo = redInfo;
        this.blueInfo = blueInfo;
        this.leftTime = leftTime;
        this.tip = tip;
    }

    public boolean isHasRecord() {
        return hasRecord;
    }

    public void setHasRecord(boolean hasRecord) {
        this.hasRecord = hasRecord;
    }

    public UserPKInfo getRedInfo() {
        return redInfo;
    }

    public void setRedInfo(UserPKInfo redInfo) {
        this.redInfo = redInfo;
    }

    public UserPKInfo getBlueInfo() {
        return blueInfo;
    }

    public void setBlueInfo(UserPKInfo blueInfo) {
        this.blueInfo = blueInfo;
    }

    public long getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(long leftTime) {
        this.leftTime = leftTime;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
