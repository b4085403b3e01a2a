/*
 * Holds one received letter entry (an id, the sender's BaseInfo, a time and a status code) and
 * carries it across Android Parcels. writeToParcel and the Parcel constructor must keep the same
 * field order (id, info, time, status), or every later field is read from the wrong bytes.
 */
package com.melvovex.app.model.relation;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.BaseInfo;

public class IntimacyLetterInfo implements Parcelable{

    /**
     * Status codes for the status field, numbered 0 to 4. getStatus returns one of them as a plain
     * int, and nothing here checks the value.
     */
    public static int STATUS_Recv = 0;
    public static int STATUS_Read = 1;
    public static int STATUS_InLove = 2;
    public static int STATUS_Refuse_Byuser = 3;
    public static int STATUS_Refuse_Auto = 4;

    private long id;
    private BaseInfo info;
    private int status;
    private long time;

    public IntimacyLetterInfo(long id, BaseInfo info, long time, int status) {
        this.id = id;
        this.info = info;
        this.time = time;
        this.status = status;
    }

    protected IntimacyLetterInfo(Parcel in) {
        id = in.readLong();
        // BaseInfo's class loader lets the nested Parcelable be rebuilt, and an info written as
        // null by writeParcelable reads back as null.
        info = in.readParcelable(BaseInfo.class.getClassLoader());
        time = in.readLong();
        status = in.readInt();
    }

    public static final Creator<IntimacyLetterInfo> CREATOR = new Creator<IntimacyLetterInfo>() {
        @Override
        public IntimacyLetterInfo createFromParcel(Parcel in) {
            return new IntimacyLetterInfo(in);
        }

        @Override
        public IntimacyLetterInfo[] newArray(int size) {
            return new IntimacyLetterInfo[size];
        }
    };

    public long getId() {
        return id;
    }

    public BaseInfo getInfo() {
        return info;
    }

    public long getTime() {
        return time;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeParcelable(info, flags);
        dest.writeLong(time);
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
