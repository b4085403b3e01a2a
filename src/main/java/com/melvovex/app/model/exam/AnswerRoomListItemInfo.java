/*
 * Extends a room entry with answer-game data: an id, a duration, an award group id and a
 * first-start flag. Parcelling goes through RoomInfo first, which writes and reads its own fields,
 * and this class then appends its four values after them.
 */
package com.melvovex.app.model.exam;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.room.RoomInfo;

public class AnswerRoomListItemInfo extends RoomInfo {
    private long aaid;
    private int time; //持续时间
    private int awards; //奖励组id
    private int isFirstStart; // 是否是第一次正在启动

    public long getAaid() {
        return aaid;
    }

    public void setAaid(long aaid) {
        this.aaid = aaid;
    }

    public int getIsFirstStart() {
        return isFirstStart;
    }

    public void setIsFirstStart(int isFirstStart) {
        this.isFirstStart = isFirstStart;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must be written before the subclass fields because the Parcel
        // constructor calls super(in) first and then reads aaid, time, awards and isFirstStart in
        // this order.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.aaid);
        dest.writeInt(this.time);
        dest.writeInt(this.awards);
        dest.writeInt(this.isFirstStart);
    }

    public AnswerRoomListItemInfo() {
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getAwards() {
        return awards;
    }

    public void setAwards(int awards) {
        this.awards = awards;
    }

    protected AnswerRoomListItemInfo(Parcel in) {
        super(in);
        this.aaid = in.readLong();
        this.time = in.readInt();
        this.awards = in.readInt();
        this.isFirstStart = in.readInt();
    }

    /**
     * Because this class has its own CREATOR, a Parcel holding it rebuilds an
     * AnswerRoomListItemInfo with the extra fields rather than a plain RoomInfo.
     */
    public static final Parcelable.Creator<AnswerRoomListItemInfo> CREATOR = new Parcelable.Creator<AnswerRoomListItemInfo>() {
        @Override
        public AnswerRoomListItemInfo createFromParcel(Parcel source) {
            return new AnswerRoomListItemInfo(source);
        }

        @Override
        public AnswerRoomListItemInfo[] newArray(int size) {
            return new AnswerRoomListItemInfo[size];
        }
    };
}
