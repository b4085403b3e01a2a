/*
 * Holds one team member: a BaseInfo, an int team state and a QiuqiuUserBase. It implements
 * Parcelable so Android can pass it between components. The two nested objects are parcelled with
 * writeParcelable and read back with readParcelable, and the int sits between them. Both nested
 * types must therefore be Parcelable themselves, and the read order must match the write order.
 */
package com.melvovex.app.model.team;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.BaseInfo;

public class TeamMember implements Parcelable{
    private BaseInfo heyBaseInfo;
    private int teamState;
    private QiuqiuUserBase qiuqiuUserBase;

    public BaseInfo getHeyBaseInfo() {
        return heyBaseInfo;
    }

    public void setHeyBaseInfo(BaseInfo heyBaseInfo) {
        this.heyBaseInfo = heyBaseInfo;
    }

    public int getTeamState() {
        return teamState;
    }

    public void setTeamState(int teamState) {
        this.teamState = teamState;
    }

    public QiuqiuUserBase getQiuqiuUserBase() {
        return qiuqiuUserBase;
    }

    public void setQiuqiuUserBase(QiuqiuUserBase qiuqiuUserBase) {
        this.qiuqiuUserBase = qiuqiuUserBase;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class name before its data, and it also accepts
        // null. A member whose nested fields were never set still parcels, and those fields read
        // back as null.
        dest.writeParcelable(this.heyBaseInfo, flags);
        dest.writeInt(this.teamState);
        dest.writeParcelable(this.qiuqiuUserBase, flags);
    }

    /**
     * Leaves both nested objects null and teamState at zero until the setters run.
     */
    public TeamMember() {
    }

    protected TeamMember(Parcel in) {
        // Passing each class's own class loader lets readParcelable resolve the app class named in
        // the parcel. Without it, a default loader might not find that class.
        this.heyBaseInfo = in.readParcelable(BaseInfo.class.getClassLoader());
        this.teamState = in.readInt();
        this.qiuqiuUserBase = in.readParcelable(QiuqiuUserBase.class.getClassLoader());
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds TeamMember objects or arrays
     * from a Parcel.
     */
    public static final Creator<TeamMember> CREATOR = new Creator<TeamMember>() {
        @Override
        public TeamMember createFromParcel(Parcel source) {
            return new TeamMember(source);
        }

        @Override
        public TeamMember[] newArray(int size) {
            return new TeamMember[size];
        }
    };
}
