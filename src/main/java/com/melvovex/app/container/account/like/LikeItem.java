/*
 * One liker in the grid: the user, their like count, and two flags for the "new" badge and the
 * "nearby" tag.
 */
package com.melvovex.app.container.account.like;

import com.melvovex.app.model.BaseInfo;

public class LikeItem {

    private BaseInfo user;
    private int likeNum;

    /**
     * Both flags start false. LikeListViewModel sets them after construction, and setNearbyNew
     * replaces the constructor's value.
     */
    boolean isNew = false;
    boolean isNearbyNew = false;

    public LikeItem(BaseInfo user, int likeNum, boolean isNearby) {
        this.user = user;
        this.likeNum = likeNum;
        this.isNearbyNew = isNearby;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public BaseInfo getUser() {
        return user;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setNearbyNew(boolean isNearby){
        this.isNearbyNew = isNearby;
    }
}
