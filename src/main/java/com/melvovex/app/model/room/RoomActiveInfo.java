/*
 * Describes a room activity entry (an icon, id, name, redirect, display size, a start time and a
 * topBar flag) and carries it across Parcels. The public constructor sets only the first four
 * fields, and the rest are set later through setters. LocalActiveInfo extends this class and
 * appends its own field after these, so the write order here fixes the layout for both.
 */
package com.melvovex.app.model.room;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomActiveInfo implements Parcelable {

    private String icon;
    private long id;
    private String name;
    private String redirect;
    private int width;
    private int height;
    private int startTime;
    /**
     * Defaults to true for objects built by the public constructor, and the Parcel constructor
     * overwrites it with the stored byte.
     */
    private boolean topBar = true;

    public String getRedirect() {
        return redirect;
    }

    /**
     * width, height and startTime stay 0 until their setters run.
     */
    public RoomActiveInfo(String icon, long id, String name, String redirect) {
        this.icon = icon;
        this.id = id;
        this.name = name;
        this.redirect = redirect;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    protected RoomActiveInfo(Parcel in) {
        icon = in.readString();
        id = in.readLong();
        name = in.readString();
        redirect = in.readString();
        width = in.readInt();
        height = in.readInt();
        startTime = in.readInt();
        topBar = in.readByte() != 0;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * The getter and setter are both named startTime and are told apart only by their parameters.
     */
    public int startTime() {
        return startTime;
    }

    public void startTime(int startTime) {
        this.startTime = startTime;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isTopBar() {
        return topBar;
    }

    public void setTopBar(boolean topBar) {
        this.topBar = topBar;
    }

    public static final Creator<RoomActiveInfo> CREATOR = new Creator<RoomActiveInfo>() {
        @Override
        public RoomActiveInfo createFromParcel(Parcel in) {
            return new RoomActiveInfo(in);
        }

        @Override
        public RoomActiveInfo[] newArray(int size) {
            return new RoomActiveInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(icon);
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(redirect);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(startTime);
        // topBar goes out as one byte, 1 or 0, and any nonzero byte is read back as true.
        dest.writeByte((byte) (topBar ? 1 : 0));
    }
}
