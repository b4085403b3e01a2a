/*
 * Holds a named numeric value, a name and a long. The view model gets a list of these from
 * ModelConverter.toGloryNumDetailList, and GloryAccountInfo carries them. Only the value has a
 * getter, and the object is parcelled as name then value.
 */
package com.melvovex.app.container.glory.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GloryNumDetailInfo implements Parcelable {

    private String name;
    private long value;

    public GloryNumDetailInfo(String name, long value) {
        this.name = name;
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the name first and then the value, which is the order the parcel constructor
        // reads.
        dest.writeString(this.name);
        dest.writeLong(this.value);
    }

    protected GloryNumDetailInfo(Parcel in) {
        this.name = in.readString();
        this.value = in.readLong();
    }

    public static final Creator<GloryNumDetailInfo> CREATOR = new Creator<GloryNumDetailInfo>() {
        @Override
        public GloryNumDetailInfo createFromParcel(Parcel source) {
            return new GloryNumDetailInfo(source);
        }

        @Override
        public GloryNumDetailInfo[] newArray(int size) {
            return new GloryNumDetailInfo[size];
        }
    };
}
