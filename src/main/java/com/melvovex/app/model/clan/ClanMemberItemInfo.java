/*
 * Describes one clan member: a shared BaseInfo plus a contribution value, the current room id, a
 * role and a title. It has setters for building and a Parcel layout that ClanMemberItemInfo2
 * extends by appending its own fields.
 */
package com.melvovex.app.model.clan;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.BaseInfo;

public class ClanMemberItemInfo implements Parcelable {
    /**
     * baseInfo is public as well as having a getter. The subclass reads it directly in equals and
     * hashCode.
     */
    public BaseInfo baseInfo;
    private long exp = 0;// 贡献值
    private long roomId = 0;// 所在房间
    private long role = 0;// 家族权限
    /**
     * title starts as an empty string rather than null, and the numeric fields start at 0, for
     * instances built with the no-arg constructor.
     */
    private String title = "";// 头衔
    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public long getExp() {
        return exp;
    }

    public void setExp(long exp) {
        this.exp = exp;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getRole() {
        return role;
    }

    public void setRole(long role) {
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
        // The parent's fields end with title, so a subclass that calls super.writeToParcel and
        // then writes its own fields places them after title. readParcelable with BaseInfo's
        // loader mirrors this write.
        dest.writeParcelable(this.baseInfo, flags);
        dest.writeLong(this.exp);
        dest.writeLong(this.roomId);
        dest.writeLong(this.role);
        dest.writeString(this.title);
    }

    public ClanMemberItemInfo() {
    }

    protected ClanMemberItemInfo(Parcel in) {
        this.baseInfo = in.readParcelable(BaseInfo.class.getClassLoader());
        this.exp = in.readLong();
        this.roomId = in.readLong();
        this.role = in.readLong();
        this.title = in.readString();
    }

    public static final Creator<ClanMemberItemInfo> CREATOR = new Creator<ClanMemberItemInfo>() {
        @Override
        public ClanMemberItemInfo createFromParcel(Parcel source) {
            return new ClanMemberItemInfo(source);
        }

        @Override
        public ClanMemberItemInfo[] newArray(int size) {
            return new ClanMemberItemInfo[size];
        }
    };
}
