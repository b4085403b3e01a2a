/*
 * Holds a clan member's user profile together with a numeric role and a title, and flattens them
 * into an Android Parcel so they can be passed between components. writeToParcel and the Parcel
 * constructor must handle the fields in the same order: users, then role, then title.
 */
package com.melvovex.app.model.clan;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.BaseInfo;

public class ClanUserInfo implements Parcelable {
    private BaseInfo users;
    private int role;// 身份
    private String title;

    public BaseInfo getUsers() {
        return users;
    }

    public void setUsers(BaseInfo users) {
        this.users = users;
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
        // The nested BaseInfo is written along with its class name so readParcelable below can
        // rebuild it, and a null user is written as a null marker and read back as null.
        dest.writeParcelable(this.users, flags);
        dest.writeInt(this.role);
        dest.writeString(this.title);
    }

    public ClanUserInfo() {
    }

    protected ClanUserInfo(Parcel in) {
        this.users = in.readParcelable(BaseInfo.class.getClassLoader());
        this.role = in.readInt();
        this.title = in.readString();
    }

    public static final Parcelable.Creator<ClanUserInfo> CREATOR = new Parcelable.Creator<ClanUserInfo>() {
        @Override
        public ClanUserInfo createFromParcel(Parcel source) {
            return new ClanUserInfo(source);
        }

        @Override
        public ClanUserInfo[] newArray(int size) {
            return new ClanUserInfo[size];
        }
    };
}
