/*
 * Pairs a user's profile with the moment this object was built, read from System.currentTimeMillis
 * as milliseconds since the epoch.
 */
package com.melvovex.app.model.room;

import com.melvovex.app.model.BaseInfo;

public class UserJoinState {
    private BaseInfo baseInfo;
    private long joinTime;

    public UserJoinState(BaseInfo baseInfo) {
        this.baseInfo = baseInfo;
        joinTime = System.currentTimeMillis();
    }

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public long getJoinTime() {
        return joinTime;
    }
}
