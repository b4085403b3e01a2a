/*
 * Wraps a single long length as a Parcelable so it can travel in an Intent or Bundle;
 * writeToParcel writes it as one long and the parcel constructor reads that long back.
 */
package com.melvovex.app.container.game.data.filter;

import android.os.Parcel;
import android.os.Parcelable;

public class HyGameLengthFilter implements Parcelable {

    private long length = 0;

    public HyGameLengthFilter(long length) {
        this.length = length;
    }

    protected HyGameLengthFilter(Parcel in) {
        // Must stay in step with writeToParcel, which writes this single long and nothing else.
        length = in.readLong();
    }

    public static final Creator<HyGameLengthFilter> CREATOR = new Creator<HyGameLengthFilter>() {
        @Override
        public HyGameLengthFilter createFromParcel(Parcel in) {
            return new HyGameLengthFilter(in);
        }

        @Override
        public HyGameLengthFilter[] newArray(int size) {
            return new HyGameLengthFilter[size];
        }
    };

    public long getLength() {
        return length;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeLong(length);
    }
}
