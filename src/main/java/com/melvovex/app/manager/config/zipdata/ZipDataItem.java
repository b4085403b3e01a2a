/*
 * The base for parsed package entries. It carries the integer id that ZipDataLoader.findItem
 * matches on, and only that id is written to and read back from a Parcel, so CREATOR always
 * rebuilds a plain ZipDataItem.
 */
package com.melvovex.app.manager.config.zipdata;

import android.os.Parcel;
import android.os.Parcelable;

public class ZipDataItem implements Parcelable {
    private int itemId;

    protected ZipDataItem(Parcel in) {
        itemId = in.readInt();
    }

    public ZipDataItem() {

    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int id) {
        itemId = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(itemId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ZipDataItem> CREATOR = new Creator<ZipDataItem>() {
        @Override
        public ZipDataItem createFromParcel(Parcel in) {
            return new ZipDataItem(in);
        }

        @Override
        public ZipDataItem[] newArray(int size) {
            return new ZipDataItem[size];
        }
    };
}
