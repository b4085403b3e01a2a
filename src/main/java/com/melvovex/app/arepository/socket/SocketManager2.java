/*
 * Wraps the SocketManager singleton behind one shared instance that passes requests, push handlers
 * and connect or disconnect calls straight through. It subscribes itself as SocketManager's status
 * listener only while at least one ConnectionListener is registered. Status reports are reduced to
 * changes of the connected flag and delivered to every ConnectionListener on the main thread.
 */
package com.melvovex.app.arepository.socket;

import android.os.Handler;
import android.os.Looper;

import com.melvovex.app.arepository.socket.client2.TcpClient;
import com.melvovex.app.arepository.socket.client2.TcpMsg;

import java.util.HashSet;
import java.util.Set;

/**
 * Singleton facade over {@link SocketManager} that relays connection state changes
 * to the registered listeners on the main thread.
 */
public class SocketManager2 implements SocketManager.StatusListener {
    public static String TAG = "SocketServer";
    /**
     * Last state seen; each report is compared against it, so listeners hear only changes.
     */
    private boolean connected = false;
    private static SocketManager2 instance;
    private static Set<ConnectionListener> listeners = new HashSet<>();
    private boolean subscribed = false;
    /**
     * Main-looper handler, so listener callbacks run on the UI thread whatever thread
     * SocketManager reports from.
     */
    private Handler handler = new Handler(Looper.getMainLooper());


    private SocketManager2() {
    }

    private void dispatchConnectionState(final boolean connected) {
        // The flag changes at once on the reporting thread, while listeners run later in the
        // posted runnable. Example: reports true, true, false give one onConnected, then one
        // onDisconnected.
        if (this.connected != connected) {
            this.connected = connected;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (connected) {
                        notifyConnected();
                    } else {
                        notifyDisconnected();
                    }
                }
            });
        }
    }

    public static SocketManager2 getInstance() {
        if (instance == null) {
            synchronized (SocketManager2.class) {
                if (instance == null) {
                    instance = new SocketManager2();
                }
            }
        }
        return instance;
    }

    /**
     * Registers a handler for server push messages.
     */
    public void registerPushHandler(TcpClient.MessageType messageType) {
        SocketManager.getInstance().addListener(messageType);
    }

    public void unregisterPushHandler(TcpClient.MessageType messageType) {
        SocketManager.getInstance().removeListener(messageType);
    }

    /**
     * Sends a message and returns the result produced by the callback.
     */
    public <T> T sendRequest(TcpMsg msg, TcpClient.QuietCallback<T> callback) throws Exception {
        return SocketManager.getInstance().sendMsgSync(msg, callback);
    }

    public void sendAsync(TcpMsg msg, TcpClient.ResponseCallback callback) {
        SocketManager.getInstance().sendMsg(msg, callback);
    }

    public void connect() {
        SocketManager.getInstance().startConnect();
    }

    public void disconnect() {
        SocketManager.getInstance().disconnect();
        // Clears the flag without posting onDisconnected; a later false report then counts as no
        // change.
        connected = false;
    }

    @Override
    public void onConnectStatusChanged(boolean isConnected) {
        dispatchConnectionState(isConnected);
    }

    public interface ConnectionListener {
        void onConnected();
        void onDisconnected();
    }

    public void addConnectionListener(ConnectionListener listener) {
        // Set.add is false for a listener already present, so a duplicate does nothing; the first
        // new listener subscribes this object to SocketManager status.
        if (listeners.add(listener) && !subscribed && !listeners.isEmpty()) {
            subscribed = true;
            SocketManager.getInstance().addStatusListener(this);
        }
    }

    public void removeConnectionListener(ConnectionListener listener) {
        // Unsubscribes only when this removal empties the set; removing an unknown listener does
        // nothing.
        if (listeners.remove(listener) && subscribed && listeners.isEmpty()) {
            subscribed = false;
            SocketManager.getInstance().removeStatusListener(this);
        }
    }

    private void notifyConnected() {
        for (ConnectionListener listener : listeners) {
            listener.onConnected();
        }
    }

    private void notifyDisconnected() {
        for (ConnectionListener listener : listeners) {
            listener.onDisconnected();
        }
    }
}
