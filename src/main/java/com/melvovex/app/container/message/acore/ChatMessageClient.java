/*
 * Routes server pushes for the chat command family and for two group-chat push types to per-kind
 * listener fields, and sends chat requests over the shared SocketManager2 connection. The
 * constructor registers this object and two extra MessageType handlers with SocketManager2, and
 * unregisterHandlers removes the same three. For each incoming chat push, createDecoder maps the
 * sub-command to a new inner decoder. That decoder parses the bytes with the proto ADAPTER and
 * passes the result to the matching listener if one is set. Listeners are plain fields read at
 * delivery time, so a setter affects only pushes delivered after it runs. The group, private and
 * invite send methods return the decoded reply straight from sendRequest, while
 * fetchPrivateMessages sends asynchronously and reports through a callback.
 */
package com.melvovex.app.container.message.acore;

import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.acore.app.ErrorHandler;
import com.melvovex.app.arepository.socket.ResultCallback;
import com.melvovex.app.arepository.socket.SocketManager2;
import com.melvovex.app.arepository.socket.client2.TcpClient;
import com.melvovex.app.arepository.socket.client2.TcpMsg;
import com.melvovex.app.arepository.socket.ids.MessageIds;
import com.melvovex.app.proto.ChatCmd;
import com.melvovex.app.proto.HuDongMsg;
import com.melvovex.app.proto.HuDongNode;
import com.melvovex.app.proto.InviteSession;
import com.melvovex.app.proto.PushCmd;
import com.melvovex.app.proto.PushGroupMessage;
import com.melvovex.app.proto.ReqChatPrivate;
import com.melvovex.app.proto.ReqGetPrivateMsg;
import com.melvovex.app.proto.ReqGroupChat;
import com.melvovex.app.proto.ReqMultiInvice;
import com.melvovex.app.proto.RetChatPrivate;
import com.melvovex.app.proto.RetGetPrivateMsg;
import com.melvovex.app.proto.RetGroupChat;
import com.melvovex.app.proto.RetMultiInvite;
import com.melvovex.app.proto.SocketGroupChatCmd;
import com.melvovex.app.proto.SocketMainCmd;
import com.melvovex.app.proto.SystemMessgae;
import com.melvovex.app.proto.TalkMessage;
import com.melvovex.app.proto.TalkMessage2;

import java.io.IOException;
import java.util.List;

/**
 * Dispatches chat pushes (private, helper message, family helper, birthday, player book,
 * hudong, order) as well as group and system message pushes to their listeners,
 * and sends chat requests over the socket.
 */
class ChatMessageClient extends TcpClient.MessageType {

    /**
     * Set once in the constructor and compared with FromId in private and helper-message pushes,
     * so the user's own messages are not passed on.
     */
    long currentUserId;

    // Chat push listeners
    ResultCallback privateChatListener;
    /**
     * Raw-typed listener fields start as null, and every handler checks for null before calling
     * onSuccess, so a push kind with no listener set is silently dropped.
     */
    ResultCallback helperMessageListener;
    ResultCallback helperFamilyListener;
    ResultCallback helperBirthdayListener;
    ResultCallback orderListener;
    ResultCallback playerBookListener;
    ResultCallback huDongListener;
    ResultCallback huDongIndexListener;

    /**
     * Read only by GroupMessageDecoder when a group push is delivered; pushes that arrive while it
     * is null are discarded.
     */
    public void setGroupMessageListener(ResultCallback<PushGroupMessage> arg) { groupMessageListener = arg; }
    ResultCallback<PushGroupMessage> groupMessageListener;
    /**
     * Read only by the inline decoder of systemMessagePushHandler, with the same null check.
     */
    public void setSystemMessageListener(ResultCallback<SystemMessgae> arg) { systemMessageListener = arg; }
    private ResultCallback<SystemMessgae> systemMessageListener;

