/*
 * Describes one order with an id, a state, the BaseInfo user, a role, a date, a duration, the
 * IDValue game, a cost, starts and a buy count. It lets the whole record travel as a Parcelable,
 * and it is the item part used by both OperateOrderInfo and OrderDetailedInfo. The constructor
 * takes its arguments in a different order from both the fields and the parcel layout, so each
 * path has to be checked on its own.
 */
package com.melvovex.app.model.accompany;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.IDValue;

public class OrdersItemInfo implements Parcelable {

    private long orderid;
    private int state;
    private BaseInfo user;
    private int role;
    /**
     * orderid and orderdate are longs written with writeLong. Reading either one with readInt
     * would misalign every later field.
     */
    private long orderdate;
    private int orderduration;
    private IDValue game;
    private int cost;
    private int starts;
    private int buycount;

    /**
     * Arguments run orderdate, user, role, duration, orderid, cost, starts, game, state, buycount.
     * Six of them are ints, so passing state where role is expected still compiles. The parameter
     * named cose fills cost.
     */
    public OrdersItemInfo(long orderdate, BaseInfo user, int role, int duration,long orderid,int cose,int starts,IDValue game,int state,int buycount) {
        this.orderdate = orderdate;
        this.user = user;
        this.role = role;
        this.state = state;
        this.orderduration = duration;
        this.orderid = orderid;
        this.cost = cose;
        this.starts = starts;
        this.game = game;
        this.buycount = buycount;
    }

    public long getOrderid() {
        return orderid;
    }

    public void setOrderid(long orderid) {
        this.orderid = orderid;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public BaseInfo getUser() {
        return user;
    }

    public void setUser(BaseInfo user) {
        this.user = user;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public long getOrderdate() {
        return orderdate;
    }

    public void setOrderdate(long orderdate) {
        this.orderdate = orderdate;
    }

    public int getOrderduration() {
        return orderduration;
    }

    public void setOrderduration(int orderduration) {
        this.orderduration = orderduration;
    }

    public IDValue getGame() {
        return game;
    }

    public void setGame(IDValue game) {
        this.game = game;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public int getStarts() {
        return starts;
    }

    public void setStarts(int starts) {
        this.starts = starts;
    }

    public int getBuycount() {
        return buycount;
    }

    public void setBuycount(int buycount) {
        this.buycount = buycount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.orderid);
        dest.writeInt(this.state);
        // user and game are nested Parcelables, written with their class name and rebuilt with the
        // BaseInfo and IDValue class loaders. A null one comes back as null.
        dest.writeParcelable(this.user, flags);
        dest.writeInt(this.role);
        dest.writeLong(this.orderdate);
        dest.writeInt(this.orderduration);
        dest.writeParcelable(this.game, flags);
        dest.writeInt(this.cost);
        dest.writeInt(this.starts);
        dest.writeInt(this.buycount);
    }

    /**
     * Reads fields in the order writeToParcel wrote them, which is the field declaration order,
     * not the constructor's argument order.
     */
    protected OrdersItemInfo(Parcel in) {
        this.orderid = in.readLong();
        this.state = in.readInt();
        this.user = in.readParcelable(BaseInfo.class.getClassLoader());
        this.role = in.readInt();
        this.orderdate = in.readLong();
        this.orderduration = in.readInt();
        this.game = in.readParcelable(IDValue.class.getClassLoader());
        this.cost = in.readInt();
        this.starts = in.readInt();
        this.buycount = in.readInt();
    }

    public static final Parcelable.Creator<OrdersItemInfo> CREATOR = new Parcelable.Creator<OrdersItemInfo>() {
        @Override
        public OrdersItemInfo createFromParcel(Parcel source) {
            return new OrdersItemInfo(source);
        }

        @Override
        public OrdersItemInfo[] newArray(int size) {
            return new OrdersItemInfo[size];
        }
    };
}
