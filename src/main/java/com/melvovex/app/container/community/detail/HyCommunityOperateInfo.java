/*
 * Immutable Parcelable value holding a title, a count and a position, so it can travel between
 * Android components inside a Parcel or Bundle. Values are set once by a constructor and
 * afterwards only read through the getters.
 */
package com.melvovex.app.container.community.detail;

import android.os.Parcel;
import android.os.Parcelable;

public class HyCommunityOperateInfo implements Parcelable {

    private String title;
    private int count;
    private int position;

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public HyCommunityOperateInfo(String mTitle, int mCount, int position) {
        this.title = mTitle;
        this.count = mCount;
        this.position = position;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor or other special object.
        return 0;
    }

    /**
     * Fields are written title, count, then position; the Parcel constructor must read them in this same
     * order, or the values shift.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeInt(this.count);
        dest.writeInt(this.position);
    }

    /**
     * Rebuilds an instance from a Parcel by reading title, count and position in the same order
     * writeToParcel wrote them; only CREATOR calls it.
     */
    protected HyCommunityOperateInfo(Parcel in) {
        this.title = in.readString();
        this.count = in.readInt();
        this.position = in.readInt();
    }

    /**
     * The Android framework looks up this field by the name CREATOR to unparcel instances and
     * build typed arrays, so it must stay public, static and named exactly this.
     */
    public static final Creator<HyCommunityOperateInfo> CREATOR = new Creator<HyCommunityOperateInfo>() {
        @Override
        public HyCommunityOperateInfo createFromParcel(Parcel source) {
            return new HyCommunityOperateInfo(source);
        }

        @Override
        public HyCommunityOperateInfo[] newArray(int size) {
            return new HyCommunityOperateInfo[size];
        }
    };

    public int getPosition() {
        return position;
    }
}
