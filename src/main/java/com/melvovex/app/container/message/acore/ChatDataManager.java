/*
 * Puts five stores behind one object: user base info, groups, single-chat settings, conversations
 * and messages. It also adds network lookups. The store interface methods only forward to the
 * matching store. The package-level helpers read the cache first, fetch from ApiService2 or the
 * socket on a miss, save what they fetch, and fall back to placeholder objects when both fail.
 * Every method takes a userId, which the stores use to keep each user's data apart. release frees
 * all five stores.
 */
package com.melvovex.app.container.message.acore;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.arepository.socket.SocketManager2;
import com.melvovex.app.arepository.socket.client2.TcpClient;
import com.melvovex.app.arepository.socket.client2.TcpMsg;
import com.melvovex.app.container.message.acore.group.GroupInfoConverter;
import com.melvovex.app.container.message.model.ChatInteraction;
import com.melvovex.app.container.message.model.ChatMessage;
import com.melvovex.app.container.message.model.Conversation;
import com.melvovex.app.container.message.model.group.ChatGroupInfo;
import com.melvovex.app.container.message.model.group.ChatGroupMember;
import com.melvovex.app.container.message.model.single.ChatSingleInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.GroupMember;
import com.melvovex.app.proto.PrivateTalkSetting;
import com.melvovex.app.proto.ReqGroupIndex;
import com.melvovex.app.proto.RetGetUserBases;
import com.melvovex.app.proto.RetGroupAllMembers;
import com.melvovex.app.proto.RetGroupIndex;
import com.melvovex.app.proto.SocketGroupChatCmd;
import com.melvovex.app.proto.SocketMainCmd;
import com.squareup.wire.Wire;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * data manager of chat module
 */
class ChatDataManager implements SingleInfoStore, ConversationSource, GroupStore, MessageStore, BaseInfoStore {

    /**
     * Each interface method below forwards to one of these; the constructor fixes which store
     * backs which interface.
     */
    private BaseInfoStore userCache;
    private GroupStore groupCache;
    private SingleInfoStore singleCache;
    private ConversationSource conversationCache;
    private MessageStore interactionCache;

    ChatDataManager(BaseInfoStore userCache, GroupStore groupCache, SingleInfoStore singleCache, ConversationSource conversationCache, MessageStore interactionCache) {
        this.userCache = userCache;
        this.groupCache = groupCache;
        this.singleCache = singleCache;
        this.conversationCache = conversationCache;
        this.interactionCache = interactionCache;
    }

    /**
     * Sorts ids into three cases: 0 becomes an empty placeholder, positive ids are fetched in one
     * request, and negative ids are dropped. For example, [0, 5, -3, 7] fetches [5, 7] and returns
     * their infos followed by the placeholder for 0. Any number of zeros still adds only one
     * placeholder. Each fetched info is cached under userId, and the results follow the server's
     * order, not the input order.
     */
    List<BaseInfo> loadBaseInfos(long userId, List<Long> ids) throws Exception {
        List<Long> toLoadIds = new ArrayList<>();
        BaseInfo baseInfo = null;
        for (Long id : ids) {
            if (id == 0L) {
                baseInfo = BaseInfo.createEmpty(0L);
            } else if (id > 0) {
                toLoadIds.add(id);
            }
        }

        List<BaseInfo> gets = new ArrayList<>();
        // Skips the request when no positive id is present.
        if (toLoadIds.size() > 0) {
            RetGetUserBases retGetUserBases = ApiService2.getInstance().fetchUserBases(toLoadIds);
            for (int i = 0, size = retGetUserBases.UBase.size(); i < size; i++) {
                BaseInfo info = ModelConverter.toBaseInfo(retGetUserBases.UBase.get(i));
                gets.add(info);
                userCache.saveBaseInfo(userId, info);
            }
        }

        // The placeholder goes after the fetched entries.
        if (baseInfo != null) gets.add(baseInfo);

        return gets;
    }

    /**
     * For a negative uid, or when the server returns nothing, the list is empty and get(0) throws.
     * getOrLoadBaseInfo catches that.
     */
    BaseInfo loadBaseInfo(long userId, long uid) throws Exception {
        List<Long> uids = new ArrayList<>();
        uids.add(uid);
        return loadBaseInfos(userId, uids).get(0);
    }

