/*
 * Pairs an int id with a display string and can travel inside a Parcel. writeToParcel writes the
 * id and then the value, and CREATOR rebuilds an instance through the Parcel constructor, which
 * reads them back in the same order.
 */
package com.melvovex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An id with its display value (a tab, a tag, an option); the app's own form of proto.IDValue.
 */
public class IDValue implements Parcelable {

    private int id;
    private String value;

    /**
     * value has no setter, so only the id can change after construction.
     */
    public IDValue(int id, String value) {
        this.id = id;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: the int first, then the string.
        dest.writeInt(this.id);
        dest.writeString(this.value);
    }

    /**
     * Reads in the order writeToParcel wrote; a null value that was written comes back as null.
     */
    protected IDValue(Parcel in) {
        this.id = in.readInt();
        this.value = in.readString();
    }

    public static final Creator<IDValue> CREATOR = new Creator<IDValue>() {
        @Override
        public IDValue createFromParcel(Parcel source) {
            return new IDValue(source);
        }

        @Override
        public IDValue[] newArray(int size) {
            return new IDValue[size];
        }
    };
}
