/*
 * Keeps one process-wide record of which user the app is serving and reports new registrations to
 * analytics. getInstance lazily builds the single instance with double-checked locking on a
 * volatile field. init(Application) stores the application. init() and updateUser fill the user,
 * reading the logged-in user from LoginManager2.UserInfoWrapper when given null, and getUser
 * returns whatever was stored last. onRegister does not touch that state and only sends a
 * "REGISTER" event whose one parameter is the channel.
 */
package com.melvovex.app.manager.badge;

import android.app.Application;

import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.UserInfo;

import java.util.HashMap;

/**
 * The user attribution of the main process: which user the app is used by (kept up to date after
 * login and when the profile is reloaded) and the registrations, reported to analytics.
 */
public class BadgeManager {
    /**
     * volatile, so a thread that reads a non-null instance outside the lock also sees it fully
     * constructed.
     */
    private static volatile BadgeManager instance;

    private Application application;
    /**
     * Null until init() or updateUser has run; this class never clears it.
     */
    private UserInfo user;

    private BadgeManager() {
    }

    public static BadgeManager getInstance() {
        if (instance == null) {
            synchronized (BadgeManager.class) {
                if (instance == null) {
                    instance = new BadgeManager();
                }
            }
        }
        return instance;
    }

    /** At app start in the main process. */
    public void init(Application application) {
        this.application = application;
    }

    /** After login: takes the logged-in user. */
    public void init() {
        // The stored user is whatever LoginManager2 holds at the moment of this call, so later
        // changes there are not picked up until updateUser runs again.
        updateUser(null);
    }

    /**
     * A new account was registered through the given channel ("sms", "email").
     */
    public void onRegister(String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        AnalyticsTracker.getInstance().trackClickWithParams("REGISTER", params);
    }

    /**
     * Takes user as the current user; null reads the logged-in user again.
     */
    public void updateUser(UserInfo user) {
        this.user = user != null ? user : LoginManager2.UserInfoWrapper.getUserInfo();
    }

    public void updateUserInfo(UserInfo user) {
        updateUser(user);
    }

    public UserInfo getUser() {
        return user;
    }
}