    /**
     * Second registered handler, under the group-chat main command; its createDecoder yields a
     * decoder only for GC_Push_GroupMsg.
     */
    private TcpClient.MessageType groupChatPushHandler = new GroupMessageHandler(this, SocketMainCmd.GroupChat.getValue(),
            callbackDelay);
    /**
     * Third registered handler, bound to the group-chat main command with the SystemMessage push
     * sub-command; it is written inline because it needs only one decoder.
     */
    private TcpClient.MessageType systemMessagePushHandler = new TcpClient.MessageType(SocketMainCmd.GroupChat.getValue(),
            PushCmd.SystemMessage.getValue()) {
        @Override
        public Decoder<?> createDecoder(int mainCmd, int subCmd) {
            // A new decoder is built for each push and given false, as the push decoders in this
            // class are.
            return new Decoder<SystemMessgae>(false) {

                @Override
                public void onResult(SystemMessgae message) {
                    if (systemMessageListener != null) systemMessageListener.onSuccess(message);
                }

                @Override
                public SystemMessgae decode(byte[] bytes) throws Exception {
                    return SystemMessgae.ADAPTER.decode(bytes);
                }

                // Defers to Decoder's default handling, so failures on system messages never go
                // through handleError.
                @Override
                public void onException(Throwable e) {
                    super.onException(e);
                }
            };
        }
    };


    /**
     * Pushes reach this listener only when the sender differs from currentUserId.
     */
    public void setPrivateChatListener(ResultCallback<RetChatPrivate> listener) {
        privateChatListener = listener;
    }
    /**
     * The same sender filter applies here as for private chat.
     */
    public void setHelperMessageListener(ResultCallback<RetChatPrivate> listener) {
        helperMessageListener = listener;
    }
    /**
     * Family, birthday and player-book listeners get every matching push, with no sender filter.
     */
    public void setHelperFamilyListener(ResultCallback listener) {
        helperFamilyListener = listener;
    }
    public void setHelperBirthdayListener(ResultCallback listener) {
        helperBirthdayListener = listener;
    }
    public void setPlayerBookListener(ResultCallback listener) {
        playerBookListener = listener;
    }
    /**
     * Receives the list field of the decoded HuDongMsg, not the message itself.
     */
    public void setHuDongIndexListener(ResultCallback<List<HuDongNode>> listener) {
        huDongIndexListener = listener;
    }
    public void setHuDongListener(ResultCallback<HuDongNode> listener) {
        huDongListener = listener;
    }
    public void setOrderListener(ResultCallback<RetChatPrivate> listener) {
        orderListener = listener;
    }



    /**
     * Registration happens inside the constructor, so the instance starts receiving pushes as soon
     * as it exists. Pair each instance with a call to unregisterHandlers.
     */
    ChatMessageClient(long currentUserId) {
        super(SocketMainCmd.Chat.getValue(), callbackDelay);
        this.currentUserId = currentUserId;

        registerHandlers();
    }

    private void registerHandlers() {
        // Register chat push handler
        SocketManager2.getInstance().registerPushHandler(this);
        // Register group message push handler
        SocketManager2.getInstance().registerPushHandler(groupChatPushHandler);
        // Register system message push handler
        SocketManager2.getInstance().registerPushHandler(systemMessagePushHandler);
    }

    /**
     * The handler fields never change after construction, so the exact objects that
     * registerHandlers added are the ones removed.
     */
    public void unregisterHandlers() {
        SocketManager2.getInstance().unregisterPushHandler(this);
        SocketManager2.getInstance().unregisterPushHandler(groupChatPushHandler);
        SocketManager2.getInstance().unregisterPushHandler(systemMessagePushHandler);
    }

    /**
     * Works asynchronously. A fresh id from MessageIds goes into both the proto body and the
     * TcpMsg frame. The reply reaches the callback through FetchPrivateMessagesHandler: onSuccess
     * gets the decoded reply, and only a non-retryable ApiException leads to onError.
     */
    public void fetchPrivateMessages(ResultCallback<RetGetPrivateMsg> callback) {
        long msgId = MessageIds.newMessageId();

        ReqGetPrivateMsg.Builder builder = new ReqGetPrivateMsg.Builder();
        builder.MessageId(msgId);

        TcpMsg msg = new TcpMsg(SocketMainCmd.Chat.getValue(), ChatCmd.GetPrivateMsg.getValue(), msgId, builder.build().encode());
        SocketManager2.getInstance().sendAsync(msg, new FetchPrivateMessagesHandler(this, callback));
    }

