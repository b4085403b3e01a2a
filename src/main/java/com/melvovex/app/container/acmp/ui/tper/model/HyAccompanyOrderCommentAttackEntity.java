/*
 * Pairs a BaseInfo with an OrderCommentsInfo and parcels them as one unit. Both fields go out
 * through writeParcelable and come back through readParcelable in the same order, user then
 * comments, and CREATOR rebuilds instances from a Parcel. The no-argument constructor leaves both
 * fields null.
 */
package com.melvovex.app.container.acmp.ui.tper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.accompany.OrderCommentsInfo;

public class HyAccompanyOrderCommentAttackEntity implements Parcelable {

    BaseInfo user;
    OrderCommentsInfo comments;

    public HyAccompanyOrderCommentAttackEntity(BaseInfo user, OrderCommentsInfo comments) {
        this.user = user;
        this.comments = comments;
    }

    public BaseInfo getUser() {
        return user;
    }

    public OrderCommentsInfo getComments() {
        return comments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.user, flags);
        // writeParcelable records the class name before the data, so a null field is written as a
        // null marker and read back as null.
        dest.writeParcelable(this.comments, flags);
    }

    public HyAccompanyOrderCommentAttackEntity() {
    }

    protected HyAccompanyOrderCommentAttackEntity(Parcel in) {
        this.user = in.readParcelable(BaseInfo.class.getClassLoader());
        // The OrderCommentsInfo class loader lets readParcelable resolve the recorded class name
        // to its CREATOR.
        this.comments = in.readParcelable(OrderCommentsInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<HyAccompanyOrderCommentAttackEntity> CREATOR = new Parcelable.Creator<HyAccompanyOrderCommentAttackEntity>() {
        @Override
        public HyAccompanyOrderCommentAttackEntity createFromParcel(Parcel source) {
            return new HyAccompanyOrderCommentAttackEntity(source);
        }

        @Override
        public HyAccompanyOrderCommentAttackEntity[] newArray(int size) {
            return new HyAccompanyOrderCommentAttackEntity[size];
        }
    };
}
