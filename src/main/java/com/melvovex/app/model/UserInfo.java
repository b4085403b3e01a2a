/*
 * Holds a user's profile details on top of BaseInfo: birthday, area, social counts, coin and
 * red-coin balances, glory info, room, preview, likes, account state, star fields, IP location and
 * a list of attribute strings. The long constructor passes the identity and display values to
 * BaseInfo and keeps the rest here. The Parcel constructor and writeToParcel move the same data
 * between processes. The BaseInfo part always comes first in the parcel, followed by this class's
 * fields in one fixed order that the reading and writing sides must keep identical.
 */
package com.melvovex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.container.glory.model.UserGloryInfo;
import com.melvovex.app.model.room.star.StarLevelInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户资料实体类
 */

public class UserInfo extends BaseInfo {
    /**
     * 生日
     */
    private int birthday;
    /**
     * 地域
     */
    private String area;

    /**
     * 好友数量
     */
    private int friendsCount;
    private int attentionCount;
    private int fansCount;
    /**
     * bob_account
     */
    private String bobAccount;
    /**
     * 是否展示通知详情
     */
    private boolean isShowNotificationDetail;
    /**
     * 兴趣
     */
    private String interests;
    /**
     * 星标
     */
    private boolean isStar;
    /**
     * 金币数量
     */
    private int coin;

    /**
     * 红币数量
     */
    private int redCoin;
    /**
     * 礼物数量
     */
    private int giftCount;

    /**
     * 荣耀信息
     */
    private UserGloryInfo mUserGloryInfo;

    public String getIpLocation() {
        return ipLocation;
    }

    public void setIpLocation(String ipLocation) {
        this.ipLocation = ipLocation;
    }

    /**
     * 所在房间的ID
     */
    private long roomId;

    /**
     * 系统类型
     */
    private int sysState;
    private String ipLocation;
    private String preview;

    private long like;//点赞
    private int disableAccStatus;//冻结状态

    /**
     * Starts as an empty list, but only the no-argument constructor keeps that default. The long
     * constructor stores whatever list it is given, and the Parcel constructor replaces it with
     * the list read back, which is null when null was written.
     */
    private List<String> attrList = new ArrayList<>();


    public long getLike() {
        return like;
    }

    public int getDisableAccStatus() {
        return disableAccStatus;
    }

    public void setDisableAccStatus(int disableAccStatus) {
        this.disableAccStatus = disableAccStatus;
    }

    public int getRedCoin() {
        return redCoin;
    }

    public void setRedCoin(int redCoin) {
        this.redCoin = redCoin;
    }

    public int getSysState() {
        return sysState;
    }

