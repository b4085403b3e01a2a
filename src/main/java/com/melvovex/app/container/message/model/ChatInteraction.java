/*
 * Parcelable record of one interaction: a type, the user info involved, a total count, a time and
 * a description. Parcel data is read by position, so writeToParcel and the Parcel constructor must
 * keep the same field order: int, BaseInfo, int, long, string. CREATOR rebuilds instances through
 * that constructor.
 */
package com.melvovex.app.container.message.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.BaseInfo;

public class ChatInteraction implements Parcelable{
    private int type;
    private BaseInfo baserInfo;
    private int total;
    private long time;
    private String des;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public BaseInfo getBaserInfo() {
        return baserInfo;
    }

    public void setBaserInfo(BaseInfo baserInfo) {
        this.baserInfo = baserInfo;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeParcelable(this.baserInfo, flags);
        dest.writeInt(this.total);
        dest.writeLong(this.time);
        dest.writeString(this.des);
    }

    public ChatInteraction() {
    }

    protected ChatInteraction(Parcel in) {
        this.type = in.readInt();
        // Uses BaseInfo's class loader so the nested parcelable's class can be resolved while
        // unparcelling.
        this.baserInfo = in.readParcelable(BaseInfo.class.getClassLoader());
        this.total = in.readInt();
        this.time = in.readLong();
        this.des = in.readString();
    }

    public static final Parcelable.Creator<ChatInteraction> CREATOR = new Parcelable.Creator<ChatInteraction>() {
        @Override
        public ChatInteraction createFromParcel(Parcel source) {
            return new ChatInteraction(source);
        }

        @Override
        public ChatInteraction[] newArray(int size) {
            return new ChatInteraction[size];
        }
    };
}
