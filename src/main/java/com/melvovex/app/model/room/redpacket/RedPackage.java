/*
 * Describes a red packet in a room: its sender, amount, total and remaining packet counts,
 * duration and times, status, type, the isGet and follow flags, a delayTime and an optional gift.
 * It is built with either the short or the full constructor and is passed between components as a
 * Parcelable. Most fields change through setters, but delayTime has no setter, so it comes only
 * from the full constructor or from a parcel.
 */
package com.melvovex.app.model.room.redpacket;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.BaseInfo;

/**
 * 红包 ;
 * 
 */
public class RedPackage implements Parcelable {

    /**
     * 红包id ;
     **/
    private long id;
    /**
     * 发送者 ;
     **/
    private BaseInfo sender;
    /**
     * 红包数量 ;
     **/
    private long number;
    /**
     * 红包个数
     **/
    private int packetNum;
    /**
     * 剩余个数
     **/
    private int leftPacketNum;
    /**
     * 红包内容 ;
     **/
    private String content;
    /**
     * 红包持续时间 ;
     **/
    private long duration;
    /**
     * 红包状态 ;
     **/
    private int status;
    /**
     * 发送时间 ;
     **/
    private long sendTime;
    /**
     * 结束时间 ;
     **/
    private long endTime;
    /**
     * 所在房间 ;
     **/
    private long roomId;
    /**
     *  红包类型
     */
    private int packageType;
    /**
     * 是否抢到
     *
     */
    private boolean isGet;

    /**
     * 是否已关注
     */
    private boolean follow;

    /**
     * 延迟时间
     */
    private long delayTime;

    private RedPackageGift gift;

    /**
     * This short form leaves number, packetNum, leftPacketNum, duration, sendTime, endTime,
     * roomId, packageType and delayTime at 0, follow false and gift null. Parcelling such an
     * object writes those defaults.
     */
    public RedPackage(long id, BaseInfo sender, String content, int status, boolean isGet) {
        this.id = id;
        this.sender = sender;
        this.content = content;
        this.status = status;
        this.isGet = isGet;
    }

    /**
     * Assigns all sixteen arguments to their fields without checks. For example, leftPacketNum is
     * not held to be at most packetNum here.
     */
    public RedPackage(long id, BaseInfo sender, long number, int packetNum, int leftPacketNum, String content, long duration, int status, long sendTime, long endTime, long roomId, int packageType, boolean isGet, boolean follow, long delayTime, RedPackageGift gift) {
        this.id = id;
        this.sender = sender;
        this.number = number;
        this.packetNum = packetNum;
        this.leftPacketNum = leftPacketNum;
        this.content = content;
        this.duration = duration;
        this.status = status;
        this.sendTime = sendTime;
        this.endTime = endTime;
        this.roomId = roomId;
        this.packageType = packageType;
        this.isGet = isGet;
        this.follow = follow;
        this.delayTime = delayTime;
        this.gift = gift;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public BaseInfo getSender() {
        return sender;
    }

    public void setSender(BaseInfo sender) {
        this.sender = sender;
    }

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public int getPacketNum() {
        return packetNum;
    }

    public void setPacketNum(int packetNum) {
        this.packetNum = packetNum;
    }

    public int getLeftPacketNum() {
        return leftPacketNum;
    }

    public void setLeftPacketNum(int leftPacketNum) {
        this.leftPacketNum = leftPacketNum;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public boolean isGet() {
        return isGet;
    }

    public void setGet(boolean get) {
        isGet = get;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public int getPackageType() {
        return packageType;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public long getDelayTime() {
        return delayTime;
    }

    public RedPackageGift getGift() {
        return gift;
    }

    public void setGift(RedPackageGift gift) {
        this.gift = gift;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the full constructor's argument order, from id to gift, and the
        // protected Parcel constructor reads the same sequence. Because longs and ints take
        // different space, swapping status and sendTime, for example, would misread every value
        // after them.
        dest.writeLong(this.id);
        // The sender is written with its class name, so readParcelable can rebuild the same
        // BaseInfo type. A null sender reads back as null.
        dest.writeParcelable(this.sender, flags);
        dest.writeLong(this.number);
        dest.writeInt(this.packetNum);
        dest.writeInt(this.leftPacketNum);
        dest.writeString(this.content);
        dest.writeLong(this.duration);
        dest.writeInt(this.status);
        dest.writeLong(this.sendTime);
        dest.writeLong(this.endTime);
        dest.writeLong(this.roomId);
        dest.writeInt(this.packageType);
        // Each boolean takes one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isGet ? (byte) 1 : (byte) 0);
        dest.writeByte(this.follow ? (byte) 1 : (byte) 0);
        dest.writeLong(this.delayTime);
        // gift is written last, with its class name like sender, and may be null.
        dest.writeParcelable(this.gift, flags);
    }

    protected RedPackage(Parcel in) {
        this.id = in.readLong();
        // Each nested object is read with its own class's loader, so the parcel can find the class
        // named in the stream.
        this.sender = in.readParcelable(BaseInfo.class.getClassLoader());
        this.number = in.readLong();
        this.packetNum = in.readInt();
        this.leftPacketNum = in.readInt();
        this.content = in.readString();
        this.duration = in.readLong();
        this.status = in.readInt();
        this.sendTime = in.readLong();
        this.endTime = in.readLong();
        this.roomId = in.readLong();
        this.packageType = in.readInt();
        this.isGet = in.readByte() != 0;
        this.follow = in.readByte() != 0;
        this.delayTime = in.readLong();
        this.gift = in.readParcelable(RedPackageGift.class.getClassLoader());
    }

    public static final Creator<RedPackage> CREATOR = new Creator<RedPackage>() {
        @Override
        public RedPackage createFromParcel(Parcel source) {
            return new RedPackage(source);
        }

        @Override
        public RedPackage[] newArray(int size) {
            return new RedPackage[size];
        }
    };
}
