/*
 * Pairs a user's BaseInfo with an int rel code and parcels both, BaseInfo first.
 */
package com.melvovex.app.model.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.BaseInfo;

public class RelUserInfo implements Parcelable{

    private BaseInfo baseInfo;
    private int rel;

    public RelUserInfo(BaseInfo baseInfo, int rel) {
        this.baseInfo = baseInfo;
        this.rel = rel;
    }

    /**
     * rel is the only mutable field, since baseInfo is fixed by the constructor.
     */
    public void setRel(int rel) {
        this.rel = rel;
    }

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public int getRel() {
        return rel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the concrete class name, which the reader resolves with
        // BaseInfo's class loader, and a null baseInfo round-trips as null.
        dest.writeParcelable(this.baseInfo, flags);
        dest.writeInt(this.rel);
    }

    protected RelUserInfo(Parcel in) {
        // Reads in the same order as written, baseInfo first and then rel.
        this.baseInfo = in.readParcelable(BaseInfo.class.getClassLoader());
        this.rel = in.readInt();
    }

    public static final Creator<RelUserInfo> CREATOR = new Creator<RelUserInfo>() {
        @Override
        public RelUserInfo createFromParcel(Parcel source) {
            return new RelUserInfo(source);
        }

        @Override
        public RelUserInfo[] newArray(int size) {
            return new RelUserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
