/*
 * Owns the single TCP gateway client of the main process and turns its events into app state.
 * getClient builds the client lazily, and after disconnect a new one is built; message types
 * registered through addListener are kept in a set and installed on each new client. Client status
 * flows through onStatusChange to setConnected, which activates the ChatSendManager for the uid
 * and notifies StatusListeners on the main thread; connection flags go to NetStatusListeners.
 * startConnect opens the connection and arms reconnecting on network recovery, while disconnect
 * logs out and discards the client.
 */
package com.melvovex.app.arepository.socket;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.app.ErrorHandler;
import com.melvovex.app.arepository.network.ConnectivityMonitor;
import com.melvovex.app.arepository.socket.client2.TcpClient;
import com.melvovex.app.arepository.socket.client2.TcpMsg;
import com.melvovex.app.arepository.socket.ids.MessageIds;
import com.melvovex.app.container.message.acore.ChatSendManager;
import com.melvovex.app.lib.core.process.ProcessType;
import com.melvovex.app.lib.core.process.ProcessUtil;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.AddressInfo;
import com.melvovex.app.proto.GWAddr;
import com.melvovex.app.proto.GroupMsgItem;
import com.melvovex.app.proto.PushCmd;
import com.melvovex.app.proto.PushGroupUpdate;
import com.melvovex.app.proto.ReqSocketHeartBeat;
import com.melvovex.app.proto.SocketCmd;
import com.melvovex.app.proto.SocketMainCmd;
import com.melvovex.app.proto.SystemMessgae;
import com.melvovex.app.proto.SystemMessgaeActionType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SocketManager implements ConnectivityMonitor.ConnectivityListener{

    public interface NetStatusListener {
        void onNetStatusChanged(boolean available);
    }

    private static String TAG = "SocketCoreServer";
    private static SocketManager instance;

    private TcpClient tcpClient;
    private int heartBeatMissCount = 0;
    private final Object clientLock = new Object();
    /**
     * Message types to install on each client; guarded by synchronizing on the set itself and kept
     * across client rebuilds.
     */
    private final Set<TcpClient.MessageType> listeners = new HashSet<>();
    private boolean connected = false;
    /**
     * Set by startConnect and cleared by disconnect; onChanged reconnects only while it is true.
     */
    private boolean startConnect;

    private Handler mainHandler; //callback at main thread

    /**
     * Used as a concurrent set: keys are the listeners and values are always 0; static, so shared
     * across the process.
     */
    private static ConcurrentHashMap<StatusListener, Integer> statusListeners = new ConcurrentHashMap<>();

    private static ConcurrentHashMap<NetStatusListener, Integer> netStatusListeners = new ConcurrentHashMap<>();

    /**
     * Throws unless ProcessUtil reports the MAIN process; otherwise this instance subscribes to
     * connectivity changes, which arrive in onChanged.
     */
    private SocketManager() {
        mainHandler = new Handler(Looper.getMainLooper());

        if (ProcessUtil.getProcessType() != ProcessType.MAIN) {
            throw new RuntimeException("tcp不允许在主进程和core进程以外的进程调用");
        }
        ConnectivityMonitor.getInstance().addListener(this);
    }

    /**
     * Durations are in milliseconds: 15 s between heartbeats and a 10 s ack timeout, the same 10 s
     * window that isCallbackOnMain checks against getLastAckTime.
     */
    private TcpClient buildClient() {
        return TcpClient.create(createConfig().setHeartbeatInterval(15000L).setAckTimeout(10000L));
    }

    /**
     * Installs every registered message type under the listeners lock, so a client built after
     * disconnect decodes the same types as the one it replaces.
     */
    private TcpClient createClient() {
        final TcpClient tcpClient = buildClient();
        synchronized (listeners) {
            for (TcpClient.MessageType messageType : listeners) {
                tcpClient.addCodec(messageType);
            }
        }
        return tcpClient;
    }

    private TcpClient.SocketConfig createConfig() {
        return new TcpClient.SocketConfig(new MyHooks(), new TcpClient.StatusListener() {
            @Override
            public void onStatusChanged(int status, TcpClient.LoginInfo loginInfo) {
                SocketManager.this.onStatusChange(status, loginInfo);
            }

            @Override
            public void onConnectedChanged(boolean isConnected) {
                notifyNetStatus(isConnected);
            }
        });
    }

    private class MyHooks implements TcpClient.SocketConfig.ConnectionHooks {
        /**
         * One instance reused for every heartbeat and reset in createHeartbeatCallback. Any
         * response clears heartBeatMissCount; only a handled error code of -7 raises it and
         * schedules another heartbeat in 2000 ms.
         */
        TcpClient.ResponseCallback<ReqSocketHeartBeat> heartbeatCallback = new TcpClient.ResponseCallback<ReqSocketHeartBeat>(false) {

            @Override
            public ReqSocketHeartBeat decode(byte[] data) throws IOException {
                return ReqSocketHeartBeat.ADAPTER.decode(data);
            }

            @Override
            public void onResult(ReqSocketHeartBeat data) {
                //success
                heartBeatMissCount = 0;
            }

            @Override
            public void onException(Throwable throwable) {
                if (ErrorHandler.handleError(throwable).getCode() == -7) {
                    heartBeatMissCount++;
                    getClient().scheduleHeartbeatRetry(2000L);
                }
            }

            // Returns false only when the last ack is at least 10000 ms old and a heartbeat has
            // been missed: with the last ack 12000 ms ago, a miss count of 1 gives false and a
            // count of 0 gives true.
            @Override
            public boolean isCallbackOnMain() {
                long now = System.currentTimeMillis();
                if (now - getClient().getLastAckTime() < 10000L) {
                    LogUtil.debug("TcpClient", "心跳回包校准 a " + (now - getClient().getLastAckTime()));
                    return true;
                }
                if (heartBeatMissCount == 0) {
                    LogUtil.debug("TcpClient", "心跳回包校准 b " + (now - getClient().getLastAckTime()));
                    return true;
                }
                return false;
            }

        };

        /**
         * Returns null when not logged in or when user or address info is missing. Gateways are
         * fetched from ActivityApi on every call as "host:port" strings and split on ':', so
         * "host:8080" becomes (host, 8080); entries without ':' are skipped, and a failure keeps
         * the pairs parsed so far. With none parsed, the stored gwIp and gwPort form the only
         * entry; any other failure returns null.
         */
        @Override
        public TcpClient.LoginInfo getLoginInfo() {
            if (!LoginManager2.isLoggedIn() || LoginManager2.UserInfoWrapper.getUserInfo() == null || LoginManager2.getAddressInfo() == null) {
                return null;
            }
            try {
                AddressInfo addressInfo = LoginManager2.getAddressInfo();
                long uid = LoginManager2.getInstance().getUid();
                String name = LoginManager2.UserInfoWrapper.getUserInfo().getName();
                String gwToken = addressInfo.getGwToken();

                List<Pair<String, Integer>> list = new ArrayList<>();

                try {
                    for (GWAddr gwAddr : ActivityApi.getInstance().getAddress(uid, LoginManager2.getAddressInfo().getSessionId()).GwAddrList) {
                        String addr = gwAddr.GwAddr;
                        if (addr.contains(":")) {
                            String[] strings = addr.split(":");
                            Pair<String, Integer> pair = new Pair<>(strings[0], Integer.valueOf(strings[1]));
                            list.add(pair);
                        }
                    }
                } catch (Exception e) {
                    LogUtil.debug(TAG, "BindAddress error1 " + e.getMessage());
                }

                if (list.isEmpty()) {
                    list.add(new Pair<>(addressInfo.getGwIp(), Integer.valueOf(addressInfo.getGwPort())));
                }

                return new TcpClient.LoginInfo(
                        list,
                        gwToken, uid, name
                );
            } catch (Exception e) {
                LogUtil.debug(TAG, "BindAddress error2 " + e.getMessage());
                return null;
            }
        }

        /**
         * Each heartbeat gets a fresh message id, used both in the frame and inside the encoded
         * ReqSocketHeartBeat.
         */
        @Override
        public TcpMsg buildHeartbeat() {
            ReqSocketHeartBeat.Builder builder = new ReqSocketHeartBeat.Builder();
            long messageId = MessageIds.newMessageId();
            builder.MessageId(messageId);
            return new TcpMsg(SocketMainCmd.GWLogin.getValue(), SocketCmd.HeartBeat.getValue(), messageId, builder.build().encode());
        }

        @Override
        public TcpClient.ResponseCallback createHeartbeatCallback() {
            heartbeatCallback.reset();
            return heartbeatCallback;
        }


        /**
         * Pushes other than GroupChat SystemMessage return true. Among those, Create, Del_Member
         * and Invite_Notice return true; Invite_Member returns true only when the inner
         * GroupMsgItem's MsgType is 1 to 3; Update_Info decodes the raw push data as
         * PushGroupUpdate and returns true for Action 1 to 4. Any other action or decode failure
         * returns false.
         */
        @Override
        public boolean onPush(int cat, int cmd, byte[] data) {
            if (cat == SocketMainCmd.GroupChat.getValue() && cmd == PushCmd.SystemMessage.getValue()) {
                try {
                    SystemMessgae systemMessgae = SystemMessgae.ADAPTER.decode(data);
                    int action = systemMessgae.Action;
                    if (action == SystemMessgaeActionType.SMA_Group_Create.getValue()) {
                        return true;
                    }

                    if (action == SystemMessgaeActionType.SMA_Group_Del_Member.getValue()) {
                        return true;
                    }

                    if (action == SystemMessgaeActionType.SMA_Group_Invite_Notice.getValue()) {
                        return true;
                    }

                    if (action == SystemMessgaeActionType.SMA_Group_Invite_Member.getValue()) {
                        try {
                            GroupMsgItem groupMsgItem = GroupMsgItem.ADAPTER.decode(systemMessgae.Value);
                            return groupMsgItem.MsgType > 0 && groupMsgItem.MsgType <= 3;//等于0 和4 的不走流程
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return false;
                    }

                    if (action == SystemMessgaeActionType.SMA_Group_Update_Info.getValue()) {
                        try {
                            PushGroupUpdate pushGroupUpdate = PushGroupUpdate.ADAPTER.decode(data);
                            return pushGroupUpdate.Action > 0 && pushGroupUpdate.Action <= 4;
                        } catch (Exception e) {
                        }
                    }
                } catch (IOException e) {

                }
                return false;
            }
            return true;
        }
    }

    /**
     * With loginInfo present, a uid of zero or less throws; otherwise the uid's ChatSendManager is
     * activated on connect and null is activated on disconnect. Listeners are notified only on a
     * real change, so repeated reports of the same state are ignored.
     */
    private void setConnected(boolean connect, TcpClient.LoginInfo loginInfo) {
        if (loginInfo != null) {
            if (loginInfo.getUid() <= 0) {
                throw new RuntimeException("uid == 0 ?? what the fuck " + loginInfo);
            }
            ChatSendManager chatSendManager = ChatSendManager.getInstance(loginInfo.getUid());

            ChatSendManager.activate(connect ? chatSendManager : null);
        }
        LogUtil.debug("setConnected", "setConnected " + connect + " " + (loginInfo == null ? "" : loginInfo.getUid() + " " + loginInfo.getName()));

        if (connected != connect) {
            connected = connect;

            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (connect) {
                        notifyConnected();
                    } else {
                        notifyDisconnected();
                    }
                }
            });
        }
    }

    /**
     * Unlike setConnected, posts every report without checking for a change.
     */
    private void notifyNetStatus(boolean available) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {

                for (NetStatusListener statusListener : netStatusListeners.keySet()) {
                    statusListener.onNetStatusChanged(available);
                }
            }
        });
    }

    /**
     * Only status 0 and 2 change state; any other value is only logged.
     */
    private void onStatusChange(int status, TcpClient.LoginInfo loginInfo) {
        LogUtil.debug("onStatusChange", status + "  " + loginInfo);
        switch (status) {
            case 0://disconnect
                setConnected(false, loginInfo);
                break;
            case 2://connected
                setConnected(true, loginInfo);
                break;
        }
    }

    /**
     * Double-checked creation; the first call from a non-MAIN process throws from the constructor.
     */
    public static SocketManager getInstance() {
        if (instance == null) {
            synchronized (SocketManager.class) {
                if (instance == null) {
                    instance = new SocketManager();
                }
            }
        }
        return instance;
    }

    /**
     * Installs the codec on the current client, building one if none exists, and records the type
     * so rebuilt clients get it too.
     */
    public void addListener(TcpClient.MessageType listener) {
        TcpClient tcpClient = getClient();
        tcpClient.addCodec(listener);
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    /**
     * getClient may build a client just to remove the codec from it.
     */
    public void removeListener(TcpClient.MessageType listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
        TcpClient tcpClient = getClient();
        tcpClient.removeCodec(listener);
    }

    /**
     * Blocks the calling thread until the response callback fires. The arrays carry the outcome
     * out of the anonymous callback, and checking them under the lock before waiting covers a
     * reply that arrived earlier. A non-Exception throwable is wrapped in RuntimeException; null
     * is returned when the wait ends with neither set, as after an interrupt or a null decode
     * result.
     */
    public <T> T sendMsgSync(TcpMsg tcpMsg, final TcpClient.QuietCallback<T> callback) throws Exception {
        LogUtil.debug("sendMsgSync", " sendMsgSync " + tcpMsg.getCat() + " " + tcpMsg.getCmd() + "  " + tcpMsg.getMessageId());
        final Object lock = new Object();
        final Object[] result = new Object[1];
        final Exception[] error = new Exception[1];

        TcpClient tcpClient = getClient();
        tcpClient.send(tcpMsg, new TcpClient.ResponseCallback(true) {
            @Override
            public void onResult(Object data) {
                synchronized (lock) {
                    result[0] = data;
                    lock.notifyAll();
                }
            }

            @Override
            public void onException(Throwable throwable) {
                synchronized (lock) {
                    if (throwable instanceof Exception) {
                        error[0] = (Exception) throwable;
                    } else {
                        error[0] = new RuntimeException(throwable);
                    }
                    lock.notifyAll();
                }
            }

            @Override
            public Object decode(byte[] data) throws IOException {
                return callback.decode(data);
            }
        });

        synchronized (lock) {
            if (result[0] == null && error[0] == null) {
                //wait
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                }
            }
        }
        if (result[0] != null) {
            return (T) result[0];
        } else if (error[0] != null) {
            throw error[0];
        }
        return null;
    }

    public void sendMsg(TcpMsg tcpMsg, TcpClient.ResponseCallback callback) {
        TcpClient tcpClient = getClient();
        tcpClient.send(tcpMsg, callback);
    }

    /**
     * The flag is set after connect2, so later network recovery in onChanged repeats connect2.
     */
    public void startConnect() {
        LogUtil.info("socket", "SocketCoreServer startConnect");
        TcpClient tcpClient = getClient();
        tcpClient.connect2();
        startConnect = true;
    }

    /**
     * Releases every ChatSendManager, logs out and drops the client so the next getClient builds a
     * new one with all registered codecs. connected is cleared here without the StatusListener
     * notification that setConnected posts.
     */
    public void disconnect() {
        synchronized (SocketManager2.class) {
            ChatSendManager.releaseAll();
            if (tcpClient != null) {
                synchronized (clientLock) {
                    tcpClient.logout();
                    connected = false;
                    startConnect = false;
                    tcpClient = null;
                }
            }
        }
    }

    /**
     * Double-checked under clientLock, so concurrent callers share one client.
     */
    private TcpClient getClient() {
        if (tcpClient == null) {
            synchronized (clientLock) {
                if (tcpClient == null) {
                    tcpClient = createClient();
                }
            }
        }
        return tcpClient;
    }

    private void notifyConnected() {
        for (StatusListener statusListener : statusListeners.keySet()) {
            statusListener.onConnectStatusChanged(true);
        }
    }

    private void notifyDisconnected() {
        for (StatusListener statusListener : statusListeners.keySet()) {
            statusListener.onConnectStatusChanged(false);
        }
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Only a network gain acts, and only after startConnect with no disconnect since; a loss is
     * ignored.
     */
    @Override
    public void onChanged(boolean isNetworkConnect) {
        if (isNetworkConnect) {
            LogUtil.info("socket", "onNetStatusChange  mStartConnect:" + startConnect);
            if (startConnect) {
                TcpClient tcpClient = getClient();
                tcpClient.connect2();
            }
        }
    }


    interface StatusListener {
        void onConnectStatusChanged(boolean isConnected);
    }

    /**
     * Map keys keep one entry when the same listener is added twice.
     */
    void addStatusListener(StatusListener onChange) {
        statusListeners.put(onChange, 0);
    }

    void removeStatusListener(StatusListener onChange) {
        statusListeners.remove(onChange);
    }

}
