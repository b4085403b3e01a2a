/*
 * Carries a sender id and one data string through an Android Parcel. writeToParcel writes formUid
 * as a long and then data as a string, and the Parcel constructor, reached through CREATOR, reads
 * them back in that order.
 */
package com.melvovex.app.model.push;

import android.os.Parcel;
import android.os.Parcelable;

public class PushAward implements Parcelable {

    long formUid;

    String data;

    public long getFormUid() {
        return formUid;
    }

    public void setFormUid(long formUid) {
        this.formUid = formUid;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.formUid);
        // writeString accepts null, so an unset data field comes back as null rather than an empty
        // string.
        dest.writeString(this.data);
    }

    public PushAward() {
    }

    protected PushAward(Parcel in) {
        this.formUid = in.readLong();
        this.data = in.readString();
    }

    public static final Parcelable.Creator<PushAward> CREATOR = new Parcelable.Creator<PushAward>() {
        @Override
        public PushAward createFromParcel(Parcel source) {
            return new PushAward(source);
        }

        @Override
        public PushAward[] newArray(int size) {
            return new PushAward[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