    /**
     * The result is returned directly from sendRequest, and failures propagate as the declared
     * Exception. Unlike the private-chat paths, the frame is built with TcpMsg.create and no
     * message id is set here.
     */
    RetGroupChat sendGroupChat(long groupId, TalkMessage2 msg) throws Exception {
        ReqGroupChat.Builder builder = new ReqGroupChat.Builder();
        builder.GroupId(groupId);
        builder.Msg(msg);

        TcpMsg tcpMsg = TcpMsg.create(SocketMainCmd.GroupChat.getValue(), SocketGroupChatCmd.GC_GroupChat.getValue(), builder.build().encode());
        return SocketManager2.getInstance().sendRequest(tcpMsg, new TcpClient.QuietCallback<RetGroupChat>() {
            @Override
            public RetGroupChat decode(byte[] data) throws IOException {
                return RetGroupChat.ADAPTER.decode(data);
            }
        });
    }

    /**
     * The caller supplies msId, and the same value is written into the proto body and the TcpMsg
     * frame.
     */
    RetChatPrivate sendPrivateChat(long msId, String sessionId, long toId, TalkMessage msg) throws Exception {
        ReqChatPrivate.Builder builder = new ReqChatPrivate.Builder();
        builder.MessageId(msId);
        builder.ToId(toId);
        builder.SessionId(sessionId);
        builder.Msg(msg);

        TcpMsg tcpMsg = new TcpMsg(SocketMainCmd.Chat.getValue(), ChatCmd.Private.getValue(), msId, builder.build().encode());
        return SocketManager2.getInstance().sendRequest(tcpMsg, new TcpClient.QuietCallback<RetChatPrivate>() {
            @Override
            public RetChatPrivate decode(byte[] data) throws IOException {
                return RetChatPrivate.ADAPTER.decode(data);
            }
        });
    }

    /**
     * Generates its own message id and uses it in both the request body and the frame. The
     * sessions list is passed to the builder as given.
     */
    RetMultiInvite sendMultiInvite(TalkMessage msg, List<InviteSession> sessions) throws Exception {
        ReqMultiInvice.Builder builder = new ReqMultiInvice.Builder();
        long msgId = MessageIds.newMessageId();
        builder.MessageId(msgId);
        builder.Session(sessions);
        builder.Msg(msg);

        TcpMsg tcpMsg = new TcpMsg(SocketMainCmd.Chat.getValue(), ChatCmd.MultiInvite.getValue(), msgId, builder.build().encode());
        return SocketManager2.getInstance().sendRequest(tcpMsg, new TcpClient.QuietCallback<RetMultiInvite>() {
            @Override
            public RetMultiInvite decode(byte[] data) throws IOException {
                return RetMultiInvite.ADAPTER.decode(data);
            }
        });
    }

    /**
     * Runs for each push on the chat main command, and each call returns a new handler.
     * Sub-command values that ChatCmd does not recognise, and ChatCmd values not listed below such
     * as GetPrivateMsg or MultiInvite, return null.
     */
    @Override
    public Decoder<?> createDecoder(int mainCmd, int subCmd) {
        ChatCmd cmd = ChatCmd.fromValue(subCmd);
        if (cmd == null) return null;

        switch (cmd) {
            case Private:
                return new PrivateChatHandler(this);
            case HelperMessage:
                return new HelperMessageHandler(this);
            case HelperFamilyMessage:
                return new HelperFamilyMessageHandler(this);
            case HelperBirthdayMessage:
                return new HelperBirthdayMessageHandler(this);
            case PlayerBookMessage:
                return new PlayerBookMessageHandler(this);
            case HuDongIndex:
                return new HuDongIndexHandler(this);
            case HuDong:
                return new HuDongHandler(this);
            case Order:
                return new OrderHandler(this);
            default:
                return null;
        }
    }

