/*
 * Holds a user's star level data: the isStar flag as an int, current experience, level, experience
 * needed for the next level, star type and a mark icon url. It is Parcelable. The boxed Long
 * fields and the url go through writeValue and readValue, so nulls survive a round trip. The
 * constructor stores its arguments without checks, and there are no setters.
 */
package com.melvovex.app.model.room.star;

import android.os.Parcel;
import android.os.Parcelable;

public class StarLevelInfo implements Parcelable{
    /**
     * An int, not a boolean, and kept exactly as passed.
     */
    private int isStar;
    private Long currentExp;
    private int level;
    private Long nextNeedExp;
    private int starType;
    private String starMarkIconUrl;

    public StarLevelInfo(int isStar, Long currentExp, int level, Long nextNeedExp, int starType, String starMarkIconUrl) {
        this.isStar = isStar;
        this.currentExp = currentExp;
        this.level = level;
        this.nextNeedExp = nextNeedExp;
        this.starType = starType;
        this.starMarkIconUrl = starMarkIconUrl;
    }

    public int getIsStar() {
        return isStar;
    }

    public Long getCurrentExp() {
        return currentExp;
    }

    public int getLevel() {
        return level;
    }

    public Long getNextNeedExp() {
        return nextNeedExp;
    }

    public int getStarType() {
        return starType;
    }

    public String getStarMarkIconUrl() {
        return starMarkIconUrl;
    }

    /**
     * Android uses this to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<StarLevelInfo> CREATOR = new Creator<StarLevelInfo>() {
        @Override
        public StarLevelInfo createFromParcel(Parcel in) {
            return new StarLevelInfo(in);
        }

        @Override
        public StarLevelInfo[] newArray(int size) {
            return new StarLevelInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is int, value, int, value, int, value, and the Parcel constructor must read in
     * exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.isStar);
        // writeValue records a type tag with the value, so a null Long is written too and comes
        // back as null.
        dest.writeValue(this.currentExp);
        dest.writeInt(this.level);
        dest.writeValue(this.nextNeedExp);
        dest.writeInt(this.starType);
        dest.writeValue(this.starMarkIconUrl);
    }

    /**
     * Mirrors writeToParcel field by field. Reading out of order would shift every later field.
     */
    protected StarLevelInfo(Parcel in) {
        this.isStar = in.readInt();
        // readValue returns the boxed Long or null, and the cast keeps it boxed.
        this.currentExp = (Long) in.readValue(Long.class.getClassLoader());
        this.level = in.readInt();
        this.nextNeedExp = (Long) in.readValue(Long.class.getClassLoader());
        this.starType = in.readInt();
        this.starMarkIconUrl = (String) in.readValue(Long.class.getClassLoader());
    }

}
