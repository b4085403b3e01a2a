/*
 * Holds one moment with a list of content pieces, plus an IP string, area, hobbies, a top flag, an
 * expand flag and a numeric moment status, and passes it between Android components as a
 * Parcelable. writeToParcel fixes a field order that differs from declaration order, and
 * readFromParcel and the Parcel constructor must follow it exactly. equals and hashCode work on
 * the same chosen set of values, using topic id, content count and selected BaseInfo fields
 * instead of whole objects.
 */
package com.melvovex.app.model.moment;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.moment.topic.MomentTopic;
import com.melvovex.app.proto.MomentInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MomentNewItem implements Parcelable{

    private long momentId;
    private BaseInfo baseInfo;
    private long time;
    private String ipAddress;
    private int like;
    private int reply;
    private long roomId;
    private MomentTopic topic;
    private boolean isTop;
    //动态内容
    private List<IContent> contents = new ArrayList<>();
    //是否已经点赞
    private boolean hasLike;
    //是否已经关注
    private boolean hasAtten;
    //是否被删除
    private boolean del;
    //是否被选择
    private boolean isSelect;

    private MomentInfo.RoomStatusType status;
    //是否展开
    private boolean isExpand;

    //用户所在地区
    private String area;
    //用户爱好
    private List<String> hobbies;

    //动态状态
    private int momentStatus;

    /**
     * Leaves contents as an empty list and every other reference field, including topic, baseInfo,
     * area, hobbies and ipAddress, null.
     */
    public MomentNewItem() {
    }
    /**
     * Stores every argument as given, including the caller's contents list itself, which replaces
     * the default empty list; momentStatus arrives as an Integer and is unboxed into the int
     * field.
     */
    public MomentNewItem(long momentId, BaseInfo baseInfo, long time, String ipAddress, int like, int reply, long roomId, MomentTopic topic, List<IContent> contents, boolean hasLike, boolean hasAtten, boolean del, boolean isSelect, MomentInfo.RoomStatusType status, boolean isExpand, String area, List<String> hobbies,boolean isTop,Integer momentStatus) {
        this.momentId = momentId;
        this.baseInfo = baseInfo;
        this.time = time;
        this.ipAddress = ipAddress;
        this.like = like;
        this.reply = reply;
        this.roomId = roomId;
        this.topic = topic;
        this.contents = contents;
        this.hasLike = hasLike;
        this.hasAtten = hasAtten;
        this.del = del;
        this.isSelect = isSelect;
        this.status = status;
        this.isExpand = isExpand;
        this.area = area;
        this.hobbies = hobbies;
        this.isTop = isTop;
        this.momentStatus = momentStatus;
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

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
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

    /**
     * Returns the stored list itself, so changes the caller makes show up in this item and in
     * later parcelling.
     */
    public List<IContent> getContents() {
        return contents;
    }

    public void setContents(List<IContent> contents) {
        this.contents = contents;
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

    public MomentInfo.RoomStatusType getStatus() {
        return status;
    }

    public void setStatus(MomentInfo.RoomStatusType status) {
        this.status = status;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public List<String> getHobbies() {
        return hobbies;
    }

    public void setHobbies(List<String> hobbies) {
        this.hobbies = hobbies;
    }

    public int getMomentStatus() {
        return momentStatus;
    }

    public void setMomentStatus(int momentStatus) {
        this.momentStatus = momentStatus;
    }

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
        // writeList records each element together with its type, so the reader can rebuild the
        // concrete IContent classes; this works because IContent extends Parcelable.
        dest.writeList(this.contents);
        dest.writeByte(this.hasLike ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasAtten ? (byte) 1 : (byte) 0);
        dest.writeByte(this.del ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        // -1 marks a null status; otherwise the ordinal is written, so ordinal 3 is read back as
        // values()[3].
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
        dest.writeByte(this.isExpand ? (byte) 1 : (byte) 0);
        dest.writeString(this.area);
        dest.writeStringList(this.hobbies);
        dest.writeInt(this.momentStatus);
        // ipAddress and isTop come after momentStatus rather than in declaration order, and both
        // readers expect them here; a new field should be appended after isTop in all three
        // methods.
        dest.writeString(this.ipAddress);
        dest.writeByte(this.isTop ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills this instance in place, using the same sequence as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.momentId = source.readLong();
        this.baseInfo = source.readParcelable(BaseInfo.class.getClassLoader());
        this.time = source.readLong();
        this.like = source.readInt();
        this.reply = source.readInt();
        this.roomId = source.readLong();
        this.topic = source.readParcelable(MomentTopic.class.getClassLoader());
        // A fresh list is made first because readList adds the parcelled elements to the list it
        // is given; reading into the old list would keep its previous elements.
        this.contents = new ArrayList<>();
        source.readList(this.contents, IContent.class.getClassLoader());
        this.hasLike = source.readByte() != 0;
        this.hasAtten = source.readByte() != 0;
        this.del = source.readByte() != 0;
        this.isSelect = source.readByte() != 0;
        int tmpStatus = source.readInt();
        this.status = tmpStatus == -1 ? null : MomentInfo.RoomStatusType.values()[tmpStatus];
        this.isExpand = source.readByte() != 0;
        this.area = source.readString();
        // Rebuilds hobbies as a new ArrayList from the strings written by writeStringList.
        this.hobbies = source.createStringArrayList();
        this.momentStatus = source.readInt();
        this.ipAddress = source.readString();
        this.isTop = source.readByte() != 0;
    }

    /**
     * Called through CREATOR; mirrors writeToParcel step by step, since a Parcel holds values by
     * position only.
     */
    protected MomentNewItem(Parcel in) {
        this.momentId = in.readLong();
        this.baseInfo = in.readParcelable(BaseInfo.class.getClassLoader());
        this.time = in.readLong();
        this.like = in.readInt();
        this.reply = in.readInt();
        this.roomId = in.readLong();
        this.topic = in.readParcelable(MomentTopic.class.getClassLoader());
        this.contents = new ArrayList<>();
        in.readList(this.contents, IContent.class.getClassLoader());
        this.hasLike = in.readByte() != 0;
        this.hasAtten = in.readByte() != 0;
        this.del = in.readByte() != 0;
        this.isSelect = in.readByte() != 0;
        int tmpStatus = in.readInt();
        this.status = tmpStatus == -1 ? null : MomentInfo.RoomStatusType.values()[tmpStatus];
        this.isExpand = in.readByte() != 0;
        this.area = in.readString();
        this.hobbies = in.createStringArrayList();
        this.momentStatus = in.readInt();
        this.ipAddress = in.readString();
        this.isTop = in.readByte() != 0;
    }

    /**
     * Items are equal when every compared value matches, but some parts are compared only in
     * summary: topics by topic id, contents by count, and the author by uid, icon, name, sex,
     * widgets and mark. For example, two items that match elsewhere and each have two contents are
     * equal even if the texts differ. getClass is used, so an instance of a subclass never equals
     * a plain MomentNewItem.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MomentNewItem that = (MomentNewItem) o;
        // Calls equals and getters on the fields of both items, so both need non-null ipAddress,
        // topic, area, hobbies and baseInfo, and baseInfo needs non-null icon, name, widget and
        // mark values.
        return !(momentId != that.momentId ||
                time != that.time ||
                like != that.like ||
                reply != that.reply ||
                roomId != that.roomId ||
                hasLike != that.hasLike ||
                hasAtten != that.hasAtten ||
                del != that.del ||
                isSelect != that.isSelect ||
                isExpand != that.isExpand ||
                isTop != that.isTop ||
                momentStatus != that.momentStatus ||
                !ipAddress.equals(that.ipAddress) ||
                topic.getTopicId() != that.topic.getTopicId() ||
                contents.size() != that.contents.size() ||
                status != that.status ||
                !area.equals(that.area) ||
                !hobbies.equals(that.hobbies) ||
                baseInfo.getUid() != that.baseInfo.getUid() ||
                !baseInfo.getIcon().equals(that.baseInfo.getIcon()) ||
                !baseInfo.getName().equals(that.baseInfo.getName()) ||
                baseInfo.getSex() != that.baseInfo.getSex() ||
                !baseInfo.getDynamicWidget().equals(that.baseInfo.getDynamicWidget()) ||
                !baseInfo.getWidget().equals(that.baseInfo.getWidget()) ||
                !baseInfo.getMark().equals(that.baseInfo.getMark())
                );
    }

    /**
     * Hashes exactly the values that equals compares, so equal items give equal hash codes; like
     * equals, it reads topic, baseInfo and contents directly.
     */
    @Override
    public int hashCode() {
        return Objects.hash(momentId, baseInfo.getUid(),
                baseInfo.getIcon(), baseInfo.getName(),
                baseInfo.getSex(),baseInfo.getDynamicWidget(),
                baseInfo.getMark(),baseInfo.getWidget(),
                time, ipAddress, like, reply,
                roomId, topic.getTopicId(), contents.size(), hasLike, hasAtten, del,
                isSelect, status, isExpand, area, hobbies, isTop, momentStatus);
    }

    /**
     * Android looks up this field by name to turn a parcel back into a MomentNewItem and to
     * allocate typed arrays.
     */
    public static final Creator<MomentNewItem> CREATOR = new Creator<MomentNewItem>() {
        @Override
        public MomentNewItem createFromParcel(Parcel source) {
            return new MomentNewItem(source);
        }

        @Override
        public MomentNewItem[] newArray(int size) {
            return new MomentNewItem[size];
        }
    };

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }
}
