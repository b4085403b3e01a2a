/*
 * A Parcelable with no fields. writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so unparceling yields a fresh empty instance.
 */
package com.melvovex.app.ui.main.home;

import android.os.Parcel;
import android.os.Parcelable;

public class HyGangQuckStartInfo implements Parcelable {
    public HyGangQuckStartInfo(){}
    protected HyGangQuckStartInfo(Parcel in) {
    }

    /**
     * Android needs this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<HyGangQuckStartInfo> CREATOR = new Creator<HyGangQuckStartInfo>() {
        @Override
        public HyGangQuckStartInfo createFromParcel(Parcel in) {
            return new HyGangQuckStartInfo(in);
        }

        @Override
        public HyGangQuckStartInfo[] newArray(int size) {
            return new HyGangQuckStartInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
