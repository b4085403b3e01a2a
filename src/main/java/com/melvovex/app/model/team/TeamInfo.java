/*
 * Holds a team record: three long ids, a game mode, a name, a maximum and a current member count,
 * leader and code strings, and an ext int. The public no-arg constructor and setters fill it in
 * place. writeToParcel flattens all ten fields in a fixed order, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.melvovex.app.model.team;

import android.os.Parcel;
import android.os.Parcelable;

public class TeamInfo implements Parcelable {

    private long teamId;
    private long ownerId;
    private long roomId;
    private int gameMode;
    private String teamName;
    private int maxNum;
    private int menNUm;
    /**
     * Kept as a String, unlike the long ids above, so it is parcelled with writeString and can
     * come back null.
     */
    private String leaderId;
    private String qcode;
    private int ext;

    public long getTeamId() {
        return teamId;
    }

    public void setTeamId(long teamId) {
        this.teamId = teamId;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public int getGameMode() {
        return gameMode;
    }

    public void setGameMode(int gameMode) {
        this.gameMode = gameMode;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public int getMenNUm() {
        return menNUm;
    }

    public void setMenNUm(int menNUm) {
        this.menNUm = menNUm;
    }

    public String getLeaderId() {
        return leaderId;
    }

    public void setLeaderId(String leaderId) {
        this.leaderId = leaderId;
    }

    public String getQcode() {
        return qcode;
    }

    public void setQcode(String qcode) {
        this.qcode = qcode;
    }

    public int getExt() {
        return ext;
    }

    public void setExt(int ext) {
        this.ext = ext;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in this order: three longs, an int, a string, two ints, two strings, then an int.
        // The Parcel constructor must read exactly this sequence.
        dest.writeLong(this.teamId);
        dest.writeLong(this.ownerId);
        dest.writeLong(this.roomId);
        dest.writeInt(this.gameMode);
        dest.writeString(this.teamName);
        dest.writeInt(this.maxNum);
        dest.writeInt(this.menNUm);
        dest.writeString(this.leaderId);
        dest.writeString(this.qcode);
        dest.writeInt(this.ext);
    }

    /**
     * Leaves every number at zero and every string null until the setters run. Without it, the
     * only other constructor would be the protected Parcel one.
     */
    public TeamInfo() {
    }

    /**
     * Each read must match the type written at the same position. For example, reading teamId with
     * readInt instead of readLong would misalign every field after it.
     */
    protected TeamInfo(Parcel in) {
        this.teamId = in.readLong();
        this.ownerId = in.readLong();
        this.roomId = in.readLong();
        this.gameMode = in.readInt();
        this.teamName = in.readString();
        this.maxNum = in.readInt();
        this.menNUm = in.readInt();
        this.leaderId = in.readString();
        this.qcode = in.readString();
        this.ext = in.readInt();
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds TeamInfo objects or arrays
     * from a Parcel.
     */
    public static final Creator<TeamInfo> CREATOR = new Creator<TeamInfo>() {
        @Override
        public TeamInfo createFromParcel(Parcel source) {
            return new TeamInfo(source);
        }

        @Override
        public TeamInfo[] newArray(int size) {
            return new TeamInfo[size];
        }
    };
}
