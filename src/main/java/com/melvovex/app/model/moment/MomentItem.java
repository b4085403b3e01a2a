/*
 * Holds one moment as shown in a feed: its id, author info, timestamp, like and reply counts, room
 * id, topic, a single content object, several boolean flags and a room status. It can be passed
 * between Android components as a Parcelable. writeToParcel flattens the fields in a fixed order.
 * readFromParcel and the Parcel constructor read them back in that same order, so a field added to
 * one of the three must be added at the same position in all of them.
 */
package com.melvovex.app.model.moment;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.moment.content.MomentContent;
import com.melvovex.app.model.moment.topic.MomentTopic;
import com.melvovex.app.proto.MomentInfo;

public class MomentItem implements Parcelable{

    private long momentId;
    private BaseInfo baseInfo;
    private long time;
    private int like;
    private int reply;
    private long roomId;
    private MomentTopic topic;
    private MomentContent content;

    /**
     * These flags go into the parcel as single bytes, 1 for true and 0 for false, and any nonzero
     * byte reads back as true.
     */
    private boolean hasLike;
    private boolean hasAtten;
    //是否被删除
    private boolean del;
    //是否被选择
    private boolean isSelect;

    /**
     * May be null; it is parcelled by enum ordinal with -1 standing for null, so the enum order
     * must match wherever the parcel is read.
     */
    private MomentInfo.RoomStatusType status;

    /**
     * Stores every argument as given, with no checks; topic, content and status may be null, since
     * the parcel code writes and reads null for each of them.
     */
    public MomentItem(long momentId, BaseInfo baseInfo, long time, int like, int reply, long roomId, MomentTopic topic, MomentContent content, boolean hasLike, boolean hasAtten, boolean del, boolean isSelect,MomentInfo.RoomStatusType s) {
        this.momentId = momentId;
        this.baseInfo = baseInfo;
        this.time = time;
        this.like = like;
        this.reply = reply;
        this.roomId = roomId;
        this.topic = topic;
        this.content = content;
        this.hasLike = hasLike;
        this.hasAtten = hasAtten;
        this.del = del;
        this.isSelect = isSelect;
        status =s;
    }

    public long getMomentId() {
        return momentId;
    }

    public void setMomentId(long momentId) {
        this.momentId = momentId;
    }

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public int getReply() {
        return reply;
    }

    public void setReply(int reply) {
        this.reply = reply;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public MomentTopic getTopic() {
        return topic;
    }

    public void setTopic(MomentTopic topic) {
        this.topic = topic;
    }

    public MomentContent getContent() {
        return content;
    }

    public void setContent(MomentContent content) {
        this.content = content;
    }

    public boolean isHasLike() {
        return hasLike;
    }

    public void setHasLike(boolean hasLike) {
        this.hasLike = hasLike;
    }

    public boolean isHasAtten() {
        return hasAtten;
    }

    public void setHasAtten(boolean hasAtten) {
        this.hasAtten = hasAtten;
    }

    public boolean isDel() {
        return del;
    }

    public void setDel(boolean del) {
        this.del = del;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
    public void setStatus(MomentInfo.RoomStatusType s) {
        status =s;
    }
    public MomentInfo.RoomStatusType getStatus() {
        return status;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.momentId);
        dest.writeParcelable(this.baseInfo, flags);
        dest.writeLong(this.time);
        dest.writeInt(this.like);
        dest.writeInt(this.reply);
        dest.writeLong(this.roomId);
        dest.writeParcelable(this.topic, flags);
        dest.writeParcelable(this.content, flags);
        dest.writeByte(this.hasLike ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasAtten ? (byte) 1 : (byte) 0);
        dest.writeByte(this.del ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        // An enum is not written directly, so its ordinal is stored: a status with ordinal 2 is
        // written as 2 and read back as values()[2], while a null status becomes -1.
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
    }

    /**
     * Refills this existing instance with the same read sequence as the Parcel constructor; the
     * parcel must be positioned at the start of data written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.momentId = source.readLong();
        this.baseInfo = source.readParcelable(BaseInfo.class.getClassLoader());
        this.time = source.readLong();
        this.like = source.readInt();
        this.reply = source.readInt();
        this.roomId = source.readLong();
        this.topic = source.readParcelable(MomentTopic.class.getClassLoader());
        this.content = source.readParcelable(MomentContent.class.getClassLoader());
        this.hasLike = source.readByte() != 0;
        this.hasAtten = source.readByte() != 0;
        this.del = source.readByte() != 0;
        this.isSelect = source.readByte() != 0;
        int tmpStatus = source.readInt();
        this.status = tmpStatus == -1 ? null : MomentInfo.RoomStatusType.values()[tmpStatus];
    }


    /**
     * Called through CREATOR. A Parcel carries no field names, so one read out of order would
     * shift every later value.
     */
    protected MomentItem(Parcel in) {
        this.momentId = in.readLong();
        this.baseInfo = in.readParcelable(BaseInfo.class.getClassLoader());
        this.time = in.readLong();
        this.like = in.readInt();
        this.reply = in.readInt();
        this.roomId = in.readLong();
        this.topic = in.readParcelable(MomentTopic.class.getClassLoader());
        this.content = in.readParcelable(MomentContent.class.getClassLoader());
        this.hasLike = in.readByte() != 0;
        this.hasAtten = in.readByte() != 0;
        this.del = in.readByte() != 0;
        this.isSelect = in.readByte() != 0;
        int tmpStatus = in.readInt();
        this.status = tmpStatus == -1 ? null : MomentInfo.RoomStatusType.values()[tmpStatus];
    }

    /**
     * Required by the Parcelable contract: Android looks up this static field by name to rebuild
     * items and to allocate typed arrays of them.
     */
    public static final Parcelable.Creator<MomentItem> CREATOR = new Parcelable.Creator<MomentItem>() {
        @Override
        public MomentItem createFromParcel(Parcel source) {
            return new MomentItem(source);
        }

        @Override
        public MomentItem[] newArray(int size) {
            return new MomentItem[size];
        }
    };
}