    /**
     * Never returns null. It tries the cache, then the server, and otherwise builds a default of
     * (uid, false, 0). Fetch errors are swallowed.
     */
    ChatSingleInfo getSingleInfo2(long userId, long uid) {
        ChatSingleInfo chatSingleInfo = getSingleInfo(userId, uid);
        if (chatSingleInfo == null) {
            try {
                chatSingleInfo = fetchSingleInfo(userId, uid);
            } catch (Exception ignore) {
            }
            if (chatSingleInfo == null) {
                chatSingleInfo = new ChatSingleInfo(uid, false, 0);
            }
        }
        return chatSingleInfo;
    }

    /**
     * Makes a network call only when the new value differs from the cached one, and returns false
     * without a call when they are equal. Only changed fields are sent; unchanged ones go as null.
     * For example, with cached time 1000 and flag false, a new time 1000 and flag true sends
     * (null, true). With no cached entry, 0 and false are the baseline.
     */
    boolean updateSingleInfo(long userId, ChatSingleInfo singleInfo) throws Exception {
        ChatSingleInfo o = getSingleInfo(userId, singleInfo.getUid());
        if (!singleInfo.equals(o)) {
            long orderTime = 0;
            boolean isSilence = false;
            if (o != null) {
                orderTime = o.getOrderTime();
                isSilence = o.isSilence();
            }
            Long ot = singleInfo.getOrderTime() == orderTime ? null : singleInfo.getOrderTime();
            Boolean i = singleInfo.isSilence() == isSilence ? null : singleInfo.isSilence();

            PrivateTalkSetting s = ApiService2.getInstance().updatePrivateTalkSetting(singleInfo.getUid(), ot, i);

            // The stored value is rebuilt from the server reply, not from the argument. Bopen
            // equal to 2 becomes the flag and BtopTime is scaled by 1000, so 5 becomes 5000.
            ChatSingleInfo tmp = new ChatSingleInfo(singleInfo.getUid(), s.Bopen == 2, s.BtopTime * 1000L);
            return saveSingleInfo(userId, tmp);
        }
        return false;
    }

    /**
     * Always asks the server and caches the reply; exceptions go to the caller.
     */
    ChatSingleInfo fetchSingleInfo(long userId, long uid) throws Exception {
        PrivateTalkSetting s = ApiService2.getInstance().fetchPrivateTalkSetting(uid);
        ChatSingleInfo chatSingleInfo = new ChatSingleInfo(uid, s.Bopen == 2, s.BtopTime * 1000L);
        saveSingleInfo(userId, chatSingleInfo);
        return chatSingleInfo;
    }

    /**
     * Sends a GroupChat/GC_GroupIndex request over the socket with the encoded ReqGroupIndex and
     * decodes the reply with RetGroupIndex.ADAPTER. It returns null, and caches nothing, when the
     * reply has no GroupInfo_.
     */
    ChatGroupInfo fetchGroupInfo(long userId, long groupId) throws Exception {
        ReqGroupIndex reqGroupIndex = new ReqGroupIndex.Builder().GroupId(groupId).build();
        TcpMsg tcpMsg = TcpMsg.create(SocketMainCmd.GroupChat.getValue(), SocketGroupChatCmd.GC_GroupIndex.getValue(), reqGroupIndex.encode());

        RetGroupIndex retGroupIndex = SocketManager2.getInstance()
                .sendRequest(tcpMsg, new TcpClient.QuietCallback<RetGroupIndex>() {
                    @Override
                    public RetGroupIndex decode(byte[] bytes) throws IOException {
                        return RetGroupIndex.ADAPTER.decode(bytes);
                    }
                });

        ChatGroupInfo chatGroupInfo = null;

        if (retGroupIndex.GroupInfo_ != null) {
            chatGroupInfo = GroupInfoConverter.convertWithSetting(retGroupIndex.GroupInfo_, retGroupIndex.Setting);
            // The owner goes through getOrLoadBaseInfo, so a failed owner lookup still stores a
            // placeholder and not null.
            chatGroupInfo.setOwnerInfo(getOrLoadBaseInfo(userId, retGroupIndex.GroupInfo_.ManagerId));
            groupCache.saveGroupInfo(userId, chatGroupInfo);
        }

        return chatGroupInfo;
    }

    /**
     * Never returns null. On a cache miss it loads and saves the info. If loading throws, it
     * returns an empty placeholder for uid, and the placeholder is not cached.
     */
    BaseInfo getOrLoadBaseInfo(long userId, long uid) {
        BaseInfo userBase = userCache.getBaseInfo(userId, uid);
        if (userBase == null) {
            try {
                userBase = loadBaseInfo(userId, uid);
                userCache.saveBaseInfo(userId, userBase);
            } catch (Exception ignore) {
            }
        }

        return userBase == null ? BaseInfo.createEmpty(uid) : userBase;
    }

