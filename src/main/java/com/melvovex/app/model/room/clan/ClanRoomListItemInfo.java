/*
 * Adds heat, role and title to a room row and extends its Parcel form. writeToParcel writes the
 * parent's fields first and then hot, role and title. The Parcel constructor lets the parent read
 * its part before reading these three in the same order.
 */
package com.melvovex.app.model.room.clan;

import android.os.Parcel;

import com.melvovex.app.model.room.RoomListItemInfo;

/**
 * A clan's room as a list row: the room, its heat, and its owner's role and title in the clan.
 */
public class ClanRoomListItemInfo extends RoomListItemInfo {
    private int hot;
    private int role;
    private String title;

    public ClanRoomListItemInfo() {
    }

    public int getHot() {
        return hot;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields must go first because the constructor reads them first through
        // super(in).
        super.writeToParcel(dest, flags);
        dest.writeInt(this.hot);
        dest.writeInt(this.role);
        dest.writeString(this.title);
    }

    protected ClanRoomListItemInfo(Parcel in) {
        super(in);
        this.hot = in.readInt();
        this.role = in.readInt();
        this.title = in.readString();
    }

    /**
     * Declared again here so that a Parcel rebuilds this subclass rather than a plain room row.
     */
    public static final Creator<ClanRoomListItemInfo> CREATOR = new Creator<ClanRoomListItemInfo>() {
        @Override
        public ClanRoomListItemInfo createFromParcel(Parcel source) {
            return new ClanRoomListItemInfo(source);
        }

        @Override
        public ClanRoomListItemInfo[] newArray(int size) {
            return new ClanRoomListItemInfo[size];
        }
    };
}
