/*
 * Holds one stamp's progress data for a user (name, icon, colour, daily experience and its cap,
 * level, experience totals and status) and carries it between Android components through
 * Parcelable. writeToParcel and the Parcel constructor form a pair that must handle the same
 * fields in the same order and width, and CREATOR is what the platform calls to rebuild an
 * instance. Only status, stampName and level can change after construction.
 */
package com.melvovex.app.model.room.star;

import android.os.Parcel;
import android.os.Parcelable;

public class StarStampInfo implements Parcelable {

    private long stampId;
    private long userId;
    private String stampName;
    private String stampIcon;
    private String stampColor;
    private int todayExp;
    private int todayExpMax;
    private int level;
    private long currentExp;   //当前经验
    private int nextExp;
    private int status;

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Argument order follows the order the parcel methods use, and StartStatusInfo repeats it when
     * it copies an existing instance through this constructor.
     */
    public StarStampInfo(long stampId, long userId,
                         String stampName, String stampIcon,
                         String stampColor,
                         int todayExp, int todayExpMax, int level,
                         long currentExp, int nextExp, int status) {
        this.stampId = stampId;
        this.userId = userId;
        this.stampName = stampName;
        this.stampIcon = stampIcon;
        this.stampColor = stampColor;
        this.todayExp = todayExp;
        this.todayExpMax = todayExpMax;
        this.level = level;
        this.currentExp = currentExp;
        this.nextExp = nextExp;
        this.status = status;
    }

    public long getStampId() {
        return stampId;
    }

    public long getUserId() {
        return userId;
    }

    public String getStampName() {
        return stampName;
    }

    public void setStampName(String stampName) {
        this.stampName = stampName;
    }

    public String getStampIcon() {
        return stampIcon;
    }

    public String getStampColor() {
        return stampColor;
    }

    public int getTodayExp() {
        return todayExp;
    }

    public int getTodayExpMax() {
        return todayExpMax;
    }

    public int getLevel() {
        return level;
    }

    public long getCurrentExp() {
        return currentExp;
    }

    public int getNextExp() {
        return nextExp;
    }

    public int getStatus() {
        return status;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public static final Creator<StarStampInfo> CREATOR = new Creator<StarStampInfo>() {
        @Override
        public StarStampInfo createFromParcel(Parcel in) {
            return new StarStampInfo(in);
        }

        @Override
        public StarStampInfo[] newArray(int size) {
            return new StarStampInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes eleven values in a fixed sequence: two longs, three strings, three ints, a long, then
     * two ints. If a new int were written after todayExp but not read at the same place,
     * todayExpMax would receive the new value and level would receive todayExpMax, with every
     * later read shifted the same way.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(stampId);
        dest.writeLong(userId);
        dest.writeString(stampName);
        dest.writeString(stampIcon);
        dest.writeString(stampColor);
        dest.writeInt(todayExp);
        dest.writeInt(todayExpMax);
        dest.writeInt(level);
        dest.writeLong(currentExp);
        dest.writeInt(nextExp);
        dest.writeInt(status);
    }

    @Override
    public String toString() {
        return super.toString();

    }

    /**
     * Reads back in exactly the write order; currentExp is read as a long and nextExp as an int to
     * match their declared types, since a width mismatch misaligns the rest of the parcel.
     */
    protected StarStampInfo(Parcel in) {
        stampId = in.readLong();
        userId = in.readLong();
        stampName = in.readString();
        stampIcon = in.readString();
        stampColor = in.readString();
        todayExp = in.readInt();
        todayExpMax = in.readInt();
        level = in.readInt();
        currentExp = in.readLong();
        nextExp = in.readInt();
        status = in.readInt();
    }
}
