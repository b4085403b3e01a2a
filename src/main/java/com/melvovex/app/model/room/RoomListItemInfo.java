/*
 * Mutable, Parcelable bean for one room row. Setters fill it. writeToParcel flattens all sixteen
 * fields in a fixed sequence, and the protected Parcel constructor reads that same sequence back,
 * so the two methods must change together. The owner travels as a nested Parcelable, vips as a
 * generic list and pwdSet as a single byte. ClanRoomListItemInfo extends this class and appends
 * its own fields after these.
 */
package com.melvovex.app.model.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.BaseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A room as a list row: id, name, topic, owner, user count, screen state, password flag, vips, the
 * list time, skin, channel, tag, auto-mic and background, and its channel name and type.
 * writeToParcel and the Parcel constructor keep the same field order.
 */
public class RoomListItemInfo implements Parcelable {
    private long roomId;
    private String name;
    private String topic;
    /**
     * The owner is another Parcelable, written with writeParcelable, which records its class so it
     * can be recreated on read.
     */
    private BaseInfo owner;
    private int userTotal;
    private int screenState;
    private boolean pwdSet;
    /**
     * A list of long ids held by reference, so later changes to the caller's list show here.
     */
    private List<Long> vips;
    /**
     * A long kept as given; this class applies no unit to it.
     */
    private long time;
    private int skin;
    private int channel;
    private String tag;
    private int auto;
    private int bg;
    private String channelName;
    private int channelType;

    /**
     * Public and empty so that callers, and ClanRoomListItemInfo, can build rows through setters.
     */
    public RoomListItemInfo() {
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public BaseInfo getOwner() {
        return owner;
    }

    public void setOwner(BaseInfo owner) {
        this.owner = owner;
    }

    public int getUserTotal() {
        return userTotal;
    }

    public void setUserTotal(int userTotal) {
        this.userTotal = userTotal;
    }

    public int getScreenState() {
        return screenState;
    }

    public void setScreenState(int screenState) {
        this.screenState = screenState;
    }

    public boolean isPwdSet() {
        return pwdSet;
    }

    public void setPwdSet(boolean pwdSet) {
        this.pwdSet = pwdSet;
    }

    public List<Long> getVips() {
        return vips;
    }

    public void setVips(List<Long> vips) {
        this.vips = vips;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getSkin() {
        return skin;
    }

    public void setSkin(int skin) {
        this.skin = skin;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getAuto() {
        return auto;
    }

    public void setAuto(int auto) {
        this.auto = auto;
    }

    public int getBg() {
        return bg;
    }

    public void setBg(int bg) {
        this.bg = bg;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.roomId);
        dest.writeString(this.name);
        dest.writeString(this.topic);
        // writeParcelable stores the class name before the data, so a null owner is written as a
        // null marker and read back as null.
        dest.writeParcelable(this.owner, flags);
        dest.writeInt(this.userTotal);
        dest.writeInt(this.screenState);
        // pwdSet travels as a byte, 1 for true and 0 for false.
        dest.writeByte(this.pwdSet ? (byte) 1 : (byte) 0);
        // writeList writes the size and then each Long tagged with its type, and readList in the
        // constructor reverses this.
        dest.writeList(this.vips);
        dest.writeLong(this.time);
        dest.writeInt(this.skin);
        dest.writeInt(this.channel);
        dest.writeString(this.tag);
        dest.writeInt(this.auto);
        dest.writeInt(this.bg);
        dest.writeString(this.channelName);
        dest.writeInt(this.channelType);
    }

    protected RoomListItemInfo(Parcel in) {
        this.roomId = in.readLong();
        this.name = in.readString();
        this.topic = in.readString();
        // BaseInfo's class loader lets readParcelable find the owner's class by the name
        // writeParcelable stored.
        this.owner = in.readParcelable(BaseInfo.class.getClassLoader());
        this.userTotal = in.readInt();
        this.screenState = in.readInt();
        // Any non-zero byte reads as true, which matches the 1 or 0 that was written.
        this.pwdSet = in.readByte() != 0;
        // readList fills an existing list, so a fresh ArrayList is created first; Long's class
        // loader is passed for the boxed values.
        this.vips = new ArrayList<Long>();
        in.readList(this.vips, Long.class.getClassLoader());
        this.time = in.readLong();
        this.skin = in.readInt();
        this.channel = in.readInt();
        this.tag = in.readString();
        this.auto = in.readInt();
        this.bg = in.readInt();
        this.channelName = in.readString();
        this.channelType = in.readInt();
    }

    public static final Creator<RoomListItemInfo> CREATOR = new Creator<RoomListItemInfo>() {
        @Override
        public RoomListItemInfo createFromParcel(Parcel source) {
            return new RoomListItemInfo(source);
        }

        @Override
        public RoomListItemInfo[] newArray(int size) {
            return new RoomListItemInfo[size];
        }
    };
}
