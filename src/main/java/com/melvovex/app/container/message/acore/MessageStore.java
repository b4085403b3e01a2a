/*
 * Per-account message and interaction storage. It covers saving and paging chat messages, fetching
 * one message by time and a second id, and bulk saving, listing and count-returning operations
 * over interactions and rooms.
 */
package com.melvovex.app.container.message.acore;

import com.melvovex.app.container.message.model.ChatInteraction;
import com.melvovex.app.container.message.model.ChatMessage;

import java.util.List;

interface MessageStore extends Releasable {
    boolean saveMessage(long myId, ChatMessage chatMessage);

    List<ChatMessage> getMessages(long myId);

    int countMessages(long myId);

    int countMessagesOfType(long myId, int type);

    boolean saveInteraction(long myId, ChatInteraction interaction);

    int saveInteractions(long myId, List<ChatInteraction> list);

    List<ChatInteraction> getInteractions(long myId);

    /**
     * The paging arguments are boxed Integers, so null can be passed, and DefaultMessageStore
     * forwards them as given.
     */
    List<ChatMessage> queryMessages(long myId, Integer n, String roomId, Integer maxTime,
                                    Integer from);

    ChatMessage getMessage(long myId, Long time, Long from);

    int countMessagesInRoom(long userId, String roomId);

    int countUnreadSince(long myId, long time);
}
