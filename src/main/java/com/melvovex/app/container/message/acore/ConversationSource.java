/*
 * Storage-side operations on one account's conversation list, keyed by the account id and a
 * conversation key string; ConversationProvider implements it.
 */
package com.melvovex.app.container.message.acore;

import com.melvovex.app.container.message.model.ChatMessage;
import com.melvovex.app.container.message.model.Conversation;

import java.util.List;

interface ConversationSource extends Releasable {
    Conversation createSingleConversation(long userId, long roomId);

    Conversation refreshInteractions(long myId, long toId, String conversationKey);

    Conversation onMessage(long myId, ChatMessage chatMessage, boolean addUnread);

    Conversation getConversation(long myId, String conversationKey);

    List<Conversation> getConversations(long myId);

    boolean storeConversation(long myId, Conversation conversation);

    /**
     * ConversationProvider returns 0 when no conversation is stored for the key.
     */
    int getUnreadCount(long myId, String conversationKey);

    List<Conversation> listConversations(long myId);

    void storeConversations(long myId, List<Conversation> conversations);
}
