/*
 * Per-account lookup and saving of BaseInfo records for other users.
 */
package com.melvovex.app.container.message.acore;

import com.melvovex.app.model.BaseInfo;

interface BaseInfoStore extends Releasable{
    BaseInfo getBaseInfo(long myId, long userId);

    boolean saveBaseInfo(long myId, BaseInfo baseInfo);
}
