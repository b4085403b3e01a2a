/*
 * Describes one row of an answer-game ranking: the owner's profile, their rank and a diamond
 * count. It is flattened to an Android Parcel as rank, diamonCount and owner, and the protected
 * constructor rebuilds it in that same order.
 */
package com.melvovex.app.model.exam;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.BaseInfo;

public class AnswerOrderInfo implements Parcelable{
    private BaseInfo owner;
    private int rank;
    private long diamonCount;

    public BaseInfo getOwner() {
        return owner;
    }

    public void setOwner(BaseInfo owner) {
        this.owner = owner;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public long getDiamonCount() {
        return diamonCount;
    }

    public void setDiamonCount(long diamonCount) {
        this.diamonCount = diamonCount;
    }

    /**
     * The arguments come in the order owner, diamonCount, rank, which differs from the field
     * order. For example, new AnswerOrderInfo(user, 500L, 1) sets diamonCount to 500 and rank to
     * 1.
     */
    public AnswerOrderInfo(BaseInfo owner, long diamonCount, int rank){
        this.owner = owner;
        this.rank = rank;
        this.diamonCount = diamonCount;
    }

    public AnswerOrderInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in this same order, so moving owner ahead would shift every
        // read after it.
        dest.writeInt(this.rank);
        dest.writeLong(this.diamonCount);
        dest.writeParcelable(this.owner, flags);
    }

    protected AnswerOrderInfo(Parcel in) {
        this.rank = in.readInt();
        this.diamonCount = in.readLong();
        this.owner = in.readParcelable(BaseInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<AnswerOrderInfo> CREATOR = new Parcelable.Creator<AnswerOrderInfo>() {
        @Override
        public AnswerOrderInfo createFromParcel(Parcel source) {
            return new AnswerOrderInfo(source);
        }

        @Override
        public AnswerOrderInfo[] newArray(int size) {
            return new AnswerOrderInfo[size];
        }
    };
}
