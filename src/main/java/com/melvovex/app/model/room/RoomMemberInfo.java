/*
 * Holds one room member's profile, status, seat position, game state, gift contribution and
 * visibility flag, and lets Android pass it between components as a Parcelable. writeToParcel and
 * the Parcel constructor called by CREATOR must handle the fields in the same order.
 */
package com.melvovex.app.model.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.BaseInfo;

public class RoomMemberInfo implements Parcelable {
    private BaseInfo baseInfo;
    private int status=0;
    private int giftsContribution;
    /**
     * Starts at -2 for objects built with the no-argument constructor; a parcelled copy takes
     * whatever position was written.
     */
    private int position=-2;
    private int gameState;
    private String openId;
    private boolean show;

    public int getGiftsContribution() {
        return giftsContribution;
    }

    public void setGiftsContribution(int giftsContribution) {
        this.giftsContribution = giftsContribution;
    }

    public RoomMemberInfo() {
    }

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getGameState() {
        return gameState;
    }

    public void setGameState(int gameState) {
        this.gameState = gameState;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes baseInfo, status, position, gameState, openId and show in this fixed order; the
        // Parcel constructor reads by position, so adding, removing or reordering a field here
        // needs the same change there.
        dest.writeParcelable(this.baseInfo, flags);
        dest.writeInt(this.status);
        dest.writeInt(this.position);
        dest.writeInt(this.gameState);
        dest.writeString(this.openId);
        // show is stored as one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.show ? (byte) 1 : (byte) 0);
    }

    protected RoomMemberInfo(Parcel in) {
        this.baseInfo = in.readParcelable(BaseInfo.class.getClassLoader());
        this.status = in.readInt();
        this.position = in.readInt();
        this.gameState = in.readInt();
        this.openId = in.readString();
        this.show = in.readByte() != 0;
    }

    public static final Creator<RoomMemberInfo> CREATOR = new Creator<RoomMemberInfo>() {
        @Override
        public RoomMemberInfo createFromParcel(Parcel source) {
            return new RoomMemberInfo(source);
        }

        @Override
        public RoomMemberInfo[] newArray(int size) {
            return new RoomMemberInfo[size];
        }
    };
}
