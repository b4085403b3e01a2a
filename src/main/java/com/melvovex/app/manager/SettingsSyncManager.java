/*
 * Sends the treasure-detail-open flag to the server on an IO thread and reports the outcome on the
 * main thread. setSyncEnabled is the fire-and-forget form. syncSettings gives a caller the result,
 * which is always 1 on success, or the throwable's message on failure. The singleton holds no
 * state of its own.
 */
package com.melvovex.app.manager;

import com.melvovex.app.acore.api.ApiService2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Manager for syncing settings with the server
 */
public class SettingsSyncManager {
    private static SettingsSyncManager instance;

    /**
     * Callback interface for result handling
     */
    public interface ResultCallback<T> {
        void onSuccess(T result);
        void onError(String message);
    }

    /**
     * Get singleton instance
     */
    public static SettingsSyncManager getInstance() {
        if (instance == null) {
            instance = new SettingsSyncManager();
        }
        return instance;
    }

    /**
     * Set detail open status
     * @param isOpen Whether details should be open
     */
    public void setSyncEnabled(final boolean isOpen) {
        // Passing a null callback means both success and failure are dropped.
        syncSettings(isOpen, null);
    }

    /**
     * Sync settings with callback
     * @param isOpen Whether details should be open
     * @param callback Callback for success/error
     */
    public void syncSettings(final boolean isOpen, final ResultCallback<Integer> callback) {
        io.reactivex.Observable.just(0)
                .subscribeOn(Schedulers.io())
                .map(new Function<Integer, Integer>() {
                    @Override
                    public Integer apply(Integer unused) {
                        ApiService2.getInstance().setTreasureDetailOpen(isOpen);
                        // A fixed marker value; nothing from the API call itself is passed on to
                        // the callback.
                        return 1;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer result) throws Exception {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (callback != null) {
                            // The message can be null for a throwable that was built without one.
                            callback.onError(throwable.getMessage());
                        }
                    }
                });
    }
}
