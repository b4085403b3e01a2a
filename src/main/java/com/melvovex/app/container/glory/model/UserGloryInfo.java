/*
 * Holds a list of glory modals together with a count, and can be parcelled. The count is passed in
 * separately and stored as given, so it need not equal the list's size. The getters expose both
 * values.
 */
package com.melvovex.app.container.glory.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserGloryInfo implements Parcelable {

    private List<GloryModalInfo> modals;
    private int count;

    public UserGloryInfo(List<GloryModalInfo> modals, int count) {
        this.modals = modals;
        this.count = count;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<GloryModalInfo> getGloryList() {
        return modals;
    }

    public int getGloryCount() {
        return count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the list first and the count after it; the parcel constructor reads the same
        // order, and a null list reads back as null.
        dest.writeTypedList(this.modals);
        dest.writeInt(this.count);
    }

    protected UserGloryInfo(Parcel in) {
        this.modals = in.createTypedArrayList(GloryModalInfo.CREATOR);
        this.count = in.readInt();
    }

    public static final Creator<UserGloryInfo> CREATOR = new Creator<UserGloryInfo>() {
        @Override
        public UserGloryInfo createFromParcel(Parcel source) {
            return new UserGloryInfo(source);
        }

        @Override
        public UserGloryInfo[] newArray(int size) {
            return new UserGloryInfo[size];
        }
    };
}
