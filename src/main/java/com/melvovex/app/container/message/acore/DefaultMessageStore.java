/*
 * MessageStore that forwards every call to a ChatProviderHelper query, insert or delete with the
 * same arguments and returns that result. It keeps no state, and release does nothing.
 */
package com.melvovex.app.container.message.acore;

import com.melvovex.app.container.message.model.ChatInteraction;
import com.melvovex.app.container.message.model.ChatMessage;

import java.util.List;

public class DefaultMessageStore implements MessageStore {

    @Override
    public List<ChatMessage> getMessages(long userId) {
        return ChatProviderHelper.queryUnackedMessages(userId);
    }

    /**
     * The boxed timestamp and sequence are handed to queryMessage as given, so null values reach
     * it unchanged.
     */
    @Override
    public ChatMessage getMessage(long userId, Long timestamp, Long sequence) {
        return ChatProviderHelper.queryMessage(userId, timestamp, sequence);
    }

    @Override
    public int countMessages(long myId) {
        return ChatProviderHelper.deleteAllInteractions(myId);
    }

    @Override
    public int countMessagesOfType(long userId, int type) {
        return ChatProviderHelper.deleteInteractionsByType(userId, type);
    }

    @Override
    public boolean saveInteraction(long userId, ChatInteraction interaction) {
        return ChatProviderHelper.insertInteraction(userId, interaction);
    }

    @Override
    public int saveInteractions(long userId, List<ChatInteraction> interactions) {
        return ChatProviderHelper.bulkInsertInteractions(userId, interactions);
    }

    @Override
    public List<ChatInteraction> getInteractions(long userId) {
        return ChatProviderHelper.queryInteractions(userId);
    }

    /**
     * The boxed paging arguments are passed through untouched, so any null reaches
     * queryMessagesPaged as null.
     */
    @Override
    public List<ChatMessage> queryMessages(long userId, Integer n, String skey, Integer maxTim, Integer from) {
        return ChatProviderHelper.queryMessagesPaged(userId, n, skey, maxTim, from);
    }

    @Override
    public int countMessagesInRoom(long userId, String conversationKey) {
        return ChatProviderHelper.deleteRoomMessages(userId, conversationKey);
    }

    @Override
    public int countUnreadSince(long userId, long timestamp) {
        return ChatProviderHelper.deleteMessage(userId, timestamp);
    }

    /**
     * Returns true after insertMessage whatever the insert did.
     */
    @Override
    public boolean saveMessage(long userId, ChatMessage message) {
        ChatProviderHelper.insertMessage(userId, message);
        return true;
    }

    @Override
    public void release() {
    }
}