    /**
     * Gives every requested id an entry. Cache hits are taken first, the misses are fetched in one
     * batch, and whatever remains gets an empty placeholder. For example, with ids [1, 2, 3],
     * where 1 is cached, 2 comes back from the server and 3 does not, the map holds the cached 1,
     * the fetched 2 and a placeholder 3.
     */
    androidx.collection.LongSparseArray<BaseInfo> loadBaseInfoMap(long userId, List<Long> ids) {
        androidx.collection.LongSparseArray<BaseInfo> map = new androidx.collection.LongSparseArray<>();
        List<Long> toLoad = new ArrayList<>();
        for (int i = 0, size = ids.size(); i < size; i++) {
            long uid = ids.get(i);
            BaseInfo info = userCache.getBaseInfo(userId, uid);
            if (info != null) {
                map.put(uid, info);
            } else {
                toLoad.add(uid);
            }
        }

        if (!toLoad.isEmpty()) {
            try {
                List<BaseInfo> loadInfo = loadBaseInfos(userId, toLoad);
                for (int i = 0, size = loadInfo.size(); i < size; i++) {
                    BaseInfo info = loadInfo.get(i);
                    map.put(info.getUid(), info);
                    // Long.valueOf makes this call remove(Object), which removes by value, rather
                    // than remove(int), which removes by index.
                    toLoad.remove(Long.valueOf(info.getUid()));
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.error("getOrUpdateBaseInfos", "", e);
            }

            if (!toLoad.isEmpty()) {
                for (int i = 0, size = toLoad.size(); i < size; i++) {
                    BaseInfo info = BaseInfo.createEmpty(toLoad.get(i));
                    map.put(info.getUid(), info);
                }
            }
        }

        return map;
    }

    /**
     * On a cache miss, refetches the whole member list, caches it, and reads the member again. It
     * also tries to refresh the group info and ignores errors there. A failed member fetch only
     * shows a toast.
     */
    ChatGroupMember.Member findGroupMember(long userId, long groupId, long mid) {
        ChatGroupMember.Member member = getMember(userId, groupId, mid);
        if (member == null) {
            try {
                ChatGroupMember members = fetchGroupMembers(userId, groupId, false);
                if (members != null) {
                    groupCache.saveGroupMember(userId, members);
                    member = getMember(userId, groupId, mid);
                    try {
                        fetchGroupInfo(userId, groupId);
                    } catch (Exception ignore) {
                    }
                }
            } catch (Exception e) {
                ToastUtils.show("\u83b7\u53d6\u7fa4\u6210\u5458,\u4f7f\u7528\u9ed8\u8ba4");
            }
        }

        // A member still not found becomes a MEMBER_POST_KICK_ERROR placeholder, and that state is
        // also written to the cache.
        if (member == null) {
            member = new ChatGroupMember.Member(getOrLoadBaseInfo(userId, mid), ChatGroupMember.Member.MEMBER_POST_KICK_ERROR, "", 0);
            setMemberState(userId, groupId, mid, ChatGroupMember.Member.MEMBER_POST_KICK_ERROR);
        } else {
            // Refreshes the member's user info through getOrLoadBaseInfo from the cache or the network.
            member.setInfo(getOrLoadBaseInfo(userId, member.getInfo().getUid()));
        }

        return member;
    }

    /**
     * Updates the cached member's post, or creates a member with an empty name and join time 0.
     * Returns the store's save result.
     */
    boolean setMemberState(long userId, long groupId, long mid, int post) {
        ChatGroupMember.Member member = getMember(userId, groupId, mid);
        if (member != null) {
            member.setPost(post);
        } else {
            member = new ChatGroupMember.Member(getOrLoadBaseInfo(userId, mid), post, "", 0);
        }

        return groupCache.saveMember(userId, groupId, member);
    }

    /**
     * Each member starts with an empty BaseInfo that holds only its UserId, and JoinTime is scaled
     * by 1000. When loadInfo is set, real infos are filled in and the list is sorted. The list is
     * cached either way.
     */
    ChatGroupMember fetchGroupMembers(long userId, long groupId, boolean loadInfo) throws Exception {
        RetGroupAllMembers retGroupAllMembers = ApiService2.getInstance().fetchGroupAllMembers(groupId);
        List<ChatGroupMember.Member> list = new ArrayList<>();
        for (int i = 0, size = retGroupAllMembers.List.size(); i < size; i++) {
            GroupMember groupMember = retGroupAllMembers.List.get(i).Member;
            list.add(new ChatGroupMember.Member(BaseInfo.createEmpty(groupMember.UserId), groupMember.Role, groupMember.Nickname, groupMember.JoinTime * 1000));
        }

        ChatGroupMember chatGroupMember = new ChatGroupMember(groupId, list);
        if (loadInfo) {
            fillMemberInfos(userId, chatGroupMember);
        }

        groupCache.saveGroupMember(userId, chatGroupMember);
        return chatGroupMember;
    }

    /**
     * Never returns null. A failed fetch gives an empty member list for groupId. A cached list
     * also gets its infos filled when loadInfo is set.
     */
    ChatGroupMember loadGroupMembers(long userId, long groupId, boolean loadInfo) {
        ChatGroupMember chatGroupMember = groupCache.getGroupMember(userId, groupId);
        if (chatGroupMember == null) {
            try {
                chatGroupMember = fetchGroupMembers(userId, groupId, loadInfo);
            } catch (Exception ignored) {

            }
        } else {
            if (loadInfo) {
                fillMemberInfos(userId, chatGroupMember);
            }
        }

        return chatGroupMember == null ? new ChatGroupMember(groupId, new ArrayList<>()) : chatGroupMember;
    }

    /**
     * Makes one loadBaseInfoMap call for all member uids. That map has an entry for every uid, so
     * no member's info becomes null.
     */
    private void fillMemberInfos(long userId, ChatGroupMember chatGroupMember) {
        int size = chatGroupMember.getMembers().size();
        List<Long> uids = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            uids.add(chatGroupMember.getMembers().get(i).getInfo().getUid());
        }
        androidx.collection.LongSparseArray<BaseInfo> infoMap = loadBaseInfoMap(userId, uids);
        for (int i = 0; i < size; i++) {
            ChatGroupMember.Member member = chatGroupMember.getMembers().get(i);
            member.setInfo(infoMap.get(member.getInfo().getUid()));
        }

        // order by join time, ties by name
        Collections.sort(chatGroupMember.getMembers(), new Comparator<ChatGroupMember.Member>() {

            @Override
            public int compare(ChatGroupMember.Member o1, ChatGroupMember.Member o2) {
                // The sign of the difference is returned rather than casting it to int, which
                // avoids overflow on large long gaps.
                long joinTimeDiff = o1.getJoinTime() - o2.getJoinTime();
                if (joinTimeDiff > 0) {
                    return 1;
                } else if (joinTimeDiff < 0) {
                    return -1;
                }
                // Ties sort by name in reverse order because o2 is compared to o1: names "a" and
                // "b" put "b" first. Null names count as "".
                return Wire.get(o2.getName(), "").compareTo(Wire.get(o1.getName(), ""));
            }
        });
    }

