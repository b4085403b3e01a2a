/*
 * Mutable Parcelable holding six strings: selectTip, selectTitle, title, desc, image and link,
 * each with a plain getter and setter. writeToParcel writes them in constructor-argument order and
 * the Parcel constructor reads them back in that same order, so a new field has to go in the same
 * position on both sides. writeString and readString carry null, so unset strings stay null after
 * a round trip.
 */
package com.melvovex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareDataItemInfo implements Parcelable{
    private String selectTip;

    private String selectTitle;

    private String title;

    private String desc;

    private String image;

    private String link;

    /**
     * Argument order matches the parcel order, which makes it easy to check both against each
     * other.
     */
    public ShareDataItemInfo(String selectTip, String selectTitle, String title, String desc, String image, String link) {
        this.selectTip = selectTip;
        this.selectTitle = selectTitle;
        this.title = title;
        this.desc = desc;
        this.image = image;
        this.link = link;
    }

    public String getSelectTip() {
        return selectTip;
    }

    public void setSelectTip(String selectTip) {
        this.selectTip = selectTip;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getSelectTitle() {
        return selectTitle;
    }

    public void setSelectTitle(String selectTitle) {
        this.selectTitle = selectTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The six strings are written with no tags, so only their position identifies them on the
        // reading side.
        dest.writeString(selectTip);
        dest.writeString(selectTitle);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(image);
        dest.writeString(link);
    }

    /**
     * Mirrors writeToParcel one for one; reordering either method would swap values such as title
     * and desc without any error.
     */
    protected ShareDataItemInfo(Parcel in) {
        selectTip = in.readString();
        selectTitle = in.readString();
        title = in.readString();
        desc = in.readString();
        image = in.readString();
        link = in.readString();
    }

    /**
     * Android looks up this CREATOR by name to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<ShareDataItemInfo> CREATOR = new Creator<ShareDataItemInfo>() {
        @Override
        public ShareDataItemInfo createFromParcel(Parcel in) {
            return new ShareDataItemInfo(in);
        }

        @Override
        public ShareDataItemInfo[] newArray(int size) {
            return new ShareDataItemInfo[size];
        }
    };
}
