/*
 * Singleton that registers the device with the push SDK, binds tag accounts and uploads the push
 * token to the server. register hands work to a private HandlerThread, where doRegister holds a
 * lock and waits until the SDK's success or failure callback notifies it, so registrations run one
 * after another; results reach the caller on the main thread. onTokenChanged and bindUserId
 * schedule uploadToken on the main looper. uploadToken skips a token equal to the last one the
 * server accepted, which is kept in lastToken.
 */
package com.melvovex.app.manager.push;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.util.AppPreferences;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.manager.LoginManager2;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.lang.ref.SoftReference;

/**
 * 推送
 */

public class AppPushManager {

    private static AppPushManager instance;

    public static AppPushManager getInstance() {
        if (instance == null) {
            instance = new AppPushManager();
        }
        return instance;
    }

    /**
     * Last token the server accepted; register clears it so the next upload goes through even if
     * the token is unchanged.
     */
    private String lastToken;
    private final Object lock  = new Object();
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            uploadToken();
        }
    };

    private Handler mainHandler;
    private Handler workHandler;
    private AppPushManager(){
        mainHandler = new Handler(Looper.getMainLooper());
        // A dedicated looper thread lets doRegister block while waiting without stalling the main
        // thread.
        HandlerThread thread = new HandlerThread("AppPushManager");
        thread.start();
        workHandler = new Handler(thread.getLooper());
    }

    private void await() {
        try {
            // Must run while holding lock; wait releases it, which lets notifyWaiters from the SDK
            // callback acquire it.
            lock.wait();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void notifyWaiters() {
        synchronized(lock) {
            lock.notifyAll();
        }
    }

    public void register(boolean bindUserId , XGIOperateCallback callback) {
        lastToken = null;
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                doRegister(bindUserId, callback);
            }
        });
    }

    private void doRegister(boolean bindUserId , XGIOperateCallback callback) {
        synchronized (lock) {
            // The callback is held softly, so it may be collected under memory pressure, and in
            // that case the result is dropped without notice.
            final SoftReference<XGIOperateCallback> ref = new SoftReference<>(callback);
            XGPushManager.registerPush(HyApplicationProxy.getApplication().getApplicationContext(), new XGIOperateCallback() {
                @Override
                public void onSuccess(final Object data, final int i) {
                    // With bindUserId, a successful registration also schedules the token upload
                    // and refreshes the message-detail tag account.
                    if (bindUserId) {
                        AppPushManager.getInstance().bindUserId();
                        AppPushManager.getInstance().refreshMessageDetailTag();
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (ref != null && ref.get() != null)  {
                                ref.get().onSuccess(data, i);
                            }
                        }
                    });
                    // Either outcome releases the waiting work thread; without it, the next queued
                    // registration would never run.
                    notifyWaiters();
                }

                @Override
                public void onFail(final Object data, final int code, final String msg) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (ref != null && ref.get() != null)  {
                                ref.get().onFail(data, code, msg);
                            }
                        }
                    });
                    notifyWaiters();
                }
            });
            // blocks the work thread until notifyWaiters() is called
            await();
        }
    }

    public void bindAccount(String account) {
        if (!LoginManager2.getInstance().isLoggedIn()) return;
        XGPushManager.bindAccount(HyApplicationProxy.getApplication().getApplicationContext(), account);
    }

    public void unbindAccount(String account) {
        if (!LoginManager2.getInstance().isLoggedIn()) return;
        XGPushManager.delAccount(HyApplicationProxy.getApplication().getApplicationContext(), account);
    }

    public void refreshMessageDetailTag() {
        if (!LoginManager2.getInstance().isLoggedIn()) return;
        // Exactly one of the two tag accounts stays bound. With the preference on,
        // close_message_detail is removed and show_message_detail added, and the reverse happens
        // when it is off.
        if (AppPreferences.getInstance().isMessageDetail()) {
            getInstance().unbindAccount("close_message_detail");
            getInstance().bindAccount("show_message_detail");
        }else {
            getInstance().unbindAccount("show_message_detail");
            getInstance().bindAccount("close_message_detail");
        }
    }

    public void bindUserId() {
        if (!LoginManager2.getInstance().isLoggedIn()) return;
        long uid = LoginManager2.getInstance().getUid();
        // The upload reads the token from the push SDK config, so this call only triggers the
        // debounced upload.
        getInstance().onTokenChanged(String.valueOf(uid));
    }

    public void onTokenChanged(String token) {
        HyApplicationProxy.getApplication().getApplicationContext();
        scheduleRefresh();
    }

    private void scheduleRefresh() {
        // Removing before posting debounces calls, so several within 200 ms lead to a single
        // upload.
        mainHandler.removeCallbacks(refreshRunnable);
        mainHandler.postDelayed(refreshRunnable, 200);
    }

    public void uploadToken() {
        if (!LoginManager2.getInstance().isLoggedIn()) return;
        final String token = XGPushConfig
                .getToken(HyApplicationProxy.getApplication().getApplicationContext());
        // No upload happens until the SDK has a token, and none when it equals the last accepted
        // one.
        if(TextUtils.isEmpty(token) ) {
            return;
        }
        if(!TextUtils.isEmpty(lastToken) && lastToken.equals(token)) {
            return;
        }
        // The request runs on the io scheduler; lastToken is written on the main thread only after
        // it succeeds.
        Observable.just( token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function() {
                    @Override
                    public Object apply(Object token) throws Exception {
                        return ActivityApi.getInstance().pushToken((String) token);
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        lastToken = token;
                    }
                }, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // lastToken stays unset, so a later call uploads again
                    }
                } );
    }

    public void onCleared() {
    }
}
