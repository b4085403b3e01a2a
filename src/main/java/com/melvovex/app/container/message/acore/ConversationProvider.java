/*
 * Builds and updates chat-list Conversation entries from stored interactions and incoming
 * ChatMessages, reading and writing them through ChatProviderHelper and taking names, avatars and
 * silence settings from the MessageManager singleton. Interactions are folded into one summary
 * conversation whose count is the sum of their totals, and single conversations start with zeroed
 * counters. onMessage merges a message into the stored conversation or a fresh one through
 * fillFromMessage and previewText but does not persist it, so callers save the result with
 * storeConversation or storeConversations. The class holds no state of its own.
 */
package com.melvovex.app.container.message.acore;

import android.text.TextUtils;

import com.melvovex.app.container.message.model.ChatInteraction;
import com.melvovex.app.container.message.model.ChatMessage;
import com.melvovex.app.container.message.model.Conversation;
import com.melvovex.app.container.message.model.MessageCheckBoxBody;
import com.melvovex.app.container.message.model.MessageGroupAcceptBody;
import com.melvovex.app.container.message.model.MessageHyperlinkBody;
import com.melvovex.app.container.message.model.MessageInviteBody;
import com.melvovex.app.container.message.model.MessageModalBody;
import com.melvovex.app.container.message.model.MessageNoticeLinkBody;
import com.melvovex.app.container.message.model.MessageTextBody;
import com.melvovex.app.container.message.model.MessageTextLinkBody;
import com.melvovex.app.container.message.model.MessageTipBody;
import com.melvovex.app.container.message.model.MessageTopicBody;
import com.melvovex.app.container.message.model.MessageUnKnowBody;
import com.melvovex.app.container.message.model.group.ChatGroupInfo;
import com.melvovex.app.container.message.model.single.ChatSingleInfo;
import com.melvovex.app.type.ChatType;
import com.melvovex.app.type.MessageDirection;
import com.melvovex.app.lib.core.utils.ThreadUtils;
import com.melvovex.app.model.BaseInfo;

import java.util.Iterator;
import java.util.List;

public class ConversationProvider implements ConversationSource {

    public ConversationProvider() {
    }

    /**
     * Sums getTotal over every stored interaction and keeps the last one in list order as the
     * latest. For totals 2 then 3, the count becomes 5 and the message and time come from the
     * second interaction. The stored conversation for skey is reused when present; otherwise a new
     * single conversation is built. The result is then written back with insertConversation.
     */
    @Override
    public Conversation refreshInteractions(long userId, long roomId, String skey) {
        Conversation exists = ChatProviderHelper.queryConversation(userId, skey);
        List<ChatInteraction> interactions = ChatProviderHelper.queryInteractions(userId);
        int total = 0;
        ChatInteraction latest = null;
        Iterator<ChatInteraction> it = interactions.iterator();
        while (it.hasNext()) {
            latest = it.next();
            total += latest.getTotal();
        }
        Conversation build = exists != null ? exists: buildConversation(userId, roomId, skey);
        if (build != null) {
            build.setMessageCount(total);
            if (latest != null) {
                build.setMessage(latest.getDes());
                build.setTime(latest.getTime());
            } else {
                build.setMessage("暂无新互动消息");
            }
            ChatProviderHelper.insertConversation(userId, build);
            return build;
        } else {
            ChatProviderHelper.deleteConversation(userId, skey);
        }
        return build;
    }

    /**
     * Every conversation built here is a single chat, and roomId is passed on as the peer id for
     * the BaseInfo lookup.
     */
    public Conversation buildConversation(long userId, long roomId, String skey) {
        return buildSingleConversation(userId, roomId, skey);
    }

    @Override
    public Conversation createSingleConversation(long myId, long roomId) {
        // Derives the key from both ids with MessageManager.conversationKey and builds the
        // conversation without storing it.
        return buildSingleConversation(myId, roomId, MessageManager.conversationKey(myId, roomId));
    }

