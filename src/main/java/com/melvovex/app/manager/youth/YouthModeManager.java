/*
 * Holds one volatile flag for whether youth mode is on. requestYouthSet sets it from the server's
 * answer, and open and close force it to true or false once their request returns. Every is*
 * query, whatever its name, returns that same flag. All server calls go through run, which does
 * the work on an io thread and delivers the result on the main thread.
 */
package com.melvovex.app.manager.youth;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.proto.RetHasYouthSet;
import com.melvovex.app.proto.RetYouthSetting;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The youth (teen) mode of the logged-in user: whether it is on, as the server last said. While it
 * is on, gifts, the mall, room games, pushes and publishing are closed to the user.
 */
public class YouthModeManager {
    /** ReqYouthSetting.Op: turn the mode on. */
    public static final int OP_OPEN = 1;
    /** ReqYouthSetting.Op: turn the mode off. */
    public static final int OP_CLOSE = 2;

    private static volatile YouthModeManager instance;

    /**
     * False until the first successful requestYouthSet or openYouthMode, so until then every check
     * reads youth mode as off.
     */
    private volatile boolean youthMode;

    private YouthModeManager() {
    }

    public static YouthModeManager getInstance() {
        if (instance == null) {
            synchronized (YouthModeManager.class) {
                if (instance == null) {
                    instance = new YouthModeManager();
                }
            }
        }
        return instance;
    }

    /**
     * Alias of getInstance.
     */
    public static YouthModeManager get() {
        return getInstance();
    }

    /**
     * Loads the user's youth mode state after login.
     */
    public static void init() {
        getInstance().requestYouthSet(null);
    }

    /** Youth mode is on. */
    public boolean isYouthMode() {
        return youthMode;
    }

    public boolean isEnabled() {
        return youthMode;
    }

    public boolean isYouthModeEnabled() {
        return youthMode;
    }

    public boolean isYouthModeOn() {
        return youthMode;
    }

    public boolean isYouthModeActive() {
        return youthMode;
    }

    /** Kotlin: YouthModeManager.get().isOpenFree — youth mode is on. */
    public boolean isOpenFree() {
        return youthMode;
    }

    /**
     * This and the two queries below are feature-named views of the same flag, so none of them can
     * differ from isYouthMode.
     */
    public boolean isMallBlocked() {
        return youthMode;
    }

    public boolean isPushDisabled() {
        return youthMode;
    }

    public boolean isRoomPlayBlocked() {
        return youthMode;
    }

    /**
     * Asks the server whether youth mode is set, keeps the answer, then hands it to callback on the
     * main thread (callback may be null). A failure is logged and the state kept.
     */
    public void requestYouthSet(final Consumer<RetHasYouthSet> callback) {
        run(new Callable<RetHasYouthSet>() {
            @Override
            public RetHasYouthSet call() {
                RetHasYouthSet ret = ApiService2.getInstance().fetchYouthSetStatus();
                // A null HasSet counts as off. If fetchYouthSetStatus throws, the flag keeps its
                // old value and the error is only logged.
                youthMode = Boolean.TRUE.equals(ret.HasSet);
                return ret;
            }
        }, callback, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                LogUtil.error("YouthModeManager", "requestYouthSet", throwable);
            }
        });
    }

    public void requestHasYouthSet(Consumer<RetHasYouthSet> callback) {
        requestYouthSet(callback);
    }

    public void checkYouthSet(Consumer<RetHasYouthSet> callback) {
        requestYouthSet(callback);
    }

    /**
     * Turns youth mode on with the password pwd.
     */
    public void openYouthMode(final String pwd, Consumer<RetYouthSetting> onSuccess, Consumer<Throwable> onError) {
        run(new Callable<RetYouthSetting>() {
            @Override
            public RetYouthSetting call() {
                // Passes 0 as the first argument when opening, while closeYouthMode passes
                // closeForce there.
                RetYouthSetting ret = ApiService2.getInstance().setYouthMode(0, OP_OPEN, pwd);
                // The flag is set because the call returned, not from anything in ret. If
                // setYouthMode throws, the flag stays unchanged and onError runs.
                youthMode = true;
                return ret;
            }
        }, onSuccess, onError);
    }

    /**
     * Turns youth mode off. closeForce 1 closes it after a verification, without the password;
     * 2 closes it with the password.
     */
    public void closeYouthMode(final int closeForce, final String password, Consumer<RetYouthSetting> onSuccess, Consumer<Throwable> onError) {
        run(new Callable<RetYouthSetting>() {
            @Override
            public RetYouthSetting call() {
                RetYouthSetting ret = ApiService2.getInstance().setYouthMode(closeForce, OP_CLOSE, password);
                // As with opening, the flag is cleared whenever setYouthMode returns, whatever ret
                // holds.
                youthMode = false;
                return ret;
            }
        }, onSuccess, onError);
    }

    /**
     * The work starts at once on an io thread, and the Disposable is not kept, so a started
     * request cannot be cancelled here.
     */
    private <T> void run(Callable<T> call, final Consumer<T> onSuccess, Consumer<Throwable> onError) {
        Observable.fromCallable(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        // A null onSuccess drops the result, leaving only the flag update the
                        // callable made.
                        if (onSuccess != null) {
                            onSuccess.accept(t);
                        }
                    }
                }, onError);
    }
}
