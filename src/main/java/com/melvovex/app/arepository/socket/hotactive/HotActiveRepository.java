/*
 * Client side of the HotActive socket command group: one shared repository sends four requests and
 * receives four kinds of server push. Construction registers one push handler for the HotActive
 * main command, whose decoder is chosen by sub-command. Decoded pushes are posted to the main
 * thread and handed to the current HotActiveListener. Each request method passes a shared 300 ms
 * throttle, builds its request with a fresh message id, and sends it asynchronously through
 * SocketManager2. A UiCallback then posts success to the main thread. Errors reach the caller only
 * as non-retryable ApiExceptions, through handleError.
 */
package com.melvovex.app.arepository.socket.hotactive;

import android.os.Handler;
import android.os.Looper;

import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.acore.app.ErrorHandler;
import com.melvovex.app.arepository.socket.ResultCallback;
import com.melvovex.app.arepository.socket.SocketManager2;
import com.melvovex.app.arepository.socket.client2.TcpClient;
import com.melvovex.app.arepository.socket.client2.TcpMsg;
import com.melvovex.app.arepository.socket.ids.MessageIds;
import com.melvovex.app.proto.HAAwards;
import com.melvovex.app.proto.HAOpen;
import com.melvovex.app.proto.HotActiveCmd;
import com.melvovex.app.proto.PushHAFinish;
import com.melvovex.app.proto.PushHAGiftState;
import com.melvovex.app.proto.PushHAMsgState;
import com.melvovex.app.proto.PushHAPlayerTotal;
import com.melvovex.app.proto.ReqAttentionGift;
import com.melvovex.app.proto.ReqAttentionMsg;
import com.melvovex.app.proto.ReqHAOwnerNewNext;
import com.melvovex.app.proto.ReqHAOwnerOpen;
import com.melvovex.app.proto.RetAttentionGift;
import com.melvovex.app.proto.RetAttentionMsg;
import com.melvovex.app.proto.RetHAOwnerNewNext;
import com.melvovex.app.proto.RetHAOwnerOpen;
import com.melvovex.app.proto.SocketMainCmd;

import java.io.IOException;

public class HotActiveRepository {

    private static HotActiveRepository instance;

    /**
     * Single receiver for pushes; setListener replaces it. Each posted runnable reads it only when
     * it runs, so a listener cleared before then gets nothing.
     */
    HotActiveListener listener;

    /**
     * Creates the shared instance lazily on first call, with no locking.
     */
    public static HotActiveRepository getInstance(){
        if (instance == null)
            instance = new HotActiveRepository();
        return instance;
    }

    /**
     * Starts at 0, so the first request is allowed at any current time.
     */
    private long lastRequestTime;

    /**
     * Shared by all four request methods. A call within 300 ms of the last allowed call, before or
     * after it, is refused, and its callback is never invoked. Only allowed calls move
     * lastRequestTime, so refused calls do not extend the window. Example: allowed at 1000,
     * refused at 1250 (gap 250), allowed at 1300 (gap 300 is not below 300).
     */
    private boolean allowRequest(){
        if (Math.abs(System.currentTimeMillis() - lastRequestTime) < 300)
            return false;
        lastRequestTime = System.currentTimeMillis();
        return true;
    }

    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Registration happens here, so each HotActiveRepository created adds another push handler
     * through SocketManager2.
     */
    public HotActiveRepository() {
        registerPushListeners();
    }

    public void setListener(HotActiveListener listener) {
        this.listener = listener;
    }

    private void registerPushListeners() {
        SocketManager2.getInstance().registerPushHandler(
                new TcpClient.MessageType(SocketMainCmd.HotActive.getValue(), TcpClient.MessageType.callbackDelay) {
                    @Override
                    public TcpClient.MessageType.Decoder<?> createDecoder(int cmd, int subCmd) {
                        HotActiveCmd hotActiveCmd = HotActiveCmd.fromValue(subCmd);
                        // A sub-command that fromValue does not recognise gets no decoder.
                        if (hotActiveCmd == null)
                            return null;
                        switch (hotActiveCmd) {
                            case HAGiftState:
                                return new SilentCallback<PushHAGiftState>() {
                                    @Override
                                    public void onResult(PushHAGiftState msg) {
                                        // Only this push drops a null decode result before
                                        // posting.
                                        if (msg == null) return;
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Checked inside the runnable because the listener
                                                // may change between posting and running.
                                                if (listener != null)
                                                    listener.onGiftState(msg);
                                            }
                                        });
                                    }

                                    @Override
                                    public PushHAGiftState decode(byte[] data) throws IOException {
                                        return PushHAGiftState.ADAPTER.decode(data);
                                    }
                                };
                            case HAMsgState:
                                return new SilentCallback<PushHAMsgState>() {
                                    @Override
                                    public void onResult(PushHAMsgState msg) {
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (listener != null)
                                                    listener.onMsgState(msg);
                                            }
                                        });
                                    }

