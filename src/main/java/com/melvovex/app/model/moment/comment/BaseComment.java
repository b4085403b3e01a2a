/*
 * Holds one comment on a moment and flattens it to an Android Parcel: the ids of the comment, its
 * owner, the moment and the moment's owner, three int counters/status, two timestamps and a
 * MomentContent body. writeToParcel and the protected Parcel constructor mirror each other,
 * writing and reading the fields in one fixed order. Subclasses call both first and then append
 * their own fields after these. The no-argument constructor leaves every number at zero and
 * content null.
 */
package com.melvovex.app.model.moment.comment;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.moment.content.MomentContent;

public class BaseComment implements Parcelable {
    private long commentId;
    private long ownerId;

    private long momentId;
    private long momentOwnerId;

    private int like;
    private int count;
    private int status;
    private long updateTime;
    private long createTime;
    private MomentContent content;

    public BaseComment(long commentId, long ownerId, long momentId, long momentOwnerId, int like, int count, int status, long updateTime, long createTime, MomentContent content) {
        this.commentId = commentId;
        this.ownerId = ownerId;
        this.momentId = momentId;
        this.momentOwnerId = momentOwnerId;
        this.like = like;
        this.count = count;
        this.status = status;
        this.updateTime = updateTime;
        this.createTime = createTime;
        this.content = content;
    }

    public BaseComment() {

    }

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public long getMomentId() {
        return momentId;
    }

    public void setMomentId(long momentId) {
        this.momentId = momentId;
    }

    public long getMomentOwnerId() {
        return momentOwnerId;
    }

    public void setMomentOwnerId(long momentOwnerId) {
        this.momentOwnerId = momentOwnerId;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public MomentContent getContent() {
        return content;
    }

    public void setContent(MomentContent content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.commentId);
        dest.writeLong(this.ownerId);
        dest.writeLong(this.momentId);
        dest.writeLong(this.momentOwnerId);
        dest.writeInt(this.like);
        dest.writeInt(this.count);
        dest.writeInt(this.status);
        dest.writeLong(this.updateTime);
        dest.writeLong(this.createTime);
        dest.writeParcelable(this.content, flags);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. The MomentContent class loader lets
     * readParcelable resolve the class name stored with the content. It is protected so a subclass
     * can call it first and then read its own trailing fields.
     */
    protected BaseComment(Parcel in) {
        this.commentId = in.readLong();
        this.ownerId = in.readLong();
        this.momentId = in.readLong();
        this.momentOwnerId = in.readLong();
        this.like = in.readInt();
        this.count = in.readInt();
        this.status = in.readInt();
        this.updateTime = in.readLong();
        this.createTime = in.readLong();
        this.content = in.readParcelable(MomentContent.class.getClassLoader());
    }
}
