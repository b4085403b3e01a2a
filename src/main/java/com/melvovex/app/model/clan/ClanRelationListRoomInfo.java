/*
 * Pairs a clan id with a HyRelationListRoomInfo and carries both through a Parcel, with the room
 * info first and the clan id second.
 */
package com.melvovex.app.model.clan;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.container.relation.HyRelationListRoomInfo;

public class ClanRelationListRoomInfo implements Parcelable {
    private long clanId;
    private HyRelationListRoomInfo mRoomsInfo;

    public HyRelationListRoomInfo getRoomsInfo() {
        return mRoomsInfo;
    }

    public void setRoomsInfo(HyRelationListRoomInfo roomsInfo) {
        mRoomsInfo = roomsInfo;
    }

    public long getClanId() {
        return clanId;
    }

    public void setClanId(long clanId) {
        this.clanId = clanId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The room info is written before the id, the reverse of the field declaration order, and
        // the Parcel constructor follows the write order. writeParcelable's class name lets
        // HyRelationListRoomInfo's class loader rebuild the room info, and a null value survives
        // the round trip.
        dest.writeParcelable(this.mRoomsInfo, flags);
        dest.writeLong(this.clanId);
    }

    /**
     * Instances built this way have clanId 0 and no room info until the setters run.
     */
    public ClanRelationListRoomInfo() {
    }

    protected ClanRelationListRoomInfo(Parcel in) {
        this.mRoomsInfo = in.readParcelable(HyRelationListRoomInfo.class.getClassLoader());
        this.clanId = in.readLong();
    }

    public static final Creator<ClanRelationListRoomInfo> CREATOR = new Creator<ClanRelationListRoomInfo>() {
        @Override
        public ClanRelationListRoomInfo createFromParcel(Parcel source) {
            return new ClanRelationListRoomInfo(source);
        }

        @Override
        public ClanRelationListRoomInfo[] newArray(int size) {
            return new ClanRelationListRoomInfo[size];
        }
    };
}
