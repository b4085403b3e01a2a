/*
 * Holds one entry in a star ranking: room type, game name, the star's BaseInfo, gift value, rank,
 * room id and room status. status, baseInfo, giftValue, rank and the empty flag can be changed
 * later. roomType, gameName and roomId are fixed by the constructor.
 */
package com.melvovex.app.model.room.star;

import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.RoomStatusType;

public class HyStarRankInfo {
    /**房间类型*/
    private int roomType;
    /**游戏名字*/
    private String gameName;
    private BaseInfo baseInfo;
    /**礼物数量*/
    private long giftValue;
    private long rank;
    private long roomId;
    /**
     * Carries the room's status as the RoomStatusType enum from the proto package.
     */
    private RoomStatusType status;

    /**
     * Not set by the constructor, so it is false until setEmpty is called.
     */
    private boolean isEmpty;

    /**
     * Leaves isEmpty at false. Arguments are stored without checks.
     */
    public HyStarRankInfo(int roomType, String gameName, BaseInfo baseInfo, long giftValue, long rank, long roomId, RoomStatusType status) {
        this.roomType = roomType;
        this.gameName = gameName;
        this.baseInfo = baseInfo;
        this.giftValue = giftValue;
        this.rank = rank;
        this.roomId = roomId;
        this.status = status;
    }

    public RoomStatusType getStatus() {
        return status;
    }

    public void setStatus(RoomStatusType status) {
        this.status = status;
    }

    public long getRoomId() {
        return roomId;
    }

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public long getGiftValue() {
        return giftValue;
    }

    public void setGiftValue(long giftValue) {
        this.giftValue = giftValue;
    }

    public long getRank() {
        return rank;
    }

    public void setRank(long rank) {
        this.rank = rank;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    public int getRoomType() {
        return roomType;
    }

    public String getGameName() {
        return gameName;
    }
}
