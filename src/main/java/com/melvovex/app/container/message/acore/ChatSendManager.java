/*
 * Keeps one message pipeline per user: it stores incoming chat traffic and pushes that user's own
 * outgoing messages to the socket client. Each instance owns a background HandlerThread. A content
 * observer on the user's message URI forwards pending message ids to that thread, and a startup
 * sweep queued from the constructor resends recent unacknowledged sends and marks the rest failed.
 * Socket pushes (private, group, system, helper, interaction and order events) are mapped to
 * ChatMessage objects and funneled through insertMessageAndNotify, which saves the message,
 * updates the conversation and may ring, vibrate or show a banner. Outgoing sends run
 * synchronously on the calling thread and write back talk id, time and delivered, acked or failed
 * state. Instances live in a static map keyed by user id; activate picks the active one and
 * releaseAll tears every one down.
 */
package com.melvovex.app.container.message.acore;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.LongSparseArray;

import com.ga.bigbang.lib.life.helper.ActivityLifecycleHelper;
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.acore.app.ErrorHandler;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.env.AppEnv;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.arepository.socket.ResultCallback;
import com.melvovex.app.arepository.socket.ids.MessageIds;
import com.melvovex.app.container.message.chat.ChatReminder;
import com.melvovex.app.container.message.model.ChatInteraction;
import com.melvovex.app.container.message.model.ChatMessage;
import com.melvovex.app.container.message.model.Conversation;
import com.melvovex.app.container.message.model.MessageAudioBody;
import com.melvovex.app.container.message.model.MessageCheckBoxBody;
import com.melvovex.app.container.message.model.MessageGroupAcceptBody;
import com.melvovex.app.container.message.model.MessageHyperlinkBody;
import com.melvovex.app.container.message.model.MessageImageBody;
import com.melvovex.app.container.message.model.MessageInviteBody;
import com.melvovex.app.container.message.model.MessageTextBody;
import com.melvovex.app.container.message.model.MessageVideoBody;
import com.melvovex.app.type.ChatType;
import com.melvovex.app.type.MessageDirection;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.manager.DownloadManager;
import com.melvovex.app.manager.startup.ServerTime;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.GroupMsgItem;
import com.melvovex.app.proto.HuDongNode;
import com.melvovex.app.proto.InviteSession;
import com.melvovex.app.proto.PushGroupMessage;
import com.melvovex.app.proto.PushGroupUpdate;
import com.melvovex.app.proto.RetChatPrivate;
import com.melvovex.app.proto.RetGetPrivateMsg;
import com.melvovex.app.proto.RetGroupChat;
import com.melvovex.app.proto.RetMultiInvite;
import com.melvovex.app.proto.SystemMessgae;
import com.melvovex.app.proto.SystemMessgaeActionType;
import com.melvovex.app.proto.TalkMessage;
import com.melvovex.app.proto.TalkMessage2;
import com.melvovex.app.proto.TalkType;
import com.melvovex.app.proto.TalkType2;
import com.melvovex.app.util.AppPreferences;
import com.melvovex.app.util.NotificationHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 消息发送流程
 */
public class ChatSendManager {
    /**
     * One manager per user id. getInstance adds entries under the class lock, and releaseAll
     * clears the map after releasing each entry.
     */
    private static LongSparseArray<ChatSendManager> instances = new LongSparseArray<>();

    /**
     * Main-looper handler; notifyConversation posts the banner through it so ChatReminder runs on
     * the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Background thread whose looper backs sendHandler. Every resend triggered by the observer or
     * by the startup sweep runs here one at a time, so a slow network call delays the next queued
     * id. releaseResources quits it.
     */
    private HandlerThread sendThread;
    private Handler sendHandler;

