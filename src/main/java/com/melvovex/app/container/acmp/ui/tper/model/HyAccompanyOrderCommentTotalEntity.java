/*
 * Groups a total count with a list of tag counters and a list of comment pairs, and parcels the
 * whole tree. writeToParcel writes the two lists as typed lists. The Parcel constructor rebuilds
 * each element through that element type's own CREATOR, so each nested entity's parcel layout sits
 * inside this one.
 */
package com.melvovex.app.container.acmp.ui.tper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HyAccompanyOrderCommentTotalEntity implements Parcelable {

    int totalCount;
    List<HyAccompanyOrderCommentTagCounterEntity> tagCounters;
    List<HyAccompanyOrderCommentAttackEntity> attacks;

    public HyAccompanyOrderCommentTotalEntity(int totalCount, List<HyAccompanyOrderCommentTagCounterEntity> tagCounters, List<HyAccompanyOrderCommentAttackEntity> attacks) {
        this.totalCount = totalCount;
        this.tagCounters = tagCounters;
        this.attacks = attacks;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<HyAccompanyOrderCommentTagCounterEntity> getTagCounters() {
        return tagCounters;
    }

    public List<HyAccompanyOrderCommentAttackEntity> getAttacks() {
        return attacks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.totalCount);
        // writeTypedList stores no class names, only each element's own data, so the reader must
        // use the matching CREATOR for every element.
        dest.writeTypedList(this.tagCounters);
        dest.writeTypedList(this.attacks);
    }

    public HyAccompanyOrderCommentTotalEntity() {
    }

    protected HyAccompanyOrderCommentTotalEntity(Parcel in) {
        this.totalCount = in.readInt();
        // createTypedArrayList returns a new ArrayList filled through the given CREATOR, or null
        // when a null list was written, so the getters can return null after unparcelling.
        this.tagCounters = in.createTypedArrayList(HyAccompanyOrderCommentTagCounterEntity.CREATOR);
        this.attacks = in.createTypedArrayList(HyAccompanyOrderCommentAttackEntity.CREATOR);
    }

    public static final Parcelable.Creator<HyAccompanyOrderCommentTotalEntity> CREATOR = new Parcelable.Creator<HyAccompanyOrderCommentTotalEntity>() {
        @Override
        public HyAccompanyOrderCommentTotalEntity createFromParcel(Parcel source) {
            return new HyAccompanyOrderCommentTotalEntity(source);
        }

        @Override
        public HyAccompanyOrderCommentTotalEntity[] newArray(int size) {
            return new HyAccompanyOrderCommentTotalEntity[size];
        }
    };
}