    public void setSysState(int sysState) {
        this.sysState = sysState;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    /**
     * Star status and level are plain ints kept here, apart from the isStar flag and the
     * StarLevelInfo handed to BaseInfo; they go into the parcel just before ipLocation.
     */
    private int starStatus;
    private int starLevel;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public String getInterests() {
        return interests;
    }

    public void setInterests(String interests) {
        this.interests = interests;
    }

    public UserGloryInfo getUserGloryInfo() {
        return mUserGloryInfo;
    }

    public void setUserGloryInfo(UserGloryInfo userGloryInfo) {
        this.mUserGloryInfo = userGloryInfo;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up in this object and
     * in the next parcel written from it; setAttrList likewise keeps the caller's reference.
     */
    public List<String> getAttrList() {
        return attrList;
    }

    public void setAttrList(List<String> attrList) {
        this.attrList = attrList;
    }

    /**
     * Parameters are not in the order BaseInfo takes them: nickname comes after headUrl here but
     * before it in the super call, and sex moves from third to ninth. Many neighbouring values
     * share a type, so mixed-up arguments still compile; match them by name when changing either
     * list.
     */
    public UserInfo(long positionId, long userId, int sex, String headUrl, String nickname, String sign, int birthday, String area, int role, int friendsCount, int attentionCount, int fansCount, String bobAccount,
                    boolean isShowNotificationDetail, String remarks, String interests, List<String> attrList, int coin, long roomId, String preview, String hatImage, String frameImage, long like, UserLevel userLevel, int traceType, int sysRegion, boolean isOfficicalAccount, UserGloryInfo mUserGloryInfo, int giftCount, int sysState, int disableAccStatus, ViplevInfo vipLevelInfo, boolean isStar, int starStatus, int starLevel, int redCoin, StarLevelInfo starLevelInfo, String ipLocation) {
        super(positionId, userId, nickname, headUrl, remarks, sign, hatImage, frameImage, sex, userLevel, traceType, role, sysRegion, isOfficicalAccount, vipLevelInfo, starLevelInfo);
        this.birthday = birthday;
        this.area = area;
        this.friendsCount = friendsCount;
        this.attentionCount = attentionCount;
        this.fansCount = fansCount;
        this.bobAccount = bobAccount;
        this.isShowNotificationDetail = isShowNotificationDetail;
        this.interests = interests;
        this.attrList = attrList;
        this.coin = coin;
        this.roomId = roomId;
        this.preview = preview;
        this.like = like;
        this.mUserGloryInfo = mUserGloryInfo;
        this.giftCount = giftCount;
        this.sysState = sysState;
        this.disableAccStatus = disableAccStatus;
        this.isStar = isStar;
        this.starStatus = starStatus;
        this.starLevel = starLevel;
        this.redCoin = redCoin;
        this.ipLocation = ipLocation;
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel. super(in) must run first
     * because the BaseInfo fields lead the parcel. Each read here then mirrors one write there, in
     * the same order, so a field added or moved on only one side shifts every later value; for
     * example, a missing readInt for birthday would make area read the birthday bytes.
     */
    protected UserInfo(Parcel in) {
        super(in);
        birthday = in.readInt();
        area = in.readString();
        friendsCount = in.readInt();
        attentionCount = in.readInt();
        fansCount = in.readInt();
        bobAccount = in.readString();
        // Booleans travel as one byte each; any nonzero byte reads back as true, and writeToParcel
        // only writes 1 or 0.
        isShowNotificationDetail = in.readByte() != 0;
        isStar = in.readByte() != 0;
        coin = in.readInt();
        interests = in.readString();
        // Uses UserGloryInfo's class loader so the nested parcelable can be instantiated; a null
        // written on the other side comes back as null.
        mUserGloryInfo = in.readParcelable(UserGloryInfo.class.getClassLoader());
        giftCount = in.readInt();
        sysState = in.readInt();
        disableAccStatus = in.readInt();
        like = in.readLong();
        preview = in.readString();
        roomId = in.readLong();
        attrList = in.createStringArrayList();
        redCoin = in.readInt();
        starStatus = in.readInt();
        starLevel = in.readInt();
        ipLocation = in.readString();

    }

    public int getBirthday() {
        return birthday;
    }

    public void setBirthday(int birthday) {
        this.birthday = birthday;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getFriendsCount() {
        return friendsCount;
    }

    public void setFriendsCount(int friendsCount) {
        this.friendsCount = friendsCount;
    }

    public int getAttentionCount() {
        return attentionCount;
    }

    public void setAttentionCount(int attentionCount) {
        this.attentionCount = attentionCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public String getBobAccount() {
        return bobAccount;
    }

    public void setBobAccount(String bobAccount) {
        this.bobAccount = bobAccount;
    }

    public boolean isShowNotificationDetail() {
        return isShowNotificationDetail;
    }

    public void setShowNotificationDetail(boolean showNotificationDetail) {
        isShowNotificationDetail = showNotificationDetail;
    }

    public boolean isStar() {
        return isStar;
    }

    public void setStar(boolean star) {
        isStar = star;
    }

    /**
     * Leaves every field of this class at its Java default (0, false or null), except attrList,
     * which keeps its empty list.
     */
    public UserInfo() {
    }


    /**
     * Lets Android recreate UserInfo objects from a parcel; newArray returns an array of nulls of
     * the requested size.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    /**
     * Writes BaseInfo's data first, then this class's fields in exactly the order the Parcel
     * constructor reads them; any new field must be added at the matching position on both sides.
     * The glory info is written with the same flags that were passed in.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(birthday);
        dest.writeString(area);
        dest.writeInt(friendsCount);
        dest.writeInt(attentionCount);
        dest.writeInt(fansCount);
        dest.writeString(bobAccount);
        dest.writeByte((byte) (isShowNotificationDetail ? 1 : 0));
        dest.writeByte((byte) (isStar ? 1 : 0));
        dest.writeInt(coin);
        dest.writeString(interests);
        dest.writeParcelable(mUserGloryInfo, flags);
        dest.writeInt(giftCount);
        dest.writeInt(sysState);
        dest.writeInt(disableAccStatus);
        dest.writeLong(like);
        dest.writeString(preview);
        dest.writeLong(roomId);
        dest.writeStringList(attrList);
        dest.writeInt(redCoin);
        dest.writeInt(starStatus);
        dest.writeInt(starLevel);
        dest.writeString(ipLocation);
    }


    public int getStarStatus() {
        return starStatus;
    }

    public void setStarStatus(int starStatus) {
        this.starStatus = starStatus;
    }

    public int getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    /**
     * Reports no special contents, such as file descriptors, for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
