/*
 * Describes a lucky-draw event: its id, name, artwork, start and stop times, prize list, no-win
 * text and several URLs, plus a serverTime value. Every field has a getter and a setter, and the
 * object is passed between components as a Parcelable. The prize list holds AwardInfo objects that
 * each write their own fields into this parcel, so changing AwardInfo's parcel layout also changes
 * this class's layout.
 */
package com.melvovex.app.model.room.luckdraw;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 抽奖信息
 * 
 */

public class LuckDrawInfo implements Parcelable {

    /**
     * 当前时间(为了校对时间；)
     */
    private long serverTime;
    /**
     * 抽奖活动ID;
     */
    private long luckId;
    /**
     * 活动名字
     */
    private String name;
    /**
     * 活动图标URL
     */
    private String icon;
    /**
     * 开始时间;
     */
    private long startTime;
    /**
     * 结束时间;
     */
    private long stopTime;
    /**
     * 背景图URL
     */
    private String background;
    /**
     * 奖品列表
     */
    private List<AwardInfo> awardList;
    /**
     * 没有中奖的文案
     */
    private String noLotteryNotice;
    /**
     * 严混图标路径
     *
     */
    private String yuanhuanUrl;

    /**
     * 须知url
     */
    private String noteUrl;

    /**
     * 参与
     */
    private String goUrl;
    /**
     * 选号
     */
    private String selectUrl;
    /**
     * 开奖结果
     */
    private String resultTitle;

    /**
     * 玩法说明
     */
    private String explainUrl;

    public String getExplainUrl() {
        return explainUrl;
    }

    public void setExplainUrl(String explainUrl) {
        this.explainUrl = explainUrl;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public long getLuckId() {
        return luckId;
    }

    public void setLuckId(long luckId) {
        this.luckId = luckId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * serverTime, startTime and stopTime are plain longs stored exactly as given. No method here
     * compares them or converts their units.
     */
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStopTime() {
        return stopTime;
    }

    public void setStopTime(long stopTime) {
        this.stopTime = stopTime;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this
     * object's prizes. The result is null if the setter was never called or if a null list was
     * parcelled.
     */
    public List<AwardInfo> getAwardList() {
        return awardList;
    }

    /**
     * Keeps the caller's reference, so later changes to that list show up here and in any later
     * writeToParcel.
     */
    public void setAwardList(List<AwardInfo> awardList) {
        this.awardList = awardList;
    }

    public String getNoLotteryNotice() {
        return noLotteryNotice;
    }

    public void setNoLotteryNotice(String noLotteryNotice) {
        this.noLotteryNotice = noLotteryNotice;
    }

    public String getYuanhuanUrl() {
        return yuanhuanUrl;
    }

    public void setYuanhuanUrl(String yuanhuanUrl) {
        this.yuanhuanUrl = yuanhuanUrl;
    }

    public String getNoteUrl() {
        return noteUrl;
    }

    public void setNoteUrl(String noteUrl) {
        this.noteUrl = noteUrl;
    }

    public String getGoUrl() {
        return goUrl;
    }

    public void setGoUrl(String goUrl) {
        this.goUrl = goUrl;
    }

    public String getSelectUrl() {
        return selectUrl;
    }

    public void setSelectUrl(String selectUrl) {
        this.selectUrl = selectUrl;
    }

    public String getResultTitle() {
        return resultTitle;
    }

    public void setResultTitle(String resultTitle) {
        this.resultTitle = resultTitle;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All fields from serverTime to explainUrl are written, in this order.
        dest.writeLong(this.serverTime);
        dest.writeLong(this.luckId);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeLong(this.startTime);
        dest.writeLong(this.stopTime);
        dest.writeString(this.background);
        // writeTypedList writes the element count and then each AwardInfo's fields through that
        // object's own writeToParcel, with no class names. A null list is written as a count of
        // -1.
        dest.writeTypedList(this.awardList);
        dest.writeString(this.noLotteryNotice);
        dest.writeString(this.yuanhuanUrl);
        dest.writeString(this.noteUrl);
        dest.writeString(this.goUrl);
        dest.writeString(this.selectUrl);
        dest.writeString(this.resultTitle);
        dest.writeString(this.explainUrl);
    }

    /**
     * Leaves every field at its default of 0 or null. If the object is parcelled before any setter
     * runs, it writes zeros and null markers.
     */
    public LuckDrawInfo() {
    }

    /**
     * Reads the same values in the same order as writeToParcel. A field added to one side
     * must be added at the same position on the other.
     */
    protected LuckDrawInfo(Parcel in) {
        this.serverTime = in.readLong();
        this.luckId = in.readLong();
        this.name = in.readString();
        this.icon = in.readString();
        this.startTime = in.readLong();
        this.stopTime = in.readLong();
        this.background = in.readString();
        // Rebuilds the list with AwardInfo.CREATOR, which pairs with the typed write above. A
        // stored count of -1 gives null here, not an empty list.
        this.awardList = in.createTypedArrayList(AwardInfo.CREATOR);
        this.noLotteryNotice = in.readString();
        this.yuanhuanUrl = in.readString();
        this.noteUrl = in.readString();
        this.goUrl = in.readString();
        this.selectUrl = in.readString();
        this.resultTitle = in.readString();
        this.explainUrl = in.readString();
    }

    /**
     * Lets Parcel readers create LuckDrawInfo objects and arrays. createFromParcel hands the
     * parcel to the protected constructor.
     */
    public static final Parcelable.Creator<LuckDrawInfo> CREATOR = new Parcelable.Creator<LuckDrawInfo>() {
        @Override
        public LuckDrawInfo createFromParcel(Parcel source) {
            return new LuckDrawInfo(source);
        }

        @Override
        public LuckDrawInfo[] newArray(int size) {
            return new LuckDrawInfo[size];
        }
    };
}
