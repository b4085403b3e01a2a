/*
 * Holds a user's profile and passes it through a Parcel: two long ids, six strings for icon, name,
 * mark, sign and two widgets, plus sex, age, role, a stealth flag, and nested level, VIP and
 * star-level objects. The full constructors run the name through TextFilter.filter and then
 * replace null strings with "". The empty constructor, the uid-only constructor and the Parcel
 * constructor skip both steps. createEmpty builds a placeholder for a known uid, and
 * getDynamicWidget falls back to widget.
 */
package com.melvovex.app.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.melvovex.app.util.TextFilter;
import com.melvovex.app.model.room.star.StarLevelInfo;

public class BaseInfo implements Parcelable {
    private long hyId;
    private long uid;
    private String icon;
    private String name;
    private String mark;
    private String sign;
    private String widget;
    /**
     * 动态头像（实体动画头像）
     */
    private String dynamicWidget;
    private int sex;
    private UserLevel level;
    private int activeLevel;
    private int age;
    private int role;
    private boolean stealth;
    private ViplevInfo viplevInfo;
    private StarLevelInfo starLevelInfo;

    /**
     * Builds a placeholder with hyId 0, empty strings except sign (a single space), sex -1, all
     * counters 0, stealth false, and zero-valued nested level, VIP and star-level objects. As a
     * result the nested getters return non-null objects.
     */
    public static BaseInfo createEmpty(long uid) {
        return new BaseInfo(0, uid, "", "", "", " ", "", "", -1, new UserLevel(0, "", "", "", 0, "", ""),
                0, 0, 0, false, new ViplevInfo(0, "", "", "", "", "", new VipBubbluInfo(0, "")), new StarLevelInfo(0,0L,0,0L,0,""));
    }

    public StarLevelInfo getStarLevelInfo() {
        return starLevelInfo;
    }

    public void setStarLevelInfo(StarLevelInfo starLevelInfo) {
        this.starLevelInfo = starLevelInfo;
    }

    public ViplevInfo getViplevInfo() {
        return viplevInfo;
    }

