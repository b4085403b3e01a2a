/*
 * Records the settings of a one-to-one chat, keyed by uid: whether it is silenced and its
 * orderTime. It travels as a Parcelable, with the Parcel constructor reading uid, the silence byte
 * and orderTime in the order writeToParcel writes them. It defines value equality over all three
 * fields.
 */
package com.melvovex.app.container.message.model.single;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatSingleInfo implements Parcelable {
    private long uid;
    private boolean silence;
    private long orderTime;

    public long getUid() {
        return uid;
    }

    public ChatSingleInfo(long uid, boolean silence, long orderTime) {
        this.uid = uid;
        this.silence = silence;
        this.orderTime = orderTime;
    }

    protected ChatSingleInfo(Parcel in) {
        uid = in.readLong();
        silence = in.readByte() != 0;
        orderTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeByte((byte) (silence ? 1 : 0));
        dest.writeLong(orderTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChatSingleInfo> CREATOR = new Creator<ChatSingleInfo>() {
        @Override
        public ChatSingleInfo createFromParcel(Parcel in) {
            return new ChatSingleInfo(in);
        }

        @Override
        public ChatSingleInfo[] newArray(int size) {
            return new ChatSingleInfo[size];
        }
    };

    public boolean isSilence() {
        return silence;
    }

    public long getOrderTime() {
        return orderTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChatSingleInfo that = (ChatSingleInfo) o;

        if (uid != that.uid) return false;
        if (silence != that.silence) return false;
        return orderTime == that.orderTime;

    }

    @Override
    public int hashCode() {
        // Folds each long into an int by XOR of its high and low halves, then combines the parts
        // with 31 as the multiplier. For example, uid 1, silence true and orderTime 0 give 1, then
        // 32, then 992. Objects that are equal under equals get equal hashes, since both methods
        // use the same three fields.
        int result = (int) (uid ^ (uid >>> 32));
        result = 31 * result + (silence ? 1 : 0);
        result = 31 * result + (int) (orderTime ^ (orderTime >>> 32));
        return result;
    }

}
