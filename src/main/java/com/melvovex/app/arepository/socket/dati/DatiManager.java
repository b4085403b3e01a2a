/*
 * Sends the three answer-round requests (sign, answer and owner operation) over the shared socket
 * and sends the round's server pushes to one listener. Each request builds an encoded message body
 * tagged with a fresh message id, wraps it in a TcpMsg under the Dati main command, and hands a
 * typed response callback to SocketManager2. The inner base classes route each decoded reply or
 * push through a main-looper Handler, so listener and ResultCallback methods run on the main
 * thread. All requests share one 300 ms throttle, and only the listener set last receives pushes.
 */
package com.melvovex.app.arepository.socket.dati;

import android.os.Handler;
import android.os.Looper;

import com.melvovex.app.acore.api.NetworkClient.ApiException;
import com.melvovex.app.acore.app.ErrorHandler;
import com.melvovex.app.arepository.socket.ResultCallback;
import com.melvovex.app.arepository.socket.SocketManager2;
import com.melvovex.app.arepository.socket.client2.TcpClient;
import com.melvovex.app.arepository.socket.client2.TcpMsg;
import com.melvovex.app.arepository.socket.ids.MessageIds;
import com.melvovex.app.proto.DatiCmd;
import com.melvovex.app.proto.ReqDatiAnswer;
import com.melvovex.app.proto.ReqDatiOwnerOp;
import com.melvovex.app.proto.ReqDatiSign;
import com.melvovex.app.proto.RetDatiAnswer;
import com.melvovex.app.proto.RetDatiOwnerOp;
import com.melvovex.app.proto.RetDatiSign;
import com.melvovex.app.proto.SocketMainCmd;

/**
 * 答题消息管理器
 */
public class DatiManager {

    /**
     * Created by getInstance on its first call and returned unchanged by every later call.
     */
    private static DatiManager instance;

    public static DatiManager getInstance() {
        if (instance == null) {
            instance = new DatiManager();
        }
        return instance;
    }

    /**
     * Bound to the main looper; every ResultCallback and listener call in this package is posted
     * through it.
     */
    Handler handler;
    /**
     * The push handlers read this only when their posted runnable runs, so the listener current at
     * that moment is notified; when it is null, a push is decoded and then dropped.
     */
    DatiListener listener;

    public DatiManager() {
        handler = new Handler(Looper.getMainLooper());
        // Pushes can arrive as soon as registration is done; any push that comes before
        // setListener is called reaches no listener.
        registerPushRouter();
    }

    /**
     * Wall-clock time of the last accepted request, shared by all three request types; it is zero
     * until the first request.
     */
    private long lastRequestTime;

    /**
     * 距上次请求不足 300ms 的请求直接丢弃
     */
    private boolean canRequest() {
        long now = System.currentTimeMillis();
        // Math.abs also blocks a call when the clock has moved back by less than 300 ms. Example:
        // after a request accepted at 1000, a call at 1250 gives 250 and is dropped without moving
        // the mark; a call at 1300 gives 300, passes, and becomes the new mark.
        long dst = Math.abs(now - lastRequestTime);
        if (dst < 300) {
            return false;
        }
        lastRequestTime = System.currentTimeMillis();
        return true;
    }

    public void setListener(DatiListener listener) {
        // Replaces any earlier listener; passing null stops delivery.
        this.listener = listener;
    }

    /**
     * 注册答题推送回调
     */
    private void registerPushRouter() {
        // Pushes under the Dati main command go to DatiPushRouter, which picks a decoder by
        // sub-command.
        SocketManager2.getInstance().registerPushHandler(
                new DatiPushRouter(this, SocketMainCmd.Dati.getValue(), TcpClient.MessageType.callbackDelay));
    }

