/*
 * Holds one glory type from the config as an id and a display name. The view model looks types up
 * by id to name each fragment group, and the object is parcelled as id then name.
 */
package com.melvovex.app.container.glory.data;

import android.os.Parcel;
import android.os.Parcelable;

public class GloryType implements Parcelable {

    private long id;
    private String name;

    public GloryType(long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the reads in the parcel constructor below.
        dest.writeLong(this.id);
        dest.writeString(this.name);
    }

    protected GloryType(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
    }

    public static final Creator<GloryType> CREATOR = new Creator<GloryType>() {
        @Override
        public GloryType createFromParcel(Parcel source) {
            return new GloryType(source);
        }

        @Override
        public GloryType[] newArray(int size) {
            return new GloryType[size];
        }
    };

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
