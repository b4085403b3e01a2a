/*
 * Two-level BaseInfo lookup that tries an in-memory store first and the database store second,
 * copying a database hit into memory. Saves go to both levels.
 */
package com.melvovex.app.container.message.acore;

import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.BaseInfo;

class LayeredBaseInfoStore implements BaseInfoStore {
    private BaseInfoStore memoryStore = new MemoryBaseInfoStore();
    private BaseInfoStore dbStore = new DbBaseInfoStore();

    @Override
    public BaseInfo getBaseInfo(long myId, long userId) {
        // User id 0 returns an empty BaseInfo without touching either store.
        if (userId == 0) {
            return BaseInfo.createEmpty(userId);
        }
        BaseInfo BaseInfo = this.memoryStore.getBaseInfo(myId, userId);
        if (BaseInfo != null) {
            return BaseInfo;
        }
        BaseInfo = this.dbStore.getBaseInfo(myId, userId);
        if (BaseInfo != null) {
            this.memoryStore.saveBaseInfo(myId, BaseInfo);
        }
        // When neither store has the user, the logged-in user's own info is returned if its uid
        // matches; otherwise the result is null.
        if (BaseInfo == null) {
            BaseInfo mine = LoginManager2.UserInfoWrapper.getUserInfo();
            if (mine.getUid() == userId) {
                return mine;
            }
        }
        return BaseInfo;
    }

    @Override
    public boolean saveBaseInfo(long myId, BaseInfo BaseInfo) {
        boolean isExist = this.memoryStore.saveBaseInfo(myId, BaseInfo);
        // The database write is the left operand, so it always runs. Because DbBaseInfoStore
        // always returns true, the result is true.
        return this.dbStore.saveBaseInfo(myId, BaseInfo) || isExist;
    }

    @Override
    public void release() {
        this.memoryStore.release();
        this.dbStore.release();
    }
}
