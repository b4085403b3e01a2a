/*
 * Carries one message's text, user id, timestamp and read flag, and can be passed between Android
 * components as a Parcelable. A message built with the public constructor starts unread, and
 * setRead changes the flag.
 */
package com.melvovex.app.container.album.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RepoDynamicMessage implements Parcelable {

    public static final Creator<RepoDynamicMessage> CREATOR = new Creator<RepoDynamicMessage>() {
        @Override
        public RepoDynamicMessage createFromParcel(Parcel in) {
            return new RepoDynamicMessage(in);
        }

        @Override
        public RepoDynamicMessage[] newArray(int size) {
            return new RepoDynamicMessage[size];
        }
    };

    public boolean isRead() {
        return isRead;
    }



    /**
     * The flag defaults to false; only the parcel constructor and setRead change it.
     */
    private boolean isRead = false;

    private String text;
    private long userId;
    private long timestamp;

    /**
     * Fields are read in exactly the order writeToParcel writes them. Changing one side without
     * the other would mix up the values.
     */
    protected RepoDynamicMessage(Parcel in) {
        text = in.readString();
        userId = in.readLong();
        timestamp = in.readLong();
        isRead = in.readInt()==1;
    }

    public RepoDynamicMessage(String text, long userId, long timestamp){
        this.text = text;
        this.userId = userId;
        this.timestamp = timestamp;
    }


    public String getText() {
        return text;
    }

    public long getUserId() {
        return userId;
    }


    public long getTimestamp() {
        return timestamp;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeLong(userId);
        dest.writeLong(timestamp);
        // The flag travels as an int: 1 for read and 0 for unread.
        dest.writeInt(isRead?1:0);
    }
}
