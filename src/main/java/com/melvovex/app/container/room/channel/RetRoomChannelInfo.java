/*
 * Read-only holder for a loaded room channel list plus a name, a channel id and a show value. The
 * presenter builds it from the server reply and hands it to the activity. It is Parcelable, so it
 * can travel in Bundles and Intents.
 */
package com.melvovex.app.container.room.channel;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.room.RoomChannelInfo;

import java.util.List;

public class RetRoomChannelInfo implements Parcelable {

    private List<RoomChannelInfo> channels;

    private String name;

    private int channelId;

    private int show;

    public RetRoomChannelInfo(List<RoomChannelInfo> channels, String name, int channelId, int show) {
        this.channels = channels;
        this.name = name;
        this.channelId = channelId;
        this.show = show;
    }

    public List<RoomChannelInfo> getChannels() {
        return channels;
    }

    public String getName() {
        return name;
    }

    public int getChannelId() {
        return channelId;
    }

    public int getShow() {
        return show;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.channels);
        dest.writeString(this.name);
        dest.writeInt(this.channelId);
        dest.writeInt(this.show);
    }

    protected RetRoomChannelInfo(Parcel in) {
        // RoomChannelInfo.CREATOR rebuilds each list element, so RoomChannelInfo must be
        // Parcelable.
        this.channels = in.createTypedArrayList(RoomChannelInfo.CREATOR);
        this.name = in.readString();
        this.channelId = in.readInt();
        this.show = in.readInt();
    }

    public static final Creator<RetRoomChannelInfo> CREATOR = new Creator<RetRoomChannelInfo>() {
        @Override
        public RetRoomChannelInfo createFromParcel(Parcel source) {
            return new RetRoomChannelInfo(source);
        }

        @Override
        public RetRoomChannelInfo[] newArray(int size) {
            return new RetRoomChannelInfo[size];
        }
    };
}
