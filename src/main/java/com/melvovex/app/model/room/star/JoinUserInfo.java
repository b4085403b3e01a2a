/*
 * Adds a time value to a copy of an existing BaseInfo user record.
 */
package com.melvovex.app.model.room.star;

import com.melvovex.app.model.BaseInfo;

public class JoinUserInfo extends BaseInfo {
    private long time;

    /**
     * Reads every BaseInfo field once and passes them in the order BaseInfo's constructor expects.
     * baseInfo must be non-null.
     */
    public JoinUserInfo(BaseInfo baseInfo,long time){
        super(baseInfo.getHyId(),baseInfo.getUid(),baseInfo.getIcon(),baseInfo.getName(),baseInfo.getMark(),baseInfo.getSign(),
                baseInfo.getWidget(),baseInfo.getDynamicWidget(),baseInfo.getSex(),baseInfo.getLevel(),baseInfo.getActiveLevel(),baseInfo.getAge(),
                baseInfo.getRole(),baseInfo.isStealth(),baseInfo.getViplevInfo(),baseInfo.getStarLevelInfo());
        // Stored as given, and it can be changed later through setTime.
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
