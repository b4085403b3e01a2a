/*
 * GroupStore that stores nothing: every read returns null and every save returns false. A layer
 * that uses it as its cache therefore always falls through to its other store, as
 * LayeredGroupStore does.
 */
package com.melvovex.app.container.message.acore;

import com.melvovex.app.container.message.model.group.ChatGroupInfo;
import com.melvovex.app.container.message.model.group.ChatGroupMember;

class NoopGroupStore implements GroupStore {
    @Override
    public ChatGroupInfo getGroupInfo(long userId, long roomId) {
        return null;
    }

    /**
     * Returning false leaves LayeredGroupStore's combined result up to the database store alone.
     */
    @Override
    public boolean saveGroupInfo(long userId, ChatGroupInfo info) {
        return false;
    }

    @Override
    public ChatGroupMember getGroupMember(long userId, long roomId) {
        return null;
    }

    @Override
    public boolean saveGroupMember(long userId, ChatGroupMember members) {
        return false;
    }

    @Override
    public boolean saveMember(long userId, long groupId, ChatGroupMember.Member member) {
        return false;
    }

    @Override
    public ChatGroupMember.Member getMember(long userId, long groupId, long memberId) {
        return null;
    }

    @Override
    public void release() {
    }
}
