/*
 * Parcelable holder for a current count, a limit and a list of clan member items, so they can
 * travel in an intent or bundle. writeToParcel and the Parcel constructor must keep the same
 * order: current count, limit, then the members as a parcelable array.
 */
package com.melvovex.app.container.clan.toproom;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.clan.ClanMemberItemInfo;

import java.util.Arrays;
import java.util.List;

public class HyFamilyManagerInfo implements Parcelable {
    private int currentNum;
    private int limitNum;
    private List<ClanMemberItemInfo> members;

    public HyFamilyManagerInfo(int currentNum, int limitNum, List<ClanMemberItemInfo> members) {
        this.currentNum = currentNum;
        this.limitNum = limitNum;
        this.members = members;
    }

    public int getCurrentNum() {
        return currentNum;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public List<ClanMemberItemInfo> getMembers() {
        return members;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.currentNum);
        dest.writeInt(this.limitNum);
        // Members are written as a typed array; the reader rebuilds them with this class's class
        // loader.
        dest.writeParcelableArray(members.toArray(new ClanMemberItemInfo[members.size()]), flags);
    }

    protected HyFamilyManagerInfo(Parcel in) {
        this.currentNum = in.readInt();
        this.limitNum = in.readInt();
        Parcelable[] parcelableArray = in.readParcelableArray(this.getClass().getClassLoader());
        // Copies the Parcelable[] into a ClanMemberItemInfo[] and wraps it with Arrays.asList, so
        // the unparceled list is fixed-size and add or remove on it throws
        // UnsupportedOperationException.
        this.members = Arrays.asList(Arrays.asList(parcelableArray).toArray(new ClanMemberItemInfo[parcelableArray.length]));
    }

    public static final Creator<HyFamilyManagerInfo> CREATOR = new Creator<HyFamilyManagerInfo>() {
        @Override
        public HyFamilyManagerInfo createFromParcel(Parcel source) {
            return new HyFamilyManagerInfo(source);
        }

        @Override
        public HyFamilyManagerInfo[] newArray(int size) {
            return new HyFamilyManagerInfo[size];
        }
    };
}
