/*
 * Carries a list of recommended rooms plus a total count, and can be passed through an Android
 * Parcel. writeToParcel writes the list first and then the total, and the Parcel constructor reads
 * them back in that same order.
 */
package com.melvovex.app.model.room.star;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.room.RoomGameListItemInfo;

import java.util.List;

public class RecommendHotRoomInfo implements Parcelable {
    private List<RoomGameListItemInfo> mNodeInfos;
    /**
     * Stored separately from the list, and not computed from its size.
     */
    private int total;

    public List<RoomGameListItemInfo> getNodeInfos() {
        return mNodeInfos;
    }
    public void setNodeInfos(List<RoomGameListItemInfo> nodeInfos) {
        mNodeInfos = nodeInfos;
    }
    public int getTotal() {
        return total;
    }
    public void setTotal(int total) {
        this.total = total;
    }

    public static final Creator<RecommendHotRoomInfo> CREATOR = new Creator<RecommendHotRoomInfo>() {
        @Override
        public RecommendHotRoomInfo createFromParcel(Parcel in) {
            return new RecommendHotRoomInfo(in);
        }

        @Override
        public RecommendHotRoomInfo[] newArray(int size) {
            return new RecommendHotRoomInfo[size];
        }
    };

    public RecommendHotRoomInfo() {
    }

    /**
     * Must read in the same order writeToParcel writes: the list first, then the int.
     */
    protected RecommendHotRoomInfo(Parcel in) {
        mNodeInfos = in.createTypedArrayList(RoomGameListItemInfo.CREATOR);
        total = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList accepts a null list, and createTypedArrayList then restores it as null.
        dest.writeTypedList(mNodeInfos);
        dest.writeInt(total);
    }
}
