/*
 * Describes one prize in a lucky draw and passes it between Android components as a Parcelable.
 * The public constructor or a parcel sets every value, and the class exposes only getters, with no
 * setters. The writeToParcel method and the protected Parcel constructor must list the same fields
 * in the same order with the same types.
 */
package com.melvovex.app.model.room.luckdraw;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 抽奖奖品
 */

public class AwardInfo implements Parcelable {
    /**
     * 奖品ID
     */
    private int awardId;
    /**
     * 奖品名字
     */
    private String awardName;
    /**
     * 奖品icon路径
     */
    private String awardUrl;
    /**
     * 奖品类型
     */
    private int awardType;
    /**
     * 奖品数量
     */
    private int count;
    /**
     * 包装盒图标
     */
    private String showNote;
    /**
     * 大奖图标
     */
    private String awardBigUrl;

    /**
     * 中奖提示语
     */
    private String toastNote;


    public AwardInfo(int awardId, String awardName, String awardUrl, int awardType, int count, String showNote, String awardBigUrl, String toastNote) {
        this.awardId = awardId;
        this.awardName = awardName;
        this.awardUrl = awardUrl;
        this.awardType = awardType;
        this.count = count;
        this.showNote = showNote;
        this.awardBigUrl = awardBigUrl;
        this.toastNote = toastNote;
    }

    public int getAwardId() {
        return awardId;
    }

    public String getAwardName() {
        return awardName;
    }

    public String getAwardUrl() {
        return awardUrl;
    }

    public int getAwardType() {
        return awardType;
    }

    public int getCount() {
        return count;
    }

    public String getShowNote() {
        return showNote;
    }

    public String getAwardBigUrl() {
        return awardBigUrl;
    }

    public String getToastNote() {
        return toastNote;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in this order: awardId, awardName, awardUrl, awardType, count,
        // showNote, awardBigUrl, toastNote. The Parcel constructor reads them in exactly this
        // order, so moving or inserting a field on one side shifts every later read.
        dest.writeInt(this.awardId);
        // A null string is written with a null marker and reads back as null.
        dest.writeString(this.awardName);
        dest.writeString(this.awardUrl);
        dest.writeInt(this.awardType);
        dest.writeInt(this.count);
        dest.writeString(this.showNote);
        dest.writeString(this.awardBigUrl);
        dest.writeString(this.toastNote);
    }

    protected AwardInfo(Parcel in) {
        this.awardId = in.readInt();
        this.awardName = in.readString();
        this.awardUrl = in.readString();
        this.awardType = in.readInt();
        this.count = in.readInt();
        this.showNote = in.readString();
        this.awardBigUrl = in.readString();
        this.toastNote = in.readString();
    }

    /**
     * Parcel readers use this creator to rebuild prizes. For example, createTypedArrayList in
     * LuckDrawInfo uses it to rebuild the award list.
     */
    public static final Creator<AwardInfo> CREATOR = new Creator<AwardInfo>() {
        @Override
        public AwardInfo createFromParcel(Parcel source) {
            return new AwardInfo(source);
        }

        @Override
        public AwardInfo[] newArray(int size) {
            return new AwardInfo[size];
        }
    };
}
