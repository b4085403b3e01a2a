/*
 * Holds a snapshot of a room's membership change: the room id, a user total, a state code, a
 * BaseInfo, a list of recent members, an optional followed user and a dress url. It can be built
 * from explicit values or derived from a RoomDetailInfo, and unlike its neighbours it is not
 * Parcelable.
 */
package com.melvovex.app.model.room;

import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.UserBase;

import java.util.List;

public class MemberChangeInfo {
    private long roomId;
    private int userTotal;
    private int state;
    private BaseInfo baseInfo;
    private List<BaseInfo> lastPers;
    private UserBase followedUser;
    private String vip2DressUrl;

    public UserBase getFollowedUser() {
        return followedUser;
    }

    public void setFollowedUser(UserBase followedUser) {
        this.followedUser = followedUser;
    }

    public MemberChangeInfo(long roomId, int userTotal, int state, BaseInfo baseInfo, List<BaseInfo> lastPers, UserBase followedUser, String vip2DressUrl) {
        this.roomId = roomId;
        this.userTotal = userTotal;
        this.state = state;
        this.baseInfo = baseInfo;
        this.lastPers = lastPers;
        this.followedUser = followedUser;
        this.vip2DressUrl = vip2DressUrl;
    }

    /**
     * Derives the change from room details. The id, total and owner come from the RoomInfo and the
     * member list from the detail, while state becomes 0 and both optional fields null.
     * info.getRoomInfo() must not return null, or the first getter call throws.
     */
    public MemberChangeInfo(RoomDetailInfo info) {
        RoomInfo roomInfo = info.getRoomInfo();
        roomId = roomInfo.getRoomId();
        userTotal = roomInfo.getUserTotal();
        state = 0;
        baseInfo = roomInfo.getOwner();
        lastPers = info.getBaseInfoList();
        followedUser = null;
        vip2DressUrl = null;
    }

    public long getRoomId() {
        return roomId;
    }

    public int getUserTotal() {
        return userTotal;
    }

    public int getState() {
        return state;
    }

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public List<BaseInfo> getLastPers() {
        return lastPers;
    }

    public String getVip2DressUrl() {
        return vip2DressUrl;
    }

    public void setVip2DressUrl(String vip2DressUrl) {
        this.vip2DressUrl = vip2DressUrl;
    }
}
