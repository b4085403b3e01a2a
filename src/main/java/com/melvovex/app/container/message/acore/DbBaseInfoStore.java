/*
 * BaseInfo store backed by ChatProviderHelper calls; saves always report success and release has
 * nothing to free.
 */
package com.melvovex.app.container.message.acore;

import com.melvovex.app.model.BaseInfo;

class DbBaseInfoStore implements BaseInfoStore {
    @Override
    public BaseInfo getBaseInfo(long myId, long userId) {
        return ChatProviderHelper.queryUserInfo(myId, userId, false);
    }

    @Override
    public boolean saveBaseInfo(long myId, BaseInfo BaseInfo) {
        ChatProviderHelper.saveUserInfo(myId, BaseInfo);
        return true;
    }

    @Override
    public void release() {

    }
}
