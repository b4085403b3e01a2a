/*
 * Plain data holder for a repeated gift in a room: a sender, a list of receivers, the gift
 * message, a time, a talk id, a double-hit id and a count. It has only getters and setters with no
 * checks, and setReceivers stores the caller's list reference, so later changes to that list show
 * through here. Unlike most models beside it, it does not implement Parcelable.
 */
package com.melvovex.app.model.push;

import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.room.GiftMessage;

import java.util.List;

public class DoubleHitGift {

    private long roomId;

    private BaseInfo sender;

    private List<BaseInfo> receivers;

    private GiftMessage giftMessage;

    private long time;

    private long talkId;

    private long doubleHitId;

    /**
     * An int that stays 0 until setDoubleHitNum is called.
     */
    private int doubleHitNum;


    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public BaseInfo getSender() {
        return sender;
    }

    public void setSender(BaseInfo sender) {
        this.sender = sender;
    }


    public List<BaseInfo> getReceivers() {
        return receivers;
    }

    public void setReceivers(List<BaseInfo> receivers) {
        this.receivers = receivers;
    }

    public GiftMessage getGiftMessage() {
        return giftMessage;
    }

    public void setGiftMessage(GiftMessage giftMessage) {
        this.giftMessage = giftMessage;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTalkId() {
        return talkId;
    }

    public void setTalkId(long talkId) {
        this.talkId = talkId;
    }

    public long getDoubleHitId() {
        return doubleHitId;
    }

    public void setDoubleHitId(long doubleHitId) {
        this.doubleHitId = doubleHitId;
    }

    public int getDoubleHitNum() {
        return doubleHitNum;
    }

    public void setDoubleHitNum(int doubleHitNum) {
        this.doubleHitNum = doubleHitNum;
    }
}
