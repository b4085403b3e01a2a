/*
 * Carries a tag name with two counts, count and total, and parcels them. The two-argument
 * constructor sets only the counts, so tagName is null until setTagName runs. writeToParcel stores
 * count, total and tagName, and the Parcel constructor reads them back in that same order.
 */
package com.melvovex.app.container.acmp.ui.tper.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HyAccompanyOrderCommentTagCounterEntity implements Parcelable {

    String tagName;
    int count;
    int total;

    public HyAccompanyOrderCommentTagCounterEntity(int count, int total) {
        this.count = count;
        this.total = total;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getCount() {
        return count;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        dest.writeInt(this.total);
        // tagName goes last here and must stay last in the Parcel constructor, because Parcel
        // values carry no names and are matched only by position.
        dest.writeString(this.tagName);
    }

    public HyAccompanyOrderCommentTagCounterEntity() {
    }

    protected HyAccompanyOrderCommentTagCounterEntity(Parcel in) {
        this.count = in.readInt();
        this.total = in.readInt();
        this.tagName = in.readString();
    }

    public static final Parcelable.Creator<HyAccompanyOrderCommentTagCounterEntity> CREATOR = new Parcelable.Creator<HyAccompanyOrderCommentTagCounterEntity>() {
        @Override
        public HyAccompanyOrderCommentTagCounterEntity createFromParcel(Parcel source) {
            return new HyAccompanyOrderCommentTagCounterEntity(source);
        }

        @Override
        public HyAccompanyOrderCommentTagCounterEntity[] newArray(int size) {
            return new HyAccompanyOrderCommentTagCounterEntity[size];
        }
    };
}
