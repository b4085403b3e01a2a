/*
 * Immutable record of one visited room: the constructor sets all five fields and only getters
 * follow.
 */
package com.melvovex.app.model.room;

/**
 * A room in the user's visit history: the room, when the record was made, its channel, when the
 * user joined, and whether the user is banned from it (1).
 */
public class VisitHisInfo {
    private RoomInfo roomInfo;
    /**
     * createTime and joinTime are both longs passed in order, so swapping the second and fourth
     * constructor arguments would still compile.
     */
    private long createTime;
    private String channel;
    private long joinTime;
    /**
     * A long rather than a boolean, so it has to be compared with a number instead of being tested
     * as a flag.
     */
    private long userBanStatus;

    public VisitHisInfo(RoomInfo roomInfo, long createTime, String channel, long joinTime, long userBanStatus) {
        this.roomInfo = roomInfo;
        this.createTime = createTime;
        this.channel = channel;
        this.joinTime = joinTime;
        this.userBanStatus = userBanStatus;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getChannel() {
        return channel;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public long getUserBanStatus() {
        return userBanStatus;
    }
}
