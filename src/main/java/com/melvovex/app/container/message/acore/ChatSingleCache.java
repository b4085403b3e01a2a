/*
 * Serves per-user single-chat info by passing reads and writes straight to ChatProviderHelper,
 * keeping no state of its own.
 */
package com.melvovex.app.container.message.acore;

import com.melvovex.app.container.message.model.single.ChatSingleInfo;

public class ChatSingleCache implements SingleInfoStore {

    @Override
    public ChatSingleInfo getSingleInfo(long user, long uid) {
        return ChatProviderHelper.querySingleInfo(user, uid);
    }

    @Override
    public boolean saveSingleInfo(long user, ChatSingleInfo info) {
        ChatSingleInfo db = ChatProviderHelper.querySingleInfo(user, info.getUid());
        // Skips the write and returns false when a stored record already matches on order time and
        // silence flag; otherwise inserts and returns true.
        if (db != null && db.getOrderTime() == info.getOrderTime() && db.isSilence() == info.isSilence()) {
            return false;
        } else {
            ChatProviderHelper.insertSingleInfo(user, info);
            return true;
        }
    }

    /**
     * Nothing is held, so releasing does nothing.
     */
    @Override
    public void release() {

    }
}
