/*
 * Parcelable card entry for a room listing: it holds ints for id, member, room count and order,
 * several image and text strings, and a list of IDValue channels. writeToParcel and the protected
 * Parcel constructor must handle the same fields in the same order, because Parcel data is read
 * back by position with no field names. CREATOR sends all unparcelling through that constructor,
 * and RoomCardListsInfo uses the same CREATOR to rebuild whole lists of these cards.
 */
package com.melvovex.app.model.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.IDValue;

import java.util.ArrayList;

public class RoomCardItemInfo implements Parcelable {
    private int id;
    private int member;
    private String name;
    private String src;
    private String dis;
    private int roomCount;
    private int order;
    private String icon, big, small, plus;
    /**
     * Starts as an empty list, so a card built with the no-arg constructor has a non-null channel
     * list. setChannels can still store null, and so can unparcelling when the written list was
     * null.
     */
    private ArrayList<IDValue> channels = new ArrayList<>();
    private String homeIcon;

    public String getHomeIcon() {
        return homeIcon;
    }

    public void setHomeIcon(String homeIcon) {
        this.homeIcon = homeIcon;
    }

    /**
     * Leaves every int at 0, every string null and channels empty until the setters fill them.
     */
    public RoomCardItemInfo() {

    }

    public ArrayList<IDValue> getChannels() {
        return channels;
    }

    public void setChannels(ArrayList<IDValue> channels) {
        this.channels = channels;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMember() {
        return member;
    }

    public void setMember(int member) {
        this.member = member;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getDis() {
        return dis;
    }

    public void setDis(String dis) {
        this.dis = dis;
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

    public String getPlus() {
        return plus;
    }

    public void setPlus(String plus) {
        this.plus = plus;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getRoomCount() {
        return roomCount;
    }

    public void setRoomCount(int roomCount) {
        this.roomCount = roomCount;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written order is id, member, name, src, dis, roomCount, order, icon, big, small, plus,
        // homeIcon, then channels. Any new field must go at the same position in the constructor
        // below.
        dest.writeInt(this.id);
        dest.writeInt(this.member);
        dest.writeString(this.name);
        dest.writeString(this.src);
        dest.writeString(this.dis);
        dest.writeInt(this.roomCount);
        dest.writeInt(this.order);
        dest.writeString(this.icon);
        dest.writeString(this.big);
        dest.writeString(this.small);
        dest.writeString(this.plus);
        // homeIcon is written after plus, not at its declaration position. The constructor reads
        // it at this same slot.
        dest.writeString(this.homeIcon);
        // writeTypedList writes a count and then each IDValue's own layout. A null list is written
        // as -1, and createTypedArrayList turns that back into null.
        dest.writeTypedList(this.channels);
    }

    protected RoomCardItemInfo(Parcel in) {
        this.id = in.readInt();
        this.member = in.readInt();
        this.name = in.readString();
        this.src = in.readString();
        this.dis = in.readString();
        this.roomCount = in.readInt();
        this.order = in.readInt();
        this.icon = in.readString();
        this.big = in.readString();
        this.small = in.readString();
        this.plus = in.readString();
        this.homeIcon = in.readString();
        // Must stay the last read to match the last write. IDValue.CREATOR rebuilds each element.
        this.channels = in.createTypedArrayList(IDValue.CREATOR);
    }

    /**
     * Unparcelling entry point used by Parcel and by typed-list reads of RoomCardItemInfo.
     */
    public static final Parcelable.Creator<RoomCardItemInfo> CREATOR = new Parcelable.Creator<RoomCardItemInfo>() {
        @Override
        public RoomCardItemInfo createFromParcel(Parcel source) {
            return new RoomCardItemInfo(source);
        }

        @Override
        public RoomCardItemInfo[] newArray(int size) {
            return new RoomCardItemInfo[size];
        }
    };
}
