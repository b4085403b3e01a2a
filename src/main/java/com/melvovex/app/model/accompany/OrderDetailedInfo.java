/*
 * Bundles an OrdersItemInfo, an OrderCommentsInfo and a TuikuanInfo into one Parcelable so a full
 * order view can be passed as a single object. Each part is written with writeParcelable and read
 * back with its own class loader, in the order item, comment, tuikuan.
 */
package com.melvovex.app.model.accompany;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderDetailedInfo implements Parcelable {

    private OrdersItemInfo ordersiteminfo;
    private OrderCommentsInfo comment;
    private TuikuanInfo tuikuan;
    /**
     * All three parts are kept by reference, and any of them may be null. A null part is written
     * as null and read back as null.
     */
    public OrderDetailedInfo(OrdersItemInfo ordersiteminfo, OrderCommentsInfo comment,TuikuanInfo tuikuan) {
        this.ordersiteminfo = ordersiteminfo;
        this.comment = comment;
        this.tuikuan = tuikuan;
    }

    public OrdersItemInfo getOrdersiteminfo() {
        return ordersiteminfo;
    }

    public void setOrdersiteminfo(OrdersItemInfo ordersiteminfo) {
        this.ordersiteminfo = ordersiteminfo;
    }

    public OrderCommentsInfo getComment() {
        return comment;
    }

    public void setComment(OrderCommentsInfo comment) {
        this.comment = comment;
    }

    public TuikuanInfo getTuikuan() {
        return tuikuan;
    }

    public void setTuikuan(TuikuanInfo tuikuan) {
        this.tuikuan = tuikuan;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.ordersiteminfo, flags);
        dest.writeParcelable(this.comment, flags);
        dest.writeParcelable(this.tuikuan, flags);
    }

    /**
     * Reads the three parts in the same order writeToParcel wrote them, since each readParcelable
     * call takes the next object in the stream.
     */
    protected OrderDetailedInfo(Parcel in) {
        this.ordersiteminfo = in.readParcelable(OrdersItemInfo.class.getClassLoader());
        this.comment = in.readParcelable(OrderCommentsInfo.class.getClassLoader());
        this.tuikuan = in.readParcelable(TuikuanInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<OrderDetailedInfo> CREATOR = new Parcelable.Creator<OrderDetailedInfo>() {
        @Override
        public OrderDetailedInfo createFromParcel(Parcel source) {
            return new OrderDetailedInfo(source);
        }

        @Override
        public OrderDetailedInfo[] newArray(int size) {
            return new OrderDetailedInfo[size];
        }
    };
}