    /**
     * Only NetworkClient.ApiException is reported; any other Throwable is ignored, and so is a
     * retryable ApiException. A non-retryable one is converted by ErrorHandler.handleError and
     * passed to callback.onError, as long as callback is non-null.
     */
    private static void handleError(Throwable e, ResultCallback callback) {
        if (e instanceof NetworkClient.ApiException) {
            NetworkClient.ApiException baseException = (NetworkClient.ApiException) e;
            if (baseException.isRetryable()) return;
            if (callback != null) callback.onError(ErrorHandler.handleError(baseException));
        }
    }

    /**
     * Base class for push decoders. Errors go to handleError with a null callback, so a failed
     * push produces no listener call.
     */
    abstract class NoCallbackHandler<T> extends Decoder<T> {

        NoCallbackHandler() {
            super(false);
        }

        @Override
        public void onException(Throwable e) {
            handleError(e, null);
        }
    }

    /**
     * Base class for replies to asynchronous requests. The stored callback gets onSuccess on a
     * decoded result, or onError through handleError.
     */
    abstract class CallbackHandler<T> extends TcpClient.ResponseCallback<T> {
        private ResultCallback callback;

        CallbackHandler(ResultCallback callback) {
            super(false);
            this.callback = callback;
        }

        /**
         * Because of the rules in handleError, the callback may get neither call when the failure
         * is retryable or is not an ApiException.
         */
        @Override
        public void onException(Throwable e) {
            handleError(e, callback);
        }

        @Override
        public void onResult(T result) {
            if (callback != null) callback.onSuccess(result);
        }
    }

    /**
     * Its createDecoder returns null for every group-chat sub-command except GC_Push_GroupMsg.
     */
    private class GroupMessageHandler extends TcpClient.MessageType {
        GroupMessageHandler(ChatMessageClient outer, int mainCmd, int subCmd) {
            super(mainCmd, subCmd);
        }

        @Override
        public Decoder<?> createDecoder(int mainCmd, int subCmd) {
            SocketGroupChatCmd cmd = SocketGroupChatCmd.fromValue(subCmd);
            if (cmd == null) return null;
            switch (cmd) {
                case GC_Push_GroupMsg:
                    return new GroupMessageDecoder(this, false);
                default:
                    return null;
            }
        }
    }

    /**
     * Reads the outer groupMessageListener field when each push is delivered, not when the decoder
     * is created.
     */
    private class GroupMessageDecoder extends Decoder<PushGroupMessage> {

        GroupMessageDecoder(GroupMessageHandler owner, boolean onLoop) {
            super(onLoop);
        }

        @Override
        public void onResult(PushGroupMessage pushGroupMessage) {
            if (groupMessageListener != null) groupMessageListener.onSuccess(pushGroupMessage);
        }

        @Override
        public PushGroupMessage decode(byte[] bytes) throws Exception {
            return PushGroupMessage.ADAPTER.decode(bytes);
        }
    }

    /**
     * Decodes a private chat push and forwards it only when it was sent by someone else. For
     * example, with currentUserId 42, a push with FromId 42 is dropped and one with FromId 7 goes
     * to privateChatListener.
     */
    private class PrivateChatHandler extends NoCallbackHandler<RetChatPrivate> {

        PrivateChatHandler(ChatMessageClient client) {
            super();
        }

        @Override
        public void onResult(RetChatPrivate result) {
            long msId = result.MessageId;
            long fromId = result.FromId;
            long toId = result.ToId;

            // Only notify others, not self
            if (currentUserId != fromId) {
                if (privateChatListener != null) privateChatListener.onSuccess(result);
            }
        }

        @Override
        public RetChatPrivate decode(byte[] bytes) throws IOException {
            return RetChatPrivate.ADAPTER.decode(bytes);
        }
    }

    /**
     * Uses the same sender filter as PrivateChatHandler, but forwards to helperMessageListener.
     */
    private class HelperMessageHandler extends NoCallbackHandler<RetChatPrivate> {

        HelperMessageHandler(ChatMessageClient client) {
            super();
        }

        @Override
        public void onResult(RetChatPrivate result) {
            long msId = result.MessageId;
            long fromId = result.FromId;
            long toId = result.ToId;

            // Only notify others, not self
            if (currentUserId != fromId) {
                if (helperMessageListener != null) helperMessageListener.onSuccess(result);
            }
        }

