/*
 * Extends RoomListItemInfo with its own channelName and channelType fields. It overrides the
 * parent's accessors, so reads and writes through them reach these subclass fields and not any
 * parent copies. Parcelling appends the two fields after the parent's data, and the Parcel
 * constructor reads the parent part via super(in) before them, so both sides keep parent-first
 * order.
 */
package com.melvovex.app.model.room;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomGameListItemInfo extends RoomListItemInfo{
    private String channelName;
    private int channelType;

    public RoomGameListItemInfo() {
    }

    /**
     * Reads only the parent's fields from the parcel and takes the two channel values from the
     * arguments. Any channelName and channelType written by writeToParcel would be left unread in
     * the parcel.
     */
    public RoomGameListItemInfo(Parcel in, String channelName, int channelType) {
        super(in);
        this.channelName = channelName;
        this.channelType = channelType;
    }

    @Override
    public String getChannelName() {
        return channelName;
    }

    @Override
    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    @Override
    public int getChannelType() {
        return channelType;
    }

    @Override
    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent data goes first so that super(in) in the reading constructor consumes exactly
        // that part.
        super.writeToParcel(dest, flags);
        dest.writeString(this.channelName);
        dest.writeInt(this.channelType);
    }

    protected RoomGameListItemInfo(Parcel in) {
        super(in);
        this.channelName = in.readString();
        this.channelType = in.readInt();
    }

    /**
     * A separate CREATOR is needed so that unparcelling yields this subclass. The static field
     * hides the parent's, and callers must use this one to get the extra two fields back.
     */
    public static final Parcelable.Creator<RoomGameListItemInfo> CREATOR = new Parcelable.Creator<RoomGameListItemInfo>() {
        @Override
        public RoomGameListItemInfo createFromParcel(Parcel source) {
            return new RoomGameListItemInfo(source);
        }

        @Override
        public RoomGameListItemInfo[] newArray(int size) {
            return new RoomGameListItemInfo[size];
        }
    };
}
