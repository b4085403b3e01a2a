/*
 * Caches the user's identity card id and adult flag, which only load sets from fetchUserCardId on
 * an io thread. init runs refresh and logs any failure. setUserCardId registers a card, reloads,
 * then delivers the registration result on the main thread. isRealNameVerified and getVerifyStatus
 * are derived from cardId alone. The fields are volatile because they are written on io threads
 * and read on the main thread.
 */
package com.melvovex.app.manager.youth;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.proto.RetGetUserCardID;
import com.melvovex.app.proto.RetSetUserCardID;

import android.text.TextUtils;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The logged-in user's real-name (identity card) state: whether a card is registered and whether
 * its holder is an adult. Youth mode cannot be closed by a verified minor.
 */
public class FriendManager {
    /** getVerifyStatus: no card registered. */
    public static final int VERIFY_NONE = 0;
    /** getVerifyStatus: a card is registered. */
    public static final int VERIFY_DONE = 2;

    private static volatile FriendManager instance;

    /**
     * Null until the first successful load, so until then the user reads as unverified and not
     * adult.
     */
    private volatile String cardId;
    private volatile boolean adult;

    private FriendManager() {
    }

    public static FriendManager getInstance() {
        if (instance == null) {
            synchronized (FriendManager.class) {
                if (instance == null) {
                    instance = new FriendManager();
                }
            }
        }
        return instance;
    }

    /**
     * Loads the user's real-name state after login.
     */
    public static void init() {
        getInstance().refresh(null, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                LogUtil.error("FriendManager", "init", throwable);
            }
        });
    }

    public boolean isRealNameVerified() {
        // A null or empty card id both count as unverified.
        return !TextUtils.isEmpty(cardId);
    }

    public boolean isAdult() {
        return adult;
    }

    public int getVerifyStatus() {
        // Returns only 0 or 2; no other value is ever produced.
        return isRealNameVerified() ? VERIFY_DONE : VERIFY_NONE;
    }

    /**
     * Registers the identity card id with the holder's name, then reloads the real-name state.
     */
    public void setUserCardId(final String name, final String id, Consumer<RetSetUserCardID> onSuccess, Consumer<Throwable> onError) {
        Observable.fromCallable(new Callable<RetSetUserCardID>() {
            @Override
            public RetSetUserCardID call() {
                // If this call throws, load is skipped and the error reaches onError.
                RetSetUserCardID ret = ActivityApi.getInstance().setUserCardId(name, id);
                // A failed reload after a successful registration is only logged. The caller still
                // gets onSuccess, and cardId and adult keep their earlier values.
                try {
                    load();
                } catch (RuntimeException e) {
                    LogUtil.error("FriendManager", "load", e);
                }
                return ret;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onSuccess, onError);
    }

    private void refresh(final Consumer<RetGetUserCardID> onSuccess, Consumer<Throwable> onError) {
        Observable.fromCallable(new Callable<RetGetUserCardID>() {
            @Override
            public RetGetUserCardID call() {
                return load();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RetGetUserCardID>() {
            @Override
            public void accept(RetGetUserCardID ret) throws Exception {
                // onSuccess may be null, as init passes, and then the result is only used to
                // update the fields.
                if (onSuccess != null) {
                    onSuccess.accept(ret);
                }
            }
        }, onError);
    }

    private RetGetUserCardID load() {
        RetGetUserCardID ret = ApiService2.getInstance().fetchUserCardId();
        cardId = ret.CardID;
        // A null IsAdult counts as not adult.
        adult = Boolean.TRUE.equals(ret.IsAdult);
        return ret;
    }
}
