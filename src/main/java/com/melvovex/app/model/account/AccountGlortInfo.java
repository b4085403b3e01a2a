/*
 * Pairs an int value with a list of GloryIconInfo items and moves them through a Parcel, writing
 * the value first and then the typed list, which is rebuilt with GloryIconInfo.CREATOR.
 */
package com.melvovex.app.model.account;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AccountGlortInfo implements Parcelable {

    private List<GloryIconInfo> items;
    private int value;

    public AccountGlortInfo(int value,List<GloryIconInfo> items) {
        this.value = value;
        this.items = items;
    }

    public int getValue() {
        return value;
    }

    public List<GloryIconInfo> getItems() {
        return items;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.value);
        dest.writeTypedList(this.items);
    }

    protected AccountGlortInfo(Parcel in) {
        this.value = in.readInt();
        // A null list written by writeTypedList comes back here as null, not as an empty list, so
        // callers of getItems should allow for null.
        this.items = in.createTypedArrayList(GloryIconInfo.CREATOR);
    }

    public static final Parcelable.Creator<AccountGlortInfo> CREATOR = new Parcelable.Creator<AccountGlortInfo>() {
        @Override
        public AccountGlortInfo createFromParcel(Parcel source) {
            return new AccountGlortInfo(source);
        }

        @Override
        public AccountGlortInfo[] newArray(int size) {
            return new AccountGlortInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
