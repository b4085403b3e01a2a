/*
 * Data holder for one fan row. It adds fan and follow counts, the corner and nearby badge flags,
 * and a room status kept in this class's own field to the HyRelationListRoomInfo fields.
 */
package com.melvovex.app.container.relation.fans;

import com.melvovex.app.container.relation.HyRelationListRoomInfo;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.RoomStatusType;

/**
 * 粉丝模型
 */
public class HyFansInfo extends HyRelationListRoomInfo {

    private long fansCount;

    private long followCount;

    // 是否同城
    private boolean nearby;

    private RoomStatusType status;

    public void setFansCount(long fansCount) {
        this.fansCount = fansCount;
    }

    public void setFollowCount(long followCount) {
        this.followCount = followCount;
    }

    public long getFansCount() {
        return fansCount;
    }

    public long getFollowCount() {
        return followCount;
    }

    /**
     * Package-private and false by default; FansPageLoader sets it for each item from the time
     * comparison.
     */
    boolean corner=false;

    public boolean isNearby() {
        return nearby;
    }

    public void setNearby(boolean nearby) {
        this.nearby = nearby;
    }

    @Override
    public RoomStatusType getStatus() {
        return status;
    }

    @Override
    public void setStatus(RoomStatusType status) {
        this.status = status;
    }

    public HyFansInfo(BaseInfo mode) {
        super(mode);
    }

    public boolean isCorner() {
        return corner;
    }

    public void setCorner(boolean corner) {
        this.corner = corner;
    }
}
