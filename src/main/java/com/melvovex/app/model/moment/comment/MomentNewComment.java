/*
 * Wraps a CommentNewBase with two BaseInfo objects, two boolean flags, a room id and a list of
 * child MomentNewComment objects, so comments nest into a tree. writeToParcel writes the scalars,
 * then the CommentNewBase, then the children. Each child writes itself the same way, so the whole
 * subtree is flattened recursively. The Parcel constructor used by CREATOR and readFromParcel both
 * read that order back, the first into a new object and the second in place.
 */
package com.melvovex.app.model.moment.comment;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.BaseInfo;

import java.util.ArrayList;
import java.util.List;

public class MomentNewComment  implements Parcelable{
    private BaseInfo baseInfo;
    private BaseInfo parentBaseInfo;
    private boolean hasLike;
    private boolean hasAtten;//是否关注
    private long roomId;
    private CommentNewBase comNewBase;
    /**
     * Empty for objects made with the no-argument constructor. The full constructor replaces it
     * with its argument as given, and reading a parcel sets it to null if null was written.
     */
    private List<MomentNewComment> SubMomentNewComments = new ArrayList<>();

    public MomentNewComment() {

    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.baseInfo, flags);
        dest.writeParcelable(this.parentBaseInfo, flags);
        dest.writeByte(this.hasLike ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasAtten ? (byte) 1 : (byte) 0);
        dest.writeLong(this.roomId);
        dest.writeParcelable(this.comNewBase, flags);
        dest.writeTypedList(this.SubMomentNewComments);
    }

    /**
     * Overwrites this object from the same layout. It repeats the Parcel constructor, so a layout
     * change must go into both.
     */
    public void readFromParcel(Parcel source) {
        this.baseInfo = source.readParcelable(BaseInfo.class.getClassLoader());
        this.parentBaseInfo = source.readParcelable(BaseInfo.class.getClassLoader());
        this.hasLike = source.readByte() != 0;
        this.hasAtten = source.readByte() != 0;
        this.roomId = source.readLong();
        this.comNewBase = source.readParcelable(CommentNewBase.class.getClassLoader());
        this.SubMomentNewComments = source.createTypedArrayList(MomentNewComment.CREATOR);
    }

    protected MomentNewComment(Parcel in) {
        this.baseInfo = in.readParcelable(BaseInfo.class.getClassLoader());
        this.parentBaseInfo = in.readParcelable(BaseInfo.class.getClassLoader());
        this.hasLike = in.readByte() != 0;
        this.hasAtten = in.readByte() != 0;
        this.roomId = in.readLong();
        this.comNewBase = in.readParcelable(CommentNewBase.class.getClassLoader());
        // createTypedArrayList calls CREATOR for each child, which runs this constructor again, so
        // the read recurses as deep as the replies nest.
        this.SubMomentNewComments = in.createTypedArrayList(MomentNewComment.CREATOR);
    }

    public static final Creator<MomentNewComment> CREATOR = new Creator<MomentNewComment>() {
        @Override
        public MomentNewComment createFromParcel(Parcel source) {
            return new MomentNewComment(source);
        }

        @Override
        public MomentNewComment[] newArray(int size) {
            return new MomentNewComment[size];
        }
    };

    /**
     * Stores every argument by reference. parentBaseInfo is the last parameter, even though it is
     * the second field written to the parcel.
     */
    public MomentNewComment(BaseInfo baseInfo, boolean hasLike, boolean hasAtten, long roomId, CommentNewBase comNewBase, List<MomentNewComment> SubMomentNewComments, BaseInfo parentBaseInfo) {
        this.baseInfo = baseInfo;
        this.hasLike = hasLike;
        this.hasAtten = hasAtten;
        this.roomId = roomId;
        this.comNewBase = comNewBase;
        this.SubMomentNewComments = SubMomentNewComments;
        this.parentBaseInfo = parentBaseInfo;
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

    public CommentNewBase getComNewBase() {
        return comNewBase;
    }

    public void setComNewBase(CommentNewBase comNewBase) {
        this.comNewBase = comNewBase;
    }

    public List<MomentNewComment> getSubMomentNewComments() {
        return SubMomentNewComments;
    }

    public void setSubMomentNewComments(List<MomentNewComment> subMomentNewComments) {
        SubMomentNewComments = subMomentNewComments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public BaseInfo getParentBaseInfo() {
        return parentBaseInfo;
    }

    public void setParentBaseInfo(BaseInfo parentBaseInfo) {
        this.parentBaseInfo = parentBaseInfo;
    }
}
