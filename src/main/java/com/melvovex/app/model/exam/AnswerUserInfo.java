/*
 * Extends the shared user profile with answer-game state: a diamond count, a rank, a relive value,
 * an empty-seat flag and an invitation flag. The full constructor passes the profile fields to
 * BaseInfo and keeps the five extra ints. Parcel support writes and reads the BaseInfo fields
 * first and then appends those ints.
 */
package com.melvovex.app.model.exam;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.UserLevel;
import com.melvovex.app.model.ViplevInfo;
import com.melvovex.app.model.room.star.StarLevelInfo;

public class AnswerUserInfo extends BaseInfo {

    /**
     * 钻石数
     */
    private int diamond;
    private int rank;
    private int relive;
    private int isEmpty; // 是否便是空位置
    private int canInvitation;

    public int getCanInvitation() {
        return canInvitation;
    }

    public void setCanInvitation(int canInvitation) {
        this.canInvitation = canInvitation;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public int getIsEmpty() {
        return isEmpty;
    }

    public void setIsEmpty(int isEmpty) {
        this.isEmpty = isEmpty;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getRelive() {
        return relive;
    }

    public void setRelive(int relive) {
        this.relive = relive;
    }


    /**
     * In this parameter list the five game ints sit between charmLevel and wealthLevel, while
     * super receives wealthLevel right after charmLevel. Callers must follow this parameter order,
     * not the BaseInfo one.
     */
    public AnswerUserInfo(long uid, long displayId, String name, String avatar, String signature, String country, String city, String birthday, int gender, UserLevel level, int charmLevel, int diamond, int rank, int relive,int isEmpty, int canInvitation, int wealthLevel, int age, boolean online, ViplevInfo vipInfo, StarLevelInfo starInfo) {
        super(uid, displayId, name, avatar, signature, country, city, birthday, gender, level, charmLevel, wealthLevel, age, online, vipInfo,starInfo);
        this.diamond = diamond;
        this.rank = rank;
        this.relive = relive;
        this.isEmpty = isEmpty;
        this.canInvitation = canInvitation;
    }

    /**
     * Implicitly calls BaseInfo's no-argument constructor and leaves the five game ints at 0 until
     * they are set.
     */
    public AnswerUserInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The BaseInfo fields are written first, and super(in) reads them first. The five ints
        // follow as diamond, rank, relive, isEmpty and canInvitation, matching the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.diamond);
        dest.writeInt(this.rank);
        dest.writeInt(this.relive);
        dest.writeInt(this.isEmpty);
        dest.writeInt(this.canInvitation);
    }

    protected AnswerUserInfo(Parcel in) {
        super(in);
        this.diamond = in.readInt();
        this.rank = in.readInt();
        this.relive = in.readInt();
        this.isEmpty = in.readInt();
        this.canInvitation = in.readInt();
    }

    public static final Parcelable.Creator<AnswerUserInfo> CREATOR = new Parcelable.Creator<AnswerUserInfo>() {
        @Override
        public AnswerUserInfo createFromParcel(Parcel source) {
            return new AnswerUserInfo(source);
        }

        @Override
        public AnswerUserInfo[] newArray(int size) {
            return new AnswerUserInfo[size];
        }
    };
}
