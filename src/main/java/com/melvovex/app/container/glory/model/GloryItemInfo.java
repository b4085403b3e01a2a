/*
 * Describes one glory entry as the view model builds it. It holds a resolved level's id and name,
 * all levels of its base, the user's level and the level's maximum. It also holds a time value, an
 * active flag, and a string the view model fills with the base name. Parcelling writes the fields
 * in declaration order.
 */
package com.melvovex.app.container.glory.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.container.glory.data.GloryLevel;

import java.util.List;

public class GloryItemInfo implements Parcelable {

    private long id;
    private String name;
    /**
     * All levels of the item's base, in config order as returned by GloryDataInfo.findLevels.
     */
    private List<GloryLevel> levels;
    /**
     * Taken from the modal's level value and narrowed to int by the view model.
     */
    private int level;
    private int maxLevel;
    /**
     * The view model stores the modal's time here after converting seconds to milliseconds, so a
     * time of 5 arrives as 5000.
     */
    private long points;
    /**
     * True when the source modal had no explicit level id and the base's first level was used.
     */
    private boolean active;
    /**
     * The view model passes the base's name into this field.
     */
    private String icon;

    public GloryItemInfo(long id, String name, List<GloryLevel> levels,
                         int level, int maxLevel, long points, boolean active, String icon) {
        this.id = id;
        this.name = name;
        this.levels = levels;
        this.level = level;
        this.maxLevel = maxLevel;
        this.points = points;
        this.active = active;
        this.icon = icon;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<GloryLevel> getLevels() {
        return levels;
    }

    public int getLevel() {
        return level;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public long getPoints() {
        return points;
    }

    public boolean isActive() {
        return active;
    }

    public String getIcon() {
        return icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeTypedList(this.levels);
        dest.writeInt(this.level);
        dest.writeInt(this.maxLevel);
        dest.writeLong(this.points);
        // Stores the boolean as a single byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
        dest.writeString(this.icon);
    }

    protected GloryItemInfo(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.levels = in.createTypedArrayList(GloryLevel.CREATOR);
        this.level = in.readInt();
        this.maxLevel = in.readInt();
        this.points = in.readLong();
        this.active = in.readByte() != 0;
        this.icon = in.readString();
    }

    public static final Creator<GloryItemInfo> CREATOR = new Creator<GloryItemInfo>() {
        @Override
        public GloryItemInfo createFromParcel(Parcel source) {
            return new GloryItemInfo(source);
        }

        @Override
        public GloryItemInfo[] newArray(int size) {
            return new GloryItemInfo[size];
        }
    };
}
