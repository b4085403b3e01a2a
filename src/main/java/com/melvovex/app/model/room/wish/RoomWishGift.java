/*
 * Holds one room's wish-gift snapshot: room and activity ids, a status code, a user with that
 * user's wish-gift progress, display strings and two time values. RoomWishGiftManager in this
 * package gets one from ModelConverter and stores it as the room state's wish gift. The
 * constructor sets every field and there are no setters, though the nested UserWishGift still has
 * its own setters.
 */
package com.melvovex.app.model.room.wish;

import com.melvovex.app.model.UserInfo;

public class RoomWishGift {
    private long roomId;
    private long activeId;
    private int activeStatus;
    private UserInfo userInfo;
    private UserWishGift userWishGift;
    private String bubbleIcon;
    private String tips;
    private String unSetTips;
    private long upTime;
    private long downTime;

    /**
     * Stores each argument as given, with no null or range checks. Several neighbouring parameters
     * share the type long or String, so swapping two of them would still compile.
     */
    public RoomWishGift(long roomId, long activeId, int activeStatus, UserInfo userInfo, UserWishGift userWishGift, String bubbleIcon, String tips, String unSetTips, long upTime, long downTime) {
        this.roomId = roomId;
        this.activeId = activeId;
        this.activeStatus = activeStatus;
        this.userInfo = userInfo;
        this.userWishGift = userWishGift;
        this.bubbleIcon = bubbleIcon;
        this.tips = tips;
        this.unSetTips = unSetTips;
        this.upTime = upTime;
        this.downTime = downTime;
    }

    public long getRoomId() {
        return roomId;
    }

    public long getActiveId() {
        return activeId;
    }

    public int getActiveStatus() {
        return activeStatus;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public UserWishGift getUserWishGift() {
        return userWishGift;
    }

    public String getBubbleIcon() {
        return bubbleIcon;
    }

    public String getTips() {
        return tips;
    }

    public String getUnSetTips() {
        return unSetTips;
    }

    public long getUpTime() {
        return upTime;
    }

    public long getDownTime() {
        return downTime;
    }
}
