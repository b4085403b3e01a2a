/*
 * Extends BaseInfo with a FriendStatus that stays null until setType is called.
 */
package com.melvovex.app.model;

public class BaseStatusInfo extends BaseInfo {

    private FriendStatus status;

    public BaseStatusInfo(BaseInfo baseInfo) {
        // Copies through the getters. A source with an empty dynamicWidget therefore gives the
        // copy widget's value as its dynamicWidget, and the name passes through TextFilter.filter
        // a second time.
        super(baseInfo.getHyId(), baseInfo.getUid(), baseInfo.getIcon(), baseInfo.getName(), baseInfo.getMark(), baseInfo.getSign()
                , baseInfo.getWidget(), baseInfo.getDynamicWidget(), baseInfo.getSex(), baseInfo.getLevel(), baseInfo.getActiveLevel(),
                baseInfo.getAge(), baseInfo.getRole(), baseInfo.isStealth(), baseInfo.getViplevInfo(), baseInfo.getStarLevelInfo());
    }

    public BaseStatusInfo() {
    }

    public void setType(int type) {
        status = new FriendStatus(type);
    }

    public FriendStatus getFriendStatus() {
        return status;
    }
}
