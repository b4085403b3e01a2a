/*
 * Holds the set of SignalCallbacks in the main process and broadcasts each signal to all of them.
 * Register, unregister and send are posted to one main-thread Handler as message codes 0, 1 and 2.
 * List changes and broadcasts therefore run one at a time, in the order requested, whichever
 * thread calls. getInstance shares a single lazily created instance.
 */
package com.ga.bigbang.lib.life;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteCallbackList;

class SignalRelay {
    /**
     * RemoteCallbackList tracks the callback binders and drops a callback whose hosting process
     * dies.
     */
    private RemoteCallbackList<SignalCallback> callbacks = new RemoteCallbackList<>();

    private static SignalRelay instance;
    private static boolean initialized;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            int i;

            SignalCallback cb;
            switch (msg.what) {
                case 0:
                    cb = (SignalCallback) msg.obj;
                    callbacks.register(cb);
                    break;
                case 1:
                    cb = (SignalCallback) msg.obj;
                    callbacks.unregister(cb);
                    break;
                case 2:
                    // beginBroadcast must be paired with finishBroadcast. The call sits after the
                    // loop, so it runs even when a callback fails.
                    int N = callbacks.beginBroadcast();
                    for (i = 0; i < N; i++) {
                        try {
                            // A remote callback is a blocking call, so each one finishes on the
                            // main thread before the next is called.
                            callbacks.getBroadcastItem(i).onSignal(msg.arg1);
                        } catch (Exception e) {
                            // a failing callback is skipped; the rest still get the signal
                        }
                    }
                    callbacks.finishBroadcast();
                    break;
            }

        }
    };

    private SignalRelay() {

    }

    public static SignalRelay getInstance() {
        if (instance == null) {
            synchronized (SignalRelay.class) {
                if (instance == null) {
                    instance = new SignalRelay();
                }
            }
        }
        return instance;
    }

    public void sendSignal(int signal) {
        // The signal travels in arg1, and what 2 selects the broadcast branch.
        Message message = handler.obtainMessage(2);
        message.arg1 = signal;
        handler.sendMessage(message);
    }

    public void registerCallback(SignalCallback callback) {
        handler.sendMessage(handler.obtainMessage(0, callback));
    }

    public void unregisterCallback(SignalCallback callback) {
        handler.sendMessage(handler.obtainMessage(1, callback));
    }
}
