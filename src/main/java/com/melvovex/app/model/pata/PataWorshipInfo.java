/*
 * Parcelable record of one entry: an id, a UserBasicInfo user, a comment, a like count and five
 * boolean flags. writeToParcel writes the id, the user as a Serializable, the comment and the
 * count, then one byte per flag. The Parcel constructor reads them back in that order. A no-arg
 * constructor leaves every field at its Java default.
 */
package com.melvovex.app.model.pata;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.proto.UserBasicInfo;

public class PataWorshipInfo implements Parcelable {
    private String Id;
    private UserBasicInfo User;
    private String Comment;
    private long LikedCount;
    private boolean IsTop;
    private boolean IsLiked;
    private boolean HasGift;
    private boolean IsDel;
    /**
     * Stored and parcelled like the other four flags, as the last byte.
     */
    private boolean ShowEmu;  //是否显示表情


    public PataWorshipInfo(String id, UserBasicInfo user, String comment, long likedCount, boolean isTop, boolean isLiked, boolean hasGift, boolean isDel, boolean showEmu) {
        Id = id;
        User = user;
        Comment = comment;
        LikedCount = likedCount;
        IsTop = isTop;
        IsLiked = isLiked;
        HasGift = hasGift;
        IsDel = isDel;
        ShowEmu = showEmu;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public UserBasicInfo getUser() {
        return User;
    }

    public void setUser(UserBasicInfo user) {
        User = user;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public long getLikedCount() {
        return LikedCount;
    }

    public void setLikedCount(long likedCount) {
        LikedCount = likedCount;
    }

    public boolean isTop() {
        return IsTop;
    }

    public void setTop(boolean top) {
        IsTop = top;
    }

    public boolean isLiked() {
        return IsLiked;
    }

    public void setLiked(boolean liked) {
        IsLiked = liked;
    }

    public boolean isHasGift() {
        return HasGift;
    }

    public void setHasGift(boolean hasGift) {
        HasGift = hasGift;
    }

    public boolean isDel() {
        return IsDel;
    }

    public void setDel(boolean del) {
        IsDel = del;
    }

    public boolean isShowEmu() {
        return ShowEmu;
    }

    public void setShowEmu(boolean showEmu) {
        ShowEmu = showEmu;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Id);
        // The user goes through Java serialization rather than Parcelable. This compiles only
        // because UserBasicInfo is Serializable, and it is read back with readSerializable plus a
        // cast.
        dest.writeSerializable(this.User);
        dest.writeString(this.Comment);
        dest.writeLong(this.LikedCount);
        // Parcel has no boolean write here, so each flag becomes one byte: 1 for true, 0 for
        // false. The five bytes follow the fixed order IsTop, IsLiked, HasGift, IsDel, ShowEmu.
        dest.writeByte(this.IsTop ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsLiked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.HasGift ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsDel ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ShowEmu ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves the strings and user null, LikedCount 0 and all flags false, until setters are
     * called.
     */
    public PataWorshipInfo() {
    }

    protected PataWorshipInfo(Parcel in) {
        this.Id = in.readString();
        this.User = (UserBasicInfo) in.readSerializable();
        this.Comment = in.readString();
        this.LikedCount = in.readLong();
        // Any non-zero byte reads as true, matching the 1 that writeToParcel writes for true.
        this.IsTop = in.readByte() != 0;
        this.IsLiked = in.readByte() != 0;
        this.HasGift = in.readByte() != 0;
        this.IsDel = in.readByte() != 0;
        this.ShowEmu = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PataWorshipInfo> CREATOR = new Parcelable.Creator<PataWorshipInfo>() {
        @Override
        public PataWorshipInfo createFromParcel(Parcel source) {
            return new PataWorshipInfo(source);
        }

        @Override
        public PataWorshipInfo[] newArray(int size) {
            return new PataWorshipInfo[size];
        }
    };
}
