/*
 * Holds a banner's image url, redirect url, title, content, id and topBar flag, and moves them
 * across Parcels. Both constructors set the text fields and topBar, but only the six-argument one
 * sets id. writeToParcel and the Parcel constructor share one field order: url, redirecturl,
 * topBar, title, id, content.
 */
package com.melvovex.app.model.room;

import android.os.Parcel;
import android.os.Parcelable;

public class HotBannerInfo implements Parcelable {

    /**
     * The id is not set here, so it stays 0 until setId is called or the object is rebuilt from a
     * Parcel.
     */
    public HotBannerInfo(String url, String redirecturl, boolean topBar, String title, String content) {
        this.url = url;
        this.redirecturl = redirecturl;
        this.topBar = topBar;
        this.title = title;
        this.content = content;
    }

    public HotBannerInfo(String url, String redirecturl, boolean topBar, String title, String content, long id) {
        this.url = url;
        this.redirecturl = redirecturl;
        this.topBar = topBar;
        this.title = title;
        this.content = content;
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRedirecturl() {
        return redirecturl;
    }

    public void setRedirecturl(String redirecturl) {
        this.redirecturl = redirecturl;
    }

    public boolean isTopBar() {
        return topBar;
    }

    public void setTopBar(boolean topBar) {
        this.topBar = topBar;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private String url;
    private String redirecturl;
    private boolean topBar;
    private String title;
    private long id;
    private String content;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.redirecturl);
        // topBar goes out as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.topBar ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeLong(this.id);
        dest.writeString(this.content);
    }

    /**
     * Each read must match the write above in type and position. Adding a field to only one of the
     * two methods shifts every later read.
     */
    protected HotBannerInfo(Parcel in) {
        this.url = in.readString();
        this.redirecturl = in.readString();
        // Any nonzero byte reads back as true, so the 1 written above becomes true and 0 becomes
        // false.
        this.topBar = in.readByte() != 0;
        this.title = in.readString();
        this.id = in.readLong();
        this.content = in.readString();
    }

    public static final Creator<HotBannerInfo> CREATOR = new Creator<HotBannerInfo>() {
        @Override
        public HotBannerInfo createFromParcel(Parcel source) {
            return new HotBannerInfo(source);
        }

        @Override
        public HotBannerInfo[] newArray(int size) {
            return new HotBannerInfo[size];
        }
    };
}
