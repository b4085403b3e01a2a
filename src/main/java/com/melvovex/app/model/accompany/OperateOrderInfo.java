/*
 * Groups one OrdersItemInfo with a list of OrderRecordInfo entries and makes the pair parcelable.
 * The list is written first as a typed list and the single item second. The Parcel constructor
 * reads them back in that order.
 */
package com.melvovex.app.model.accompany;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OperateOrderInfo implements Parcelable {

    private List<OrderRecordInfo> orderrecordinfolist;
    private OrdersItemInfo ordersiteminfo;

    /**
     * The arguments come item first, then list, while the parcel stores the list first. Both
     * objects are kept by reference.
     */
    public OperateOrderInfo(OrdersItemInfo ordersite, List<OrderRecordInfo> orderlist) {
        this.orderrecordinfolist = orderlist;
        this.ordersiteminfo = ordersite;
    }

    public List<OrderRecordInfo> getOrderrecordinfolist() {
        return orderrecordinfolist;
    }

    public void setOrderrecordinfolist(List<OrderRecordInfo> orderrecordinfolist) {
        this.orderrecordinfolist = orderrecordinfolist;
    }

    public OrdersItemInfo getOrdersiteminfo() {
        return ordersiteminfo;
    }

    public void setOrdersiteminfo(OrdersItemInfo ordersiteminfo) {
        this.ordersiteminfo = ordersiteminfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.orderrecordinfolist);
        dest.writeParcelable(this.ordersiteminfo, flags);
    }

    protected OperateOrderInfo(Parcel in) {
        // Each record is recreated through OrderRecordInfo.CREATOR. A null list written by
        // writeTypedList comes back as null, not as an empty list.
        this.orderrecordinfolist = in.createTypedArrayList(OrderRecordInfo.CREATOR);
        this.ordersiteminfo = in.readParcelable(OrdersItemInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<OperateOrderInfo> CREATOR = new Parcelable.Creator<OperateOrderInfo>() {
        @Override
        public OperateOrderInfo createFromParcel(Parcel source) {
            return new OperateOrderInfo(source);
        }

        @Override
        public OperateOrderInfo[] newArray(int size) {
            return new OperateOrderInfo[size];
        }
    };
}
