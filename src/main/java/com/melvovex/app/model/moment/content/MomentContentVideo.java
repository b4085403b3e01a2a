/*
 * Describes a video moment: its url, its cover, its length and its width and height, plus a type
 * code set to CONTENT_TYPE_VIDEO on normal construction. Parcelling writes type first and then the
 * five fields. The Parcel constructor and readFromParcel restore them in exactly that order, so a
 * reordered write would shift every later value.
 */
package com.melvovex.app.model.moment.content;

import android.os.Parcel;

import com.melvovex.app.model.moment.IContent;

public class MomentContentVideo implements IContent {

    private String videoUrl;
    private String videoCover;
    private int videoLen;
    /**
     * Width and height are stored as given; nothing checks them for zero or negative values.
     */
    private int width;
    private int height;
    private int type;
    public MomentContentVideo(String videoUrl, String videoCover, int videoLen, int width, int height) {
        type = CONTENT_TYPE_VIDEO;
        this.videoUrl = videoUrl;
        this.videoCover = videoCover;
        this.videoLen = videoLen;
        this.width = width;
        this.height = height;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public int getVideoLen() {
        return videoLen;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public int geContentType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Layout: int type, string url, string cover, int length, int width, int height. Because type
     * is written too, a decoded instance keeps whatever code was written rather than the constant.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.videoUrl);
        dest.writeString(this.videoCover);
        dest.writeInt(this.videoLen);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }

    /**
     * Overwrites all six fields of this instance, in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.type = source.readInt();
        this.videoUrl = source.readString();
        this.videoCover = source.readString();
        this.videoLen = source.readInt();
        this.width = source.readInt();
        this.height = source.readInt();
    }

    protected MomentContentVideo(Parcel in) {
        this.type = in.readInt();
        this.videoUrl = in.readString();
        this.videoCover = in.readString();
        this.videoLen = in.readInt();
        this.width = in.readInt();
        this.height = in.readInt();
    }

    public static final Creator<MomentContentVideo> CREATOR = new Creator<MomentContentVideo>() {
        @Override
        public MomentContentVideo createFromParcel(Parcel source) {
            return new MomentContentVideo(source);
        }

        @Override
        public MomentContentVideo[] newArray(int size) {
            return new MomentContentVideo[size];
        }
    };
}
