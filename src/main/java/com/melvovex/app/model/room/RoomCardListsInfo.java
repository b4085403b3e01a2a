/*
 * Parcelable wrapper pairing a size count with a list of RoomCardItemInfo cards. writeToParcel
 * emits size and then the list. The protected constructor reads them back in that order,
 * rebuilding each card through RoomCardItemInfo.CREATOR.
 */
package com.melvovex.app.model.room;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RoomCardListsInfo implements Parcelable {
    /**
     * Stored independently of items; nothing here checks it against items.size(), so the two can
     * disagree.
     */
    private int size;
    private List<RoomCardItemInfo> items;

    public RoomCardListsInfo(int size, List<RoomCardItemInfo> items) {
        this.size = size;
        this.items = items;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<RoomCardItemInfo> getItems() {
        return items;
    }

    public void setItems(List<RoomCardItemInfo> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.size);
        // Each card is written with its own writeToParcel. A null list is written as a -1 count.
        dest.writeTypedList(this.items);
    }

    protected RoomCardListsInfo(Parcel in) {
        this.size = in.readInt();
        // Returns null when a null list was written, so callers of getItems must handle null.
        this.items = in.createTypedArrayList(RoomCardItemInfo.CREATOR);
    }

    public static final Parcelable.Creator<RoomCardListsInfo> CREATOR = new Parcelable.Creator<RoomCardListsInfo>() {
        @Override
        public RoomCardListsInfo createFromParcel(Parcel source) {
            return new RoomCardListsInfo(source);
        }

        @Override
        public RoomCardListsInfo[] newArray(int size) {
            return new RoomCardListsInfo[size];
        }
    };
}
