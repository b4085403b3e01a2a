/*
 * Extends the clan member entry with an isBan int and an isTopRoom int, which are appended after
 * the parent's fields in the parcel. It defines identity by the member's uid.
 */
package com.melvovex.app.model.clan;

import android.os.Parcel;
import android.os.Parcelable;

public class ClanMemberItemInfo2 extends ClanMemberItemInfo implements Parcelable {
    private int isBan;//是否禁言

    public int getIsBan() {
        return isBan;
    }

    public void setIsBan(int isBan) {
        this.isBan = isBan;
    }

    private int isTopRoom;

    public int getIsTopRoom() {
        return isTopRoom;
    }

    public void setIsTopRoom(int isTopRoom) {
        this.isTopRoom = isTopRoom;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first, and the Parcel constructor calls super(in) first, so both
        // sides agree on the order.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isBan);
        dest.writeInt(this.isTopRoom);
    }

    public ClanMemberItemInfo2() {
    }

    protected ClanMemberItemInfo2(Parcel in) {
        super(in);
        this.isBan = in.readInt();
        this.isTopRoom = in.readInt();
    }

    public static final Creator<ClanMemberItemInfo2> CREATOR = new Creator<ClanMemberItemInfo2>() {
        @Override
        public ClanMemberItemInfo2 createFromParcel(Parcel source) {
            return new ClanMemberItemInfo2(source);
        }

        @Override
        public ClanMemberItemInfo2[] newArray(int size) {
            return new ClanMemberItemInfo2[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        // Equality compares only the baseInfo uids. Role, exp, title and the two flags are
        // ignored.
        ClanMemberItemInfo2 item = (ClanMemberItemInfo2)obj;
        return item.baseInfo.getUid() == baseInfo.getUid();
    }

    @Override
    public int hashCode() {
        // Hashes the uid's decimal string; for example, uid 42 hashes as "42".hashCode(). Items
        // that are equal by uid therefore share a hash and collapse into one entry in hash-based
        // sets.
        return String.valueOf(baseInfo.getUid()).hashCode();
    }
}
