/*
 * Relays connectivity changes from ConnectivityMonitor to its own softly referenced listeners, and
 * rechecks network availability each time instead of using the flag it is given. The single
 * instance is created when getInstance is first called and registers itself with
 * ConnectivityMonitor in its constructor. Adding a listener immediately pushes the current state
 * to all listeners.
 */
package com.melvovex.app.arepository.network;

import com.melvovex.app.lib.core.utils.NetworkUtils;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class ConnectionNotifier implements ConnectivityMonitor.ConnectivityListener {

    private List<SoftReference<ConnectionNotifier.ChangeListener>> listeners;

    public interface ChangeListener {
        void onChanged(boolean enable);
    }

    private ConnectionNotifier() {
        listeners = new ArrayList<SoftReference<ConnectionNotifier.ChangeListener>>();
        ConnectivityMonitor.getInstance().addListener(this);
    }

    private static class Holder {

        /**
         * The holder class is initialized only on the first getInstance call, and class
         * initialization runs once.
         */
        private static ConnectionNotifier INSTANCE = new ConnectionNotifier();
    }

    public static ConnectionNotifier getInstance() {
        return Holder.INSTANCE;
    }

    public void notifyListeners() {
        boolean enable = NetworkUtils.isNetworkAvailable();
        dispatch(enable);
    }

    private void dispatch(boolean enable) {
        // Walks backward and skips cleared references without removing them; removeListener prunes
        // them.
        for (int i = listeners.size() - 1; i >= 0; i--) {
            SoftReference<ChangeListener> removeAble = listeners.get(i);
            if (removeAble != null && removeAble.get() != null) {
                removeAble.get().onChanged(enable);
            }
        }
    }

    private boolean containsListener(ChangeListener listener) {
        SoftReference<ChangeListener> current;
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            current = listeners.get(i);
            // Listeners are matched by identity, not equals.
            if (current != null && current.get() != null && current.get() == listener) {
                return true;
            }
        }
        return false;
    }

    public void addListener(ChangeListener listener) {
        if (!containsListener(listener)) {
            listeners.add(new SoftReference<ChangeListener>(listener));
        }
        // Notifies every registered listener, not just the one being added.
        notifyListeners();
    }

    public void removeListener(ChangeListener listener) {
        SoftReference<ChangeListener> current;
        // Walking backward lets entries be removed without skipping the ones still to check;
        // cleared references are pruned along with the match.
        for (int i = listeners.size() - 1; i >= 0; i--) {
            current = listeners.get(i);
            if (current != null) {
                if (current.get() == null) {
                    listeners.remove(current);
                } else if (current.get() == listener) {
                    listeners.remove(current);
                }
            }
        }
    }

    @Override
    public void onChanged(boolean enable) {
        // The enable value is ignored; notifyListeners checks the network again.
        notifyListeners();
    }
}
