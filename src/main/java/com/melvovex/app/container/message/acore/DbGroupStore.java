/*
 * Group info and member storage that delegates every call to ChatProviderHelper. Group info is
 * written only when it differs from the stored copy, while member writes always run and report
 * true.
 */
package com.melvovex.app.container.message.acore;

import com.melvovex.app.container.message.model.group.ChatGroupInfo;
import com.melvovex.app.container.message.model.group.ChatGroupMember;

class DbGroupStore implements GroupStore {
    @Override
    public ChatGroupInfo getGroupInfo(long userId, long roomId) {
        return ChatProviderHelper.queryGroupInfo(userId, roomId);
    }

    /**
     * Loads the stored info for info.getGroupId() and inserts only when ChatGroupInfo.isSame finds
     * the two differ. It returns true for a write and false when the stored copy is the same, so
     * repeated saves of identical info do no write.
     */
    @Override
    public boolean saveGroupInfo(long userId, ChatGroupInfo info) {
        if (!ChatGroupInfo.isSame(ChatProviderHelper.queryGroupInfo(userId, info.getGroupId()), info)) {
            ChatProviderHelper.insertGroupInfo(userId, info);
            return true;
        }
        return false;
    }

    @Override
    public ChatGroupMember getGroupMember(long userId, long roomId) {
        return ChatProviderHelper.queryGroupMembers(userId, roomId);
    }

    @Override
    public boolean saveGroupMember(long userId, ChatGroupMember members) {
        ChatProviderHelper.replaceGroupMembers(userId, members);
        return true;
    }

    @Override
    public boolean saveMember(long userId, long groupId, ChatGroupMember.Member member) {
        ChatProviderHelper.insertGroupMember(userId, groupId, member);
        return true;
    }

    @Override
    public ChatGroupMember.Member getMember(long userId, long groupId, long memberId) {
        return ChatProviderHelper.queryGroupMember(userId, groupId, memberId);
    }

    @Override
    public void release() {
    }
}
