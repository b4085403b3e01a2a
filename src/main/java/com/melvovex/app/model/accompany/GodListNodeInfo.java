/*
 * Pairs a GodBaseInfo with a BaseInfo user and three further values (distance, sortId, userinroom)
 * so the node can be handed between Android components as one Parcelable. The nested objects are
 * written with writeParcelable, which stores each object's class name. They are read back with the
 * matching class loader.
 */
package com.melvovex.app.model.accompany;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.BaseInfo;

public class GodListNodeInfo implements Parcelable {

    private GodBaseInfo god;
    private BaseInfo user;
    private int distance;
    private int sortId;
    private long userinroom;

    public GodListNodeInfo(GodBaseInfo god,BaseInfo user,int distance,int sortId,long userinroom) {
        this.god = god;
        this.user = user;
        this.distance = distance;
        this.sortId = sortId;
        this.userinroom = userinroom;
    }

    public GodBaseInfo getGod() {
        return god;
    }

    public void setGod(GodBaseInfo god) {
        this.god = god;
    }

    public BaseInfo getUser() {
        return user;
    }

    public void setUser(BaseInfo user) {
        this.user = user;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public long getUserinroom() {
        return userinroom;
    }

    public void setUserinroom(long userinroom) {
        this.userinroom = userinroom;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Either nested object may be null. writeParcelable records the null and readParcelable
        // then returns null, so it survives the round trip.
        dest.writeParcelable(this.god, flags);
        dest.writeParcelable(this.user, flags);
        dest.writeInt(this.distance);
        dest.writeInt(this.sortId);
        dest.writeLong(this.userinroom);
    }

    /**
     * Fields are read in exactly the order writeToParcel wrote them. The two nested objects come
     * first, so any change to their parcel format also shifts distance, sortId and userinroom.
     */
    protected GodListNodeInfo(Parcel in) {
        this.god = in.readParcelable(GodBaseInfo.class.getClassLoader());
        this.user = in.readParcelable(BaseInfo.class.getClassLoader());
        this.distance = in.readInt();
        this.sortId = in.readInt();
        this.userinroom = in.readLong();
    }

    public static final Parcelable.Creator<GodListNodeInfo> CREATOR = new Parcelable.Creator<GodListNodeInfo>() {
        @Override
        public GodListNodeInfo createFromParcel(Parcel source) {
            return new GodListNodeInfo(source);
        }

        @Override
        public GodListNodeInfo[] newArray(int size) {
            return new GodListNodeInfo[size];
        }
    };
}
