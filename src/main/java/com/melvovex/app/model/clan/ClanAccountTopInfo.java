/*
 * Collects a clan summary together with per-user figures: the clan's base and experience records,
 * a list of member entries, and counters for total users, role, signed and devoted counts, rank,
 * the user's daily and monthly experience, the apply flag, the member limit and the heat rank. An
 * instance is either filled through the no-arg constructor and setters or rebuilt from a Parcel
 * through CREATOR. writeToParcel and the Parcel constructor walk the thirteen fields in one fixed
 * order. The nested ClanBaseInfo and ClanExpInfo write their own parcel layouts inside that
 * stream.
 */
package com.melvovex.app.model.clan;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ClanAccountTopInfo implements Parcelable {

    private ClanBaseInfo baseInfo;
    private ClanExpInfo expInfo;
    private List<ClanUserInfo> users;
    private int userTotal;
    private int familyRole;
    private int signedNum;
    private int devotedNum;
    private int rank;
    private int userTodayExp;
    private long userMonthExp;
    private int userIsApply;//是否可以申请加入
    private int familyUserLimit;//家族用户限制
    private long hotDegreeRank;// 热度值的排名

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel data carries no field
     * names, so a single misordered or wrongly sized read shifts every field after it.
     */
    protected ClanAccountTopInfo(Parcel in) {
        baseInfo = in.readParcelable(ClanBaseInfo.class.getClassLoader());
        expInfo = in.readParcelable(ClanExpInfo.class.getClassLoader());
        // Members are rebuilt with ClanUserInfo.CREATOR. A null list on the writing side comes
        // back as null, not as an empty list.
        users = in.createTypedArrayList(ClanUserInfo.CREATOR);
        userTotal = in.readInt();
        familyRole = in.readInt();
        signedNum = in.readInt();
        devotedNum = in.readInt();
        rank = in.readInt();
        userTodayExp = in.readInt();
        // userMonthExp is a long while userTodayExp is an int, so this must be readLong to match
        // writeLong. An int read here would misalign userIsApply, familyUserLimit and
        // hotDegreeRank.
        userMonthExp = in.readLong();
        userIsApply = in.readInt();
        familyUserLimit = in.readInt();
        hotDegreeRank = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nested objects are written with their class names, which is why the reader passes each
        // class's loader.
        dest.writeParcelable(baseInfo, flags);
        dest.writeParcelable(expInfo, flags);
        dest.writeTypedList(users);
        dest.writeInt(userTotal);
        dest.writeInt(familyRole);
        dest.writeInt(signedNum);
        dest.writeInt(devotedNum);
        dest.writeInt(rank);
        dest.writeInt(userTodayExp);
        dest.writeLong(userMonthExp);
        dest.writeInt(userIsApply);
        dest.writeInt(familyUserLimit);
        dest.writeLong(hotDegreeRank);
    }

    @Override
    public int describeContents() {
        return 0;
    }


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

    public List<ClanUserInfo> getUsers() {
        return users;
    }

    public void setUsers(List<ClanUserInfo> users) {
        this.users = users;
    }

    public int getUserTotal() {
        return userTotal;
    }

    public void setUserTotal(int userTotal) {
        this.userTotal = userTotal;
    }

    public int getFamilyRole() {
        return familyRole;
    }

    public void setFamilyRole(int familyRole) {
        this.familyRole = familyRole;
    }

    public int getSignedNum() {
        return signedNum;
    }

    public void setSignedNum(int signedNum) {
        this.signedNum = signedNum;
    }

    public int getDevotedNum() {
        return devotedNum;
    }

    public void setDevotedNum(int devotedNum) {
        this.devotedNum = devotedNum;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getUserTodayExp() {
        return userTodayExp;
    }

    public void setUserTodayExp(int userTodayExp) {
        this.userTodayExp = userTodayExp;
    }

    public long getUserMonthExp() {
        return userMonthExp;
    }

    public void setUserMonthExp(long userMonthExp) {
        this.userMonthExp = userMonthExp;
    }

    public int getUserIsApply() {
        return userIsApply;
    }

    public void setUserIsApply(int userIsApply) {
        this.userIsApply = userIsApply;
    }

    public int getFamilyUserLimit() {
        return familyUserLimit;
    }

    public void setFamilyUserLimit(int familyUserLimit) {
        this.familyUserLimit = familyUserLimit;
    }

    public long getHotDegreeRank() {
        return hotDegreeRank;
    }

    public void setHotDegreeRank(long hotDegreeRank) {
        this.hotDegreeRank = hotDegreeRank;
    }

    /**
     * Public no-arg constructor for building an instance through setters. All numbers start at 0
     * and all object fields at null.
     */
    public ClanAccountTopInfo() {
    }

    public
    static final Creator<ClanAccountTopInfo> CREATOR = new Creator<ClanAccountTopInfo>() {
        @Override
        public ClanAccountTopInfo createFromParcel(Parcel in) {
            return new ClanAccountTopInfo(in);
        }

        @Override
        public ClanAccountTopInfo[] newArray(int size) {
            return new ClanAccountTopInfo[size];
        }
    };
}
