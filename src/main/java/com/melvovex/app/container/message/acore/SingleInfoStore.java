/*
 * Per-account lookup and saving of ChatSingleInfo settings for a peer user.
 */
package com.melvovex.app.container.message.acore;

import com.melvovex.app.container.message.model.single.ChatSingleInfo;

interface SingleInfoStore extends Releasable {
    ChatSingleInfo getSingleInfo(long myId, long userId);

    boolean saveSingleInfo(long myId, ChatSingleInfo singleInfo);
}