        @Override
        public RetChatPrivate decode(byte[] bytes) throws IOException {
            return RetChatPrivate.ADAPTER.decode(bytes);
        }
    }

    /**
     * Forwards every decoded push, including ones sent by the current user.
     */
    private class HelperFamilyMessageHandler extends NoCallbackHandler<RetChatPrivate> {

        HelperFamilyMessageHandler(ChatMessageClient client) {
            super();
        }

        @Override
        public void onResult(RetChatPrivate result) {
            if (helperFamilyListener != null) {
                helperFamilyListener.onSuccess(result);
            }
        }

        @Override
        public RetChatPrivate decode(byte[] bytes) throws IOException {
            return RetChatPrivate.ADAPTER.decode(bytes);
        }
    }

    /**
     * Same shape as the family handler, delivering to helperBirthdayListener with no sender
     * filter.
     */
    private class HelperBirthdayMessageHandler extends NoCallbackHandler<RetChatPrivate> {

        HelperBirthdayMessageHandler(ChatMessageClient client) {
            super();
        }

        @Override
        public void onResult(RetChatPrivate result) {
            if (helperBirthdayListener != null) {
                helperBirthdayListener.onSuccess(result);
            }
        }

        @Override
        public RetChatPrivate decode(byte[] bytes) throws IOException {
            return RetChatPrivate.ADAPTER.decode(bytes);
        }
    }

    /**
     * Decodes as RetChatPrivate and forwards every push to playerBookListener.
     */
    private class PlayerBookMessageHandler extends NoCallbackHandler<RetChatPrivate> {

        PlayerBookMessageHandler(ChatMessageClient client) {
            super();
        }

        @Override
        public void onResult(RetChatPrivate result) {
            if (playerBookListener != null) {
                playerBookListener.onSuccess(result);
            }
        }

        @Override
        public RetChatPrivate decode(byte[] bytes) throws IOException {
            return RetChatPrivate.ADAPTER.decode(bytes);
        }
    }

    /**
     * The listener receives result.list, so the wrapping HuDongMsg is dropped before delivery.
     */
    private class HuDongIndexHandler extends NoCallbackHandler<HuDongMsg> {

        HuDongIndexHandler(ChatMessageClient client) {
            super();
        }

        @Override
        public void onResult(HuDongMsg result) {
            if (huDongIndexListener != null) {
                huDongIndexListener.onSuccess(result.list);
            }
        }

        @Override
        public HuDongMsg decode(byte[] bytes) throws IOException {
            return HuDongMsg.ADAPTER.decode(bytes);
        }
    }

    /**
     * Each push carries a single HuDongNode, which is forwarded as it is.
     */
    private class HuDongHandler extends NoCallbackHandler<HuDongNode> {

        HuDongHandler(ChatMessageClient client) {
            super();
        }

        @Override
        public void onResult(HuDongNode result) {
            if (huDongListener != null) {
                huDongListener.onSuccess(result);
            }
        }

        @Override
        public HuDongNode decode(byte[] bytes) throws IOException {
            return HuDongNode.ADAPTER.decode(bytes);
        }
    }

    /**
     * Order pushes are decoded as RetChatPrivate and forwarded to orderListener with no sender
     * filter.
     */
    private class OrderHandler extends NoCallbackHandler<RetChatPrivate> {

        OrderHandler(ChatMessageClient client) {
            super();
        }

        @Override
        public void onResult(RetChatPrivate result) {
            if (orderListener != null) {
                orderListener.onSuccess(result);
            }
        }

        @Override
        public RetChatPrivate decode(byte[] bytes) throws IOException {
            return RetChatPrivate.ADAPTER.decode(bytes);
        }
    }

    /**
     * Supplies only the decode step; delivery and error reporting come from CallbackHandler.
     */
    private class FetchPrivateMessagesHandler extends CallbackHandler<RetGetPrivateMsg> {

        FetchPrivateMessagesHandler(ChatMessageClient client, ResultCallback callback) {
            super(callback);
        }

        @Override
        public RetGetPrivateMsg decode(byte[] bytes) throws IOException {
            return RetGetPrivateMsg.ADAPTER.decode(bytes);
        }
    }
}
