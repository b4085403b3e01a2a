/*
 * Read-only bundle of user data: the UserInfo, a FriendStatus bit set, an int intimacy, a lover
 * BaseInfo with its picture string, game items, a RoomWishGift and a vipIcon string. Every field
 * is set once in the constructor without checks, so any reference may be null. It is neither
 * Parcelable nor Serializable, so it can only be passed as an in-memory reference.
 */
package com.melvovex.app.model;

import com.melvovex.app.container.game.bean.GameUserItem;
import com.melvovex.app.model.room.wish.RoomWishGift;

import java.util.List;

public class PersonalCardInfo {
    private UserInfo userInfo;
    /**
     * Query with FriendStatus methods such as isFriend rather than comparing getType() to a single
     * constant, since several bits can be set.
     */
    private FriendStatus friendStatus;
    private int intimacy;
    private List<GameUserItem> gameInfos;
    private BaseInfo lover;
    private String loverPic;
    private RoomWishGift roomWishGift;
    private String vipIcon;

    /**
     * The argument order differs from the field order: lover and loverPic come before gameInfos.
     */
    public PersonalCardInfo(UserInfo userInfo, FriendStatus friendStatus, int intimacy, BaseInfo lover, String loverPic,
                            List<GameUserItem> gameInfos,
                            RoomWishGift roomWishGift, String vipIcon) {
        this.userInfo = userInfo;
        this.friendStatus = friendStatus;
        this.intimacy = intimacy;
        this.lover = lover;
        this.loverPic =loverPic;
        this.gameInfos = gameInfos;
        this.roomWishGift = roomWishGift;
        this.vipIcon = vipIcon;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public FriendStatus getFriendStatus() {
        return friendStatus;
    }

    public int getIntimacy() {
        return intimacy;
    }

    public BaseInfo getLover() {
        return lover;
    }

    public String getLoverPic() {
        return loverPic;
    }

    public List<GameUserItem> getGameInfos() {
        return gameInfos;
    }

    public RoomWishGift getRoomWishGift() {
        return roomWishGift;
    }

    public String getVipIcon() {
        return vipIcon;
    }
}
