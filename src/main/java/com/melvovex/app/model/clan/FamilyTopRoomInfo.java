/*
 * Carries the members listed for a clan's voice room, along with the limit and the current count
 * for that list, and moves them through an Android Parcel. The list is written first as a
 * Parcelable array, followed by currNum and then limitNum. The Parcel constructor reads them back
 * in exactly that order.
 */
package com.melvovex.app.model.clan;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public class FamilyTopRoomInfo implements Parcelable {
    /**
     * 在公国语音房的上榜人数
     */
    private int limitNum;

    /**
     * 当前上榜的人数
     */
    private int currNum;

    private List<ClanMemberItemInfo> familyUsers;

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public int getCurrNum() {
        return currNum;
    }

    public void setCurrNum(int currNum) {
        this.currNum = currNum;
    }

    public List<ClanMemberItemInfo> getFamilyUsers() {
        return familyUsers;
    }

    public void setFamilyUsers(List<ClanMemberItemInfo> familyUsers) {
        this.familyUsers = familyUsers;
    }

    public FamilyTopRoomInfo(int limitNum, int currNum, List<ClanMemberItemInfo> familyUsers) {
        this.limitNum = limitNum;
        this.currNum = currNum;
        this.familyUsers = familyUsers;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // familyUsers must be non-null here because it is converted to a typed array before
        // writing. An empty list writes a zero-length array.
        ClanMemberItemInfo[] itemInfos = familyUsers.toArray(new ClanMemberItemInfo[familyUsers.size()]);
        dest.writeParcelableArray(itemInfos, flags);
        dest.writeInt(this.currNum);
        dest.writeInt(this.limitNum);
    }

    protected FamilyTopRoomInfo(Parcel in) {
        Parcelable[] itemInfos = in.readParcelableArray(this.getClass().getClassLoader());
        // Copying into a ClanMemberItemInfo[] casts each element as it is stored. The resulting
        // Arrays.asList view has a fixed size, so members cannot be added to or removed from the
        // list of an unparceled instance.
        familyUsers = Arrays
                .asList(Arrays.asList(itemInfos).toArray(new ClanMemberItemInfo[itemInfos.length]));
        this.currNum = in.readInt();
        this.limitNum = in.readInt();
    }

    public static final Parcelable.Creator<FamilyTopRoomInfo> CREATOR = new Parcelable.Creator<FamilyTopRoomInfo>() {
        @Override
        public FamilyTopRoomInfo createFromParcel(Parcel source) {
            return new FamilyTopRoomInfo(source);
        }

        @Override
        public FamilyTopRoomInfo[] newArray(int size) {
            return new FamilyTopRoomInfo[size];
        }
    };
}
