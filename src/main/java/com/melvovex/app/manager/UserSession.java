package com.melvovex.app.manager;

import com.melvovex.app.arepository.socket.SocketManager2;
import com.melvovex.app.container.message.acore.MessageManager;
import com.melvovex.app.container.verify.VerifyStateManager;
import com.melvovex.app.recycle.RecycleRegistry;
import com.melvovex.app.innertest.InnerTestCache;
import com.melvovex.app.manager.analytics.SensorsTimeTracker;
import com.melvovex.app.manager.push.AppPushManager;
import com.melvovex.app.model.AddressInfo;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.util.AppPreferences;

/**
 * User session management
 * Handles user login state and session data
 */
class UserSession {
    private static UserSession instance;
    private UserInfo userInfo;
    private AddressInfo addressInfo;

    // Private constructor for singleton pattern
    private UserSession() {
        // Initialize with data from preferences
        userInfo = AppPreferences.getInstance().getUserInfo();
        // Both fields are loaded once from preferences. After that, the setters keep memory and
        // preferences in step.
        addressInfo = AppPreferences.getInstance().getAddressInfo();
    }

    /**
     * Get singleton instance
     */
    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    /**
     * Get current user info
     */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Set user info and persist to preferences
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        AppPreferences.getInstance().saveUserInfo(userInfo);
    }

    /**
     * Set address info and persist to preferences
     */
    public void setAddressInfo(AddressInfo addressInfo) {
        this.addressInfo = addressInfo;
        AppPreferences.getInstance().saveAddressInfo(addressInfo);
    }

    /**
     * Get address info
     */
    public AddressInfo getAddressInfo() {
        return addressInfo;
    }

    /**
     * Check if user is logged in
     */
    public boolean isLoggedIn() {
        UserInfo currentUser = getUserInfo();
        // All three must hold: a stored user, the preference flag, and a positive uid. A user with
        // uid 0 counts as logged out.
        return currentUser != null &&
                AppPreferences.getInstance().isLoggedIn() &&
                currentUser.getUid() > 0;
    }

    /**
     * Clear session and reset state
     */
    public synchronized void clearSession(int loginType) {
        // Clean up analytics data
        SensorsTimeTracker.getInstance().clearStore();

        // Reset user info
        setAddressInfo(null);
        // Calls back into LoginManager2, which in the main process lands on this same instance
        // without IPC. The setters are not synchronized, so calling them from inside this
        // synchronized method does not block.
        LoginManager2.setRememberMe(false);
        LoginManager2.setUserInfo(null);
        // Resets the red-coin-show preference along with the user.
        LoginManager2.setBooleanSetting(false);

        // Disconnect socket
        SocketManager2.getInstance().disconnect();

        RecycleRegistry.getInstance().recycleAll();

        // Clear message manager data
        MessageManager.getInstance().clearStore();

        // Reset verification state
        VerifyStateManager.getInstance().reset();

        // Reset login agreement
        AppPreferences.getInstance().setUserConsentLoginAgreement(false);

        AppPushManager.getInstance().register(false, null);

        com.melvovex.app.manager.session.SessionCache.getInstance().clear();

        InnerTestCache.getInstance().clear();
    }

    /**
     * Set online status
     */
    public void setOnline(boolean online) {
        AppPreferences.getInstance().setLoggedIn(online);
    }
}
