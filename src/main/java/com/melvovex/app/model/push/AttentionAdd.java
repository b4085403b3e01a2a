/*
 * Holds two long user ids, formUid and toUid, and converts them to and from an Android Parcel so
 * the pair can travel in an Intent or Bundle.
 */
package com.melvovex.app.model.push;

import android.os.Parcel;
import android.os.Parcelable;

public class AttentionAdd implements Parcelable {

    long formUid;

    long toUid;

    public long getFormUid() {
        return formUid;
    }

    public void setFormUid(long formUid) {
        this.formUid = formUid;
    }

    public long getToUid() {
        return toUid;
    }

    public void setToUid(long toUid) {
        this.toUid = toUid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.formUid);
        dest.writeLong(this.toUid);
    }

    public AttentionAdd() {
    }

    /**
     * Reads the longs in the order writeToParcel wrote them; the Parcel carries no field names, so
     * reordering either side alone swaps the two ids.
     */
    protected AttentionAdd(Parcel in) {
        this.formUid = in.readLong();
        this.toUid = in.readLong();
    }

    public static final Parcelable.Creator<AttentionAdd> CREATOR = new Parcelable.Creator<AttentionAdd>() {
        @Override
        public AttentionAdd createFromParcel(Parcel source) {
            return new AttentionAdd(source);
        }

        @Override
        public AttentionAdd[] newArray(int size) {
            return new AttentionAdd[size];
        }
    };

    /**
     * Returns 0, flagging no file descriptors in the parceled data.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
