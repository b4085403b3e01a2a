/*
 * Listens for connectivity, screen-on and user-present broadcasts while it has listeners and
 * reports the current network state to softly referenced listeners. addListener registers the
 * receiver on the application context. Each broadcast calls refresh, which rechecks availability
 * and notifies listeners. Notifying prunes cleared references and unregisters the receiver once
 * the list is empty. The registered flag stops the receiver from being registered or unregistered
 * twice.
 */
package com.melvovex.app.arepository.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.NetworkUtils;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class ConnectivityMonitor {

    public interface ConnectivityListener {
        void onChanged(boolean enable);
    }

    private List<SoftReference<ConnectivityListener>> listeners;
    private ConnectivityReceiver receiver;
    private boolean registered;

    private ConnectivityMonitor() {
        listeners = new ArrayList<SoftReference<ConnectivityListener>>();
        receiver = new ConnectivityReceiver(this);
        registered = false;
    }

    private static class ConnectivityReceiver extends BroadcastReceiver {

        /**
         * A soft reference lets the receiver outlive a cleared monitor; onReceive then does
         * nothing.
         */
        private SoftReference<ConnectivityMonitor> owner;

        public ConnectivityReceiver(ConnectivityMonitor m) {
            owner = new SoftReference<ConnectivityMonitor>(m);
        }

        public void register(Context context) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // Screen-on and user-present also trigger a recheck, even when connectivity itself did
            // not change.
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            context.registerReceiver(this, filter);
        }

        public void unregister(Context context) {
            context.unregisterReceiver(this);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (owner != null && owner.get() != null) {
                owner.get().refresh();
            }
        }
    }

    private void register() {
        if (registered) {
            return;
        }
        // The flag is set before registering, so if registration throws, the flag remains set.
        registered = true;
        receiver.register(HyApplicationProxy.getApplication().getApplicationContext());
    }

    private void unregister() {
        if (!registered) {
            return;
        }
        try {
            receiver.unregister(HyApplicationProxy.getApplication().getApplicationContext());
            // The flag is cleared only after unregistering succeeds; an exception leaves it true.
            registered = false;
        } catch (Exception e) {
        }
    }

    private static ConnectivityMonitor instance;

    public static ConnectivityMonitor getInstance() {
        if (instance == null) {
            synchronized (ConnectivityMonitor.class) {
                instance = new ConnectivityMonitor();
            }
        }
        return instance;
    }

    private void refresh() {
        boolean enable = NetworkUtils.isNetworkAvailable();
        notifyListeners(enable);
    }

    // drops cleared references and stops listening once nobody is left
    private void notifyListeners(boolean enable) {
        // Walking backward lets cleared entries be removed during the loop without skipping any.
        for (int i = listeners.size() - 1; i >= 0; i--) {
            SoftReference<ConnectivityListener> removeAble = listeners.get(i);
            if (removeAble.get() != null) {
                removeAble.get().onChanged(enable);
            } else {
                listeners.remove(removeAble);
            }
        }
        // Once the list empties the receiver stops; a later addListener registers it again.
        if (listeners.isEmpty()) {
            unregister();
        }
    }

    private boolean containsListener(ConnectivityListener listener) {
        SoftReference<ConnectivityListener> current;
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            current = listeners.get(i);
            if (current != null && current.get() != null && current.get() == listener) {
                return true;
            }
        }
        return false;
    }

    public void addListener(ConnectivityListener listener) {
        if (!containsListener(listener)) {
            listeners.add(new SoftReference<ConnectivityListener>(listener));
        }
        // Called on every add; it returns early when the receiver is already registered.
        register();
    }
}
