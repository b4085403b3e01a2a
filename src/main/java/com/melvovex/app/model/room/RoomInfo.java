/*
 * Parcelable snapshot of a room's basic state: id, name, topic texts, owner BaseInfo, counters,
 * flags and display settings. getTopic is the only accessor with logic; it asks the RoomEngine
 * singleton which of two stored topics to return. writeToParcel and the Parcel constructor share a
 * fixed 26-value order that does not follow declaration order (channelType, channelName, gameLogo,
 * khTopic and roomCode come right after isMeiLiOpen). RoomDetailInfo embeds this layout through
 * writeParcelable.
 */
package com.melvovex.app.model.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.model.BaseInfo;

import java.util.ArrayList;
import java.util.List;

public class RoomInfo implements Parcelable {
    private long roomId;//房间ID
    private String name;//房间名
    private String channelName;//房间首页分类

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getGameLogo() {
        return gameLogo;
    }

    public void setGameLogo(String gameLogo) {
        this.gameLogo = gameLogo;
    }

    /**
     * Declared between the methods but parcelled like the other fields, right after channelName.
     */
    private String gameLogo;
    private String topic;//房间公告
    private int userTotal;//房间人数
    private int screenState;//房间播放流状态
    private BaseInfo owner;//房主信息（BaseInfo）
    private boolean ownerIn;
    private boolean pwdSet;//是否设置密码
    private int skin;//房间皮肤
    private int channel;//房间首页分类
    private String tag;//房间标签
    private int auto;//是否自动上麦
    private int channelType;
    private int bg;
    private int quality;
    private boolean isMeiLiOpen;
    /**
     * Written with writeList. After unparcelling it is always a non-null ArrayList, empty if null
     * was written.
     */
    private List<Long> vips;
    private int status; //房间状态
    private int themeId;
    private boolean mircoSwitch;//表示该房间的上下麦换位的开关是否打开
    /**
     * Boxed so it can be absent. writeValue/readValue keep null across the parcel, which a plain
     * int could not.
     */
    private Integer groupIndex;
    private String welcome; // 房间欢迎语

    public Integer getGroupIndex() {
        return groupIndex;
    }

    public void setGroupIndex(Integer groupIndex) {
        this.groupIndex = groupIndex;
    }

    public String getWelcome() {
        return welcome;
    }

    public void setWelcome(String welcome) {
        this.welcome = welcome;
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

    public void setKhTopic(String khTopic) {
        this.khTopic = khTopic;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    /**
     * Has a setter but no getter of its own; it is read only through getTopic.
     */
    private String khTopic;
    /**
     * Kept as a String, unlike the long roomCode in RoomDetailInfo. The two are separate fields,
     * and nothing here converts between them.
     */
    private String roomCode;

    /**
     * The result depends on global engine state. When RoomEngine reports getRoomType() == 1,
     * khTopic is returned and the value from setTopic is ignored. Both are parcelled raw, so the
     * choice is made again on every call.
     */
    public String getTopic() {
        //如果是KH房间,公告显示kh自己定义的公告内容
        if (RoomEngine.getInstance().getRoomType() == 1) {
            return khTopic;
        }
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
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

    public BaseInfo getOwner() {
        return owner;
    }

    public void setOwner(BaseInfo ownerInfo) {
        this.owner = ownerInfo;
    }

    public boolean isOwnerIn() {
        return ownerIn;
    }

    public void setOwnerIn(boolean ownerIn) {
        this.ownerIn = ownerIn;
    }

    public boolean isPwdSet() {
        return pwdSet;
    }

    public void setPwdSet(boolean pwdSet) {
        this.pwdSet = pwdSet;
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

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public int getBg() {
        return bg;
    }

    public void setBg(int bg) {
        this.bg = bg;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public boolean isMeiLiOpen() {
        return isMeiLiOpen;
    }

    public void setMeiLiOpen(boolean meiLiOpen) {
        isMeiLiOpen = meiLiOpen;
    }

    public List<Long> getVips() {
        return vips;
    }

    public void setVips(List<Long> mVips) {
        this.vips = mVips;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public int getThemeId() {
        return themeId;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public boolean isMircoSwitch() {
        return mircoSwitch;
    }

    public void setMircoSwitch(boolean mircoSwitch) {
        this.mircoSwitch = mircoSwitch;
    }

    /**
     * Leaves numbers at 0, flags false and objects null, including vips and groupIndex.
     */
    public RoomInfo() {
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
        dest.writeInt(this.userTotal);
        dest.writeInt(this.screenState);
        // Writes the owner's class and data. The constructor restores it with BaseInfo's class
        // loader, and a null owner comes back null.
        dest.writeParcelable(this.owner, flags);
        dest.writeByte(this.ownerIn ? (byte) 1 : (byte) 0);
        dest.writeByte(this.pwdSet ? (byte) 1 : (byte) 0);
        dest.writeInt(this.skin);
        dest.writeInt(this.channel);
        dest.writeString(this.tag);
        dest.writeInt(this.auto);
        dest.writeInt(this.bg);
        dest.writeInt(this.quality);
        dest.writeByte(this.isMeiLiOpen ? (byte) 1 : (byte) 0);
        dest.writeInt(this.channelType);
        dest.writeString(this.channelName);
        dest.writeString(this.gameLogo);
        dest.writeString(this.khTopic);
        dest.writeString(this.roomCode);
        dest.writeList(this.vips);
        dest.writeInt(this.status);
        dest.writeInt(this.themeId);
        dest.writeByte(this.mircoSwitch ? (byte) 1 : (byte) 0);
        // writeValue records a type marker before the value, so the matching readValue returns
        // either null or an Integer.
        dest.writeValue(this.groupIndex);
        dest.writeString(this.welcome);
    }

    protected RoomInfo(Parcel in) {
        this.roomId = in.readLong();
        this.name = in.readString();
        this.topic = in.readString();
        this.userTotal = in.readInt();
        this.screenState = in.readInt();
        this.owner = in.readParcelable(BaseInfo.class.getClassLoader());
        this.ownerIn = in.readByte() != 0;
        this.pwdSet = in.readByte() != 0;
        this.skin = in.readInt();
        this.channel = in.readInt();
        this.tag = in.readString();
        this.auto = in.readInt();
        this.bg = in.readInt();
        this.quality = in.readInt();
        this.isMeiLiOpen = in.readByte() != 0;
        this.channelType = in.readInt();
        this.channelName = in.readString();
        this.gameLogo = in.readString();
        this.khTopic = in.readString();
        this.roomCode = in.readString();
        // readList fills an existing list, so an empty ArrayList is created first. Elements come
        // back as boxed Long values.
        this.vips = new ArrayList<>();
        in.readList(this.vips, Long.class.getClassLoader());
        this.status = in.readInt();
        this.themeId = in.readInt();
        this.mircoSwitch = in.readByte() != 0;
        // The cast is needed because readValue returns Object. It yields null when null was
        // written.
        this.groupIndex = (Integer) in.readValue(Integer.class.getClassLoader());
        this.welcome = in.readString();
    }

    public static final Creator<RoomInfo> CREATOR = new Creator<RoomInfo>() {
        @Override
        public RoomInfo createFromParcel(Parcel source) {
            return new RoomInfo(source);
        }

        @Override
        public RoomInfo[] newArray(int size) {
            return new RoomInfo[size];
        }
    };
}