    /**
     * 发送 DatiSign 请求
     *
     * @param AAID     AAID
     * @param callback 回调
     */
    public void requestSign(long AAID, final ResultCallback<RetDatiSign> callback) {
        // A throttled call returns without sending anything and never invokes the callback, so the
        // caller gets no reply at all.
        if (!canRequest()) {
            return;
        }

        // The same id goes into both the request body and the TcpMsg header.
        long messageId = MessageIds.newMessageId();
        ReqDatiSign.Builder builder = new ReqDatiSign.Builder();
        builder.MessageId(messageId);
        builder.AAID(AAID);

        ReqDatiSign req = builder.build();
        byte[] body = req.encode();

        TcpMsg msg = new TcpMsg(SocketMainCmd.Dati.getValue(),
                DatiCmd.DatiSign.getValue(),
                messageId,
                body);

        // SignResponseCallback decodes the reply as RetDatiSign and posts it to callback on the
        // main thread.
        SocketManager2.getInstance().sendAsync(msg, new SignResponseCallback(this, callback));
    }

    /**
     * Follows the same flow as requestSign, sending AAID, the question id and the chosen answer
     * id; because the throttle is shared, an answer sent within 300 ms of any other request is
     * dropped.
     */
    public void requestAnswer(long AAID, int QID, int answerID, final ResultCallback<RetDatiAnswer> callback) {
        if (!canRequest()) {
            return;
        }

        long messageId = MessageIds.newMessageId();
        ReqDatiAnswer.Builder builder = new ReqDatiAnswer.Builder();
        builder.MessageId(messageId);
        builder.AAID(AAID);
        builder.QID(Long.valueOf(QID).intValue());
        builder.AnswerID(answerID);
        ReqDatiAnswer req = builder.build();
        byte[] body = req.encode();

        TcpMsg msg = new TcpMsg(SocketMainCmd.Dati.getValue(),
                DatiCmd.DatiAnswer.getValue(),
                messageId,
                body);

        SocketManager2.getInstance().sendAsync(msg, new AnswerResponseCallback(this, callback));
    }

    /**
     * Sends an owner operation code for a question; op is passed through without any check here.
     */
    public void requestOwnerOp(long AAID, int qid, int op, final ResultCallback<RetDatiOwnerOp> callback) {
        if (!canRequest()) {
            return;
        }

        long messageId = MessageIds.newMessageId();
        ReqDatiOwnerOp.Builder builder = new ReqDatiOwnerOp.Builder();
        builder.MessageId(messageId);
        builder.AAID(AAID);
        builder.QID(qid);
        builder.Op(op);
        ReqDatiOwnerOp req = builder.build();
        byte[] body = req.encode();

        TcpMsg msg = new TcpMsg(SocketMainCmd.Dati.getValue(),
                DatiCmd.DatiOwnerOp.getValue(),
                messageId,
                body);

        SocketManager2.getInstance().sendAsync(msg, new OwnerOpResponseCallback(this, callback));
    }

    /**
     * 非可重试的接口错误在主线程回调给调用方
     */
    private void handleError(Throwable e, final ResultCallback callback) {
        // A Throwable that is not an ApiException, or one that is retryable, ends here with no
        // callback. Pushes pass null, so their errors are never reported.
        if (e instanceof ApiException) {
            final ApiException apiException = (ApiException) e;
            if (apiException.isRetryable()) {
                return;
            }

            if (callback != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(ErrorHandler.handleError(apiException));
                    }
                });
            }
        }
    }

    /**
     * Base for request replies: subclasses supply decode, and this class routes either the decoded
     * value or the exception to the ResultCallback. As an inner class, it must be created from a
     * DatiManager instance, whose handler it posts to.
     */
    abstract class ResponseCallback<T> extends TcpClient.ResponseCallback<T> {
        private ResultCallback callback;

        ResponseCallback(ResultCallback callback) {
            super(false);
            this.callback = callback;
        }

        @Override
        public void onException(Throwable e) {
            handleError(e, callback);
        }

        @Override
        public void onResult(final T t) {
            // With a null callback, the reply is decoded and then discarded.
            if (callback != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(t);
                    }
                });
            }
        }
    }

    /**
     * Base for push decoders: subclasses supply decode and onResult, and a failure goes to
     * handleError with no callback, so a bad push is dropped without notice.
     */
    abstract class PushCallback<T> extends TcpClient.MessageType.Decoder<T> {
        PushCallback() {
            super(false);
        }

        @Override
        public void onException(Throwable e) {
            handleError(e, null);
        }
    }
}
