/*
 * Mutable invitation state for a match: both sides' UserPKStatusInfo, a match id, status and
 * description, a duration, and four cooling values. There is no declared constructor, so an
 * instance starts with null references and zero numbers and is filled through the setters.
 */
package com.melvovex.app.model.room.userpk;

public class UserPKInviteStatusInfo {
    private UserPKStatusInfo redUserStatus;
    private UserPKStatusInfo blueUserStatus;
    /**
     * pkId stays 0 until set, so 0 here can mean the field was never filled.
     */
    private long pkId;
    private int pkStatus;
    private String pkDesc;
    private long duration;
    /**
     * Each cooling value has a default counterpart in its own field; nothing here derives one from
     * the other or resets the current value to the default, so a caller wanting that must copy it
     * with the setter.
     */
    private long waitReplyCooling;
    private long reInviteCooling;
    private long waitReplyDefaultCooling;
    private long reInviteDefaultCooling;

    public UserPKStatusInfo getRedUserStatus() {
        return redUserStatus;
    }

    public void setRedUserStatus(UserPKStatusInfo redUserStatus) {
        this.redUserStatus = redUserStatus;
    }

    public UserPKStatusInfo getBlueUserStatus() {
        return blueUserStatus;
    }

    public void setBlueUserStatus(UserPKStatusInfo blueUserStatus) {
        this.blueUserStatus = blueUserStatus;
    }

    public long getPkId() {
        return pkId;
    }

    public void setPkId(long pkId) {
        this.pkId = pkId;
    }

    public int getPkStatus() {
        return pkStatus;
    }

    public void setPkStatus(int pkStatus) {
        this.pkStatus = pkStatus;
    }

    public String getPkDesc() {
        return pkDesc;
    }

    public void setPkDesc(String pkDesc) {
        this.pkDesc = pkDesc;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getWaitReplyCooling() {
        return waitReplyCooling;
    }

    public void setWaitReplyCooling(long waitReplyCooling) {
        this.waitReplyCooling = waitReplyCooling;
    }

    public long getReInviteCooling() {
        return reInviteCooling;
    }

    public void setReInviteCooling(long reInviteCooling) {
        this.reInviteCooling = reInviteCooling;
    }

    public long getWaitReplyDefaultCooling() {
        return waitReplyDefaultCooling;
    }

    public void setWaitReplyDefaultCooling(long waitReplyDefaultCooling) {
        this.waitReplyDefaultCooling = waitReplyDefaultCooling;
    }

    public long getReInviteDefaultCooling() {
        return reInviteDefaultCooling;
    }

    public void setReInviteDefaultCooling(long reInviteDefaultCooling) {
        this.reInviteDefaultCooling = reInviteDefaultCooling;
    }

}
