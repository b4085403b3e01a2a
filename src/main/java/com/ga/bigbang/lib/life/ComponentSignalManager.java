/*
 * Lets code in any process of the app receive integer signals and send them to every process.
 * Signals fan out from SignalRelay in the main process. Other processes reach it through a
 * ComponentSignalService binder fetched via BinderManager, while the main process calls it
 * directly. startListening registers one SignalCallback per process; its calls are posted to the
 * main thread and passed to every live SignalListener added with addListener. Listeners are held
 * as soft references in a static list guarded by the class lock, so a listener can be collected
 * while still registered.
 */
package com.ga.bigbang.lib.life;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.bindermanager.BinderManager;
import com.melvovex.app.lib.core.process.ProcessType;
import com.melvovex.app.lib.core.process.ProcessUtil;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class ComponentSignalManager {
    /**
     * Soft references to the listeners. Cleared entries are skipped on dispatch and dropped by
     * removeListener. Guarded by the ComponentSignalManager.class lock.
     */
    private static List<SoftReference<SignalListener>> callbacks = new ArrayList<>();
    private static ComponentSignalService.Stub remoteSignal;
    /**
     * Set before registering, so repeat calls return early. It is reset to false when no service
     * binder can be obtained, so a later call can retry.
     */
    private static boolean started;

    public static void startListening() {

        if (started) {
            return;
        }
        started = true;

        registerCallback(new SignalCallback.Stub() {

            @Override
            public void onSignal(int signal) throws RemoteException {
                // The callback may run on a binder thread, so the signal travels in arg1 to the
                // main-thread handler instead of reaching listeners here.
                Message message = mainHandler.obtainMessage();
                message.arg1 = signal;
                mainHandler.sendMessage(message);
            }

        });

    }

    private static Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            dispatchSignal(msg.arg1);
        }

    };

    private static void dispatchSignal(int signal) {
        SignalListener cb;
        synchronized (ComponentSignalManager.class) {
            // Walks from newest to oldest and calls each listener while the lock is held.
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                SoftReference<SignalListener> c = callbacks.get(i);

                if (c != null && c.get() != null) {
                    cb = c.get();
                    cb.onSignalSend(signal);
                }
            }
        }
    }

    public static void addListener(SignalListener listener) {
        synchronized (ComponentSignalManager.class) {
            // The check is by identity, so adding the same object twice keeps one entry.
            // containsListener relies on this lock being held.
            if (!containsListener(listener)) {
                callbacks.add(new SoftReference<>(listener));
            }
        }
    }

    public static void removeListener(SignalListener listener) {

        SoftReference<SignalListener> each;

        synchronized (ComponentSignalManager.class) {
            // Iterates backwards so that removing an entry does not shift the entries still to be
            // visited.
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                each = callbacks.get(i);
                if (each != null) {
                    if (each.get() == null) {
                        callbacks.remove(each);
                        continue;
                    }

                    if (each.get() == listener) {
                        callbacks.remove(each);
                    }
                }
            }
        }
    }

    private static boolean containsListener(SignalListener listener) {
        SoftReference<SignalListener> each;
        int size = callbacks.size();
        for (int i = 0; i < size; i++) {
            each = callbacks.get(i);
            if (each != null && each.get() != null) {
                SignalListener cb = each.get();
                if (cb == listener) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Lazily creates one ComponentSignalService stub whose three methods forward to SignalRelay.
     * Through this binder, other processes reach the same relay that local calls use.
     */
    public static ComponentSignalService.Stub getRemoteSignal() {
        if (remoteSignal == null) {
            remoteSignal = new ComponentSignalService.Stub() {

                @Override
                public void sendSignal(int signal) throws RemoteException {
                    SignalRelay.getInstance().sendSignal(signal);
                }

                @Override
                public void registerCallback(SignalCallback callback) throws RemoteException {
                    SignalRelay.getInstance().registerCallback(callback);
                }

                @Override
                public void unregisterCallback(SignalCallback callback) throws RemoteException {
                    SignalRelay.getInstance().unregisterCallback(callback);
                }

            };
        }
        return remoteSignal;
    }

    /**
     * Returns null when BinderManager has no binder for this service in the main process.
     * Otherwise asInterface returns the local object or a proxy.
     */
    private static ComponentSignalService obtainService(Context context) {
        IBinder binder = BinderManager.getBinder(context, ComponentSignalService.class.getName(),
                ProcessType.fromValue(ProcessType.MAIN));
        if (binder == null) {
            return null;
        } else {
            return ComponentSignalService.Stub.asInterface(binder);
        }
    }

    public static void sendSignal(int signal) {
        // In a non-main process with no service binder, the signal is dropped silently; a
        // RemoteException is only printed.
        if (ProcessUtil.getProcessType() == ProcessType.MAIN) {
            SignalRelay.getInstance().sendSignal(signal);
        } else {
            try {
                ComponentSignalService service = obtainService(HyApplicationProxy.getApplication().getApplicationContext());
                if (service != null) {
                    service.sendSignal(signal);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    private static void registerCallback(SignalCallback callback) {
        if (ProcessUtil.getProcessType() == ProcessType.MAIN) {
            SignalRelay.getInstance().registerCallback(callback);
        } else {
            try {
                ComponentSignalService service = obtainService(HyApplicationProxy.getApplication().getApplicationContext());
                if (service == null) {
                    started = false;
                    return;
                }
                service.registerCallback(callback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }


}
