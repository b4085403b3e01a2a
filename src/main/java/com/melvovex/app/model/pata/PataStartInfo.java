/*
 * Parcelable holding a level, an activity id, an icon, an activity name and a gift string, with
 * getters and setters for each. Fields are written in the order Level, ActivityId, Icon,
 * ActivityName, Gift, and the Parcel constructor reads them back in the same order. CREATOR
 * rebuilds an instance from a Parcel.
 */
package com.melvovex.app.model.pata;

import android.os.Parcel;
import android.os.Parcelable;

public class PataStartInfo implements Parcelable {
    /**
     * Field names are capitalised, while the accessors use the usual get/set forms; the
     * constructor assigns them without "this.".
     */
    private int Level;
    private int ActivityId;
    private String Icon;
    private String ActivityName;
    private String Gift;


    public PataStartInfo(int level, int activityId, String icon, String activityName, String gift) {
        Level = level;
        ActivityId = activityId;
        Icon = icon;
        ActivityName = activityName;
        Gift = gift;
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int level) {
        Level = level;
    }

    public int getActivityId() {
        return ActivityId;
    }

    public void setActivityId(int activityId) {
        ActivityId = activityId;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public String getActivityName() {
        return ActivityName;
    }

    public void setActivityName(String activityName) {
        ActivityName = activityName;
    }

    public String getGift() {
        return Gift;
    }

    public void setGift(String gift) {
        Gift = gift;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two ints go first, then the three strings. Changing this order needs the same change
        // in the Parcel constructor.
        dest.writeInt(this.Level);
        dest.writeInt(this.ActivityId);
        dest.writeString(this.Icon);
        dest.writeString(this.ActivityName);
        dest.writeString(this.Gift);
    }

    /**
     * Reads exactly the five values written above, in the same order.
     */
    protected PataStartInfo(Parcel in) {
        this.Level = in.readInt();
        this.ActivityId = in.readInt();
        this.Icon = in.readString();
        this.ActivityName = in.readString();
        this.Gift = in.readString();
    }

    public static final Parcelable.Creator<PataStartInfo> CREATOR = new Parcelable.Creator<PataStartInfo>() {
        @Override
        public PataStartInfo createFromParcel(Parcel source) {
            return new PataStartInfo(source);
        }

        @Override
        public PataStartInfo[] newArray(int size) {
            return new PataStartInfo[size];
        }
    };
}