    /**
     * Returns a new, unsaved conversation for peer roomId with zero unread, delivered and acked
     * set, Single type and an empty preview. Name, avatar and BaseInfo come from
     * MessageManager.getBaseInfoFor, so that lookup must return a non-null BaseInfo.
     */
    public Conversation buildSingleConversation(long myId, long roomId, String skey) {
        BaseInfo baseInfo = MessageManager.getInstance().getBaseInfoFor(myId, roomId);
        Conversation conversation = new Conversation();
        // The conversation's room id is the key skey, not the numeric peer id.
        conversation.setRoomId(skey);
        conversation.setName(baseInfo.getName());
        conversation.setAvatar(baseInfo.getIcon());
        conversation.setMessageCount(0);
        conversation.setDelivered(true);
        conversation.setAcked(true);
        conversation.setType(ChatType.Single.getValue());
        conversation.setBaseInfo(baseInfo);
        conversation.setMessage("");
        return conversation;
    }

    @Override
    public Conversation onMessage(long userId, ChatMessage message, boolean addUnread) {
        // Outgoing messages never raise the unread count; a received message raises it by one only
        // when addUnread is set, so a stored count of 3 becomes 4.
        boolean send = message.getDirect() == MessageDirection.Send.getValue();
        Conversation conversation = ChatProviderHelper.queryConversation(userId, message.getRoomId());
        // When nothing is stored for the message's room, a blank conversation is filled instead,
        // and neither path saves the result.
        Conversation conversation2 = conversation == null ? new Conversation(): conversation;
        if (!send && addUnread) {
            conversation2.setMessageCount(conversation2.getMessageCount() + 1);
        }
        fillFromMessage(conversation2, message);
        return conversation2;
    }

    @Override
    public boolean storeConversation(long userId, Conversation conversation) {
        ChatProviderHelper.insertConversation(userId, conversation);
        return true;
    }

    @Override
    public Conversation getConversation(long userId, String skey) {
        return ChatProviderHelper.queryConversation(userId, skey);
    }

    @Override
    public List<Conversation> getConversations(long userId) {
        return ChatProviderHelper.queryAllConversations(userId);
    }

    @Override
    public List<Conversation> listConversations(long userId) {
        return ChatProviderHelper.queryConversationsWithMessages(userId);
    }

    @Override
    public void storeConversations(long userId, List<Conversation> all) {
        ChatProviderHelper.bulkInsertConversations(userId, all);
    }

    @Override
    public int getUnreadCount(long myId, String conversationKey) {
        // A room with no stored conversation counts as 0 unread.
        Conversation conversation = ChatProviderHelper.queryConversation(myId, conversationKey);
        return conversation == null ? 0 : conversation.getMessageCount();
    }

    private void fillFromMessage(Conversation conversation, ChatMessage chatMessage) {
        ChatType chatType;
        ThreadUtils.checkThread();
        // room ids of single chats contain a ':'
        chatType = chatMessage.getRoomId().contains(":") ? ChatType.Single: ChatType.Group;
        if (chatType.getValue() == ChatType.Single.getValue()) {
            // The peer is the recipient for outgoing messages and the sender for incoming ones, so
            // both directions of a single chat resolve to the same peer's name and avatar.
            long peerId = chatMessage.getDirect() == MessageDirection.Send.getValue() ? chatMessage
                    .getToId(): chatMessage.getFromId();
            BaseInfo baseInfo = MessageManager.getInstance().getBaseInfo(peerId);
            conversation.setBaseInfo(baseInfo);
            conversation.setName(baseInfo.getName());
            conversation.setAvatar(baseInfo.getIcon());
            ChatSingleInfo singInfo = MessageManager.getInstance().getSingleInfo(peerId);
            conversation.setSilence(singInfo.isSilence());
            conversation.setOrderTime(singInfo.getOrderTime());
        } else {
            // For group chats toId is the group id, and the group info supplies the name, avatar,
            // silence and order time, while BaseInfo holds the sender of this message.
            long groupId = chatMessage.getToId();
            ChatGroupInfo groupInfo = MessageManager.getInstance().getGroupInfoById(groupId);
            conversation.setGroupInfo(groupInfo);
            conversation.setName(groupInfo.getName());
            conversation.setSilence(groupInfo.isSilence());
            conversation.setOrderTime(groupInfo.getOrderTime());
            conversation.setAvatar(groupInfo.getIcon());
            BaseInfo baseInfo = MessageManager.getInstance().getBaseInfo(chatMessage.getFromId());
            conversation.setBaseInfo(baseInfo);
        }
        conversation.setFromId(chatMessage.getFromId());
        conversation.setToId(chatMessage.getToId());
        // Room id, time, delivery and ack state are overwritten with this message's values,
        // whatever the conversation held before.
        conversation.setRoomId(chatMessage.getRoomId());
        conversation.setTime(chatMessage.getTime());
        conversation.setDelivered(chatMessage.isDelivered());
        conversation.setAcked(chatMessage.isAcked());
        conversation.setType(chatType.getValue());
        conversation.setMessage(previewText(chatMessage));
    }