                                    @Override
                                    public PushHAMsgState decode(byte[] data) throws IOException {
                                        return PushHAMsgState.ADAPTER.decode(data);
                                    }
                                };



                            case HAFinish:
                                return new SilentCallback<PushHAFinish>() {
                                    @Override
                                    public void onResult(PushHAFinish msg) {
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (listener != null)
                                                    listener.onFinish(msg);
                                            }
                                        });
                                    }

                                    @Override
                                    public PushHAFinish decode(byte[] data) throws IOException {
                                        return PushHAFinish.ADAPTER.decode(data);
                                    }
                                };
                            case HAPlayerTotal:
                                return new SilentCallback<PushHAPlayerTotal>() {
                                    @Override
                                    public void onResult(PushHAPlayerTotal msg) {
                                        // The id and total are read here, on the thread that
                                        // delivers the push. The runnable passes just these two
                                        // values to onPlayerTotal.
                                        long haID = msg.haID;
                                        int total = msg.PlayerTotal;
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (listener != null)
                                                    listener.onPlayerTotal(haID, total);
                                            }
                                        });
                                    }

                                    @Override
                                    public PushHAPlayerTotal decode(byte[] data) throws IOException {
                                        return PushHAPlayerTotal.ADAPTER.decode(data);
                                    }
                                };
                        }
                        // Reached for any HotActiveCmd value without a case above, such as
                        // HAOpenAward.
                        return null;
                    }
                }
        );
    }

    /** 开奖 */
    public void openAward(long haID, ResultCallback<RetHAOwnerOpen> callback) {
        // A throttled call returns silently: callback gets neither onSuccess nor onError.
        if (!allowRequest()) return;
        // The same id is written into the request body and into the TcpMsg.
        long msgid = MessageIds.newMessageId();
        ReqHAOwnerOpen.Builder reqBuilder = new ReqHAOwnerOpen.Builder();
        reqBuilder.MessageId(msgid);
        reqBuilder.haID(haID);
        // HotActive main command plus HAOpenAward sub-command; the payload is the encoded request.
        TcpMsg msg = new TcpMsg(SocketMainCmd.HotActive.getValue(),
                HotActiveCmd.HAOpenAward.getValue(), msgid, reqBuilder.build().encode());
        // The anonymous subclass supplies only the reply decoder; main-thread posting and error
        // routing come from UiCallback.
        SocketManager2.getInstance().sendAsync(msg, new UiCallback<RetHAOwnerOpen>(callback) {
            @Override
            public RetHAOwnerOpen decode(byte[] data) throws IOException {
                return RetHAOwnerOpen.ADAPTER.decode(data);
            }
        });
    }

    /** 下一场 */
    public void newNextRound(long haID, HAAwards awards, HAOpen open,
                             ResultCallback<RetHAOwnerNewNext> callback) {
        // Same throttle as openAward, so this request is dropped within 300 ms of any other
        // request from this repository.
        if (!allowRequest()) return;
        long msgid = MessageIds.newMessageId();
        ReqHAOwnerNewNext.Builder reqBuilder = new ReqHAOwnerNewNext.Builder();
        reqBuilder.MessageId(msgid);
        reqBuilder.haID(haID);
        // awards and open go into the request as given.
        reqBuilder.awards(awards);
        reqBuilder.open(open);
        // Sent under the HANewNext sub-command of HotActive.
        TcpMsg msg = new TcpMsg(SocketMainCmd.HotActive.getValue(),
                HotActiveCmd.HANewNext.getValue(), msgid, reqBuilder.build().encode());
        SocketManager2.getInstance().sendAsync(msg, new UiCallback<RetHAOwnerNewNext>(callback) {
            @Override
            public RetHAOwnerNewNext decode(byte[] data) throws IOException {
                return RetHAOwnerNewNext.ADAPTER.decode(data);
            }
        });
    }

    /** 赠送礼物 */
    public void signGift(long attack, long bear, long giftID, long haID,
                         ResultCallback<RetAttentionGift> callback) {
        // Throttled like the other requests; a refused gift request never reaches the callback.
        if (!allowRequest()) return;
        long msgid = MessageIds.newMessageId();
        ReqAttentionGift.Builder reqBuilder = new ReqAttentionGift.Builder();
        reqBuilder.MessageId(msgid);
        reqBuilder.Attack(attack);
        reqBuilder.Bear(bear);
        reqBuilder.GiftId(giftID);
        reqBuilder.haID(haID);
        // Sent under the HASignGift sub-command, with attack, bear, giftID and haID in the body.
        TcpMsg msg = new TcpMsg(SocketMainCmd.HotActive.getValue(),
                HotActiveCmd.HASignGift.getValue(), msgid, reqBuilder.build().encode());
        SocketManager2.getInstance().sendAsync(msg, new UiCallback<RetAttentionGift>(callback) {
            @Override
            public RetAttentionGift decode(byte[] data) throws IOException {
                return RetAttentionGift.ADAPTER.decode(data);
            }
        });
    }

    /** 赠送消息 */
    public void signMsg(long attack,long bear ,  String msgStr, long haID,
                        ResultCallback<RetAttentionMsg> callback) {
        // Throttled like the other requests; a refused message request never reaches the callback.
        if (!allowRequest()) return;
        long msgid = MessageIds.newMessageId();
        ReqAttentionMsg.Builder reqBuilder = new ReqAttentionMsg.Builder();
        reqBuilder.MessageId(msgid);
        reqBuilder.Attack(attack);
        reqBuilder.Bear(bear);
        // msgStr travels in the Msg field of the request.
        reqBuilder.Msg(msgStr);
        reqBuilder.haID(haID);
        // Sent under the HASignMsg sub-command of HotActive.
        TcpMsg msg = new TcpMsg(SocketMainCmd.HotActive.getValue(),
                HotActiveCmd.HASignMsg.getValue(), msgid, reqBuilder.build().encode());
        SocketManager2.getInstance().sendAsync(msg, new UiCallback<RetAttentionMsg>(callback) {
            @Override
            public RetAttentionMsg decode(byte[] data) throws IOException {
                return RetAttentionMsg.ADAPTER.decode(data);
            }
        });
    }

    /**
     * Base for push decoders. It has no caller callback, so handleError gets null, and a failed
     * push produces no callback at all.
     */
    abstract class SilentCallback<T> extends TcpClient.MessageType.Decoder<T> {
        SilentCallback() {
            super(false);
        }

        @Override
        public void onException(Throwable throwable) {
            handleError(throwable, null);
        }
    }

    /**
     * Base for request responses that wraps the caller's ResultCallback; subclasses add only
     * decode.
     */
    abstract class UiCallback<T> extends TcpClient.ResponseCallback<T> {
        private ResultCallback<T> callback;

        UiCallback(ResultCallback<T> callback) {
            super(false);
            this.callback = callback;
        }

        @Override
        public void onException(Throwable throwable) {
            // Routes failures through handleError with the wrapped callback, so only non-retryable
            // ApiExceptions reach onError.
            handleError(throwable, callback);
        }

        @Override
        public void onResult(T data) {
            // With a null callback the result is dropped. Otherwise data reaches onSuccess on the
            // main thread, even when data is null.
            if (callback != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(data);
                    }
                });
            }
        }
    }

    /**
     * Only a non-retryable NetworkClient.ApiException with a non-null callback produces onError.
     * It is posted to the main thread, and ErrorHandler.handleError builds the error value inside
     * the runnable. Every other throwable and every retryable ApiException is dropped without
     * notice.
     */
    private void handleError(Throwable throwable, ResultCallback<?> callback) {
        if (throwable instanceof NetworkClient.ApiException) {
            final NetworkClient.ApiException error = (NetworkClient.ApiException) throwable;
            if (!error.isRetryable()) {
                if (callback != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(ErrorHandler.handleError(error));
                        }
                    });
                }
            }
        }
    }
}
