/*
 * Holds one award record (an icon, counts, two long times, a state code, the related activity's
 * name and id, three more ids, a display name and a jump link) and lets Android pass it between
 * components as a Parcelable. Values come in through the thirteen-argument constructor or the
 * setters. writeToParcel flattens them, and CREATOR rebuilds an object through the protected
 * Parcel constructor. Both directions must use the same field order and types, because a Parcel
 * carries no field names.
 */
package com.melvovex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActiveAwardInfo implements Parcelable {

    /**
     * Like the other String fields, this may be null; Parcel.writeString and readString carry a
     * null through and return it as null.
     */
    private String icon;
    /**
     * Held as an int; the String label field is awardShowName.
     */
    private int awardName;
    private int awardCount;
    /**
     * Reached through getGetAwardTime and setGetAwardTime, because the field name itself already
     * begins with get.
     */
    private long getAwardTime;
    private long validTime;
    private int state;
    private String activeName;
    private long activeId;
    private long topID;
    private long idx;
    private String objId;
    private String  awardShowName;
    private String jumpUrl;

  /**
   * Every argument is stored as given, with no null, range or ordering checks between the two
   * times.
   */
  public ActiveAwardInfo(String icon, int awardName, int awardCount, long getAwardTime, long validTime, int state, String activeName, long activeId, long topID, long idx, String objId, String awardShowName, String jumpUrl) {
        this.icon = icon;
        this.awardName = awardName;
        this.awardCount = awardCount;
        this.getAwardTime = getAwardTime;
        this.validTime = validTime;
        this.state = state;
        this.activeName = activeName;
        this.activeId = activeId;
        this.topID = topID;
        this.idx = idx;
        this.objId = objId;
        this.awardShowName = awardShowName;
        this.jumpUrl = jumpUrl;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getAwardName() {
        return awardName;
    }

    public void setAwardName(int awardName) {
        this.awardName = awardName;
    }

    public int getAwardCount() {
        return awardCount;
    }

    public void setAwardCount(int awardCount) {
        this.awardCount = awardCount;
    }

    public long getGetAwardTime() {
        return getAwardTime;
    }

    public void setGetAwardTime(long getAwardTime) {
        this.getAwardTime = getAwardTime;
    }

    public long getValidTime() {
        return validTime;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getActiveName() {
        return activeName;
    }

    public void setActiveName(String activeName) {
        this.activeName = activeName;
    }

    public long getActiveId() {
        return activeId;
    }

    public void setActiveId(long activeId) {
        this.activeId = activeId;
    }

    public long getTopID() {
        return topID;
    }

    public void setTopID(long topID) {
        this.topID = topID;
    }

    public long getIdx() {
        return idx;
    }

    public void setIdx(long idx) {
        this.idx = idx;
    }

    public String getObjId() {
        return objId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public String getAwardShowName() {
        return awardShowName;
    }

    public void setAwardShowName(String awardShowName) {
        this.awardShowName = awardShowName;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
  public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.icon);
        dest.writeInt(this.awardName);
        dest.writeInt(this.awardCount);
        dest.writeLong(this.getAwardTime);
        dest.writeLong(this.validTime);
        dest.writeInt(this.state);
        dest.writeString(this.activeName);
        dest.writeLong(this.activeId);
        dest.writeLong(this.topID);
        dest.writeLong(this.idx);
        dest.writeString(this.objId);
        dest.writeString(this.awardShowName);
        dest.writeString(this.jumpUrl);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote; CREATOR calls it to rebuild an object
     * on the receiving side.
     */
    protected ActiveAwardInfo(Parcel in) {
        this.icon = in.readString();
        this.awardName = in.readInt();
        this.awardCount = in.readInt();
        this.getAwardTime = in.readLong();
        this.validTime = in.readLong();
        this.state = in.readInt();
        this.activeName = in.readString();
        this.activeId = in.readLong();
        this.topID = in.readLong();
        this.idx = in.readLong();
        this.objId = in.readString();
        this.awardShowName = in.readString();
        this.jumpUrl = in.readString();
    }

    /**
     * Android looks this static field up by name when unparceling, and newArray supplies typed
     * arrays for Parcel array reads.
     */
    public static final Creator<ActiveAwardInfo> CREATOR = new Creator<ActiveAwardInfo>() {
        @Override
        public ActiveAwardInfo createFromParcel(Parcel source) {
            return new ActiveAwardInfo(source);
        }

        @Override
        public ActiveAwardInfo[] newArray(int size) {
            return new ActiveAwardInfo[size];
        }
    };
}
