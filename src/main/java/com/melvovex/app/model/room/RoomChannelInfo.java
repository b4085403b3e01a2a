/*
 * Mutable, Parcelable channel bean. Setters fill it. writeToParcel writes ten scalar fields and
 * then the sub-channel list, and the protected Parcel constructor reads them back in the same
 * order, rebuilding each sub-channel through IDValue.CREATOR. CREATOR is what a Parcel uses to
 * recreate the channel.
 */
package com.melvovex.app.model.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.IDValue;

import java.util.ArrayList;

/**
 * A room channel (category) as the app shows it: name, art, colour, its group and its sub-channels.
 */
public class RoomChannelInfo implements Parcelable {
    private int id;
    private String name;
    private String big;
    private String small;
    private String icon;
    private String des;
    private int groupindex;
    private String color;
    /**
     * fullUserTotal and total are separate counts set independently; neither is computed here.
     */
    private int fullUserTotal;
    private int total;
    /**
     * Starts as an empty list, so a newly built instance returns an empty list, not null, from
     * getChannels.
     */
    private ArrayList<IDValue> channels = new ArrayList<>();

    /**
     * No-arg constructor for filling through setters; channels is already an empty list at this
     * point.
     */
    public RoomChannelInfo() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBig() {
        return big;
    }

    public void setBig(String big) {
        this.big = big;
    }

    public String getSmall() {
        return small;
    }

    public void setSmall(String small) {
        this.small = small;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getGroupindex() {
        return groupindex;
    }

    public void setGroupindex(int groupindex) {
        this.groupindex = groupindex;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getFullUserTotal() {
        return fullUserTotal;
    }

    public void setFullUserTotal(int fullUserTotal) {
        this.fullUserTotal = fullUserTotal;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the live list, not a copy; adding to it changes this channel's sub-channels.
     */
    public ArrayList<IDValue> getChannels() {
        return channels;
    }

    /**
     * Replaces the list reference and keeps the caller's list as it is, without copying it.
     */
    public void setChannels(ArrayList<IDValue> channels) {
        this.channels = channels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.big);
        dest.writeString(this.small);
        dest.writeString(this.icon);
        dest.writeString(this.des);
        dest.writeInt(this.groupindex);
        dest.writeString(this.color);
        dest.writeInt(this.fullUserTotal);
        dest.writeInt(this.total);
        // writeTypedList writes the element count and then each IDValue through its own
        // writeToParcel. It must stay last to match createTypedArrayList at the end of the
        // constructor.
        dest.writeTypedList(this.channels);
    }

    protected RoomChannelInfo(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.big = in.readString();
        this.small = in.readString();
        this.icon = in.readString();
        this.des = in.readString();
        this.groupindex = in.readInt();
        this.color = in.readString();
        this.fullUserTotal = in.readInt();
        this.total = in.readInt();
        // createTypedArrayList reads the count and builds each element with IDValue.CREATOR, so
        // the list comes back as a new ArrayList rather than the original instance.
        this.channels = in.createTypedArrayList(IDValue.CREATOR);
    }

    public static final Creator<RoomChannelInfo> CREATOR = new Creator<RoomChannelInfo>() {
        @Override
        public RoomChannelInfo createFromParcel(Parcel source) {
            return new RoomChannelInfo(source);
        }

        @Override
        public RoomChannelInfo[] newArray(int size) {
            return new RoomChannelInfo[size];
        }
    };
}
