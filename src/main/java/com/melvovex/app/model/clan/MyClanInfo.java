/*
 * Bundles the current user's view of their clan: the clan's base and experience objects, the
 * member, online and room counts, the monthly and overall ranks, and the user's role and title.
 * All of it is flattened to an Android Parcel and rebuilt by the protected constructor, which
 * CREATOR calls. The two nested objects are written first, then seven ints, then the title string.
 * Reads must keep this order because a Parcel stores no field names.
 */
package com.melvovex.app.model.clan;

import android.os.Parcel;
import android.os.Parcelable;

public class MyClanInfo implements Parcelable{
    private ClanBaseInfo baseInfo; // 公国信息
    private ClanExpInfo expInfo; // 经验信息
    private int userNum; //公国成员个数
    private int monthRank; //月排行
    private int totalRank; //总排行
    private int onlineNum; //在线人数
    private int roomNum; //房间个数
    private int role; //身份
    private String title;

    public ClanBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(ClanBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public ClanExpInfo getExpInfo() {
        return expInfo;
    }

    public void setExpInfo(ClanExpInfo expInfo) {
        this.expInfo = expInfo;
    }

    public int getUserNum() {
        return userNum;
    }

    public void setUserNum(int userNum) {
        this.userNum = userNum;
    }

    public int getMonthRank() {
        return monthRank;
    }

    public void setMonthRank(int monthRank) {
        this.monthRank = monthRank;
    }

    public int getTotalRank() {
        return totalRank;
    }

    public void setTotalRank(int totalRank) {
        this.totalRank = totalRank;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public int getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(int roomNum) {
        this.roomNum = roomNum;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nested object is stored with its class name, so a null baseInfo or expInfo is
        // written as a null marker and comes back as null.
        dest.writeParcelable(this.baseInfo, flags);
        dest.writeParcelable(this.expInfo, flags);
        dest.writeInt(this.userNum);
        dest.writeInt(this.monthRank);
        dest.writeInt(this.totalRank);
        dest.writeInt(this.onlineNum);
        dest.writeInt(this.roomNum);
        dest.writeInt(this.role);
        dest.writeString(this.title);
    }

    /**
     * Lets code fill the object through setters; the ints stay 0 and the references stay null
     * until they are set.
     */
    public MyClanInfo() {
    }

    protected MyClanInfo(Parcel in) {
        // Each nested type's own class loader is passed so that its CREATOR can be found when the
        // object is rebuilt.
        this.baseInfo = in.readParcelable(ClanBaseInfo.class.getClassLoader());
        this.expInfo = in.readParcelable(ClanExpInfo.class.getClassLoader());
        this.userNum = in.readInt();
        this.monthRank = in.readInt();
        this.totalRank = in.readInt();
        this.onlineNum = in.readInt();
        this.roomNum = in.readInt();
        this.role = in.readInt();
        this.title = in.readString();
    }

    public static final Creator<MyClanInfo> CREATOR = new Creator<MyClanInfo>() {
        @Override
        public MyClanInfo createFromParcel(Parcel source) {
            return new MyClanInfo(source);
        }

        @Override
        public MyClanInfo[] newArray(int size) {
            return new MyClanInfo[size];
        }
    };
}
