/*
 * Per-account storage of group info, whole member lists and single members, keyed by the account
 * id, a group id and a member id.
 */
package com.melvovex.app.container.message.acore;

import com.melvovex.app.container.message.model.group.ChatGroupInfo;
import com.melvovex.app.container.message.model.group.ChatGroupMember;

interface GroupStore extends Releasable {
    ChatGroupInfo getGroupInfo(long userId, long roomId);

    boolean saveGroupInfo(long userId, ChatGroupInfo info);

    ChatGroupMember getGroupMember(long myId, long userId);

    boolean saveGroupMember(long userId, ChatGroupMember members);

    boolean saveMember(long userId, long roomId, ChatGroupMember.Member members);

    ChatGroupMember.Member getMember(long userId, long roomId, long memberId);
}
