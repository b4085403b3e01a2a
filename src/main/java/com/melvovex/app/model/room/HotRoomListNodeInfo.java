/*
 * Holds one entry of a hot room list (room, owner and channel identifiers, names, an icon, a heat
 * value, tag strings and several int flags) and parcels it. Most fields come from the 18-argument
 * constructor. channelOwner does not, and it stays 0 until setChannelOwner runs. writeToParcel and
 * the Parcel constructor walk the same order, starting with channelOwner and placing the two
 * nullable Integer fields near the end, so a new field has to go at the same position in both
 * methods.
 */
package com.melvovex.app.model.room;

import android.os.Parcel;
import android.os.Parcelable;

public class HotRoomListNodeInfo implements Parcelable{

    /**
     * isPk arrives as an int and is boxed into the Integer field, so an object built here never
     * has a null isPk. groupIndex is taken as an Integer and may be null.
     */
    public HotRoomListNodeInfo(long roomid, String roomname, long heyid, String nickname, String icon, int hotdegree, int chanid,
                               String desc, String channelName, int ishasRedPacket, int activeType, String customTag, int hasScreen, int isBirthdaying, Integer groupIndex, int isPk
                              ,   String customTagUrl, String tagPic) {
        this.roomid = roomid;
        this.roomname = roomname;
        this.heyid = heyid;
        this.nickname = nickname;
        this.icon = icon;
        this.hotdegree = hotdegree;
        this.chanid = chanid;
        this.desc = desc;
        this.channelName = channelName;
        this.ishasRedPacket = ishasRedPacket;
        this.activeType = activeType;
        this.customTag = customTag;
        this.hasScreen = hasScreen;
        this.isBirthdaying = isBirthdaying;
        this.groupIndex = groupIndex;
        this.isPk = isPk;
        this.customTagUrl =customTagUrl;
        this.tagPic = tagPic;
    }
    /**
     * This can only be set after construction, and it is parceled first, ahead of roomid.
     */
    private int channelOwner;
    public void setChannelOwner(int val) {
        this.channelOwner = val;
    }
    public int getChannelOwner() {
        return this.channelOwner;
    }

    /**
     * Boxed so it can be null. It is parceled with writeValue, which records a type tag, so a null
     * survives the round trip.
     */
    private Integer groupIndex;

    public Integer getGroupIndex() {
        return this.groupIndex;
    }

    private long roomid;
    private String roomname;
    private long heyid;
    private String nickname;
    private String icon;
    private int hotdegree;
    private int chanid;
    private String desc;
    private String channelName;

    public long getRoomid() {
        return roomid;
    }

    public String getRoomname() {
        return roomname;
    }

    public long getHeyid() {
        return heyid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIcon() {
        return icon;
    }

    public int getHotdegree() {
        return hotdegree;
    }

    public int getChanid() {
        return chanid;
    }

    public String getDesc() {
        return desc;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getIshasRedPacket() {
        return ishasRedPacket;
    }

    private int ishasRedPacket;

    public int getActiveType() {
        return activeType;
    }

    private int activeType;



    public String getCustomTag() {
        return customTag;
    }

    public void setCustomTag(String customTag) {
        this.customTag = customTag;
    }

    /**
     * customTag, customTagUrl and tagPic are written with writeString, so null strings read back
     * as null.
     */
    private String customTag;

    public int getHasScreen() {
        return hasScreen;
    }

    public void setActiveType(int activeType) {
        this.activeType = activeType;
    }

    private int hasScreen;

    public int getIsBirthdaying() {
        return isBirthdaying;
    }

    public void setIsBirthdaying(int isBirthdaying) {
        this.isBirthdaying = isBirthdaying;
    }

    private int isBirthdaying;

    /**
     * Returns the boxed field, which is null only when set that way through setIsPk or read back
     * as null from a Parcel.
     */
    public Integer getIsPk() {
        return isPk;
    }

    public void setIsPk(Integer isPk) {
        this.isPk = isPk;
    }

    private Integer isPk;
    private String customTagUrl;
    private String tagPic;

    public String getCustomTagUrl() {
        return customTagUrl;
    }

    public void setCustomTagUrl(String customTagUrl) {
        this.customTagUrl = customTagUrl;
    }

    public String getTagPic() {
        return tagPic;
    }

    public void setTagPic(String tagPic) {
        this.tagPic = tagPic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // channelOwner leads the stream, so the Parcel constructor must read it first too. A
        // reader that started with roomid would misplace every field.
        dest.writeInt(this.channelOwner);
        dest.writeLong(this.roomid);
        dest.writeString(this.roomname);
        dest.writeLong(this.heyid);
        dest.writeString(this.nickname);
        dest.writeString(this.icon);
        dest.writeInt(this.hotdegree);
        dest.writeInt(this.chanid);
        dest.writeString(this.desc);
        dest.writeString(this.channelName);
        dest.writeInt(this.ishasRedPacket);
        dest.writeInt(this.activeType);
        dest.writeString(this.customTag);
        dest.writeInt(this.hasScreen);
        dest.writeInt(this.isBirthdaying);
        // writeValue stores a type tag before the value, which lets readValue return either null
        // or an Integer. A plain writeInt could not carry null.
        dest.writeValue(this.groupIndex);
        dest.writeValue(this.isPk);
        dest.writeString(this.customTagUrl);
        dest.writeString(this.tagPic);
    }

    protected HotRoomListNodeInfo(Parcel in) {
        this.channelOwner = in.readInt();
        this.roomid = in.readLong();
        this.roomname = in.readString();
        this.heyid = in.readLong();
        this.nickname = in.readString();
        this.icon = in.readString();
        this.hotdegree = in.readInt();
        this.chanid = in.readInt();
        this.desc = in.readString();
        this.channelName = in.readString();
        this.ishasRedPacket = in.readInt();
        this.activeType = in.readInt();
        this.customTag = in.readString();
        this.hasScreen = in.readInt();
        this.isBirthdaying = in.readInt();
        // readValue returns an Object, so the result is cast back to Integer, and a null written
        // above comes back as null.
        this.groupIndex = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isPk = (Integer) in.readValue(Integer.class.getClassLoader());
        this.customTagUrl=in.readString();
        this.tagPic = in.readString();
    }

    public static final Creator<HotRoomListNodeInfo> CREATOR = new Creator<HotRoomListNodeInfo>() {
        @Override
        public HotRoomListNodeInfo createFromParcel(Parcel source) {
            return new HotRoomListNodeInfo(source);
        }

        @Override
        public HotRoomListNodeInfo[] newArray(int size) {
            return new HotRoomListNodeInfo[size];
        }
    };
}
