/*
 * Holds one text fragment of a moment: plain tips, link tips, a url and a color string, all four
 * kept as strings with a getter and setter for each. Instances travel through Android Parcels.
 * writeToParcel writes the four strings in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two lists must always change
 * together.
 */
package com.melvovex.app.model.moment.content;

import android.os.Parcel;
import android.os.Parcelable;

public class MomTextData implements Parcelable {

    private String tips;
    private String linkTips;
    private String url;
    private String color;

    public MomTextData(String tips, String linkTips, String url, String color) {
        this.tips = tips;
        this.linkTips = linkTips;
        this.url = url;
        this.color = color;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getLinkTips() {
        return linkTips;
    }

    public void setLinkTips(String linkTips) {
        this.linkTips = linkTips;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the wire layout: tips, linkTips, url, color. readString returns null for
     * a null written with writeString, so null fields survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(tips);
        parcel.writeString(linkTips);
        parcel.writeString(url);
        parcel.writeString(color);
    }

    protected MomTextData(Parcel parcel) {
        tips = parcel.readString();
        linkTips = parcel.readString();
        url = parcel.readString();
        color = parcel.readString();
    }

    public static final Creator<MomTextData> CREATOR = new Creator<MomTextData>() {
        @Override
        public MomTextData createFromParcel(Parcel in) {
            return new MomTextData(in);
        }

        @Override
        public MomTextData[] newArray(int size) {
            return new MomTextData[size];
        }
    };
}
