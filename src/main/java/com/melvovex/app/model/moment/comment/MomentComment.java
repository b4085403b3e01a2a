/*
 * Extends BaseComment with a BaseInfo, two boolean flags and a room id. Parceling appends these
 * four fields after the base fields, and CREATOR rebuilds the object through the Parcel
 * constructor. equals needs the same flags, room id, comment id and moment id, while hashCode uses
 * only the two ids.
 */
package com.melvovex.app.model.moment.comment;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.moment.content.MomentContent;

public class MomentComment extends BaseComment {
    private BaseInfo baseInfo;
    private boolean hasLike;
    private boolean hasAtten;
    private long roomId;

    public MomentComment() {

    }

    public MomentComment(long commentId, long ownerId, long momentId, long momentOwnerId, int like, int count, int status, long updateTime, long createTime, MomentContent content, BaseInfo baseInfo, boolean hasLike, boolean hasAtten, long roomId) {
        super(commentId, ownerId, momentId, momentOwnerId, like, count, status, updateTime, createTime, content);
        this.baseInfo = baseInfo;
        this.hasLike = hasLike;
        this.hasAtten = hasAtten;
        this.roomId = roomId;
    }

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfo baseInfo) {
        this.baseInfo = baseInfo;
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

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.baseInfo, flags);
        dest.writeByte(this.hasLike ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasAtten ? (byte) 1 : (byte) 0);
        dest.writeLong(this.roomId);
    }

    protected MomentComment(Parcel in) {
        super(in);
        this.baseInfo = in.readParcelable(BaseInfo.class.getClassLoader());
        // Any nonzero byte reads back as true.
        this.hasLike = in.readByte() != 0;
        this.hasAtten = in.readByte() != 0;
        this.roomId = in.readLong();
    }

    public static final Parcelable.Creator<MomentComment> CREATOR = new Parcelable.Creator<MomentComment>() {
        @Override
        public MomentComment createFromParcel(Parcel source) {
            return new MomentComment(source);
        }

        @Override
        public MomentComment[] newArray(int size) {
            return new MomentComment[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MomentComment comment = (MomentComment) obj;
        return !(hasLike != comment.hasLike ||
                hasAtten != comment.hasAtten ||
                roomId != comment.roomId ||
                getCommentId() != comment.getCommentId()
                || getMomentId() != comment.getMomentId());
    }

    @Override
    public int hashCode() {
        return (getMomentId() + "" + getCommentId()).hashCode();
    }
}
