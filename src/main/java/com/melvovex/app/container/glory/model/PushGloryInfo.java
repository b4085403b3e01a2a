/*
 * Carries a push message's title, subtitle, image URL and timestamp as a Parcelable. It has no
 * public constructor and no getters, so within this code instances arise only from a parcel
 * through CREATOR.
 */
package com.melvovex.app.container.glory.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PushGloryInfo implements Parcelable{


    private String title;
    private String subtitle;
    private String imageUrl;
    private long timestamp;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four fields are written in declaration order, and the protected parcel constructor
        // reads them back in that same order.
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.imageUrl);
        dest.writeLong(this.timestamp);
    }

    protected PushGloryInfo(Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
        this.imageUrl = in.readString();
        this.timestamp = in.readLong();
    }

    public static final Creator<PushGloryInfo> CREATOR = new Creator<PushGloryInfo>() {
        @Override
        public PushGloryInfo createFromParcel(Parcel source) {
            return new PushGloryInfo(source);
        }

        @Override
        public PushGloryInfo[] newArray(int size) {
            return new PushGloryInfo[size];
        }
    };
}
