/*
 * Keeps one TCP connection to a server, logs in over it, and matches replies and pushed messages
 * to callbacks. Public calls such as send, connect2 and addCodec only post messages to a
 * controller HandlerThread, which changes the connection state (0, 1 or 2) and the three request
 * queues, so those fields are written on that one thread. Requests move from pending to sent to
 * waiting: the controller hands them to a sender thread that writes frames, a receive thread
 * splits incoming bytes into messages and posts them back, and the controller then completes the
 * matching waiting request or times it out. Results and status callbacks are posted to the main
 * thread or to one of two dispatch threads.
 */
package com.melvovex.app.arepository.socket.client2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;

import com.melvovex.app.acore.api.CodeChecker;
import com.melvovex.app.acore.api.NetworkClient.ApiException;
import com.melvovex.app.acore.app.ErrorHandler;
import com.melvovex.app.acore.b.ErrorCodeTable;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.arepository.log.ErrorLogReporter;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.manager.ErrorManager;
import com.melvovex.app.proto.PbError;
import com.melvovex.app.proto.ReceiptCmd;
import com.melvovex.app.proto.Redirect;
import com.melvovex.app.proto.ReqSocketGWLogin;
import com.melvovex.app.proto.RetSocketGWLogin;
import com.melvovex.app.proto.SocketCmd;
import com.melvovex.app.proto.SocketMainCmd;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class TcpClient {
    /**
     * Holds the registered MessageTypes; the controller passes every message received outside
     * state 0 to it, whether or not the message also answered a waiting request.
     */
    private TcpCallbackRegistry dispatcher;
    /**
     * Frames outgoing messages in Sender.write and splits the received byte stream into messages
     * in ReceiveThread.
     */
    private TcpCodec codec;
    private SocketConfig config;
    /**
     * Set to null by closeSocket so that getSocket2 builds a new one, because a closed Socket
     * cannot connect again.
     */
    private Socket socket;
    private Sender sender;
    private ReceiveThread receiveThread;
    private Controller controller;
    /**
     * Refreshed from the hooks on every connect attempt in state 1, and handed to the status
     * listener on each state change.
     */
    private TcpClient.LoginInfo loginInfo = null;
    /**
     * Registered by the constructor for category 241, command 9; its decoder returns the body
     * unchanged, ignores the result and runs off the main thread.
     */
    private MessageType defaultCodec = new TcpClient.MessageType(241, 9) {
        public Decoder<?> createDecoder(int cmdType, int cmd) {
            return new Decoder<byte[]>(false) {
                public byte[] decode(byte[] rspBody) throws Exception {
                    return rspBody;
                }

                public void onResult(byte[] bytes) {
                }
            };
        }
    };

    /**
     * The Sender and Controller constructors start their HandlerThreads at once, so those threads
     * run from creation until logout. The socket made here has no timeout or keep-alive settings,
     * but state 1 closes the socket before connecting, so every connect uses one built by
     * getSocket2.
     */
    private TcpClient(TcpClient.SocketConfig config) {
        this.dispatcher = new TcpCallbackRegistry();
        this.codec = new TcpCodec();
        this.config = config;
        this.socket = new Socket();
        this.sender = new TcpClient.Sender();
        this.controller = new TcpClient.Controller(config.getAckTimeout(), config.getHeartbeatInterval());
        this.addCodec(this.defaultCodec);
    }

    /**
     * Builds a socket only after closeSocket has nulled the field. With the default socket timeout
     * of 0, reads block until data arrives, the stream ends or the socket is closed.
     */
    private synchronized Socket getSocket2() {
        if (this.socket == null) {
            this.socket = new Socket();

            try {
                this.socket.setSoTimeout((int) this.getConfig().getSocketTimeout());
                this.socket.setKeepAlive(true);
            } catch (SocketException e) {
            }
        }

        return this.socket;
    }

    private TcpClient.SocketConfig getConfig() {
        return this.config;
    }

    /**
     * A Thread can be started only once, so a new ReceiveThread is built when there is none or the
     * old one has ended or carries an interrupt flag; state 1 calls start() on whatever this
     * returns.
     */
    private synchronized ReceiveThread getReceiveThread() {
        if (this.receiveThread == null || !this.receiveThread.isAlive() || this.receiveThread.isInterrupted()) {
            this.receiveThread = new ReceiveThread();
        }

        return this.receiveThread;
    }

    private TcpClient.Sender getSender() {
        return this.sender;
    }

    /**
     * Posts a stop with reason -9, which changeState never retries, then quits every
     * HandlerThread, closes the socket and interrupts the receiver. Messages posted to the quit
     * loopers are dropped, so the instance is not usable for a new connection afterwards.
     */
    public void logout() {
        this.postStatus(-9, "登出Tcp");
        quitThread(this.getController().dispatchThread1);
        quitThread(this.getController().dispatchThread2);
        quitThread(this.getController().controllerThread);
        quitThread(this.sender == null ? null : this.sender.sendThread);
        // The controller quits before the stop state above runs, so the socket is closed here,
        // which also ends the receive thread's blocking read.
        closeSocket();
        interruptThread(this.receiveThread);
    }

    /**
     * Exceptions are swallowed so that logout goes on with the remaining steps.
     */
    private static void interruptThread(Thread thread) {
        try {
            if (thread != null && !thread.isInterrupted()) {
                thread.interrupt();
            }
        } catch (Exception e) {
        }

    }

    /**
     * quit stops the looper and discards messages still queued; interrupt also wakes a thread
     * sleeping in the send pacing or the pause before a connect.
     */
    private static void quitThread(HandlerThread thread) {
        if (thread != null) {
            try {
                thread.quit();
                thread.interrupt();
            } catch (Exception e) {
            }
        }

    }

    /**
     * Always requests state 0; errorCode becomes the reason changeState uses to decide on a retry,
     * so -8 from the receive thread stops without retry while -10 schedules one.
     */
    private void postStatus(int errorCode, Object message) {
        this.getController().postState(0, errorCode, message);
    }

    public static TcpClient create(TcpClient.SocketConfig config) {
        return new TcpClient(config);
    }

    /**
     * Closing also makes a read blocked in ReceiveThread throw, which ends that thread.
     */
    private void closeSocket() {
        if (this.socket != null) {
            try {
                this.socket.close();
            } catch (IOException e) {
            } finally {
                this.socket = null;
            }
        }

    }

    private Controller getController() {
        return this.controller;
    }

    /**
     * Returns at once. The callback later gets the decoded reply, or an error: -7 or -13 on
     * timeout, -8 when the queues are cleared, -12 when the write fails. A request whose msg
     * equals one already pending is dropped, and its callback never runs.
     */
    public void send(TcpMsg msg, TcpClient.ResponseCallback callback) {
        TcpClient.Request request = new TcpClient.Request();
        request.msg = msg;
        request.callback = callback;
        this.getController().postSend(request);
    }

    /**
     * Time in milliseconds of the last message handled while not in state 0; 0 until one arrives.
     */
    public long getLastAckTime() {
        return this.getController().getLastAckTime();
    }

    /**
     * Replaces any pending heartbeat with one that fires after delayTime.
     */
    public void scheduleHeartbeatRetry(long delayTime) {
        this.getController().scheduleHeartbeatRetry(delayTime);
    }

    /**
     * Only queues a loop check; in state 0 that check moves to state 1, which connects and sends
     * the login.
     */
    public void connect2() {
        LogUtil.debug("socket", "TcpClient startConnect");
        this.getController().requestLoopCheck();
    }

    /**
     * Registration runs as a controller message, so the codec sees only received messages that the
     * controller handles after it.
     */
    public void addCodec(TcpClient.MessageType messageCodec) {
        this.getController().postRegister(messageCodec);
    }

    public void removeCodec(TcpClient.MessageType messageCodec) {
        this.getController().postUnregister(messageCodec);
    }

    /**
     * Writes each byte as an unsigned decimal followed by a space, e.g. bytes {1, -1} give "1 255
     * "; null gives an empty string.
     */
    private static String toDecimalString(byte[] bytes) {
        if (bytes == null) {
            return "";
        } else {
            StringBuilder sb = new StringBuilder();
            int length = bytes.length;

            for (int index = 0; index < length; ++index) {
                byte b = bytes[index];
                byte[] arr = new byte[]{b};
                sb.append(new BigInteger(1, arr).toString(10));
                sb.append(" ");
            }

            return sb.toString();
        }
    }

    /**
     * Connection data returned by ConnectionHooks.getLoginInfo: candidate server addresses as host
     * and port pairs, plus the uid, name and token sent in the login request.
     */
    public static class LoginInfo {
        private long uid;
        private String name;
        private List<Pair<String, Integer>> addresses;
        private String token;

        public LoginInfo(List<Pair<String, Integer>> addresses, String token, long uid, String name) {
            this.addresses = addresses;
            this.token = token;
            this.uid = uid;
            this.name = name;
        }

        public List<Pair<String, Integer>> getAddresses() {
            return this.addresses;
        }

        public String getToken() {
            return this.token;
        }

        public long getUid() {
            return this.uid;
        }

        public String getName() {
            return this.name;
        }

        /**
         * Lists each address pair, then uid and token; without an address list it falls back to
         * the default Object text.
         */
        public String toString() {
            if (this.addresses != null) {
                StringBuffer addressStr = new StringBuffer();
                Iterator iterator = this.addresses.iterator();

                while (iterator.hasNext()) {
                    Pair<String, Integer> address = (Pair) iterator.next();
                    addressStr.append(address.toString());
                    addressStr.append(" ");
                }

                addressStr.append(" uid:" + this.uid).append(" token:" + this.token);
                return addressStr.toString();
            } else {
                return super.toString();
            }
        }
    }

    private interface Callback2<T> {
        void onResult(T result);
    }

    /**
     * Keeps its own error code and result, so one instance serves one request: dispatchResponse
     * skips decoding while errorCode is nonzero, and reset must clear result and code before an
     * instance is reused.
     */
    public abstract static class ResponseCallback<T> implements Callback2<T> {
        private int errorCode = 0;
        private String errorMessage = "";
        private T result;
        private boolean callOnMain = true;

        /**
         * callOnMain picks the handler in dispatchResponse; the timeout handler reads
         * isCallbackOnMain instead, which is a separate setting.
         */
        public ResponseCallback(boolean callOnMain) {
            this.callOnMain = callOnMain;
        }

        public void reset() {
            this.result = null;
            this.errorCode = 0;
        }

        public ResponseCallback() {
            this(true);
        }

        public abstract T decode(byte[] bytes) throws IOException;

        /**
         * Called on the controller thread when a reply matched, a timeout fired, a write failed or
         * the queues were cleared. Decoding happens here on that thread; only onResult or
         * onException run on the chosen handler.
         */
        public void dispatchResponse(final TcpMsg msg, Handler mainHandler, Handler targetHandler) {
            if (this.errorCode == 0) {
                // A nonzero pam is the server's error code for this reply; the report call depends
                // on CodeChecker's verdict for that code.
                if (msg.getPam() != 0 || this.errorCode != 0) {
                    if (CodeChecker.isAcceptedCode(msg.getPam())) {
                        ErrorLogReporter.getInstance().report(1, "", 7, "服务器异常", "服务器返回错误码:" + msg.getPam());
                    }

                    String errorMsg = "";
                    // A body is read as PbError for codes other than 10002 and 10003; if parsing
                    // fails the message stays empty and only the code is kept.
                    if (msg.getBody() != null) {
                        try {
                            if (msg.getPam() == 10002) {
                                Redirect redirect = Redirect.ADAPTER.decode(msg.getBody());
                            } else if (msg.getPam() != 10003) {
                                PbError e1 = PbError.ADAPTER.decode(msg.getBody());
                                errorMsg = e1.ErrorMsg;
                            }
                        } catch (Exception e) {
                        }
                    }

                    this.setError(msg.getPam(), errorMsg);
                } else {
                    // A decode failure is swallowed, so onResult then receives null rather than an
                    // error.
                    try {
                        this.result = this.decode(msg.getBody());
                    } catch (Exception e) {
                    }
                }
            }

            // mainHandler runs on the main looper; targetHandler is one of the two dispatch
            // threads picked by the controller.
            Handler handler = this.callOnMain ? mainHandler : targetHandler;
            handler.post(new Runnable() {
                public void run() {
                    // Errors pass through ErrorManager.handleTcpError with the reply body and
                    // reach onException, which converts them for onError; an exception thrown by
                    // onResult is routed to onException as well.
                    if (TcpClient.ResponseCallback.this.errorCode != 0) {
                        Log.e("socket", "targetHandler：" + TcpClient.ResponseCallback.this.errorCode);
                        TcpClient.ResponseCallback.this.onException(ErrorManager.handleTcpError(TcpClient.ResponseCallback.this.errorCode, TcpClient.ResponseCallback.this.errorMessage, msg.getBody()));
                    } else {
                        try {
                            TcpClient.ResponseCallback.this.onResult(TcpClient.ResponseCallback.this.result);
                        } catch (Exception e) {
                            TcpClient.ResponseCallback.this.onException(e);
                        }
                    }

                }
            });
        }

        /**
         * Clearing result keeps a decoded value from reaching onResult once an error is set.
         */
        public void setError(int errorCode, String errorMessage) {
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
            this.result = null;
        }

        public void setErrorCode(int errorCode) {
            this.setError(errorCode, "");
        }

        public void onException(Throwable e) {
            this.onError(ErrorHandler.handleError(e));
        }

        public void onError(ErrorInfo error) {
        }

        /**
         * Decides only whether a timeout also stops the connection: when it returns false, the
         * timeout handler posts state 0 with the timeout code. The login callback overrides it to
         * return false.
         */
        public boolean isCallbackOnMain() {
            return true;
        }
    }

    /**
     * Runs its callbacks on the dispatch thread and ignores both results and exceptions;
     * subclasses still supply decode.
     */
    public abstract static class QuietCallback<T> extends ResponseCallback<T> {
        public QuietCallback() {
            super(false);
        }

        public void onResult(T result) {
        }

        public void onException(Throwable e) {
        }
    }

    /**
     * Defaults: 5000 ms connect timeout, socket timeout 0 (no read timeout), 6000 ms to wait for a
     * reply, and 15000 ms between heartbeats.
     */
    public static class SocketConfig {
        private long connectTimeout;
        private long socketTimeout;
        private ConnectionHooks hooks;
        private StatusListener listener;
        private long ackTimeout;
        private long heartbeatInterval;

        public SocketConfig(ConnectionHooks hooks, StatusListener listener) {
            this.connectTimeout = 5000L;
            this.socketTimeout = 0L;
            this.ackTimeout = 6000L;
            this.heartbeatInterval = 15000L;
            this.hooks = hooks;
            this.listener = listener;
        }

        public long getConnectTimeout() {
            return this.connectTimeout;
        }

        public long getSocketTimeout() {
            return this.socketTimeout;
        }

        public ConnectionHooks getHooks() {
            return this.hooks;
        }

        public StatusListener getListener() {
            return this.listener;
        }

        /**
         * Setters return this for chaining. The Controller copies ack timeout and heartbeat
         * interval when the client is created, so changing them after create has no effect.
         */
        public TcpClient.SocketConfig setAckTimeout(long ackTimeout) {
            this.ackTimeout = ackTimeout;
            return this;
        }

        public long getAckTimeout() {
            return this.ackTimeout;
        }

        public TcpClient.SocketConfig setHeartbeatInterval(long heartbeatInterval) {
            this.heartbeatInterval = heartbeatInterval;
            return this;
        }

        public long getHeartbeatInterval() {
            return this.heartbeatInterval;
        }

        /**
         * Calls from the controller thread: onPush for each received message that asks for a
         * receipt, buildHeartbeat and createHeartbeatCallback on each heartbeat, getLoginInfo on
         * each connect attempt.
         */
        public interface ConnectionHooks {
            /**
             * The return value is passed to sendReceipt after the push is handed over.
             */
            boolean onPush(int cat, int cmd, byte[] body);

            TcpMsg buildHeartbeat();

            TcpClient.ResponseCallback createHeartbeatCallback();

            /**
             * An exception thrown here counts as a failed connect and posts state 0 with reason
             * -10, which allows a retry.
             */
            TcpClient.LoginInfo getLoginInfo() throws Exception;
        }
    }

    /**
     * A receiver for received messages, registered through addCodec and given every message the
     * controller passes to the dispatcher.
     */
    public abstract static class MessageType {
        public static int callbackDelay = -1;
        public final int cmdType;
        public final int cmd;

        public MessageType(int cmdType, int cmd) {
            this.cmdType = cmdType;
            this.cmd = cmd;
        }

        /**
         * Called once per received message with its category and command; returning null makes
         * dispatch skip the message.
         */
        public abstract Decoder<?> createDecoder(int cmdType, int cmd);

        /**
         * Runs on the controller thread: onMessage and decode run here, while onResult,
         * onException and onError are posted to the decoder's handler after its delay. Returns the
         * decoder, or null when none was created.
         */
        TcpClient.MessageType.Decoder<?> dispatch(TcpMsg msg, Handler mainHandler, Handler targetHandler) {
            int pam = msg.getPam();
            byte[] body = msg.getBody();
            TcpClient.MessageType.Decoder decoder = this.createDecoder(msg.getCat(), msg.getCmd());
            Object result = null;
            if (decoder != null) {
                decoder.onMessage(msg);
                Handler h = decoder.onMainThread ? mainHandler : targetHandler;

                try {
                    ApiException err = null;
                    // A nonzero pam skips decode; the body is read as PbError for its message
                    // text, and the resulting ApiException is delivered as the error.
                    if (pam != 0) {
                        String errorMsg = "";

                        try {
                            PbError decode = PbError.ADAPTER.decode(body);
                            errorMsg = decode.ErrorMsg;
                        } catch (IOException e) {
                        }

                        err = ErrorManager.handleTcpError(pam, errorMsg, body);
                    } else {
                        result = decoder.decode(body);
                    }

                    this.deliver(this.cmdType, this.cmd, pam, decoder, h, result, err);
                } catch (Throwable e) {
                    LogUtil.info("socket", "解包失败 或 转pb失败  cmdType:" + this.cmdType + "  cmd:" + this.cmd, e);
                    this.deliver(this.cmdType, this.cmd, pam, decoder, h, result, e);
                }
            }

            return decoder;
        }

        /**
         * The ErrorInfo is built before posting, so the handler thread only calls the decoder.
         */
        private void deliver(final int cmdType, final int cmd, final int pam, final TcpClient.MessageType.Decoder decoder, Handler h, final Object result, final Throwable t) {
            final ErrorInfo err = t == null ? null : ErrorHandler.handleError(t);
            h.postDelayed(new Runnable() {
                public void run() {
                    // An exception from onResult is passed to both onException and onError, the
                    // same pair used for delivered errors.
                    if (t == null) {
                        try {
                            decoder.onResult(result);
                        } catch (Throwable e) {
                            decoder.onException(e);
                            decoder.onError(ErrorHandler.handleError(e));
                        }
                    } else {
                        decoder.onException(t);
                        decoder.onError(err);
                    }

                }
            }, decoder.delayMillis);
        }

        /**
         * delayMillis defaults to 0, so callbacks run as soon as the handler is free; the long
         * constructor keeps main-thread delivery and adds the delay.
         */
        public abstract static class Decoder<T> implements TcpClient.Callback2<T> {
            private boolean onMainThread;
            private long delayMillis = 0L;

            public Decoder(boolean onMainThread) {
                this.onMainThread = onMainThread;
            }

            public Decoder() {
                this(true);
            }

            public Decoder(long delayMillis) {
                this(true);
                this.delayMillis = delayMillis;
            }

            public abstract T decode(byte[] bytes) throws Exception;

            public void onError(ErrorInfo error) {
            }

            public void onMessage(TcpMsg tcpMsg) {
            }

            public void onException(Throwable throwable) {
            }
        }
    }

    /**
     * Blocks on the socket stream, cuts the bytes into messages with the codec and posts each one
     * to the controller; any end of stream or read error ends the thread.
     */
    private class ReceiveThread extends Thread {
        private ReceiveThread() {
        }

        public void run() {
            Thread.currentThread().setName("TcpReceiveThread");

            try {
                InputStream mDis = TcpClient.this.getSocket2().getInputStream();
                // Bytes of an incomplete frame carried over to the next read
                byte[] pendingBytes = null;

                // A blocked read does not notice the interrupt; closeSocket makes it throw, and
                // the interrupt flag then keeps the catch from posting a status.
                while (!interrupted()) {
                    // One read returns at most 10240 bytes; longer frames are joined across reads
                    // through pendingBytes.
                    byte[] buffer = new byte[10240];
                    int len = mDis.read(buffer);
                    // End of stream posts state 0 with reason -8, which changeState does not
                    // retry.
                    if (len == -1) {
                        Log.e("socket", "接收线程，tcp被server异常关闭");
                        TcpClient.this.postStatus(-8, "接收线程，tcp被server异常关闭");
                        return;
                    }

                    Log.e("socket", "读取到流");
                    byte[] data = new byte[len];
                    System.arraycopy(buffer, 0, data, 0, len);
                    // Leftover bytes go first, so the codec sees the stream in order, e.g. 6
                    // leftover bytes and a 20-byte read give a 26-byte array.
                    if (pendingBytes != null) {
                        byte[] temp = data;
                        data = new byte[pendingBytes.length + len];
                        System.arraycopy(pendingBytes, 0, data, 0, pendingBytes.length);
                        System.arraycopy(temp, 0, data, pendingBytes.length, len);
                    }

                    List<TcpMsg> msgList = new ArrayList();
                    // The codec adds whole messages to msgList and returns what is left for the
                    // next read.
                    pendingBytes = TcpClient.this.codec.decode(data, msgList);
                    Iterator iterator = msgList.iterator();

                    while (iterator.hasNext()) {
                        TcpMsg item = (TcpMsg) iterator.next();
                        // Messages of category 241, command 242 are not logged; all messages are
                        // still posted.
                        if (item.getCat() != 241 || item.getCmd() != 242) {
                            LogUtil.info("socket", " receive " + item.getCat() + " " + item.getCmd() + "  " + item.getMessageId(), (Throwable) null);
                        }

                        TcpClient.this.getController().postAck(item);
                    }
                }
            } catch (Exception e) {
                Log.e("socket", "接收线程，tcp接收异常:" + e.getLocalizedMessage());
                // Errors after an interrupt come from the client's own shutdown, so only
                // unexpected failures post state 0 with -8.
                if (!isInterrupted()) {
                    TcpClient.this.postStatus(-8, "接收线程，tcp接收异常" + e.getLocalizedMessage());
                }
            }

        }
    }

    /**
     * Writes requests one at a time on its own HandlerThread, so a slow socket write or the pacing
     * sleep never blocks the controller.
     */
    private class Sender {
        private HandlerThread sendThread;
        private Handler sendHandler;
        /**
         * Last write time per message category, used to pace writes.
         */
        private SparseArray<Long> lastSendTimes;

        private Sender() {
            this.lastSendTimes = new SparseArray();
            this.sendThread = new HandlerThread("TcpSendThread");
            this.sendThread.start();
            this.sendHandler = new Handler(this.sendThread.getLooper()) {
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    switch (msg.what) {
                        case 1:
                            Log.e("socket", "发送消息");
                            TcpClient.Request request = (TcpClient.Request) msg.obj;

                            try {
                                TcpMsg e = request.msg;
                                if (e.getCat() != 241 && e.getCmd() != 242) {
                                    LogUtil.info("socket", "send " + e.getCat() + " " + e.getCmd() + " " + e.getMessageId());
                                }

                                // Reported before the write, so the request is already waiting
                                // with its timeout running when the bytes go out; a failed write
                                // is reported afterwards through postFailure.
                                TcpClient.this.getController().postSent(request);
                                // Keep at least 500 ms between two sends of the same category
                                long lastTime = Sender.this.lastSendTimes.get(e.getCat(), 0L);
                                // Example: last write of this category 200 ms ago gives a 300 ms
                                // sleep; with no earlier write the default 0 makes the gap large
                                // and no sleep happens.
                                long cost = System.currentTimeMillis() - lastTime;
                                if (cost > 0L && cost <= 500L) {
                                    Thread.sleep(500L - cost);
                                }

                                Sender.this.write(e);
                                Sender.this.lastSendTimes.put(request.msg.getCat(), System.currentTimeMillis());
                            } catch (Exception e) {
                                // Any failure, including a socket that closeSocket already nulled,
                                // is reported as a failed send.
                                TcpClient.this.getController().postFailure(request);
                            }
                    }

                }
            };
        }

        /**
         * Synchronized on the Sender so two writes cannot interleave their bytes.
         */
        private synchronized void write(TcpMsg msg) throws IOException {
            byte[] data = TcpClient.this.codec.encode2(msg);
            this.logBytes(data);
            OutputStream output = TcpClient.this.socket.getOutputStream();
            output.write(data);
            output.flush();
        }

        private void logBytes(byte[] bytes) {
            LogUtil.debug("socket", TcpClient.toDecimalString(bytes));
        }

        /**
         * Message code 1 is the only code the send handler acts on.
         */
        private void enqueue(TcpClient.Request request) {
            Message msg = this.sendHandler.obtainMessage(1);
            msg.obj = request;
            msg.sendToTarget();
        }
    }

    /**
     * Pairs a message with its callback; hashCode and equals use only the message, so queue
     * membership, removal and the duplicate check in enqueue depend on TcpMsg.equals.
     */
    private static final class Request {
        private TcpMsg msg;
        private TcpClient.ResponseCallback callback;

        private Request() {
        }

        public int hashCode() {
            return this.msg.hashCode();
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (o != null && this.getClass() == o.getClass()) {
                TcpClient.Request request = (TcpClient.Request) o;
                return this.msg.equals(request.msg);
            } else {
                return false;
            }
        }

        public String toString() {
            return this.msg != null ? this.msg.getCat() + " " + this.msg.getCmd() + "  " + this.msg.getMessageId() : super.toString();
        }
    }

    /**
     * Every handleMessage case runs on the SocketController thread; codes are 2 state, 3 send, 4
     * loop check, 5 sent, 6 received, 7 timeout, 8 heartbeat, 9 and 10 codec registration, 11
     * failed write.
     */
    private class Controller {
        private Handler mainHandler;
        private int state;
        private long ackTimeout;
        /**
         * A request sits in exactly one of these lists: pending until the loop check hands it to
         * the sender, sent until the sender reports it, waiting until a reply, a timeout or a
         * failure removes it.
         */
        private LinkedList<TcpClient.Request> pendingQueue;
        private LinkedList<TcpClient.Request> sentQueue;
        private LinkedList<TcpClient.Request> waitingQueue;
        private long lastSendTime;
        private long lastAckTime;
        /**
         * Also used as the cap for the computed heartbeat delay.
         */
        private long heartbeatDelay;
        private HandlerThread controllerThread;
        private Handler controlHandler;
        private HandlerThread dispatchThread1;
        private HandlerThread dispatchThread2;
        /**
         * Counts retries after a stop with reason -10 or -13; it picks the next address and limits
         * retries to 5.
         */
        private int retryCount;
        private Handler dispatchHandler1;
        private Handler dispatchHandler2;

        private Controller(long ackTimeout, long heartbeatInterval) {
            this.mainHandler = new Handler(Looper.getMainLooper());
            this.state = 0;
            this.pendingQueue = new LinkedList();
            this.sentQueue = new LinkedList();
            this.waitingQueue = new LinkedList();
            this.lastSendTime = 0L;
            this.lastAckTime = 0L;
            this.retryCount = 0;
            this.ackTimeout = ackTimeout;
            this.heartbeatDelay = heartbeatInterval;
            this.controllerThread = new HandlerThread("SocketController");
            this.controllerThread.start();
            this.dispatchThread1 = new HandlerThread("dispatcher1");
            this.dispatchThread1.start();
            this.dispatchHandler1 = new Handler(this.dispatchThread1.getLooper());
            this.dispatchThread2 = new HandlerThread("dispatcher2");
            this.dispatchThread2.start();
            this.dispatchHandler2 = new Handler(this.dispatchThread2.getLooper());
            this.controlHandler = new Handler(this.controllerThread.getLooper()) {
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    TcpClient.Request req;
                    int errorCode;
                    long delay;
                    switch (msg.what) {
                        case 2:
                            errorCode = msg.arg2;
                            Controller.this.changeState(msg.arg1, errorCode, msg.obj);
                            break;
                        // In state 0 the change to state 1 runs first and queues the login, so the
                        // login is always ahead of this request in the pending queue.
                        case 3:
                            req = (TcpClient.Request) msg.obj;
                            if (state == 0) {
                                changeState(1, 0, "发送 " + req.msg.getCat() + " " + req.msg.getCmd());
                            }

                            Controller.this.enqueue(req);
                            break;
                        // Hands over at most one pending request per run and asks for another run
                        // while more remain.
                        case 4:
                            if (state == 0) {
                                errorCode = msg.arg1;
                                changeState(1, errorCode, "检查tcp");
                            }

                            // Until logged in only one request may be in flight
                            if (waitingQueue.size() < (state == 2 ? 500 : 1) &&
                                    sentQueue.size() < (state == 2 ? 5 : 1) && !pendingQueue.isEmpty()) {
                                try {
                                    // Example: in state 1 the login sits in the waiting queue, so
                                    // its size 1 blocks every other request until the login reply
                                    // arrives.
                                    TcpClient.Request e = pendingQueue.removeFirst();
                                    if (e != null) {
                                        TcpClient.this.getSender().enqueue(e);
                                        lastSendTime = System.currentTimeMillis();
                                        // Each send pushes the next heartbeat a full interval
                                        // away.
                                        Controller.this.scheduleHeartbeat(heartbeatDelay);
                                        sentQueue.add(e);
                                        if (!pendingQueue.isEmpty()) {
                                            requestLoopCheck();
                                        }
                                    }
                                } catch (Exception ex) {
                                }
                            }
                            break;
                        // Starts the ack timeout for the request and lets the loop check send the
                        // next one, since sentQueue shrank.
                        case 5:
                            req = (TcpClient.Request) msg.obj;
                            sentQueue.remove(req);
                            waitingQueue.add(req);
                            scheduleTimeout(req);
                            requestLoopCheck();
                            break;
                        // Messages arriving in state 0 are dropped without updating the ack time.
                        case 6:
                            Log.e("socket", "收到消息=====>MSG_WHAT_SEND_TO_SERVER_SUCC");
                            if (state == 0) {
                                break;
                            }

                            lastAckTime = System.currentTimeMillis();
                            TcpMsg received = (TcpMsg) msg.obj;
                            TcpClient.Request matched = null;
                            Iterator iterator = waitingQueue.iterator();

                            // Only the first match is taken: a request with a nonzero id needs the
                            // same id, one with id 0 takes the first reply of the same type.
                            while (iterator.hasNext()) {
                                TcpClient.Request cb = (TcpClient.Request) iterator.next();
                                if (cb.msg.getMessageId() != 0L && cb.msg.getMessageId() == received.getMessageId()) {
                                    // The callback decodes from request.msg, so the received
                                    // message replaces the sent one before dispatch.
                                    cb.msg = received;
                                    matched = cb;
                                    break;
                                }

                                if (cb.msg.getMessageId() == 0L && cb.msg.isSameType(received)) {
                                    cb.msg = received;
                                    matched = cb;
                                    break;
                                }
                            }

                            if (matched != null) {
                                waitingQueue.remove(matched);
                                dispatchResult(matched);
                                requestLoopCheck();
                            }

                            TcpClient.this.dispatcher.dispatch(received, mainHandler, pickDispatchHandler());
                            // A message that asks for a receipt is also given to the hooks, and a
                            // receipt is queued like any request.
                            if (received.hasAck()) {
                                boolean delivered = TcpClient.this.getConfig().getHooks().onPush(received.getCat(), received.getCmd(), received.getBody());
                                Controller.this.sendReceipt(received, delivered);
                            }
                            break;
                        // A request already answered or failed is no longer waiting, so a late
                        // timeout message does nothing.
                        case 7:
                            Log.e("socket", "一段时间后检查此命令是否还在等待列表里面，如果tcp超时");
                            TcpClient.Request request = (TcpClient.Request) msg.obj;
                            if (waitingQueue.contains(request)) {
                                boolean callbackOnMain = false;
                                if (request.callback != null) {
                                    callbackOnMain = request.callback.isCallbackOnMain();
                                }

                                // Category 241 with command 241 times out with -13, which
                                // changeState retries; other requests use -7, which it does not.
                                int timeoutCode = -7;
                                if (request.msg.getCat() == 241 && request.msg.getCmd() == 241) {
                                    timeoutCode = -13;
                                }

                                waitingQueue.remove(request);
                                request.callback.setError(timeoutCode, "当前网络不可用，请检查你的网络设置(" + request.msg.getCat() + "-" + request.msg.getCmd() + ")");
                                Controller.this.dispatchResult(request);
                                // Only callbacks whose isCallbackOnMain returns false, such as the
                                // login callback, also stop the connection.
                                if (!callbackOnMain) {
                                    String msg_for_success = "  " + request.msg.getCat() + "-" + request.msg.getCmd() + "  " + request.msg.getMessageId() + "  " + lastSendTime;
                                    TcpClient.this.postStatus(timeoutCode, "发送超时" + msg_for_success);
                                }

                                if (request.msg.getCat() != 241 && request.msg.getCmd() != 242) {
                                    String api = request.msg.getCat() + "-" + request.msg.getCmd();
                                    ErrorLogReporter.getInstance().report(1, api, 3, "Tcp请求超时", "不包括心跳超时");
                                }
                            }
                            break;
                        // Fires only while not in state 0; it queues a heartbeat and schedules the
                        // next one.
                        case 8:
                            if (state != 0) {
                                long current = System.currentTimeMillis();
                                // Example: interval 15000 and last send 4000 ms ago give 11000; a
                                // last send 20000 ms ago gives -5000, which is reset to 15000.
                                delay = Controller.this.heartbeatDelay - (current - Controller.this.lastSendTime);
                                if (delay < 0L || delay > Controller.this.heartbeatDelay) {
                                    delay = Controller.this.heartbeatDelay;
                                }

                                TcpClient.Request req4 = new TcpClient.Request();
                                req4.msg = TcpClient.this.getConfig().getHooks().buildHeartbeat();
                                req4.callback = TcpClient.this.getConfig().getHooks().createHeartbeatCallback();
                                Controller.this.postSend(req4);
                                Controller.this.scheduleHeartbeat(delay);
                            }
                            break;
                        // Registration and removal happen on this thread, in order with received
                        // messages.
                        case 9:
                            MessageType codec1 = (MessageType) msg.obj;
                            TcpClient.this.dispatcher.register(codec1);
                            break;
                        case 10:
                            MessageType codec = (MessageType) msg.obj;
                            TcpClient.this.dispatcher.unregister(codec);
                            break;
                        // The request fails with -12 and state goes to 1, which reconnects only if
                        // it was 2 before; from state 1 nothing changes.
                        case 11:
                            req = (TcpClient.Request) msg.obj;
                            if (waitingQueue.contains(req)) {
                                waitingQueue.remove(req);
                                req.callback.setError(-12, req.msg.getCat() + "-" + req.msg.getCmd());
                                dispatchResult(req);
                                changeState(1, 0, " 发送 " + req + "失败");
                            }

                            // Runs even when the request was gone, so the pending queue keeps
                            // moving.
                            requestLoopCheck();
                    }

                }
            };
        }

        private long getLastAckTime() {
            return this.lastAckTime;
        }

        /**
         * Uses the second dispatch thread while the first reports Thread.State.WAITING, otherwise
         * the first.
         */
        private Handler pickDispatchHandler() {
            return this.dispatchThread1.getLooper().getThread().getState() == Thread.State.WAITING ? this.dispatchHandler2 : this.dispatchHandler1;
        }

        /**
         * Does nothing when newState equals the current state, so repeated stop or connect
         * requests are ignored.
         */
        private void changeState(final int newState, int reason, Object message) {
            if (this.state != newState) {
                this.state = newState;
                boolean connected = true;
                switch (this.state) {
                    // Stopping fails every queued request with -8 and reports the loss; reasons
                    // -10 and -13 retry after 2000 ms up to 5 times, other reasons reset the
                    // count.
                    case 0:

                        try {
                            getReceiveThread().interrupt();
                        } catch (Exception e) {
                        }
                        if (NetworkUtils.isConnected()) {
                            LogUtil.info("socket", "stop socket start  " + reason + "  " + message + " " + pendingQueue.size() + "  " + sentQueue.size() + "  " + waitingQueue.size());
                        }
                        closeSocket();
                        clearQueues();
                        if (NetworkUtils.isConnected()) {
                            LogUtil.info("socket", "stop socket end  " + pendingQueue.size() + "  " + sentQueue.size() + "  " + waitingQueue.size());
                        }

                        if (NetworkUtils.isConnected()) {
                            if (retryCount > 0) {
                                ErrorLogReporter.getInstance().report(1, "", 2, "TCP重连失败", "reason:" + reason + " message:" + message);
                            } else {
                                ErrorLogReporter.getInstance().report(1, "", 1, "TCP网络断开", "reason:" + reason + " message:" + message);
                            }
                        }

                        // Example: the fifth retry with -10 is scheduled with retryCount going
                        // from 4 to 5; the next -10 finds 5, resets the count and reports not
                        // connected.
                        if ((reason == -10 || reason == -13) && reason != -9 && retryCount < 5) {
                            ++retryCount;
                            scheduleLoopCheck(2000L, reason);
                        } else {
                            retryCount = 0;
                            connected = false;
                        }

                        // Called on the controller thread: true when a retry is scheduled, false
                        // when the client stays stopped.
                        getConfig().getListener().onConnectedChanged(connected);
                        break;
                    // Runs on the controller thread and blocks it through the 500 ms pause and the
                    // connect, up to the connect timeout, so no other control message is handled
                    // meanwhile.
                    case 1:
                        try {
                            interruptThread(receiveThread);
                            closeSocket();
                            try {
                                Thread.sleep(500);
                            } catch (Exception e) {
                            }

                            // The hooks are asked again on each attempt, so a new token or address
                            // list takes effect on reconnect.
                            loginInfo = getConfig().getHooks().getLoginInfo();
                            if (TcpClient.this.loginInfo != null && TcpClient.this.loginInfo.getAddresses() != null) {
                                List<Pair<String, Integer>> addresses = TcpClient.this.loginInfo.getAddresses();
                                // Each retry moves on to the next address
                                int i = retryCount % addresses.size();
                                // Example: 3 addresses and retryCount 4 pick index 1; an empty
                                // list makes the modulo throw, which the catch turns into state 0
                                // with -10.
                                Pair<String, Integer> address = TcpClient.this.loginInfo.getAddresses().get(i);
                                LogUtil.info("Socket", "getSocket().connect, reason:" + reason + " index:" + i + " address:" + address.toString());
                                TcpClient.this.getSocket2().connect(new InetSocketAddress(address.first, address.second.intValue()), (int) TcpClient.this.getConfig().getConnectTimeout());
                                // The receiver starts only after a successful connect, and the
                                // login is queued right after it.
                                getReceiveThread().start();
                                sendLogin(TcpClient.this.loginInfo);
                            } else {
                                postState(0, -10, "没登录,获取address为空");
                            }
                        } catch (Exception e) {
                            postState(0, -10, "tcp连接出错" + e.getLocalizedMessage());
                        }
                        break;
                    // Logged in: the retry count resets and a loop check sends pending requests
                    // under the larger limits.
                    case 2:
                        retryCount = 0;
                        requestLoopCheck();
                }

                // The listener learns the new state and the current login info on a dispatch
                // thread, after the state-specific work above.
                final StatusListener listener = getConfig().getListener();
                Handler h = this.pickDispatchHandler();
                final TcpClient.LoginInfo currentLogin = TcpClient.this.loginInfo;
                h.post(new Runnable() {
                    public void run() {
                        listener.onStatusChanged(newState, currentLogin);
                    }
                });
            }
        }

        /**
         * Builds a ReqSocketGWLogin with the uid as PhoneNum, the name and the token as Key, and
         * queues it; the reply moves the client to state 2 on RetCode 0 and to state 0 with that
         * code otherwise.
         */
        private void sendLogin(TcpClient.LoginInfo loginInfo) {
            ReqSocketGWLogin req = (new ReqSocketGWLogin.Builder()).PhoneNum(loginInfo.getUid()).Name(loginInfo.getName()).Key(loginInfo.getToken()).ClientVer("5.1.9").ProtoVer(49).build();
            byte[] bytes = req.encode();
            TcpMsg msg = new TcpMsg(SocketMainCmd.GWLogin.getValue(), SocketCmd.SocketGWLogin.getValue(), bytes);
            TcpClient.Request request = new TcpClient.Request();
            request.msg = msg;
            request.callback = new TcpClient.ResponseCallback(false) {
                public void onResult(Object o) {
                    handleLogin((RetSocketGWLogin) o);
                }

                protected void handleLogin(RetSocketGWLogin rspBody) {
                    if (rspBody.RetCode.intValue() == 0) {
                        postState(2, 0, "gw登录成功");
                    } else {
                        postState(0, rspBody.RetCode.intValue(), "gw拒绝登录");
                        ErrorManager.handleTcpError(rspBody.RetCode.intValue(), "", rspBody.encode());
                    }

                }

                public void onException(Throwable e) {
                    LogUtil.info("socket", "Gw超时或者没收到, " + e.getLocalizedMessage());
                }

                public boolean isCallbackOnMain() {
                    return false;
                }

                // The reply body is decoded on the controller thread in dispatchResponse before
                // onResult runs on the dispatch thread.
                public RetSocketGWLogin decode(byte[] bytes) throws IOException {
                    return RetSocketGWLogin.ADAPTER.decode(bytes);
                }
            };
            this.enqueue(request);
        }

        /**
         * Sends a copy of the received message with category and command changed to the receipt
         * values and ack set to 1; the reply body is not used. If the copy fails, no receipt is
         * sent.
         */
        private void sendReceipt(TcpMsg srcMsg, final boolean succ) {
            try {
                Request request = new Request();
                request.msg = srcMsg.copy();
                request.msg.setCatCmd(SocketMainCmd.Receipt.getValue(), ReceiptCmd.UtilityAck.getValue());
                request.msg.setAck(1);
                request.callback = new TcpClient.ResponseCallback(false) {
                    public void onResult(Object o) {
                        onReceiptResult((Integer) o);
                    }

                    protected void onReceiptResult(Integer timestamp) {

                    }

                    public void onException(Throwable e) {
                        super.onException(e);
                    }

                    public void onError(ErrorInfo error) {
                        super.onError(error);
                    }

                    public Integer decode(byte[] bytes) throws IOException {
                        return 0;
                    }

                };
                this.enqueue(request);
            } catch (CloneNotSupportedException e) {
            }


        }

        /**
         * Duplicates are checked with Request.equals against pending requests only.
         */
        private void enqueue(TcpClient.Request request) {
            if (!this.pendingQueue.contains(request)) {
                this.pendingQueue.add(request);
                this.requestLoopCheck();
            }
        }

        /**
         * Each request in all three queues gets -8 and its callback is dispatched before the
         * queues are emptied; this runs from the stop in changeState.
         */
        private void clearQueues() {
            Iterator iterator = this.pendingQueue.iterator();

            TcpClient.Request request;
            while (iterator.hasNext()) {
                request = (TcpClient.Request) iterator.next();
                request.callback.setErrorCode(-8);
                this.dispatchResult(request);
            }

            this.pendingQueue.clear();
            iterator = this.sentQueue.iterator();

            while (iterator.hasNext()) {
                request = (TcpClient.Request) iterator.next();
                request.callback.setErrorCode(-8);
                this.dispatchResult(request);
            }

            this.sentQueue.clear();
            iterator = this.waitingQueue.iterator();

            while (iterator.hasNext()) {
                request = (TcpClient.Request) iterator.next();
                request.callback.setErrorCode(-8);
                this.dispatchResult(request);
            }

            this.waitingQueue.clear();
        }

        /**
         * Decoding and handler choice happen in the callback's dispatchResponse, with the current
         * dispatch handler as target.
         */
        private void dispatchResult(TcpClient.Request request) {
            ErrorCodeTable.getInstance();
            request.callback.dispatchResponse(request.msg, this.mainHandler, this.pickDispatchHandler());
        }

        /**
         * These post methods can be called from any thread; the work runs later on the controller
         * thread in message order.
         */
        private void postState(int newState, int errorCode, Object message) {
            Message msg = this.controlHandler.obtainMessage(2);
            msg.arg1 = newState;
            msg.arg2 = errorCode;
            msg.obj = message;
            this.controlHandler.sendMessage(msg);
        }

        private void postSend(TcpClient.Request request) {
            Message msg = this.controlHandler.obtainMessage(3);
            msg.obj = request;
            this.controlHandler.sendMessage(msg);
        }

        private void postRegister(MessageType codec) {
            Message msg = this.controlHandler.obtainMessage(9);
            msg.obj = codec;
            this.controlHandler.sendMessage(msg);
        }

        private void postUnregister(MessageType messageCodec) {
            Message msg = this.controlHandler.obtainMessage(10);
            msg.obj = messageCodec;
            this.controlHandler.sendMessage(msg);
        }

        private void postFailure(TcpClient.Request request) {
            Message msg = this.controlHandler.obtainMessage(11);
            msg.obj = request;
            this.controlHandler.sendMessage(msg);
        }

        private void postSent(TcpClient.Request request) {
            Message msg = this.controlHandler.obtainMessage(5);
            msg.obj = request;
            this.controlHandler.sendMessage(msg);
        }

        private void postAck(TcpMsg msg) {
            Message message = this.controlHandler.obtainMessage(6);
            message.obj = msg;
            this.controlHandler.sendMessage(message);
        }

        /**
         * Collapses pending loop checks into one immediate check; it also cancels a delayed retry
         * check, so a send during the 2000 ms wait reconnects at once.
         */
        private void requestLoopCheck() {
            Log.e("socket", "收到消息=====>checkTcpLoop");
            this.controlHandler.removeMessages(4);
            this.controlHandler.sendEmptyMessage(4);
        }

        /**
         * The reason rides in arg1 so the loop check passes it to the state 1 change.
         */
        private void scheduleLoopCheck(long delayMillis, int reason) {
            this.controlHandler.removeMessages(4);
            Message msg = this.controlHandler.obtainMessage(4);
            msg.arg1 = reason;
            this.controlHandler.sendMessageDelayed(msg, delayMillis);
        }

        /**
         * Replaces any scheduled heartbeat, so only one is ever pending.
         */
        private void scheduleHeartbeat(long delayMillis) {
            this.controlHandler.removeMessages(8);
            Message msg = this.controlHandler.obtainMessage(8);
            msg.arg1 = 0;
            this.controlHandler.sendMessageDelayed(msg, delayMillis);
        }

        private void scheduleHeartbeatRetry(long delayMillis) {
            this.controlHandler.removeMessages(8);
            Message msg = this.controlHandler.obtainMessage(8);
            msg.arg1 = 1;
            this.controlHandler.sendMessageDelayed(msg, delayMillis);
        }

        /**
         * Fires once after ackTimeout; the timeout handler ignores it if the request has left the
         * waiting queue.
         */
        private void scheduleTimeout(TcpClient.Request req) {
            Message msg = this.controlHandler.obtainMessage(7);
            msg.obj = req;
            this.controlHandler.sendMessageDelayed(msg, this.ackTimeout);
        }
    }

    /**
     * Marks int values used as connection states; it declares no values and is kept only in
     * source.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }

    /**
     * onStatusChanged runs on a dispatch thread with states 0, 1 or 2; onConnectedChanged runs on
     * the controller thread and only on a stop.
     */
    public interface StatusListener {
        void onStatusChanged(@Status int status, LoginInfo loginInfo);

        void onConnectedChanged(boolean connected);
    }
}
