/*
 * Pairs a name with one GloryItemInfo and can be parcelled. The item is written with
 * writeParcelable, so the item's class is recorded in the parcel and read back with
 * GloryItemInfo's class loader.
 */
package com.melvovex.app.container.glory.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GloryDetailInfo implements Parcelable {

    private String name;
    private GloryItemInfo item;

    public GloryDetailInfo(String name, GloryItemInfo item) {
        this.name = name;
        this.item = item;
    }

    public GloryItemInfo getItem() {
        return item;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeParcelable(this.item, flags);
    }

    protected GloryDetailInfo(Parcel in) {
        this.name = in.readString();
        // Must mirror writeToParcel: the name first, then the nested item.
        this.item = in.readParcelable(GloryItemInfo.class.getClassLoader());
    }

    public static final Creator<GloryDetailInfo> CREATOR = new Creator<GloryDetailInfo>() {
        @Override
        public GloryDetailInfo createFromParcel(Parcel source) {
            return new GloryDetailInfo(source);
        }

        @Override
        public GloryDetailInfo[] newArray(int size) {
            return new GloryDetailInfo[size];
        }
    };
}
