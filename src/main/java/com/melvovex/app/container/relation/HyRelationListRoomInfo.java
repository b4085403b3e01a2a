/*
 * A user record, copied field by field from a BaseInfo, with relation data added on top. The extra
 * data is a friend status, a target id, a sort order, a timestamp, an interaction time and a room
 * status. The three-argument constructor copies the user first and then applies the target id and
 * friend type.
 */
package com.melvovex.app.container.relation;

import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.FriendStatus;
import com.melvovex.app.proto.RoomStatusType;

public class HyRelationListRoomInfo extends BaseInfo {

    /**
     * Starts as type 0 and is changed in place by setFriendType, so a FriendStatus already taken
     * from getFriendStatus shows later changes.
     */
    private FriendStatus friendStatus = new FriendStatus(0);

    private long targetId = 0;
    private int sortOrder = -1;
    private long timestamp = 0;
    private long interactionTime = 0;

    public FriendStatus getFriendStatus() {
        return friendStatus;
    }

    /**
     * Rebuilds the parent by reading every getter of the given BaseInfo, so this object holds
     * those values and not a link to the source object.
     */
    public HyRelationListRoomInfo(BaseInfo baseInfo) {
        super(baseInfo.getHyId(), baseInfo.getUid(), baseInfo.getIcon(), baseInfo.getName(),
                baseInfo.getMark(), baseInfo.getSign(), baseInfo.getWidget(),
                baseInfo.getDynamicWidget(), baseInfo.getSex(), baseInfo.getLevel(),
                baseInfo.getActiveLevel(), baseInfo.getAge(), baseInfo.getRole(),
                baseInfo.isStealth(), baseInfo.getViplevInfo(), baseInfo.getStarLevelInfo());
    }

    public HyRelationListRoomInfo(BaseInfo baseInfo, long targetId, int friendStatus) {
        // The copy must run first, because Java requires the this(...) call before the setters.
        this(baseInfo);
        setTargetId(targetId);
        setFriendType(friendStatus);
    }

    public long getTargetId() {
        return targetId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    /**
     * Changes the type on the existing FriendStatus and does not create a new one.
     */
    public void setFriendType(int type) {
        friendStatus.setType(type);
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getInteractionTime() {
        return interactionTime;
    }

    public void setInteractionTime(long interactionTime) {
        this.interactionTime = interactionTime;
    }


    /**
     * Stays null until setStatus is called; subclasses that override the accessors use their own
     * field.
     */
    private RoomStatusType roomStatus;


    public RoomStatusType getStatus() { return roomStatus; }

    public void setStatus(RoomStatusType status) { roomStatus = status; }
}
