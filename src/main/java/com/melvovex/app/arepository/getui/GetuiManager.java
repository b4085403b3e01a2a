/*
 * One static status field is written by refresh's callback on an IO thread and read by
 * isRestricted and getBlockTips on any thread, which is why it is volatile. Each refresh fetches
 * the status detail once in the background. Login clears the old value first, and a refresh that
 * finds no one logged in clears it too.
 */
package com.melvovex.app.arepository.getui;

import android.app.Application;
import android.text.TextUtils;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.proto.RetGetUserSysStatusDetail;
import com.melvovex.app.proto.UserSysStatus;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The account's system status (a restriction the server put on the account, with its description),
 * loaded after login and again whenever the home screen comes back. While a restriction stands the
 * user cannot enter rooms (getBlockTips gives the reason) and room activities are not loaded.
 */
public class GetuiManager {
    private static volatile UserSysStatus status;

    /**
     * At app start: loads the status of a user still logged in from before.
     */
    public static void init(Application app) {
        // The application argument is not used.
        refresh();
    }

    public static void onLogin() {
        // Clearing first keeps the previous account's restriction from applying while the new
        // status loads.
        status = null;
        refresh();
    }

    /**
     * Reloads the status in the background; does nothing while logged out.
     */
    public static void refresh() {
        if (!LoginManager2.isLoggedIn()) {
            status = null;
            return;
        }
        Observable.fromCallable(new Callable<RetGetUserSysStatusDetail>() {
            @Override
            public RetGetUserSysStatusDetail call() {
                return ActivityApi.getInstance().getUserSysStatusDetail();
            }
        }).subscribeOn(Schedulers.io()).subscribe(new Consumer<RetGetUserSysStatusDetail>() {
            @Override
            public void accept(RetGetUserSysStatusDetail ret) {
                // A response without a status sets the field to null, which reads as not
                // restricted.
                status = ret.Status;
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // On failure the previous status stays in place.
                LogUtil.error("GetuiManager", "refresh", throwable);
            }
        });
    }

    public static boolean isRestricted() {
        // The field is read once into a local, so the null check and the des check see the same
        // object.
        UserSysStatus current = status;
        return current != null && !TextUtils.isEmpty(current.des);
    }

    /**
     * The reason the account is restricted, or "" when it is not.
     */
    public static String getBlockTips() {
        return isRestricted() ? status.des : "";
    }
}