    public void setViplevInfo(ViplevInfo viplevInfo) {
        this.viplevInfo = viplevInfo;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getActiveLevel() {
        return activeLevel;
    }

    public void setActiveLevel(int activeLevel) {
        this.activeLevel = activeLevel;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getWidget() {
        return widget;
    }

    public void setWidget(String widget) {
        this.widget = widget;
    }

    public String getDynamicWidget() {
        // TextUtils.isEmpty treats both null and "" as empty, so an unset dynamicWidget returns
        // widget instead. widget itself may be null when the object came from a constructor that
        // skips checkEmpty.
        if (TextUtils.isEmpty(dynamicWidget)) return widget;
        return dynamicWidget;
    }

    public void setDynamicWidget(String dynamicWidget) {
        this.dynamicWidget = dynamicWidget;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public UserLevel getLevel() {
        return level;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public boolean isStealth() {
        return stealth;
    }

    public void setStealth(boolean stealth) {
        this.stealth = stealth;
    }

    public BaseInfo(long hyId, long uid, String icon, String name, String mark, String sign, String widget, String dynamicWidget
            , int sex, UserLevel level, int activeLevel, int age, int role, boolean stealth, ViplevInfo viplevInfo, StarLevelInfo starLevelInfo) {
        this.hyId = hyId;
        this.uid = uid;
        this.icon = icon;
        // The filter runs first and checkEmpty runs afterwards, so even a null result from the
        // filter ends up as "".
        this.name = TextFilter.filter(name);
        this.mark = mark;
        this.sign = sign;
        this.widget = widget;
        this.dynamicWidget = dynamicWidget;
        this.sex = sex;
        this.level = level;
        this.viplevInfo = viplevInfo;
        this.activeLevel = activeLevel;
        this.age = age;
        this.role = role;
        this.stealth = stealth;
        this.starLevelInfo = starLevelInfo;
        // Must stay the last step, so that every string assigned above, including the filtered
        // name, is normalized.
        checkEmpty();
    }

    /**
     * Turns null strings into "", so objects from the full constructors return no null for these
     * six fields. Later setters such as setIcon can still store null.
     */
    private void checkEmpty() {
        if (icon == null) {
            icon = "";
        }
        if (name == null) {
            name = "";
        }
        if (mark == null) {
            mark = "";
        }
        if (sign == null) {
            sign = "";
        }
        if (widget == null) {
            widget = "";
        }
        if (dynamicWidget == null) {
            dynamicWidget = "";
        }
    }

    /**
     * Shorter form that defaults age and role to 0 and stealth to false.
     */
    public BaseInfo(long hyId, long uid, String icon, String name, String mark, String sign, String widget, String dynamicWidget
            , int sex, UserLevel level, int activeLevel, ViplevInfo viplevInfo, StarLevelInfo starLevelInfo) {
        this(hyId, uid, icon, name, mark, sign, widget, dynamicWidget, sex, level, activeLevel, 0, 0, false, viplevInfo, starLevelInfo);
    }


    /**
     * Leaves every String and nested object null, since checkEmpty is not called here.
     */
    public BaseInfo() {
    }

    public BaseInfo(long uid) {
        this.uid = uid;
    }

    public long getHyId() {
        return hyId;
    }

    public void setHyId(long hyId) {
        this.hyId = hyId;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    /**
     * Applies the same filter as the constructor, but no null-to-"" step follows.
     */
    public void setName(String name) {
        this.name = TextFilter.filter(name);
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }


    @Override
    public int hashCode() {
        // Joins the plain fields into one string and returns its hashCode; level, viplevInfo and
        // starLevelInfo are left out. Because hyId and uid are both longs, Java adds them
        // numerically before concatenation begins. So hyId 1 with uid 2 and hyId 2 with uid 1 both
        // start the key with "3". equals is not overridden, so equality stays the Object identity
        // check.
        return (hyId + uid + icon + name + mark + sign + widget + dynamicWidget + sex + activeLevel + age + role + stealth).hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.hyId);
        dest.writeLong(this.uid);
        dest.writeString(this.icon);
        dest.writeString(this.name);
        dest.writeString(this.mark);
        dest.writeString(this.sign);
        dest.writeString(this.widget);
        dest.writeString(this.dynamicWidget);
        dest.writeInt(this.sex);
        dest.writeParcelable(this.level, flags);
        dest.writeInt(this.activeLevel);
        dest.writeInt(this.age);
        dest.writeInt(this.role);
        dest.writeByte(this.stealth ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.viplevInfo, flags);
        dest.writeParcelable(this.starLevelInfo, flags);
    }

    /**
     * Field order and types must mirror writeToParcel; each nested read passes that class's own
     * loader.
     */
    protected BaseInfo(Parcel in) {
        this.hyId = in.readLong();
        this.uid = in.readLong();
        this.icon = in.readString();
        this.name = in.readString();
        this.mark = in.readString();
        this.sign = in.readString();
        this.widget = in.readString();
        this.dynamicWidget = in.readString();
        this.sex = in.readInt();
        this.level = in.readParcelable(UserLevel.class.getClassLoader());
        this.activeLevel = in.readInt();
        this.age = in.readInt();
        this.role = in.readInt();
        this.stealth = in.readByte() != 0;
        this.viplevInfo = in.readParcelable(ViplevInfo.class.getClassLoader());
        this.starLevelInfo = in.readParcelable(StarLevelInfo.class.getClassLoader());
    }

    public static final Creator<BaseInfo> CREATOR = new Creator<BaseInfo>() {
        @Override
        public BaseInfo createFromParcel(Parcel source) {
            return new BaseInfo(source);
        }

        @Override
        public BaseInfo[] newArray(int size) {
            return new BaseInfo[size];
        }
    };
}
