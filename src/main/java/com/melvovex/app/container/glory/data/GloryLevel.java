/*
 * Value object for one glory level, filled by GloryConfigParser and passed between Android
 * components as a Parcelable. No setters exist, so a level does not change after it is built.
 * writeToParcel and the Parcel constructor must stay in the same field order.
 */
package com.melvovex.app.container.glory.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One level of a glory base: its names, icon, the score that completes it (maxLevel), the
 * progress format and the description.
 */
public class GloryLevel implements Parcelable {

    /**
     * Read from the required "id" key of a "level" entry.
     */
    private long id;
    private String name;
    private String title;
    private String iconUrl;
    /**
     * Read from the required "max" key with getInt, so it is limited to the int range.
     */
    private int maxLevel;
    private String format;
    private String description;

    /**
     * Strings passed in by GloryConfigParser come from optString, so they are "" rather than null
     * when a key is missing. This constructor itself does not check for null.
     */
    public GloryLevel(long id, String name, String title, String iconUrl, int maxLevel,
                      String format, String description) {
        this.id = id;
        this.name = name;
        this.title = title;
        this.iconUrl = iconUrl;
        this.maxLevel = maxLevel;
        this.format = format;
        this.description = description;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public String getFormat() {
        return format;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        // writeString also accepts null, and readString gives the null back, so null strings
        // survive the round trip.
        dest.writeString(this.name);
        dest.writeString(this.title);
        dest.writeString(this.iconUrl);
        dest.writeInt(this.maxLevel);
        dest.writeString(this.format);
        dest.writeString(this.description);
    }

    /**
     * Mirrors writeToParcel: long, three strings, int, two strings.
     */
    protected GloryLevel(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.title = in.readString();
        this.iconUrl = in.readString();
        this.maxLevel = in.readInt();
        this.format = in.readString();
        this.description = in.readString();
    }

    /**
     * Android uses this to rebuild levels and level arrays from a Parcel.
     */
    public static final Creator<GloryLevel> CREATOR = new Creator<GloryLevel>() {
        @Override
        public GloryLevel createFromParcel(Parcel source) {
            return new GloryLevel(source);
        }

        @Override
        public GloryLevel[] newArray(int size) {
            return new GloryLevel[size];
        }
    };
}
