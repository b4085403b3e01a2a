/*
 * Parcelable base model for one feed post, holding text, counts, author, media size, status,
 * privacy and a UI selection flag. Subclasses add their own field, write it after
 * super.writeToParcel and read it after super(in), because a parcel is read back in the exact
 * order it was written. getDisplayName builds the shown name from the author's mark or name.
 */
package com.melvovex.app.container.album;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.melvovex.app.model.BaseInfo;

public class HyDynamicInfo implements Parcelable {

    private String content;
    /**
     * Settable here but with no getter; it still travels through the parcel.
     */
    private int type = 0;
    /**
     * Nothing but the parcel constructor assigns timestamp, so it stays 0 on objects built with
     * the no-arg constructor.
     */
    private long timestamp;
    private long publishTime;
    private String title;
    private int likeCount;
    private int commentCount;
    private BaseInfo user;
    private int width;
    private int height;
    private int status;
    private int privacy;
    /**
     * A UI-only flag that is still parcelled, written as the int 1 or 0.
     */
    private boolean selected = false;

    public HyDynamicInfo() {

    }

    /**
     * Reads must follow writeToParcel field for field; one mismatch shifts every later read.
     */
    protected HyDynamicInfo(Parcel in) {
        content = in.readString();
        type = in.readInt();
        timestamp = in.readLong();
        publishTime = in.readLong();
        title = in.readString();
        likeCount = in.readInt();
        commentCount = in.readInt();
        // BaseInfo's class loader is passed so the nested Parcelable can be re-created.
        user = in.readParcelable(BaseInfo.class.getClassLoader());
        width = in.readInt();
        height = in.readInt();
        status = in.readInt();
        privacy = in.readInt();
        selected = in.readInt() != 0;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPrivacy() {
        return privacy;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public BaseInfo getUser() {
        return user;
    }

    public void setUser(BaseInfo user) {
        this.user = user;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the user's mark when it is non-empty, otherwise the user's name, and an empty string
     * when there is no user.
     */
    public String getDisplayName() {
        if (user == null)
            return "";
        if (TextUtils.isEmpty(user.getMark()))
            return user.getName();
        return user.getMark();
    }

    /**
     * Despite the parameter name, this sets publishTime, not the timestamp field.
     */
    public void setPublishTime(long timestamp) {
        this.publishTime = timestamp;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Width and height are set together; neither has a setter of its own.
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }


    public static final Creator<HyDynamicInfo> CREATOR = new Creator<HyDynamicInfo>() {
        @Override
        public HyDynamicInfo createFromParcel(Parcel in) {
            return new HyDynamicInfo(in);
        }

        @Override
        public HyDynamicInfo[] newArray(int size) {
            return new HyDynamicInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeInt(type);
        dest.writeLong(timestamp);
        dest.writeLong(publishTime);
        dest.writeString(title);
        dest.writeInt(likeCount);
        dest.writeInt(commentCount);
        dest.writeParcelable(user, flags);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(status);
        dest.writeInt(privacy);
        // The boolean goes out as 1 or 0, which the reading constructor turns back with its != 0
        // test.
        dest.writeInt(selected ? 1 : 0);
    }
}
