/*
 * Carries the current user's VIP state as a Parcelable: whether it is opened, the VIP level, the
 * expiry time, a tips text and a stealth flag. The constructor takes its arguments in a different
 * order from the order used in the parcel, so keep each list in step with itself when adding
 * fields.
 */
package com.melvovex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VipMineInfo implements Parcelable {

    private int set;//是否开通
    private String tips;
    private int vipLevel;//vip等级
    private long expiredAt;//vip 到期时间
    private int isStealth;//是否隐身

    public int getIsStealth() {
        return isStealth;
    }

    public void setIsStealth(int isStealth) {
        this.isStealth = isStealth;
    }

    /**
     * Arguments come as set, tips, expiredAt, vipLevel, isStealth. An int passed by mistake in the
     * expiredAt slot still compiles, because it widens to long.
     */
    public VipMineInfo(int set, String tips, long expiredAt, int vipLevel,int isStealth) {
        this.set = set;
        this.tips = tips;
        this.vipLevel = vipLevel;
        this.expiredAt = expiredAt;
        this.isStealth=isStealth;
    }

    public int getSet() {
        return set;
    }

    public void setSet(int set) {
        this.set = set;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
    }

    /**
     * Parcel order is set, vipLevel, tips, expiredAt, isStealth, and the Parcel constructor reads
     * them back in that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.set);
        dest.writeInt(this.vipLevel);
        dest.writeString(this.tips);
        dest.writeLong(this.expiredAt);
        dest.writeInt(this.isStealth);
    }

    protected VipMineInfo(Parcel in) {
        this.set = in.readInt();
        this.vipLevel = in.readInt();
        this.tips = in.readString();
        this.expiredAt = in.readLong();
        this.isStealth = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Creator<VipMineInfo> CREATOR = new Creator<VipMineInfo>() {
        @Override
        public VipMineInfo createFromParcel(Parcel source) {
            return new VipMineInfo(source);
        }

        @Override
        public VipMineInfo[] newArray(int size) {
            return new VipMineInfo[size];
        }
    };
}
