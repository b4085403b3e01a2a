/*
 * Parcelable pair of an int viId and a list of IDValue entries. The list is written with
 * writeTypedList and rebuilt with IDValue.CREATOR, so the int-then-list order must match on both
 * sides. The constructor and settList store the caller's list reference itself, so later changes
 * the caller makes to that list show here.
 */
package com.melvovex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OrderViInfo implements Parcelable{
    private int viId;
    private List<IDValue> tList = new ArrayList<>();

    public OrderViInfo(int viId, List<IDValue> tList) {
        this.viId = viId;
        this.tList = tList;
    }

    protected OrderViInfo(Parcel in) {
        viId = in.readInt();
        // createTypedArrayList builds a new list, or returns null if a null list was written.
        tList = in.createTypedArrayList(IDValue.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(viId);
        // Requires IDValue to be Parcelable; each element is written without a class name and read
        // back through IDValue.CREATOR.
        dest.writeTypedList(tList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderViInfo> CREATOR = new Creator<OrderViInfo>() {
        @Override
        public OrderViInfo createFromParcel(Parcel in) {
            return new OrderViInfo(in);
        }

        @Override
        public OrderViInfo[] newArray(int size) {
            return new OrderViInfo[size];
        }
    };

    public int getViId() {
        return viId;
    }

    public void setViId(int viId) {
        this.viId = viId;
    }

    public List<IDValue> gettList() {
        return tList;
    }

    public void settList(List<IDValue> tList) {
        this.tList = tList;
    }
}
