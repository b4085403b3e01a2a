/*
 * Runs the main-process start-up steps once: init creates the PushManager and ConnectionNotifier
 * singletons, and repeated calls do nothing. The single instance is built with double-checked
 * locking.
 */
package com.melvovex.app.manager.init;

import android.app.Application;

import com.melvovex.app.arepository.network.ConnectionNotifier;
import com.melvovex.app.manager.push2.PushManager;

/**
 * Set-up that only the main process does at start: it routes the server pushes (the main process
 * owns the socket) and starts following the network state.
 */
public class MainProcessInitializer {
    private static volatile MainProcessInitializer instance;

    private boolean initialized;

    private MainProcessInitializer() {
    }

    public static MainProcessInitializer getInstance() {
        if (instance == null) {
            synchronized (MainProcessInitializer.class) {
                if (instance == null) {
                    instance = new MainProcessInitializer();
                }
            }
        }
        return instance;
    }

    /**
     * synchronized together with the flag makes concurrent or repeated calls no-ops. The flag is
     * set before the two calls, so if one of them throws, a later init will not try again.
     */
    public synchronized void init(Application application) {
        if (initialized) {
            return;
        }
        initialized = true;
        // Called only so that the instance gets created; the return value is not used.
        PushManager.getInstance();
        ConnectionNotifier.getInstance();
    }
}
