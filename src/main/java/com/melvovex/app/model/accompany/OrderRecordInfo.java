/*
 * Holds one entry as three ints and makes it parcelable. Lists of entries can then be written with
 * writeTypedList and rebuilt with CREATOR, as OperateOrderInfo does.
 */
package com.melvovex.app.model.accompany;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderRecordInfo implements Parcelable {
// operator / orderoperation / time
    private int operator;
    private int orderoperation;
    private int time;
    /**
     * The parameter names differ from the fields: operrecord goes to operator, operoper to
     * orderoperation and operatime to time. All three are ints, so callers must keep this order.
     */
    public OrderRecordInfo(int operrecord,int operoper, int operatime) {
        this.operator = operrecord;
        this.orderoperation = operoper;
        this.time = operatime;
    }

    public int getOperator() {
        return operator;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    public int getOrderoperation() {
        return orderoperation;
    }

    public void setOrderoperation(int orderoperation) {
        this.orderoperation = orderoperation;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is three ints, read back in the same order by the Parcel constructor. Each
        // record takes twelve bytes in the parcel.
        dest.writeInt(this.operator);
        dest.writeInt(this.orderoperation);
        dest.writeInt(this.time);
    }

    protected OrderRecordInfo(Parcel in) {
        this.operator = in.readInt();
        this.orderoperation = in.readInt();
        this.time = in.readInt();
    }

    public static final Parcelable.Creator<OrderRecordInfo> CREATOR = new Parcelable.Creator<OrderRecordInfo>() {
        @Override
        public OrderRecordInfo createFromParcel(Parcel source) {
            return new OrderRecordInfo(source);
        }

        @Override
        public OrderRecordInfo[] newArray(int size) {
            return new OrderRecordInfo[size];
        }
    };
}
