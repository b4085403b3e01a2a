/*
 * Carries a room id and the users tied to that exit, and parcels them as a typed BaseInfo list
 * followed by the id.
 */
package com.melvovex.app.model.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.BaseInfo;

import java.util.ArrayList;
import java.util.List;

public class ExitRoomInfo implements Parcelable {

    private List<BaseInfo> users = new ArrayList<>();
    private long roomId;

    public ExitRoomInfo(List<BaseInfo> users, long roomId) {
        // The caller's list is kept as given, not copied, so later changes to it show through
        // getUsers, and a null argument replaces the empty default.
        this.users = users;
        this.roomId = roomId;
    }

    public List<BaseInfo> getUsers() {
        return users;
    }

    public long getRoomId() {
        return roomId;
    }

    protected ExitRoomInfo(Parcel in) {
        // Reads in the order writeToParcel writes, with the list first and then roomId.
        users = in.createTypedArrayList(BaseInfo.CREATOR);
        roomId = in.readLong();
    }

    public static final Creator<ExitRoomInfo> CREATOR = new Creator<ExitRoomInfo>() {
        @Override
        public ExitRoomInfo createFromParcel(Parcel in) {
            return new ExitRoomInfo(in);
        }

        @Override
        public ExitRoomInfo[] newArray(int size) {
            return new ExitRoomInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(users);
        dest.writeLong(roomId);
    }
}
