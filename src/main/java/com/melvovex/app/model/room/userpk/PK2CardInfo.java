/*
 * Mutable snapshot of a two-side match card: red and blue participant lists, their top-three user
 * lists and scores, plus status, timing, a microSwitch int and a room id. Every field except
 * endTime has a setter, so a holder can update the card in place as new data arrives. copy gives a
 * second object whose scalar fields can then change on their own, while its lists stay shared with
 * the original.
 */
package com.melvovex.app.model.room.userpk;

import com.melvovex.app.model.BaseInfo;

import java.util.List;

public class PK2CardInfo implements Cloneable {

   private boolean hasRecord;
   private List<UserPK2RelationInfo> redInfos;
   private List<UserPK2RelationInfo> blueInfos;

   private int pkStatus;
   private long startTime; //pk开始时间
   private long endTime; //pk结束时间
   private long duration; //pk到倒计时结束的时长
   private long leftTime; //pk到倒计时结束的剩余时间
   /**
    * Named for three entries but stored as plain lists; nothing here limits their size.
    */
   private List<BaseInfo> redTop3;
   private List<BaseInfo> blueTop3;
   /**
    * Scores are separate longs; this class derives no winner or ratio from them.
    */
   private long redScore;
   private long blueScore;

   private int microSwitch;
   private long roomId;

    public PK2CardInfo(boolean hasRecord, List<UserPK2RelationInfo> redInfos, List<UserPK2RelationInfo> blueInfos, int pkStatus, long startTime, long endTime, long duration, long leftTime, List<BaseInfo> redTop3, List<BaseInfo> blueTop3, long redScore, long blueScore, int microSwitch, long roomId) {
        this.hasRecord = hasRecord;
        this.redInfos = redInfos;
        this.blueInfos = blueInfos;
        this.pkStatus = pkStatus;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.leftTime = leftTime;
        this.redTop3 = redTop3;
        this.blueTop3 = blueTop3;
        this.redScore = redScore;
        this.blueScore = blueScore;
        this.microSwitch = microSwitch;
        this.roomId = roomId;
    }

    public boolean isHasRecord() {
        return hasRecord;
    }

    public void setHasRecord(boolean hasRecord) {
        this.hasRecord = hasRecord;
    }

    public List<UserPK2RelationInfo> getRedInfos() {
        return redInfos;
    }

    public void setRedInfos(List<UserPK2RelationInfo> redInfos) {
        this.redInfos = redInfos;
    }

    public List<UserPK2RelationInfo> getBlueInfos() {
        return blueInfos;
    }

    public void setBlueInfos(List<UserPK2RelationInfo> blueInfos) {
        this.blueInfos = blueInfos;
    }

    public int getPkStatus() {
        return pkStatus;
    }

    public void setPkStatus(int pkStatus) {
        this.pkStatus = pkStatus;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(long leftTime) {
        this.leftTime = leftTime;
    }

    public List<BaseInfo> getRedTop3() {
        return redTop3;
    }

    public void setRedTop3(List<BaseInfo> redTop3) {
        this.redTop3 = redTop3;
    }

    public List<BaseInfo> getBlueTop3() {
        return blueTop3;
    }

    public void setBlueTop3(List<BaseInfo> blueTop3) {
        this.blueTop3 = blueTop3;
    }

    public long getRedScore() {
        return redScore;
    }

    public void setRedScore(long redScore) {
        this.redScore = redScore;
    }

    public long getBlueScore() {
        return blueScore;
    }

    public void setBlueScore(long blueScore) {
        this.blueScore = blueScore;
    }

    public int getMicroSwitch() {
        return microSwitch;
    }

    public void setMicroSwitch(int microSwitch) {
        this.microSwitch = microSwitch;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    /**
     * Uses Object.clone, which copies fields one by one: the four lists are shared, so adding to
     * copy().getRedInfos() also changes the original, while setRedInfos on the copy leaves the
     * original untouched. Because the class implements Cloneable, clone does not throw here and
     * the null branch is not reached.
     */
    public PK2CardInfo copy() {
        try {
            return (PK2CardInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

}
