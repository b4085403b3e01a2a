/*
 * Immutable record describing one entry. It holds a room type and room id, a game name, an order
 * position, a score, a BaseInfo user and a RoomStatusType status. All seven values are set once by
 * the constructor and exposed only through getters.
 */
package com.melvovex.app.model.order;

import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.RoomStatusType;

public class HyStarOrderItemInfo {
    private int roomType;
    private String gameName;
    private int order;
    private long score;
    private long roomId;
    private BaseInfo userInfo;
    /**
     * Holds whatever value the constructor was given, and may be null.
     */
    private RoomStatusType status;


    public HyStarOrderItemInfo(int roomType, String gameName, int order, long score, long roomId, BaseInfo userInfo, RoomStatusType status) {
        this.roomType = roomType;
        this.gameName = gameName;
        this.order = order;
        this.score = score;
        this.roomId = roomId;
        this.userInfo = userInfo;
        this.status = status;
    }

    public int getRoomType() {
        return roomType;
    }

    public String getGameName() {
        return gameName;
    }

    public int getOrder() {
        return order;
    }

    public long getScore() {
        return score;
    }

    public long getRoomId() {
        return roomId;
    }

    public BaseInfo getUserInfo() {
        return userInfo;
    }

    public RoomStatusType getStatus() {
        return status;
    }
}
