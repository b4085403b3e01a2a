/*
 * Extends the room card with a list of IDValue channel modes and parcels that list after the
 * parent's fields.
 */
package com.melvovex.app.model.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.IDValue;

import java.util.List;

public class ChannelRoomCardItemInfo extends RoomCardItemInfo implements Parcelable {

    List<IDValue> channelMode;

    public List<IDValue> getChannelMode() {
        return channelMode;
    }

    public void setChannelMode(List<IDValue> channelMode) {
        this.channelMode = channelMode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first and the list last. The Parcel constructor calls super(in)
        // before reading the list, so both sides agree on the order.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(channelMode);
    }

    public ChannelRoomCardItemInfo() {
    }

    protected ChannelRoomCardItemInfo(Parcel in) {
        super(in);
        // A list written as null comes back as null, and an empty list comes back as an empty
        // ArrayList.
        channelMode = in.createTypedArrayList(IDValue.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChannelRoomCardItemInfo> CREATOR = new Creator<ChannelRoomCardItemInfo>() {
        @Override
        public ChannelRoomCardItemInfo createFromParcel(Parcel in) {
            return new ChannelRoomCardItemInfo(in);
        }

        @Override
        public ChannelRoomCardItemInfo[] newArray(int size) {
            return new ChannelRoomCardItemInfo[size];
        }
    };
}