    /**
     * Watches the user's message URI, registered with descendants. It does no database or network
     * work itself. When the changed URI carries a message id and parseUriType reports
     * STATE_PENDING, it posts what=1 with that id to sendHandler. URIs without an id, or with any
     * other state, are only logged.
     */
    private ContentObserver messageObserver = new ContentObserver(null) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            // The id is null for URIs that parseIdFromUri cannot read an id from, and such changes
            // post nothing.
            Long messageId = ChatProviderHelper.parseIdFromUri(uri);
            LogUtil.log("message", getUserId() + " 数据库变化了 messageId = " + messageId + "   " + uri);
            if (messageId != null) {
                int type = MessageManager.parseUriType(uri);
                if (type == ChatProviderCore.STATE_PENDING) {
                    Message message = sendHandler.obtainMessage(1);
                    message.obj = messageId;
                    message.sendToTarget();
                }
            }

        }
    };

    /**
     * Read by setActive to decide whether a change of state should trigger a sync.
     */
    private boolean active = false;
    /**
     * Owner of this manager and its key in instances; 0 means unset, which getUserId turns into an
     * exception.
     */
    private long userId = 0;

    /**
     * activate calls this with true for the selected manager and with false for every other one.
     * Only a true value that differs from active triggers syncPrivateMessages, routed through
     * getInstance for this user id. Before that, getUserId throws if userId is 0.
     */
    private void setActive(boolean activeUserId) {
        if (active != activeUserId) {
            getUserId();
            if (activeUserId) {
                getInstance(getUserId()).syncPrivateMessages();
            }
        }
    }

    /**
     * Tears down in the reverse order of setup: observer, send thread, socket handlers. Failures
     * in the first two are swallowed so the socket handlers are still unregistered. releaseAll
     * calls this and then drops the instance from the map.
     */
    private void releaseResources() {
        try {
            HyApplicationProxy.getInstance().getApplication()
                    .getContentResolver().unregisterContentObserver(messageObserver);
        } catch (Exception ignored) {
        }

        try {
            // quit stops the looper without handling messages still queued on sendHandler, so a
            // pending what=1 or the startup sweep may never run.
            sendThread.quit();
        } catch (Exception ignored) {
        }

        stopSocketListeners();
    }

    /**
     * Private; callers obtain instances through getInstance so each user id gets exactly one
     * thread, observer and socket client. Order matters: sendHandler must exist before the
     * observer is registered, because onChange posts to it at once.
     */
    private ChatSendManager(long userId) {
        this.userId = userId;
        sendThread = new HandlerThread("ChatSendThread");
        sendThread.start();
        sendHandler = new Handler(sendThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // what=1 carries a Long message id from messageObserver; what=2 is the one-time
                // sweep queued at the end of the constructor. Other codes are ignored.
                switch (msg.what) {
                    case 1: {
                        //send by message id
                        Long messageId = (Long) msg.obj;
                        // The id may belong to any message stored for this user; resendIfUnacked
                        // filters out received messages and ones already settled.
                        ChatMessage message = MessageManager.getInstance().findMessage(getUserId(), messageId);
                        if (message != null) {
                            LogUtil.log("message", "查到这个消息了 messageId = " + messageId + "  " + message.getMessageId() + "  " + (message.getFromId() == getUserId()) + "  " + (message.getDirect() == MessageDirection.Send.getValue()));
                            resendIfUnacked(message);
                        }
                    }
                    break;
                    case 2: {
                        //resend all unsend message, this event just issue at first time
                        List<ChatMessage> messages = MessageManager.getInstance().listMessages(getUserId());
                        for (ChatMessage message : messages) {
                            long now = ServerTime.getServerTime();
                            long messageTime = message.getTime();
                            long interval = now - messageTime;
                            boolean trueSend = false;
                            //一分钟以内的消息才要check
                            if (interval > 0 && interval < 60 * 1000) {
                                try {
                                    // Spaces retries 500 ms apart on the send thread, so ten
                                    // recent messages hold up the sweep for at least five seconds.
                                    Thread.sleep(500);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                trueSend = resendIfUnacked(message);
                            }

                            // Every message not handed to sendMessage, including recent ones that
                            // resendIfUnacked rejects, is stored as failed with code -5. Since
                            // markSendFailed sets acked and clears delivered, later calls to
                            // resendIfUnacked skip these messages.
                            if (!trueSend) {
                                markSendFailed(message, new ErrorInfo(-5));
                            }
                        }
                        LogUtil.log("message", "初始化，把之前没发送成功的消息认为是失败的 " + messages.size());
                    }
                    break;
                }
            }
        };

        registerSocketListeners();

        try {
            // Clears any earlier registration of this observer before registering it; a failure
            // here is ignored.
            HyApplicationProxy.getInstance().getApplication().getContentResolver().unregisterContentObserver(messageObserver);
        } catch (Exception ignored) {
        }

        HyApplicationProxy.getInstance().getApplication().getContentResolver()
                .registerContentObserver(ChatProviderCore.messageUri(userId), true, messageObserver);

        // Queued last, so the startup sweep runs on the send thread after the listeners and the
        // observer are in place.
        sendHandler.obtainMessage(2).sendToTarget();
    }

    /**
     * Returns true only when the message was handed to sendMessage and passed its media check.
     * Skips anything not sent by this user. It sends only when the message is still unacked and
     * flagged delivered. markSendFailed (acked, not delivered) and a completed send (acked) both
     * make later calls return false.
     */
    private boolean resendIfUnacked(ChatMessage message) {
        if (message.getFromId() != getUserId() || message.getDirect() != MessageDirection.Send.getValue()) {
            return false;
        }

        message.getMessageId();
        boolean isUnAcked = !message.isAcked();
        boolean isInNetState = message.isDelivered();
        if (isUnAcked && isInNetState) {
            return sendMessage(message);
        }
        return false;
    }

    /**
     * Double-checked lookup: an unlocked read first, then a second read and creation under the
     * class lock, so two threads asking for the same id build one manager. Creation starts a
     * thread and registers listeners, so the first call for each user is costly.
     */
    public static ChatSendManager getInstance(long userId) {
        ChatSendManager instance = instances.get(userId);
        if (instance == null) {
            synchronized (ChatSendManager.class) {
                instance = instances.get(userId);
                if (instance == null) {
                    instance = new ChatSendManager(userId);
                    instances.put(userId, instance);
                }
            }
        }
        return instance;
    }

    /**
     * Under the class lock, calls setActive(true) on the instance identical to selectSendManager
     * and setActive(false) on every other one. Passing null, or an instance not in the map, makes
     * every entry inactive.
     */
    public static void activate(ChatSendManager selectSendManager) {
        synchronized (ChatSendManager.class) {
            LongSparseArray<ChatSendManager> sendManagers = instances;
            int size = sendManagers.size();
            for (int i = 0; i < size; i ++) {
                ChatSendManager sendManager = sendManagers.valueAt(i);
                if (sendManager != null) {
                    if (sendManager == selectSendManager) {
                        sendManager.setActive(true);
                    } else {
                        sendManager.setActive(false);
                    }
                }
            }
        }
    }

    /**
     * Releases every manager under the class lock, then empties the map so the next getInstance
     * builds a fresh one. A reference fetched earlier still points at a manager whose thread and
     * observer are gone.
     */
    public static void releaseAll() {
        synchronized (ChatSendManager.class) {
            LongSparseArray<ChatSendManager> sendManagers = instances;
            int size = sendManagers.size();
            for (int i = 0; i < size; i ++) {
                ChatSendManager sendManager = sendManagers.valueAt(i);
                if (sendManager != null) {
                    sendManager.releaseResources();
                }
            }
        }
        instances.clear();
    }

    /**
     * Every path that needs the owner's id goes through here, so a manager with userId 0 fails
     * with a RuntimeException.
     */
    public long getUserId() {
        if (userId == 0) {
            throw new RuntimeException("");
        }
        return userId;
    }

    /**
     * Alias of getUserId, used where the id is the local user's side of a conversation.
     */
    private long getSelfId() {
        return getUserId();
    }

    /**
     * Shows a system notification for conversation with badgeCount. Throwable is caught so a
     * notification failure does not escape into whichever thread runs it.
     */
    class NotifyTask implements Runnable {
        private int badgeCount = 0;
        private Conversation conversation;

        @Override
        public void run() {
            try {
                NotificationHelper.showNotification(conversation, badgeCount);
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Shared instance whose conversation and badgeCount fields start at null and 0.
     */
    private NotifyTask notifyTask = new NotifyTask();

    /**
     * Creates the socket client for this user on first use; later calls return the same client.
     */
    private ChatMessageClient getSocketClient() {
        if (socketClient == null) {
            socketClient = new ChatMessageClient(getUserId());
        }
        return socketClient;
    }

    private ChatMessageClient socketClient = null;

    /**
     * Goes through getSocketClient, so if no client existed yet, one is created just to unregister
     * its handlers.
     */
    private void stopSocketListeners() {
        ChatMessageClient client = getSocketClient();
        client.unregisterHandlers();
    }

    /**
     * Wires each push type to a handler; the onError bodies are empty, so socket errors on these
     * streams are dropped here. Called once, from the constructor.
     */
    private void registerSocketListeners() {
        ChatMessageClient client = getSocketClient();
        client.setGroupMessageListener(new ResultCallback<PushGroupMessage>() {
            @Override
            public void onSuccess(PushGroupMessage groupMsg) {
                // Group pushes pass checkRepeat=true, which lets notifyConversation consider a
                // banner, though the banner also needs a single chat.
                handleGroupPush(groupMsg, true);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {

            }
        });
        client.setSystemMessageListener(new ResultCallback<SystemMessgae>() {
            @Override
            public void onSuccess(SystemMessgae sys) {
                // System messages pass checkRepeat=false, so any group message they produce can
                // ring or vibrate but never shows a banner.
                handleSystemMessage(sys, false);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {

            }
        });
        client.setPrivateChatListener(new ResultCallback<RetChatPrivate>() {
            @Override
            public void onSuccess(RetChatPrivate rcp) {
                // Uses the server's message id when it is non-zero, otherwise a new local id.
                long messageId = rcp.MessageId != 0 ? rcp.MessageId : MessageIds.newMessageId();
                if (rcp.Msg.Type == TalkType.TT_Audience && rcp.Msg.Audience != null) {
                    //download file at first
                    String audienceUrl = rcp.Msg.Audience.Url;
                    String audienceDir = AppEnv.getVoiceDir();
                    // Example: FromId 42 and messageId 1001 give voice_42_1001.mp3 in the voice
                    // dir.
                    String fileName = "voice_" + rcp.FromId + "_" + messageId + ".mp3";
                    File localFile = new File(audienceDir, fileName);
                    try {
                        // The download runs on the callback's thread before the message is stored.
                        // If it throws, the message is still saved with this local path.
                        DownloadManager.getInstance().downloadFile(localFile, audienceUrl);
                    } catch (Exception ignored) {
                    }
                    ChatMessage message = ChatMessageMapper.fromPrivateChat(messageId, getSelfId(), rcp);
                    // The cast relies on fromPrivateChat producing an audio body for TT_Audience.
                    MessageAudioBody audioBody = (MessageAudioBody) message.getBody();
                    audioBody.setLocalPath(localFile.getAbsolutePath());
                    message.setBody(audioBody);
                    insertMessage(message);
                } else {
                    ChatMessage message = ChatMessageMapper.fromPrivateChat(messageId, getSelfId(), rcp);
                    insertMessage(message);
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {

            }
        });
        client.setHelperMessageListener(new ResultCallback<RetChatPrivate>() {
            @Override
            public void onSuccess(RetChatPrivate rcp) {
                // Helper messages always get a fresh local id, whatever id the server sent.
                ChatMessage message = ChatMessageMapper.fromPrivateChat(MessageIds.newMessageId(), getSelfId(), rcp);
                insertMessage(message);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {

            }
        });
        //家族消息
        client.setHelperFamilyListener(new ResultCallback<RetChatPrivate>() {
            @Override
            public void onSuccess(RetChatPrivate rcp) {
                // The private-chat listener keeps any non-zero id, but these helper listeners keep
                // only positive ids; 0 or a negative id gets a fresh one.
                long id=rcp.MessageId>0?rcp.MessageId:MessageIds.newMessageId();
                ChatMessage message = ChatMessageMapper.fromPrivateChat(id, getSelfId(), rcp);
                insertMessage(message);
                LogUtil.log("RetChatPrivate","家族消息" + "  messageId:" + id);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {

            }
        });
        //生日派对消息
        client.setHelperBirthdayListener(new ResultCallback<RetChatPrivate>() {
            @Override
            public void onSuccess(RetChatPrivate rcp) {
                long id=rcp.MessageId>0?rcp.MessageId:MessageIds.newMessageId();
                ChatMessage message = ChatMessageMapper.fromPrivateChat(id, getSelfId(), rcp);
                insertMessage(message);
                LogUtil.log("retChatPrivate","生日派对消息" + "  messageId:" + id);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {

            }
        });
        client.setPlayerBookListener(new ResultCallback<RetChatPrivate>() {
            @Override
            public void onSuccess(RetChatPrivate rcp) {
                long id=rcp.MessageId>0?rcp.MessageId:MessageIds.newMessageId();
                ChatMessage message = ChatMessageMapper.fromPrivateChat(id, getSelfId(), rcp);
                insertMessage(message);
                LogUtil.log("RetChatPrivate","约玩消息" + "  messageId:" + id);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {

            }
        });
        client.setHuDongIndexListener(new ResultCallback<List<HuDongNode>>() {
            @Override
            public void onSuccess(List<HuDongNode> list) {
                // Converts the whole interaction list and saves it as one batch, then looks up the
                // conversation with OfficialUsers.userTwo. An empty list still calls
                // saveInteractions with an empty batch.
                long selfId = getUserId();
                MessageManager.getInstance().countMessages(selfId);
                List<ChatInteraction> dbs = new ArrayList<>();
                for (HuDongNode hd : list) {
                    ChatInteraction db = ChatMessageMapper.createInteraction(hd);
                    dbs.add(db);
                }
                MessageManager.getInstance().saveInteractions(selfId, dbs);
                updateRoomId(OfficialUsers.userTwo);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {

            }
        });
        client.setHuDongListener(new ResultCallback<HuDongNode>() {
            @Override
            public void onSuccess(HuDongNode hd) {
                // Single-node variant of the index listener: saves one interaction, then does the
                // same conversation lookup.
                ChatInteraction db = ChatMessageMapper.createInteraction(hd);
                MessageManager.getInstance().saveInteraction(getSelfId(), db);
                updateRoomId(OfficialUsers.userTwo);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {

            }
        });
        client.setOrderListener(new ResultCallback<RetChatPrivate>() {
            @Override
            public void onSuccess(RetChatPrivate rcp) {
                ChatMessage message = ChatMessageMapper.fromPrivateChat(MessageIds.newMessageId(), getSelfId(), rcp);
                insertMessage(message);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {

            }
        });
    }

    /**
     * Stores a group-accept notice as a received message from the assistant account to this user.
     * Only MsgType 1, 2 or 3 is stored; 0, negative values and anything above 3 return silently.
     */
    private void saveGroupAcceptMessage(GroupMsgItem agreeMember, boolean checkRepeat) {
        int msgType = agreeMember.MsgType;
        if (msgType <= 0 || msgType > 3) {
            return;
        }
        long messageId = MessageIds.newMessageId();

        ChatMessage message = new ChatMessage();
        // The body keeps the encoded GroupMsgItem bytes; body id and message id share the same
        // fresh local id.
        MessageGroupAcceptBody accept = new MessageGroupAcceptBody(agreeMember.encode());
        accept.setBodyId(messageId);
        message.setBodyId(accept.getBodyId());
        message.setBody(accept);
        message.setType(accept.getType());

        long targetId = OfficialUsers.assistantUid;
        long sourceId = getUserId();

        int direct = MessageDirection.Receive.getValue();
        String roomId = MessageManager.conversationKey(targetId, sourceId);
        message.setDirect(direct);
        message.setUnread(true);

        message.setMessageId(messageId);
        message.setRoomId(roomId);
        message.setFromId(targetId);
        message.setToId(sourceId);
        // MsgId becomes the talk id. When the same item arrives again, insertMessageAndNotify
        // finds the stored message by this talk id and reuses its message id.
        message.setTalkId(agreeMember.MsgId);
        // OperTime is in seconds; for example 1200 becomes 1 200 000 ms.
        message.setTime(agreeMember.OperTime * 1000L);
        // Marked delivered and acked so the message is settled; resendIfUnacked would skip it
        // anyway, because fromId is the assistant.
        message.setDelivered(true);
        message.setAcked(true);

        insertMessageAndNotify(message, checkRepeat);
    }

    /**
     * Dispatches by Action. Group create, member removal and invite notice decode Value as a
     * PushGroupMessage. Member invite decodes a GroupMsgItem. A group info update refreshes group
     * data. Decode errors are printed or swallowed, and other actions are ignored.
     */
    private void handleSystemMessage(SystemMessgae sys, boolean checkRepeat) {
        if (sys.Action == SystemMessgaeActionType.SMA_Group_Create.getValue()
                || sys.Action == SystemMessgaeActionType.SMA_Group_Del_Member.getValue()
                || sys.Action == SystemMessgaeActionType.SMA_Group_Invite_Notice.getValue()) {
            try {
                PushGroupMessage groupMsg = PushGroupMessage.ADAPTER.decode(sys.Value);
                handleGroupPush(groupMsg, checkRepeat);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (sys.Action == SystemMessgaeActionType.SMA_Group_Invite_Member.getValue()) {
            try {
                GroupMsgItem agreeMember = GroupMsgItem.ADAPTER.decode(sys.Value);
                saveGroupAcceptMessage(agreeMember, checkRepeat);
            } catch (IOException ignored) {
            }
        } else if (sys.Action == SystemMessgaeActionType.SMA_Group_Update_Info.getValue()) {
            try {
                PushGroupUpdate groupUpdate = PushGroupUpdate.ADAPTER.decode(sys.Value);
                long groupId = groupUpdate.GroupId;
                if (groupId > 0) {
                    // Runs only for a positive group id. These three calls use the userId field
                    // directly; any exception from decoding or refreshing is swallowed.
                    MessageManager.getInstance().getGroupInfoByIds(userId, groupId);
                    MessageManager.getInstance().getGroupMember(userId, groupId);
                    MessageManager.getInstance().refreshLastMessage(userId, String.valueOf(groupId));
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Always assigns a fresh local id. Audio pushes download first, as in the private listener,
     * naming the file voice_<groupId>_<messageId>.mp3. A null result from fromGroupPush is dropped
     * without storing anything.
     */
    private void handleGroupPush(PushGroupMessage groupMsg, boolean checkRepeat) {
        long messageId = MessageIds.newMessageId();
        long groupId = groupMsg.GroupId;
        if (groupMsg.Msg.Type.intValue() == TalkType2.TT2_Audience.getValue() && groupMsg.Msg.Audience != null) {
            //download file at first
            String audienceUrl = groupMsg.Msg.Audience.Url;
            String audienceDir = AppEnv.getVoiceDir();
            String fileName = "voice_" + groupId + "_" + messageId + ".mp3";
            File localFile = new File(audienceDir, fileName);
            try {
                DownloadManager.getInstance().downloadFile(localFile, audienceUrl);
            } catch (Exception ignored) {
            }
            ChatMessage message = ChatMessageMapper.fromGroupPush(messageId, false, groupMsg);
            if (message != null) {
                MessageAudioBody audioBody = (MessageAudioBody) message.getBody();
                audioBody.setLocalPath(localFile.getAbsolutePath());
                message.setBody(audioBody);
                insertMessageAndNotify(message, checkRepeat);
            }
        } else {
            ChatMessage message = ChatMessageMapper.fromGroupPush(messageId, false, groupMsg);
            if (message != null) {
                insertMessageAndNotify(message, checkRepeat);
            }
        }

    }

    /**
     * Default entry point; the same as insertMessageAndNotify with checkRepeat=true.
     */
    public void insertMessage(ChatMessage message) {
        insertMessageAndNotify(message, true);
    }

    /**
     * insert a new message
     */
    public void insertMessageAndNotify(ChatMessage message, boolean checkRepeat) {
        if (message == null) {
            return;
        }

        long uid = getSelfId();

        boolean newMessage = true;

        int direct = message.getDirect();
        // Dedupes received messages. If a positive talk id already exists for this user, this
        // message adopts the stored message id on message, body and bodyId. saveMessage then
        // targets the stored record, and the conversation is updated as not new. Example: a push
        // with talkId 77 that was stored as id 500 is saved again as id 500.
        if (direct != MessageDirection.Send.getValue()) {
            if (message.getTalkId() > 0) {
                ChatMessage check = MessageManager.getInstance().findMessageByTalkId(getUserId(), null, message.getTalkId());
                if (check != null) {
                    newMessage = false;
                    long messageId = check.getMessageId();
                    message.setMessageId(messageId);
                    message.getBody().setBodyId(messageId);
                    message.setBodyId(messageId);
                }
            }

        } else {
            // Outgoing messages never count as new, so updateConversation receives false for them.
            newMessage = false;
        }

        // The conversation is derived from the message after it is saved, and is then stored in
        // turn.
        MessageManager.getInstance().saveMessage(uid, message);

        Conversation conversation = MessageManager.getInstance().updateConversation(uid, message, newMessage);
        MessageManager.getInstance().saveConversation(uid, conversation);

        boolean sendMessage = (message.getDirect() == MessageDirection.Send.getValue());
        boolean silence = conversation.isSilence();
        // Notifies only for incoming messages in a conversation that is not silenced, passing the
        // total unread count from countUnread.
        if (!sendMessage && !silence) {
            int total = MessageManager.getInstance().countUnread();
            notifyConversation(conversation, total, checkRepeat);
        }
    }

    /**
     * Looks up the conversation between the local user and targetUserId under key
     * conversationKey(self, target); the returned conversation is not used here.
     */
    private void updateRoomId(long targetUserId) {
        long sourceId = getSelfId();
        String roomId = MessageManager.conversationKey(sourceId, targetUserId);
        MessageManager.getInstance().findConversation(sourceId, targetUserId, roomId);
    }

    /**
     * Stores a text message locally with the given direction and checkRepeat=false; empty or null
     * text is ignored. No network call is made here. The shown route from a stored message to the
     * network is messageObserver posting pending ids to sendHandler.
     */
    public void sendText(int chatType, int direction, long from, long to, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        MessageTextBody body = new MessageTextBody();
        body.setBodyId(MessageIds.newMessageId());
        body.setText(text);

        ChatMessage message = MessageManager.createTextMessage(chatType, from, to, body);
        message.setDirect(direction);

        insertMessageAndNotify(message, false);
    }

    /**
     * Asks the socket client for this user's private messages; both callback bodies are empty, so
     * this class does not handle the result.
     */
    public void syncPrivateMessages() {
        getSocketClient().fetchPrivateMessages(new ResultCallback<RetGetPrivateMsg>() {
                    @Override
                    public void onError(ErrorInfo errorInfo) {

                    }

                    @Override
                    public void onSuccess(RetGetPrivateMsg rcp) {

                    }
                });
    }

    /**
     * Checks that media messages have their uploaded URLs before a protocol message is built. Type
     * 2 (image) needs median, thumbnail and origin URLs; type 4 (video) needs url and thumbnail;
     * type 3 (audio) needs url; every other type passes. Example: an image with a thumbnail but no
     * origin URL returns false, and callers then return false without storing a failure.
     */
    private boolean isMediaComplete(ChatMessage message) {
        int type = message.getType();

        switch (type) {
            case 2: {
                MessageImageBody image = (MessageImageBody) message.getBody();
                //检测上传的图片数据完整性
                if (TextUtils.isEmpty(image.getMedianUrl())
                        || TextUtils.isEmpty(image.getThumbnailUrl())
                        || TextUtils.isEmpty(image.getOriginUrl())) {
                    return false;
                }
            }
            break;
            case 4: {
                MessageVideoBody video = (MessageVideoBody) message.getBody();
                //检测上传的视频数据完整性
                if (TextUtils.isEmpty(video.getUrl())
                        || TextUtils.isEmpty(video.getThumbnailUrl())) {
                    return false;
                }
            }
            break;
            case 3: {
                MessageAudioBody audio = (MessageAudioBody) message.getBody();
                //检测上传的音频数据完整性
                if (TextUtils.isEmpty(audio.getUrl())) {
                    return false;
                }
            }
            break;
            default:
                break;
        }

        return true;
    }

    /**
     * Maps a stored type code to a TalkMessage for single chats and invite batches: 1, 9 and 15
     * text; 2 image; 8, 10 and 18 hyperlink; 4 video; 3 audio; 14 hyperlink-plus; 11 checkbox; 19
     * invite; 20 share URL. Any other code throws, which sendMessage catches and records as a send
     * failure.
     */
    private TalkMessage buildTalkMessage(ChatMessage message) {
        TalkMessage.Builder talkMsgBuilder = null;
        int type = message.getType();
        switch (type) {
            case 1:
            case 9:
            case 15: {
                MessageTextBody textMsg = (MessageTextBody) message.getBody();
                talkMsgBuilder = ChatMessageProtoConverter.toTextMessage(textMsg);
            }
            break;
            case 2: {
                MessageImageBody imageMsg = (MessageImageBody) message.getBody();
                talkMsgBuilder = ChatMessageProtoConverter.toImageMessage(imageMsg);
            }
            break;
            case 8:
            case 10:
            case 18: {
                MessageHyperlinkBody hyperMsg = (MessageHyperlinkBody) message.getBody();
                talkMsgBuilder = ChatMessageProtoConverter.toHyperlinkMessage(hyperMsg);
            }
            break;
            case 4: {
                MessageVideoBody videoMsg = (MessageVideoBody) message.getBody();
                talkMsgBuilder = ChatMessageProtoConverter.toVideoMessage(videoMsg);
            }
            break;
            case 3: {
                MessageAudioBody audioMsg = (MessageAudioBody) message.getBody();
                talkMsgBuilder = ChatMessageProtoConverter.toAudioMessage(audioMsg);
            }
            break;
            case 14: {
                MessageHyperlinkBody hyperMsg = (MessageHyperlinkBody) message.getBody();
                talkMsgBuilder = ChatMessageProtoConverter.toHyperlinkPlusMessage(hyperMsg);
            }
            break;
            case 11: {
                MessageCheckBoxBody checkBoxMsg = (MessageCheckBoxBody) message.getBody();
                talkMsgBuilder = ChatMessageProtoConverter.toCheckBoxMessage(checkBoxMsg);
            }
            break;
            case 19: {
                MessageInviteBody inviteMsg = (MessageInviteBody) message.getBody();
                talkMsgBuilder = ChatMessageProtoConverter.toInviteMessage(inviteMsg);
            }
            break;
            case 20: {
                MessageHyperlinkBody hyperMsg = (MessageHyperlinkBody) message.getBody();
                talkMsgBuilder = ChatMessageProtoConverter.toShareUrlMessage(hyperMsg);
            }
            break;
        }
        if (talkMsgBuilder == null) {
            throw new RuntimeException("不支持发送的消息类型" + type);
        }
        return talkMsgBuilder.build();
    }

    /**
     * Group-chat counterpart that builds TalkMessage2. It covers fewer codes than
     * buildTalkMessage: 14, 19 and 20 are absent, so those types throw here and are recorded as
     * failed group sends.
     */
    private TalkMessage2 buildTalkMessage2(ChatMessage message) {
        TalkMessage2.Builder talkMsgBuilder = null;
        int type = message.getType();
        switch (type) {
            case 1:
            case 15:
            case 9: {
                MessageTextBody textMsg = (MessageTextBody) message.getBody();
                talkMsgBuilder = ChatMessageProtoConverter.toTextMessageV2(textMsg);
            }
            break;
            case 2: {
                MessageImageBody imageMsg = (MessageImageBody) message.getBody();
                talkMsgBuilder = ChatMessageProtoConverter.toImageMessageV2(imageMsg);
            }
            break;
            case 8:
            case 10:
            case 18: {
                MessageHyperlinkBody hyperMsg = (MessageHyperlinkBody) message.getBody();
                talkMsgBuilder = ChatMessageProtoConverter.toHyperlinkMessageV2(hyperMsg);
            }
            break;

            case 4: {
                MessageVideoBody videoMsg = (MessageVideoBody) message.getBody();
                talkMsgBuilder = ChatMessageProtoConverter.toVideoMessageV2(videoMsg);
            }
            break;
            case 3: {
                MessageAudioBody audioMsg = (MessageAudioBody) message.getBody();
                talkMsgBuilder = ChatMessageProtoConverter.toAudioMessageV2(audioMsg);
            }
            break;
            case 11: {
                MessageCheckBoxBody checkBoxMsg = (MessageCheckBoxBody) message.getBody();
                talkMsgBuilder = ChatMessageProtoConverter.toCheckBoxMessageV2(checkBoxMsg);
            }break;
        }
        if (talkMsgBuilder == null) {
            throw new RuntimeException("不支持发送的消息类型" + type);
        }
        return talkMsgBuilder.build();
    }

    /**
     * Sends one protocol message, built from messageFirst, to every invite session in a single
     * call, then records each per-session copy from messages. Media is checked on messageFirst
     * only; incomplete media returns false and stores nothing. Returns true only when the call
     * produced a non-null result.
     */
    public boolean sendInviteBatch(ChatMessage messageFirst, List<InviteSession> inviteSessions, List<ChatMessage> messages) {
        boolean mediaComplete = isMediaComplete(messageFirst);
        if (!mediaComplete) {
            return false;
        }
        RetMultiInvite result = null;
        try {
            TalkMessage tm = buildTalkMessage(messageFirst);
            result = getSocketClient().sendMultiInvite(tm, inviteSessions);
            // Also runs when result is null. handleInviteResult then treats every session as
            // failed with code -1, unless a session carries its own Code.
            handleInviteResult(inviteSessions, messages, result, null);
            return result != null;
        } catch (Exception e) {
            // On any exception every paired message is stored as failed, then the thread waits 500
            // ms before returning false.
            handleInviteResult(inviteSessions, messages, null, e);
            try {
                Thread.sleep(500);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
            return false;
        }
    }

    /**
     * Pairs sessions with messages by index; sessions beyond messages.size() are skipped, and
     * messages beyond inviteSessions.size() are never reached. Both branches copy session fields
     * onto the message, turning Time from seconds into ms, and mark it delivered, acked and
     * unread.
     */
    private void handleInviteResult(List<InviteSession> inviteSessions, List<ChatMessage> messages, RetMultiInvite result, Exception error) {
        for (int i = 0; i < inviteSessions.size(); i ++) {
            if (i < messages.size()) {
                InviteSession session = inviteSessions.get(i);
                // A session id listed in result.Session counts as failed; success needs a non-null
                // result that does not list it. Example: with result.Session = [s2] and sessions
                // s1 and s2, s1 is stored normally and s2 as failed.
                if (result != null && !result.Session.contains(session.SessionId)) {
                    ChatMessage message = messages.get(i);
                    message.setDelivered(true);
                    message.setAcked(true);
                    message.setUnread(true);
                    message.setRoomId(session.SessionId);
                    message.setToId(session.ToId);
                    message.setFromId(session.FromId);
                    message.setTalkId(session.TalkId);
                    message.setTime(session.Time * 1000L);
                    insertMessage(message);
                } else {
                    ChatMessage message = messages.get(i);
                    message.setDelivered(true);
                    message.setAcked(true);
                    message.setUnread(true);
                    message.setRoomId(session.SessionId);
                    message.setToId(session.ToId);
                    message.setFromId(session.FromId);
                    message.setTime(session.Time * 1000L);
                    message.setTalkId(session.TalkId);
                    // Error code precedence: the default -1 is replaced by an ApiException's code,
                    // which is replaced in turn by a non-null session.Code. Example: an
                    // ApiException with code 3 and session.Code 7 gives 7.
                    int errorCode = -1;
                    if (error != null && error instanceof NetworkClient.ApiException) {
                        NetworkClient.ApiException ex = (NetworkClient.ApiException) error;
                        errorCode = ex.getErrorCode();
                    }
                    if (session.Code != null) {
                        errorCode = session.Code;
                    }
                    // update db send state = failed
                    ErrorInfo errorInfo = new ErrorInfo(errorCode);
                    markSendFailed(message, errorInfo);
                }
            }
        }
    }

    /**
     * 发送消息（同步请求）
     */
    public boolean sendMessage(ChatMessage message) {
        // Returns false only when media is incomplete, and then stores nothing. Past that check it
        // returns true whether the send succeeded or was recorded as failed, so resendIfUnacked
        // and the startup sweep treat true as handled.
        boolean mediaComplete = isMediaComplete(message);
        if (!mediaComplete) {
            return false;
        }
        try {
            if (message.getChatType() == ChatType.Single.getValue()) {
                // Single chat: the server's TalkId and Time are written onto the same message
                // object, with Time converted from seconds to ms.
                TalkMessage tm = buildTalkMessage(message);
                RetChatPrivate result = getSocketClient().sendPrivateChat(message.getMessageId(), message.getRoomId(), message.getToId(), tm);
                //talk id 已经生成，可以用这个id接收消息了
                message.setTalkId(result.TalkId);
                message.setTime(result.Time * 1000L);
            } else {
                TalkMessage2 tm2 = buildTalkMessage2(message);
                RetGroupChat result = getSocketClient().sendGroupChat(message.getToId(), tm2);
                // Group chat: the stored message is rebuilt from the server's echo through
                // fromGroupPush, keeping the local message id, and replaces message. A null
                // mapping throws and is recorded as a failure.
                ChatMessage dbMessage = ChatMessageMapper.fromGroupPush(message.getMessageId(), true, result.Msg, message);
                if (dbMessage == null) {
                    throw new RuntimeException("不支持接收的消息" + result.Msg.Msg.Type);
                }
                message = dbMessage;
            }
            // These flags settle the message so resendIfUnacked skips it. As a Send message it is
            // not counted as new when insertMessage saves it, and it triggers no notification.
            message.setDelivered(true);
            message.setAcked(true);
            message.setUnread(true);
            insertMessage(message);
        } catch (Exception e) {
            try {
                // Waits 500 ms on the calling thread before recording the failure.
                Thread.sleep(500);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
            ErrorInfo errorInfo = ErrorHandler.handleError(e);
            markSendFailed(message, errorInfo);
        }
        return true;
    }

    /**
     * Records a failure: acked=true with delivered=false is a combination resendIfUnacked never
     * resends. errorInfo.getMessage() becomes the stored error text. Any exception while saving is
     * reported to AnalyticsTracker and logged instead of thrown, so callers inside catch blocks do
     * not fail a second time.
     */
    private void markSendFailed(ChatMessage message, ErrorInfo errorInfo) {
        try {
            message.setAcked(true);
            message.setDelivered(false);
            message.setError(errorInfo.getMessage());
            insertMessage(message);
        } catch (Exception ex) {
            AnalyticsTracker.getInstance().reportError(ex);
            LogUtil.log("Chat", " send error " + Log.getStackTraceString(ex));
        }
    }

    /**
     * Runs only while the app is in the foreground and no chat room is open. Ringtone and
     * vibration follow the user's preferences. A banner is posted on the main thread only for a
     * non-official single-chat conversation with checkRepeat=true and the banner preference on.
     */
    public void notifyConversation(final Conversation conversation, int total, boolean checkRepeat) {
        if (!ActivityLifecycleHelper.isForeground()) {
            return;
        }

        // recheck current room
        final boolean hasRoom = hasCurrentRoom();
        if (!hasRoom) {
            boolean sound = AppPreferences.getInstance().isMessageRingtone();
            boolean vibrator = AppPreferences.getInstance().isMessageVibrator();
            if (sound) {
                NotificationHelper.playRingtone();
            }
            if (vibrator) {
                NotificationHelper.vibrate();
            }

            BaseInfo baseInfo = conversation.getBaseInfo();
            if (baseInfo != null && !OfficialUsers.isOfficial(baseInfo.getUid())) {
                // checkRepeat gates only the banner, not sound or vibration.
                if (conversation.getType() == ChatType.Single.getValue() && checkRepeat) {
                    if (!AppPreferences.getInstance().isBannerRing()) {
                        return;
                    }

                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ChatReminder.getInstance().notifyConversation(conversation);
                        }
                    });
                }
            }
        }
    }

    /**
     * Delegates to MessageManager; true means a chat room is currently open.
     */
    public boolean hasCurrentRoom() {
        return MessageManager.getInstance().hasCurrentRoom();
    }

}
