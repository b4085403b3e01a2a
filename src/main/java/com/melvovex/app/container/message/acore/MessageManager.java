/*
 * Singleton facade over the chat data of whichever user is logged in. Most methods read the
 * current uid from LoginManager2 on every call and delegate to the one ChatDataManager, or to
 * ChatProviderHelper for URIs and deletes. Sending creates a ChatMessage with newMessage, uploads
 * any media with resend, and hands the message to the user's ChatSendManager. Screen state
 * (foreground, currentRoom) is kept in volatile fields, because it is set from the UI and read
 * elsewhere.
 */
package com.melvovex.app.container.message.acore;

import android.net.Uri;
import android.text.TextUtils;

import androidx.collection.LongSparseArray;

import com.melvovex.app.arepository.socket.ids.MessageIds;
import com.melvovex.app.container.message.model.AbsBody;
import com.melvovex.app.container.message.model.ChatInteraction;
import com.melvovex.app.container.message.model.ChatMessage;
import com.melvovex.app.container.message.model.Conversation;
import com.melvovex.app.container.message.model.MessageAudioBody;
import com.melvovex.app.container.message.model.MessageHyperlinkBody;
import com.melvovex.app.container.message.model.MessageImageBody;
import com.melvovex.app.container.message.model.MessageTextBody;
import com.melvovex.app.container.message.model.MessageVideoBody;
import com.melvovex.app.container.message.model.group.ChatGroupInfo;
import com.melvovex.app.container.message.model.group.ChatGroupMember;
import com.melvovex.app.container.message.model.single.ChatSingleInfo;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.MediaUploadManager;
import com.melvovex.app.manager.startup.ServerTime;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.AudienceInfo;
import com.melvovex.app.proto.HLinkType;
import com.melvovex.app.proto.PhotoInfo;
import com.melvovex.app.proto.UploadFromVal;
import com.melvovex.app.proto.VideoInfo;
import com.melvovex.app.type.ChatType;
import com.melvovex.app.type.MessageDirection;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Entry point of the chat module for the logged-in user: conversations, messages, user, group and
 * single-chat info, interactions and sending. Reads and writes go through one ChatDataManager over
 * the per-user stores; sending stores a message in the pending state, and the user's
 * ChatSendManager sends it from its own thread.
 */
public class MessageManager {

    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a half-constructed manager.
     */
    private static volatile MessageManager instance;

    /**
     * Created once in the constructor and never replaced. clearStore releases its contents but
     * keeps the same object.
     */
    private ChatDataManager dataManager;

    /**
     * Key of the conversation open on screen, or null.
     */
    private volatile String currentRoom;

    /**
     * Whether the screen in front shows chat content (HyBaseActivity.shouldTrackMessage).
     */
    private volatile boolean foreground;

