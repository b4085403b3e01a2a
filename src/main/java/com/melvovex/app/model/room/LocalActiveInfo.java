/*
 * Adds a local kind code to RoomActiveInfo, built without a redirect, and parcels it after the
 * parent's fields.
 */
package com.melvovex.app.model.room;

import android.os.Parcel;
import android.os.Parcelable;

public class LocalActiveInfo extends RoomActiveInfo{

    /**
     * Values for the local field, 1 and 2. The constructor accepts any int without checking.
     */
    public static int LOCAL_TREASURE = 1;
    public static int LOCAL_INVESTMENT = 2;

    private int local;

    public LocalActiveInfo(int local, long id, String icon, String name){
        // Passes an empty string as the redirect, so getRedirect returns "" rather than null for
        // these entries.
        super(icon, id, name, "");
        this.local = local;
    }

    public int getLocal() {
        return local;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after super's fields, which matches the Parcel constructor reading local after
        // super(in).
        dest.writeInt(this.local);
    }

    protected LocalActiveInfo(Parcel in) {
        super(in);
        this.local = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocalActiveInfo> CREATOR = new Creator<LocalActiveInfo>() {
        @Override
        public LocalActiveInfo createFromParcel(Parcel source) {
            return new LocalActiveInfo(source);
        }

        @Override
        public LocalActiveInfo[] newArray(int size) {
            return new LocalActiveInfo[size];
        }
    };
}
