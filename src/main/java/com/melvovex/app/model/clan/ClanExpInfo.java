/*
 * Holds four long clan experience figures (total experience, level, today's contribution and this
 * month's contribution). Each can be set on its own, and they are parceled as four consecutive
 * longs.
 */
package com.melvovex.app.model.clan;

import android.os.Parcel;
import android.os.Parcelable;

public class ClanExpInfo implements Parcelable {
    private long familyExp;// 经验信息
    private long familyLevel;// 家族等级
    private long todayExp;// 今日贡献
    private long monthExp;// 月贡献

    public long getFamilyExp() {
        return familyExp;
    }

    public void setFamilyExp(long familyExp) {
        this.familyExp = familyExp;
    }

    public long getFamilyLevel() {
        return familyLevel;
    }

    public void setFamilyLevel(long familyLevel) {
        this.familyLevel = familyLevel;
    }

    public long getTodayExp() {
        return todayExp;
    }

    public void setTodayExp(long todayExp) {
        this.todayExp = todayExp;
    }

    public long getMonthExp() {
        return monthExp;
    }

    public void setMonthExp(long monthExp) {
        this.monthExp = monthExp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All four values are longs in a fixed order, so they take 32 bytes in the stream. The
        // constructor must read them back in this same order, or, for example, the level and the
        // total experience would swap silently.
        dest.writeLong(this.familyExp);
        dest.writeLong(this.familyLevel);
        dest.writeLong(this.todayExp);
        dest.writeLong(this.monthExp);
    }

    /**
     * Fields start at 0 when the object is built this way.
     */
    public ClanExpInfo() {
    }

    protected ClanExpInfo(Parcel in) {
        this.familyExp = in.readLong();
        this.familyLevel = in.readLong();
        this.todayExp = in.readLong();
        this.monthExp = in.readLong();
    }

    public static final Creator<ClanExpInfo> CREATOR = new Creator<ClanExpInfo>() {
        @Override
        public ClanExpInfo createFromParcel(Parcel source) {
            return new ClanExpInfo(source);
        }

        @Override
        public ClanExpInfo[] newArray(int size) {
            return new ClanExpInfo[size];
        }
    };
}