    private MessageManager() {
        // The five stores are built here and shared by every user. ChatDataManager is passed the
        // user id on each call.
        dataManager = new ChatDataManager(new LayeredBaseInfoStore(), new LayeredGroupStore(), new ChatSingleCache(),
                new ConversationProvider(), new DefaultMessageStore());
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating a manager.
     */
    public static MessageManager getInstance() {
        if (instance == null) {
            synchronized (MessageManager.class) {
                if (instance == null) {
                    instance = new MessageManager();
                }
            }
        }
        return instance;
    }

    /**
     * Key of the single chat between two users, the same whichever comes first, e.g. 7 and 3 give
     * "3:7". Group conversations are keyed by the group id alone, so only single keys hold a ':'.
     */
    public static String conversationKey(long userA, long userB) {
        return Math.min(userA, userB) + ":" + Math.max(userA, userB);
    }

    /**
     * Key of the single chat between the logged-in user and uid.
     */
    public static String conversationKeyFor(long uid) {
        return conversationKey(LoginManager2.getInstance().getUid(), uid);
    }

    /**
     * State segment of a message URI (ChatProviderCore.STATE_*), or -1 when the URI has none.
     */
    public static int parseUriType(Uri uri) {
        Integer type = ChatProviderHelper.parseTypeFromUri(uri);
        // -1 stands for "no state segment", since the helper returns null in that case.
        return type == null ? -1 : type;
    }

    /**
     * Message id of a message URI, or null.
     */
    public static Long parseUserId(Uri uri) {
        return ChatProviderHelper.parseIdFromUri(uri);
    }

    /**
     * A text message that is only stored, never sent: it is already delivered and acked. Its id is
     * the body id; the caller sets the direction.
     */
    public static ChatMessage createTextMessage(int chatType, long from, long to, MessageTextBody body) {
        // Uses message type 1, the same as sendText. Because acked is then set to true, the send
        // thread does not pick it up.
        ChatMessage message = newMessage(chatType, from, to, 1, body, body.getBodyId());
        message.setAcked(true);
        return message;
    }

    /**
     * Message id, body id and the body's own id are all set to messageId, so they always match.
     * Single chats get a sorted key: from 7 to 3 gives room "3:7", while a group message to 42
     * gets room "42". delivered true with acked false marks the message as pending, and callers
     * change these flags afterwards.
     */
    private static ChatMessage newMessage(int chatType, long from, long to, int type, AbsBody body, long messageId) {
        ChatMessage message = new ChatMessage();
        body.setBodyId(messageId);
        message.setMessageId(messageId);
        message.setBodyId(messageId);
        message.setBody(body);
        message.setType(type);
        message.setChatType(chatType);
        message.setRoomId(chatType == ChatType.Single.getValue() ? conversationKey(from, to) : String.valueOf(to));
        message.setFromId(from);
        message.setToId(to);
        // The timestamp comes from the server clock, not the device clock, so message order
        // matches the server.
        message.setTime(ServerTime.getServerTime());
        message.setDirect(MessageDirection.Send.getValue());
        message.setUnread(false);
        message.setDelivered(true);
        message.setAcked(false);
        return message;
    }

    private long uid() {
        // Read on every call rather than cached, so a different account logging in is seen at
        // once.
        return LoginManager2.getInstance().getUid();
    }

    // ---- screen state ----

    public void setForeground(boolean foreground) {
        this.foreground = foreground;
    }

    public void setCurrentRoom(String conversationKey) {
        currentRoom = conversationKey;
    }

    public void setCurrentRoom(long groupId) {
        // Group rooms are keyed by the group id as a string, matching the roomId that newMessage
        // gives group messages.
        setCurrentRoom(String.valueOf(groupId));
    }

    public void clearCurrentRoom() {
        currentRoom = null;
    }

    /**
     * True while a chat screen with an open conversation is in front, so new messages need no
     * ringtone or banner.
     */
    public boolean hasCurrentRoom() {
        return foreground && currentRoom != null;
    }

    /**
     * Drops the cached data of the user who logs out.
     */
    public void clearStore() {
        dataManager.release();
        // Reset as well, so the next user does not start with the old user's room marked as open.
        currentRoom = null;
    }

    // ---- URIs to observe ----

    public Uri getConversationUri() {
        return ChatProviderHelper.getConversationsUri(uid());
    }

    /**
     * The conversation list entry of this key (changes when its interactions are refreshed).
     */
    public Uri getUriFor(String conversationKey) {
        return ChatProviderHelper.getConversationUri(uid(), conversationKey);
    }

    /**
     * The messages of this conversation.
     */
    public Uri getGroupUri(String conversationKey) {
        return ChatProviderHelper.getRoomUri(uid(), conversationKey);
    }

    /**
     * The info of the group whose conversation key (the group id) is given.
     */
    public Uri getUserUri(String conversationKey) {
        // Parses the key as a long, so a single-chat key such as "3:7" throws
        // NumberFormatException.
        return ChatProviderHelper.getGroupInfoUri(uid(), Long.parseLong(conversationKey));
    }

    /**
     * The single-chat settings with this user.
     */
    public Uri getGroupUriById(long peerUid) {
        return ChatProviderHelper.getSingleInfoUri(uid(), peerUid);
    }

    // ---- users, groups and single-chat settings ----

    public BaseInfo getBaseInfo(long uid) {
        // Looks the user up in the logged-in user's store. getBaseInfoFor takes the owner id
        // explicitly instead.
        return dataManager.getOrLoadBaseInfo(uid(), uid);
    }

    public BaseInfo getBaseInfoFor(long myId, long uid) {
        return dataManager.getOrLoadBaseInfo(myId, uid);
    }

    public boolean saveBaseInfo(long myId, BaseInfo baseInfo) {
        return dataManager.saveBaseInfo(myId, baseInfo);
    }

    public ChatSingleInfo getSingleInfo(long uid) {
        return dataManager.getSingleInfo2(uid(), uid);
    }

    public ChatSingleInfo getChatSingleInfo(long uid) {
        return getSingleInfo(uid);
    }

    /**
     * Fetches the settings of the chat with uid from the server.
     */
    public ChatSingleInfo queryChatSetting(long uid) throws Exception {
        return dataManager.fetchSingleInfo(uid(), uid);
    }

    /**
     * Sends the changed settings (silence, pin time) to the server and stores the reply.
     */
    public void saveChatSingleInfo(ChatSingleInfo info) throws Exception {
        dataManager.updateSingleInfo(uid(), info);
    }

    public ChatGroupInfo getGroupInfoById(long groupId) {
        return dataManager.getGroupInfo2(uid(), groupId);
    }

    public ChatGroupInfo getGroupInfo(String chatId) {
        // Same parse as getUserUri: only group keys are accepted.
        return getGroupInfoById(Long.parseLong(chatId));
    }

    /**
     * Fetches the group info from the server and stores it.
     */
    public ChatGroupInfo getGroupInfoByIds(long userId, long groupId) throws Exception {
        return dataManager.fetchGroupInfo(userId, groupId);
    }

    /**
     * Fetches the group members with their profiles from the server and stores them.
     */
    public ChatGroupMember getGroupMember(long userId, long groupId) throws Exception {
        return dataManager.fetchGroupMembers(userId, groupId, true);
    }

    public boolean saveGroupInfo(long userId, ChatGroupInfo groupInfo) {
        return dataManager.saveGroupInfo(userId, groupInfo);
    }

    /**
     * The members of the group among the given uids, by uid.
     */
    public LongSparseArray<ChatGroupMember.Member> getGroupMembersByIds(long groupId, List<Long> ids) {
        LongSparseArray<ChatGroupMember.Member> map = new LongSparseArray<>();
        // The member list is loaded with false, while searchMembers passes true. ids.contains is
        // checked once per member, so the cost grows with members times ids.
        for (ChatGroupMember.Member member : dataManager.loadGroupMembers(uid(), groupId, false).getMembers()) {
            long memberUid = member.getInfo().getUid();
            if (ids.contains(memberUid)) {
                map.put(memberUid, member);
            }
        }
        return map;
    }

    /**
     * Members whose group nickname or user name contains the keyword.
     */
    public List<ChatGroupMember.Member> searchMembers(long groupId, String keyword) {
        List<ChatGroupMember.Member> result = new ArrayList<>();
        for (ChatGroupMember.Member member : dataManager.loadGroupMembers(uid(), groupId, true).getMembers()) {
            String name = member.getInfo().getName();
            // The group nickname is checked before the user name. A null keyword makes contains
            // throw NullPointerException.
            if ((member.getName() != null && member.getName().contains(keyword)) || (name != null && name.contains(keyword))) {
                result.add(member);
            }
        }
        return result;
    }

    // ---- conversations ----

    public Conversation getConversation(String conversationKey) {
        return dataManager.getConversation(uid(), conversationKey);
    }

    /**
     * All conversations of the logged-in user: pinned ones first (latest pin first), then newest
     * first.
     */
    public List<Conversation> listConversations() {
        List<Conversation> conversations = withSettings(uid(), dataManager.getConversations(uid()));
        // Sorts by orderTime only, largest first: times 5, 9 and 0 come out as 9, 5, 0.
        // Collections.sort is stable, so equal times keep the order in which getConversations
        // returned them.
        Collections.sort(conversations, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation o1, Conversation o2) {
                return Long.compare(o2.getOrderTime(), o1.getOrderTime());
            }
        });
        return conversations;
    }

    /**
     * The stored entries carry no silence or pin time: they come from the group info or the
     * stored single-chat settings.
     */
    private List<Conversation> withSettings(long myId, List<Conversation> conversations) {
        // Changes the given conversation objects in place. Group info wins over single-chat
        // settings, and a conversation with neither, or with no stored settings, keeps the values
        // it had.
        for (Conversation conversation : conversations) {
            if (conversation.getGroupInfo() != null) {
                conversation.setSilence(conversation.getGroupInfo().isSilence());
                conversation.setOrderTime(conversation.getGroupInfo().getOrderTime());
            } else if (conversation.getBaseInfo() != null) {
                ChatSingleInfo info = dataManager.getSingleInfo(myId, conversation.getBaseInfo().getUid());
                if (info != null) {
                    conversation.setSilence(info.isSilence());
                    conversation.setOrderTime(info.getOrderTime());
                }
            }
        }
        return conversations;
    }

    public void deleteConversation(String conversationKey) {
        // Deletes through the provider directly rather than through dataManager.
        ChatProviderHelper.deleteConversation(uid(), conversationKey);
    }

    public Conversation updateConversation(long userId, ChatMessage message, boolean addUnread) {
        return dataManager.onMessage(userId, message, addUnread);
    }

    public boolean saveConversation(long userId, Conversation conversation) {
        return dataManager.storeConversation(userId, conversation);
    }

    /**
     * Recounts the conversation built from the interactions (the one with the interaction account).
     */
    public Conversation findConversation(long myId, long peerId, String conversationKey) {
        return dataManager.refreshInteractions(myId, peerId, conversationKey);
    }

    /**
     * Rebuilds the conversation entry of this room from its newest message, e.g. after the group
     * info changed.
     */
    public void refreshLastMessage(long userId, String roomId) {
        // limit 1 with offset 0 fetches only the newest message. An empty room leaves the
        // conversation entry as it is.
        List<ChatMessage> last = dataManager.queryMessages(userId, null, roomId, 1, 0);
        if (!last.isEmpty()) {
            // Passes false for addUnread, so rebuilding the entry does not change the unread
            // count.
            dataManager.storeConversation(userId, dataManager.onMessage(userId, last.get(0), false));
        }
    }

    public void markConversationRead(String conversationKey) {
        long myId = uid();
        Conversation conversation = dataManager.getConversation(myId, conversationKey);
        // An entry that is already at zero is not stored again, which avoids a needless write.
        if (conversation != null && conversation.getMessageCount() != 0) {
            conversation.setMessageCount(0);
            dataManager.storeConversation(myId, conversation);
        }
    }

    public void clearAllUnread() {
        long myId = uid();
        // Every conversation is written back in one batch, including those that were already at
        // zero.
        List<Conversation> unread = dataManager.listConversations(myId);
        for (Conversation conversation : unread) {
            conversation.setMessageCount(0);
        }
        dataManager.storeConversations(myId, unread);
    }

    /**
     * Unread messages of all conversations that are not silenced.
     */
    public int countUnread() {
        int total = 0;
        long myId = uid();
        // withSettings fills in the silence flags first; without it, silenced rooms would count as
        // well. Counts of 3 in a silenced room and 2 in another give 2.
        for (Conversation conversation : withSettings(myId, dataManager.listConversations(myId))) {
            if (!conversation.isSilence()) {
                total += conversation.getMessageCount();
            }
        }
        return total;
    }

    public void saveDraft(String conversationKey, String draft) {
        long myId = uid();
        Conversation conversation = dataManager.getConversation(myId, conversationKey);
        // TextUtils.equals treats two nulls as equal, so an unchanged draft is not written. A
        // draft for a conversation that does not exist is dropped.
        if (conversation != null && !TextUtils.equals(conversation.getDraft(), draft)) {
            conversation.setDraft(draft);
            dataManager.storeConversation(myId, conversation);
        }
    }

    /**
     * Deletes every message of the conversation and clears its preview and unread count.
     */
    public Conversation deleteHistoryMessage(String chatId) {
        long myId = uid();
        // Messages are deleted even when no conversation entry exists. In that case a new, unsaved
        // Conversation carrying only the room id is returned.
        ChatProviderHelper.deleteRoomMessages(myId, chatId);
        Conversation conversation = dataManager.getConversation(myId, chatId);
        if (conversation == null) {
            conversation = new Conversation();
            conversation.setRoomId(chatId);
            return conversation;
        }
        conversation.setMessage("");
        conversation.setMessageCount(0);
        dataManager.storeConversation(myId, conversation);
        return conversation;
    }

    // ---- messages ----

    public ChatMessage findMessage(long userId, long messageId) {
        return dataManager.getMessage(userId, messageId, null);
    }

    public ChatMessage findMessageByTalkId(long userId, Long messageId, long talkId) {
        return dataManager.getMessage(userId, messageId, talkId);
    }

    public ChatMessage getMessageById(long messageId) {
        return findMessage(uid(), messageId);
    }

    /**
     * Sent messages still waiting for their ack.
     */
    public List<ChatMessage> listMessages(long userId) {
        return dataManager.getMessages(userId);
    }

    /**
     * One page of a conversation in display order (oldest first); offset counts from the newest
     * message.
     */
    public List<ChatMessage<AbsBody>> loadMessagesPage(String chatId, int limit, int offset) {
        // queryMessages returns the newest first, and reversing it in place gives the oldest
        // first. With limit 20 and offset 0, the newest 20 messages come back in reading order.
        List messages = dataManager.queryMessages(uid(), null, chatId, limit, offset);
        Collections.reverse(messages);
        return messages;
    }

    public boolean saveMessage(long userId, ChatMessage message) {
        return dataManager.saveMessage(userId, message);
    }

    public void persistMessageAsync(final ChatMessage message) {
        // The uid is read before scheduling, so a logout before the task runs still saves the
        // message under the user who sent it.
        final long myId = uid();
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                dataManager.saveMessage(myId, message);
            }
        });
    }

    public void deleteMessage(String conversationKey, long messageId) {
        // Deletes by message id within the logged-in user's store.
        ChatProviderHelper.deleteMessage(uid(), messageId);
    }

    // ---- interactions ----

    public List<ChatInteraction> listInteractions() {
        return dataManager.getInteractions(uid());
    }

    /**
     * Clears the interactions of one type (they have been read), recounts the interaction
     * conversation and returns the rest.
     */
    public List<ChatInteraction> syncInteractions(int type) {
        long myId = uid();
        // The order matters: the type is cleared first, and the interaction conversation is
        // recounted afterwards, so its count reflects the removal before the list is read again.
        dataManager.countMessagesOfType(myId, type);
        dataManager.refreshInteractions(myId, OfficialUsers.userTwo, conversationKey(myId, OfficialUsers.userTwo));
        return dataManager.getInteractions(myId);
    }

    /**
     * Deletes all stored interactions of the user (before a full list is saved).
     */
    public int countMessages(long userId) {
        return dataManager.countMessages(userId);
    }

    public boolean saveInteraction(long userId, ChatInteraction interaction) {
        return dataManager.saveInteraction(userId, interaction);
    }

    public int saveInteractions(long userId, List<ChatInteraction> interactions) {
        return dataManager.saveInteractions(userId, interactions);
    }

    // ---- sending ----

    /**
     * Stores the message with its conversation; a pending message is then sent by the send thread.
     */
    private void store(ChatMessage message) {
        // Uses the ChatSendManager of the logged-in user, not the one for the message's from id.
        ChatSendManager.getInstance(uid()).insertMessage(message);
    }

    public ChatMessage sendText(int chatType, long from, long to, MessageTextBody body) {
        // A new id comes from MessageIds. The message goes straight to the store in the pending
        // state that newMessage leaves it in (delivered, not acked).
        ChatMessage message = newMessage(chatType, from, to, 1, body, MessageIds.newMessageId());
        store(message);
        return message;
    }

    public ChatMessage sendImage(int chatType, long from, long to, MessageImageBody body) {
        // Type numbers used for sending: 2 image, 3 audio and 4 video, alongside 1 for text.
        return sendMedia(newMessage(chatType, from, to, 2, body, MessageIds.newMessageId()));
    }

    public ChatMessage sendAudio(int chatType, long from, long to, MessageAudioBody body) {
        return sendMedia(newMessage(chatType, from, to, 3, body, MessageIds.newMessageId()));
    }

    public ChatMessage sendVideo(int chatType, long from, long to, MessageVideoBody body) {
        return sendMedia(newMessage(chatType, from, to, 4, body, MessageIds.newMessageId()));
    }

    /**
     * The message is shown at once as sending (not delivered, not acked), then its file is
     * uploaded; only then is it stored as pending, or as failed when the upload failed.
     */
    private ChatMessage sendMedia(ChatMessage message) {
        // The message is stored twice: first here as not delivered, then again by resend with its
        // final state.
        message.setDelivered(false);
        store(message);
        return resend(message);
    }

    /**
     * Uploads the file of a media message that has none uploaded yet, then stores the message as
     * pending; a failed upload stores it as failed.
     */
    private ChatMessage resend(ChatMessage message) {
        // Success sets delivered to true and acked to false, which is the pending state the send
        // thread picks up. Failure keeps the exception message and sets delivered to false and
        // acked to true, so it is not sent. For example, a failed video upload stores error
        // "upload failed".
        try {
            upload(message);
            message.setError(null);
            message.setDelivered(true);
            message.setAcked(false);
        } catch (Exception e) {
            message.setError(e.getMessage());
            message.setDelivered(false);
            message.setAcked(true);
        }
        // Stored in both outcomes, so the message in the store always ends up with either its
        // uploaded URLs or its error.
        store(message);
        return message;
    }

    private void upload(ChatMessage message) throws Exception {
        long myId = uid();
        int from = UploadFromVal.UploadFromVal_Chat.getValue();
        AbsBody body = message.getBody();
        // Each media type uploads only while its key URL is empty (median URL for images, URL for
        // audio, thumbnail URL for video). A resend after a successful upload therefore skips the
        // upload, and bodies of other types pass through unchanged.
        if (body instanceof MessageImageBody && TextUtils.isEmpty(((MessageImageBody) body).getMedianUrl())) {
            MessageImageBody image = (MessageImageBody) body;
            // One upload returns all three sizes, which replace all nine URL and size fields of
            // the body.
            PhotoInfo photo = MediaUploadManager.getInstance().uploadPhoto(myId, image.getLocalPath(), from).Photo;
            image.setOriginUrl(photo.Origin.Url);
            image.setOriginWidth(photo.Origin.With);
            image.setOriginHeight(photo.Origin.Hight);
            image.setMedianUrl(photo.Median.Url);
            image.setMedianWidth(photo.Median.With);
            image.setMedianHeight(photo.Median.Hight);
            image.setThumbnailUrl(photo.Thumbnail.Url);
            image.setThumbnailWidth(photo.Thumbnail.With);
            image.setThumbnailHeight(photo.Thumbnail.Hight);
        } else if (body instanceof MessageAudioBody && TextUtils.isEmpty(((MessageAudioBody) body).getUrl())) {
            MessageAudioBody audio = (MessageAudioBody) body;
            AudienceInfo info = MediaUploadManager.getInstance().getAudience(myId, audio.getLocalPath(), audio.getSecs());
            audio.setUrl(info.Url);
        } else if (body instanceof MessageVideoBody && TextUtils.isEmpty(((MessageVideoBody) body).getThumbnailUrl())) {
            MessageVideoBody video = (MessageVideoBody) body;
            VideoInfo info = MediaUploadManager.getInstance().uploadVideo(myId, video.getLocalPath(), video.getSecs(), from);
            // Only the video upload is checked for a null result here. Throwing sends resend into
            // its failure branch.
            if (info == null) {
                throw new Exception("upload failed");
            }
            video.setUrl(info.Url);
            video.setThumbnailUrl(info.Thumbnail);
        }
    }

    /**
     * Every resend variant calls the same resend. For a body that is not image, audio or video,
     * upload does nothing and the message is simply stored as pending again.
     */
    public ChatMessage resendImage(ChatMessage message) {
        return resend(message);
    }

    public ChatMessage resendText(ChatMessage message) {
        return resend(message);
    }

    public ChatMessage resendAudio(ChatMessage message) {
        return resend(message);
    }

    public ChatMessage resendVideo(ChatMessage message) {
        return resend(message);
    }

    public ChatMessage resendOther(ChatMessage message) {
        return resend(message);
    }

    public ChatMessage resendCustom(ChatMessage message) {
        return resend(message);
    }

    public ChatMessage resendPlain(ChatMessage message) {
        return resend(message);
    }

    /**
     * Link messages are always single-chat messages with a new id and an empty ext info. The
     * caller chooses the message type and the link type.
     */
    private static ChatMessage linkMessage(long from, long to, int type, int linkType, String title, String imgUrl, String text, String link) {
        MessageHyperlinkBody body = new MessageHyperlinkBody();
        body.setType(linkType);
        body.setTitle(title);
        body.setImgUrl(imgUrl);
        body.setText(text);
        body.setLink(link);
        body.setExtInfo("");
        return newMessage(ChatType.Single.getValue(), from, to, type, body, MessageIds.newMessageId());
    }

    /**
     * A share card (sent as TT_SHARE_URL) for ChatSendManager.sendInviteBatch; not stored here.
     */
    public ChatMessage sendShareUrl(long from, long to, String title, String imgUrl, String text, String link) {
        // Message type 20 with the HLT_URL link type.
        return linkMessage(from, to, 20, HLinkType.HLT_URL.getValue(), title, imgUrl, text, link);
    }

    /**
     * An invitation card whose link opens a game room, for ChatSendManager.sendInviteBatch; not
     * stored here.
     */
    public ChatMessage sendGroupShare(long from, long to, String title, String imgUrl, String text, String link) {
        // Message type 14 with the HLT_SHARE_URL link type, the same pair that sendLinkMessage
        // uses.
        return linkMessage(from, to, 14, HLinkType.HLT_SHARE_URL.getValue(), title, imgUrl, text, link);
    }

    /**
     * An invitation into a voice room: its link is the room id, which the receiver joins. For
     * ChatSendManager.sendInviteBatch; not stored here.
     */
    public ChatMessage sendLink(long from, long to, long roomId, String roomName, String icon, String ownerName) {
        // Maps roomName to the title, icon to the image URL, ownerName to the text, and the room
        // id, as decimal text, to the link.
        return linkMessage(from, to, 10, HLinkType.HLT_URL.getValue(), roomName, icon, ownerName, String.valueOf(roomId));
    }

    /**
     * A link card that is stored and sent at once.
     */
    public ChatMessage sendLinkMessage(long from, long to, String link, String title, String imgUrl, String text) {
        // Here the link comes before the title in the argument list, unlike sendGroupShare,
        // although both build the same kind of message.
        ChatMessage message = linkMessage(from, to, 14, HLinkType.HLT_SHARE_URL.getValue(), title, imgUrl, text, link);
        store(message);
        return message;
    }
}