    /**
     * Never returns null. It tries the cache, then the socket fetch. If both fail, it builds an
     * empty ChatGroupInfo with only groupId set.
     */
    ChatGroupInfo getGroupInfo2(long userId, long groupId) {
        ChatGroupInfo chatGroupInfo = groupCache.getGroupInfo(userId, groupId);
        if (chatGroupInfo == null) {
            try {
                chatGroupInfo = fetchGroupInfo(userId, groupId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (chatGroupInfo != null) {
                groupCache.saveGroupInfo(userId, chatGroupInfo);
            }
        }

        if (chatGroupInfo == null) {
            chatGroupInfo = new ChatGroupInfo(groupId, "", "", new ArrayList<String>(), "", null, 0, false, 0, 0, 0, false);
        } else {
            // Owner info is refreshed from the cache or network. A cached group must already hold
            // owner info, since its uid is read here.
            chatGroupInfo.setOwnerInfo(getOrLoadBaseInfo(userId, chatGroupInfo.getOwnerInfo().getUid()));
        }

        return chatGroupInfo;
    }

    @Override
    public ChatSingleInfo getSingleInfo(long userId, long uid) {
        return singleCache.getSingleInfo(userId, uid);
    }

    @Override
    public boolean saveSingleInfo(long userId, ChatSingleInfo chatSingleInfo) {
        return singleCache.saveSingleInfo(userId, chatSingleInfo);
    }

    @Override
    public ChatGroupInfo getGroupInfo(long userId, long groupId) {
        return groupCache.getGroupInfo(userId, groupId);
    }

    @Override
    public boolean saveGroupInfo(long userId, ChatGroupInfo chatGroupInfo) {
        return groupCache.saveGroupInfo(userId, chatGroupInfo);
    }

    @Override
    public ChatGroupMember getGroupMember(long userId, long groupId) {
        return groupCache.getGroupMember(userId, groupId);
    }

    @Override
    public boolean saveGroupMember(long userId, ChatGroupMember chatGroupMember) {
        return groupCache.saveGroupMember(userId, chatGroupMember);
    }

    @Override
    public boolean saveMember(long userId, long groupId, ChatGroupMember.Member member) {
        return groupCache.saveMember(userId, groupId, member);
    }

    @Override
    public ChatGroupMember.Member getMember(long userId, long groupId, long mid) {
        return groupCache.getMember(userId, groupId, mid);
    }

    @Override
    public BaseInfo getBaseInfo(long userId, long uid) {
        return userCache.getBaseInfo(userId, uid);
    }

    @Override
    public boolean saveBaseInfo(long userId, BaseInfo baseInfo) {
        return userCache.saveBaseInfo(userId, baseInfo);
    }

    /**
     * Releases all five stores in turn.
     */
    @Override
    public void release() {
        userCache.release();
        groupCache.release();
        singleCache.release();
        conversationCache.release();
        interactionCache.release();
    }

    /**
     * Conversation calls forward to conversationCache.
     */
    @Override
    public Conversation onMessage(long userId, ChatMessage chatMessage, boolean save) {
        return conversationCache.onMessage(userId, chatMessage, save);
    }

    @Override
    public Conversation refreshInteractions(long userId, long friendId, String remark) {
        return conversationCache.refreshInteractions(userId, friendId, remark);
    }

    @Override
    public boolean storeConversation(long userId, Conversation conversation) {
        return conversationCache.storeConversation(userId, conversation);
    }

    @Override
    public Conversation getConversation(long userId, String conversationId) {
        return conversationCache.getConversation(userId, conversationId);
    }

    @Override
    public List<Conversation> getConversations(long userId) {
        return conversationCache.getConversations(userId);
    }

    @Override
    public Conversation createSingleConversation(long userId, long friendId) {
        return conversationCache.createSingleConversation(userId, friendId);
    }

    @Override
    public List<Conversation> listConversations(long userId) {
        return conversationCache.listConversations(userId);
    }

    @Override
    public void storeConversations(long userId, List<Conversation> conversations) {
        conversationCache.storeConversations(userId, conversations);
    }

    @Override
    public int getUnreadCount(long userId, String conversationId) {
        return conversationCache.getUnreadCount(userId, conversationId);
    }

    /**
     * Message and interaction calls forward to interactionCache.
     */
    @Override
    public int countMessages(long userId) {
        return interactionCache.countMessages(userId);
    }

    @Override
    public int countMessagesOfType(long userId, int type) {
        return interactionCache.countMessagesOfType(userId, type);
    }

    @Override
    public boolean saveInteraction(long userId, ChatInteraction interaction) {
        return interactionCache.saveInteraction(userId, interaction);
    }

    @Override
    public int saveInteractions(long userId, List<ChatInteraction> chatInteractions) {
        return interactionCache.saveInteractions(userId, chatInteractions);
    }

    @Override
    public List<ChatInteraction> getInteractions(long userId) {
        return interactionCache.getInteractions(userId);
    }

    @Override
    public List<ChatMessage> getMessages(long userId) {
        return interactionCache.getMessages(userId);
    }

    @Override
    public ChatMessage getMessage(long userId, Long start, Long end) {
        return interactionCache.getMessage(userId, start, end);
    }

    @Override
    public List<ChatMessage> queryMessages(long userId, Integer limit, String aim, Integer limitStart, Integer limitEnd) {
        return interactionCache.queryMessages(userId, limit, aim, limitStart, limitEnd);
    }

    @Override
    public int countMessagesInRoom(long userId, String s) {
        return interactionCache.countMessagesInRoom(userId, s);
    }

    @Override
    public int countUnreadSince(long userId, long time) {
        return interactionCache.countUnreadSince(userId, time);
    }

    @Override
    public boolean saveMessage(long userId, ChatMessage chatMessage) {
        return interactionCache.saveMessage(userId, chatMessage);
    }
}
