/*
 * A nearby-list entry that adds user interests, rank, score, room details, gender and signature to
 * the relation item, and keeps its own room status. Items sort in ascending order by rank, and by
 * score when ranks are equal.
 */
package com.melvovex.app.container.relation;

import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.UserInterest;
import com.melvovex.app.proto.RoomStatusType;

import java.util.List;

public class HyNearbyItemInfo extends HyRelationListRoomInfo implements Comparable {
    private List<UserInterest> interests;

    public List<UserInterest> getInterests() {
        return interests;
    }

    private int rank;
    private int score;
    private int memberCount;
    private String roomName;
    private int maxSeats;
    private int onlineCount;
    private int gender;
    private String signature;
    /**
     * getStatus and setStatus are overridden to read and write this field, so status access
     * through this type never touches the parent's roomStatus.
     */
    private RoomStatusType roomStatus2;

    public int getRank() {
        return rank;
    }

    public int getScore() {
        return score;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public String getRoomName() { return roomName; }

    public int getMaxSeats() { return maxSeats; }

    public int getOnlineCount() { return onlineCount; }

    public int getGender() {
        return gender;
    }

    public String getSignature() {
        return signature;
    }


    @Override
    public RoomStatusType getStatus() { return roomStatus2; }

    @Override
    public void setStatus(RoomStatusType status) {
       roomStatus2 = status;
    }
    /**
     * Comparable is used raw, so the argument is cast, and comparing against any other type throws
     * ClassCastException.
     */
    @Override
    public int compareTo(Object o) {
        return compareOrder((HyNearbyItemInfo) o);
    }

    /**
     * The final roomtype argument becomes the value returned by getStatus.
     */
    public HyNearbyItemInfo(BaseInfo baseInfo, long targetId, int friendStatus, int rank, int score, int memberCount, int maxSeats, int onlineCount, int gender, String roomName, String signature, List<UserInterest> interests, RoomStatusType roomtype) {
        super(baseInfo, targetId, friendStatus);
        this.gender = gender;
        this.maxSeats = maxSeats;
        this.onlineCount = onlineCount;
        this.rank = rank;
        this.score = score;
        this.memberCount = memberCount;
        this.roomName = roomName;
        this.interests = interests;
        this.signature = signature;
        this.roomStatus2 = roomtype;
    }

    /**
     * Subtraction gives the order: rank 2 against rank 5 returns -3, so the first item comes
     * earlier. With equal ranks, scores of 10 and 4 return 6, which puts the higher score later.
     */
    public int compareOrder(HyNearbyItemInfo other) {
        int ret = getRank() - other.getRank();
        if (ret == 0) {
            ret = getScore() - other.getScore();
        }

        return ret;
    }
}