    private String previewText(ChatMessage chatMessage) {

        // Bodies of type MessageUnKnowBody get parse() called before the switch, and any exception
        // it throws is ignored.
        if (chatMessage.getBody() != null && chatMessage.getBody() instanceof MessageUnKnowBody) {
            try {
                ((MessageUnKnowBody) chatMessage.getBody()).parse();
            } catch (Exception e) {
            }
        }
        String text = "[链接]";
        MessageHyperlinkBody body;
        String title;
        // Each listed type casts the body to its own body class, so a body of another class throws
        // ClassCastException. Types 2, 3, 4 and 9 map to fixed bracketed labels, and unlisted
        // types map to a fixed unknown-message label.
        switch (chatMessage.getType()) {
            case 0:
                return ((MessageTipBody) chatMessage.getBody()).getText();
            case 1:
            case 15:
                return ((MessageTextBody) chatMessage.getBody()).getText();
            case 2:
                return "[图片]";
            case 3:
                return "[语音]";
            case 4:
                return "[视频]";
            case 7:
                return ((MessageTopicBody) chatMessage.getBody()).getContent();
            case 8:
            case 14:
            case 18:
            case 20:
                // These types prefer a non-empty title, then a non-empty text, then the fixed link
                // label. A null title with text "abc" gives "abc", and if both are empty the label
                // is returned.
                body = (MessageHyperlinkBody) chatMessage.getBody();
                text = body.getText();
                title = body.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    return title;
                }
                if (TextUtils.isEmpty(text)) {
                    text = "[链接]";
                }
                return text;
            case 9:
                return "[官方回复]";

            case 10:
                // Type 10 uses only the title and falls back to the link label when the title is
                // null or empty.
                title = ((MessageHyperlinkBody) chatMessage
                        .getBody()).getTitle();
                if (TextUtils.isEmpty(title)) {
                    return "[链接]";
                }
                return title;
            case 11:
                return ((MessageCheckBoxBody) chatMessage .getBody()).getText();
            case 12:
                return ((MessageTextLinkBody) chatMessage
                        .getBody()).getPreview();
            case 13:
                return ((MessageGroupAcceptBody)chatMessage
                        .getBody()).getPreview();
            case 16:
                return ((MessageModalBody) chatMessage .getBody()).getTitle();
            case 17:
                return ((MessageNoticeLinkBody) chatMessage
                        .getBody()).getPreview();
            case 19:
                // The preview is the fixed invite label directly followed by getInviteInfo().Text,
                // so the invite info must be non-null.
                return new StringBuilder().append("[邀请]").append(((MessageInviteBody) chatMessage.getBody()).getInviteInfo().Text).toString();
            default:
                return "未知消息";
        }
    }

    @Override
    public void release() {
    }
}
