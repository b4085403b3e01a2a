/*
 * Carries one topic entry (type, id, title, description, timestamp) through Android Parcels such
 * as Intent extras or Bundles. Only title and description have getters; the other three fields are
 * kept so they survive a parcel round trip.
 */
package com.melvovex.app.container.topic;

import android.os.Parcel;
import android.os.Parcelable;

public class HyGetTopicInfo implements Parcelable {

    private int type;
    private long id;
    private String title;
    private String description;
    private long timestamp;

    public HyGetTopicInfo(int type, long id, String title, String description, long timestamp) {
        this.type = type;
        this.id = id;
        this.title = title;
        this.description = description;
        this.timestamp = timestamp;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public final static Creator<HyGetTopicInfo> CREATOR = new Creator<HyGetTopicInfo>() {

        @Override
        public HyGetTopicInfo[] newArray(int size) {
            return new HyGetTopicInfo[size];
        }

        @Override
        public HyGetTopicInfo createFromParcel(Parcel source) {
            return new HyGetTopicInfo(source);
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or reordering a field
     * means changing both methods together, or every later value is read from the wrong position.
     */
    protected HyGetTopicInfo(Parcel parcel) {
        type = parcel.readInt();
        id = parcel.readLong();
        title = parcel.readString();
        description = parcel.readString();
        timestamp = parcel.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeLong(timestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
