/*
 * Describes a user's level for display: score, level name, icon, an extra plus image, a custom
 * colour string and an ID marker, passed between components as a Parcelable. levelPlusSwitch is
 * pinned to 1 by the field initializer, the constructor and the setter, so only a value read from
 * a parcel can differ. writeToParcel and the Parcel constructor handle the seven fields in the
 * same order.
 */
package com.melvovex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户等级实体类
 */

public class UserLevel implements Parcelable {

    /**
     * 积分
     */
    private int score;
    /**
     * 等级信息
     */
    private String name;
    /**
     * 等级图标
     */
    private String icon;
    /**
     * 级别附加图片
     */
    private String plus;
    /**
     * 级别附加图片是否需要展示（始终为1）
     */
    private int levelPlusSwitch = 1;

    /**
     * 自定义的颜色
     */
    private String rgb;

    /**
     * 好ID标识
     */
    private String isGoodHyId;

    /**
     * The levelPlusSwitch argument has no effect: passing 0 or 2 still stores 1.
     */
    public UserLevel(int score, String name, String icon, String plus, int levelPlusSwitch, String rgb, String isGoodHyId) {
        this.score = score;
        this.name = name;
        this.icon = icon;
        this.plus = plus;
        this.levelPlusSwitch = 1;
        this.rgb = rgb;
        this.isGoodHyId = isGoodHyId;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPlus() {
        return plus;
    }

    public void setPlus(String plus) {
        this.plus = plus;
    }

    public int getLevelPlusSwitch() {
        return levelPlusSwitch;
    }

    /**
     * Same rule as the constructor: whatever is passed, the field becomes 1.
     */
    public void setLevelPlusSwitch(int levelPlusSwitch) {
        this.levelPlusSwitch =1;
    }

    public String getRgb() {
        return rgb;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    public String getIsGoodHyId() {
        return isGoodHyId;
    }

    public void setIsGoodHyId(String goodHyId) {
        isGoodHyId = goodHyId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.score);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeString(this.plus);
        dest.writeInt(this.levelPlusSwitch);
        dest.writeString(this.rgb);
        dest.writeString(this.isGoodHyId);
    }

    /**
     * Reads the seven values in the order writeToParcel wrote them, and takes levelPlusSwitch as
     * written rather than forcing it to 1.
     */
    protected UserLevel(Parcel in) {
        this.score = in.readInt();
        this.name = in.readString();
        this.icon = in.readString();
        this.plus = in.readString();
        this.levelPlusSwitch = in.readInt();
        this.rgb = in.readString();
        this.isGoodHyId = in.readString();
    }

    /**
     * Used by Android to rebuild UserLevel objects from parcels and to allocate typed arrays of
     * the given size.
     */
    public static final Parcelable.Creator<UserLevel> CREATOR = new Parcelable.Creator<UserLevel>() {
        @Override
        public UserLevel createFromParcel(Parcel source) {
            return new UserLevel(source);
        }

        @Override
        public UserLevel[] newArray(int size) {
            return new UserLevel[size];
        }
    };
}
