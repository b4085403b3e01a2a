/*
 * Gives any process one way to read and change the logged-in user's session. The process type is
 * fixed once, when the class loads. In the main process the session calls go straight to
 * UserSession. Other processes fetch the main process's ILogin binder through BinderManager and
 * make the same call over IPC, passing UserInfo and AddressInfo as Gson JSON strings.
 * getClientStub builds the ILogin implementation that answers those calls from UserSession, and
 * the singleton instance adds getters derived from the current user, a server refresh of the user,
 * and pass-throughs to AppPreferences.
 */
package com.melvovex.app.manager;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.google.gson.Gson;
import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.ipc.ILogin;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.bindermanager.BinderManager;
import com.melvovex.app.lib.core.process.ProcessType;
import com.melvovex.app.lib.core.process.ProcessUtil;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.model.AddressInfo;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.proto.RetGetUserList;
import com.melvovex.app.util.AppPreferences;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class LoginManager2 {
    /**
     * One Gson instance serves both sides of the IPC, serializing before a binder call and parsing
     * after it.
     */
    private static final Gson gson = new Gson();

    /**
     * Decides, for every session call, whether UserSession is used directly or reached through the
     * binder.
     */
    private final static boolean isMainProcess = ProcessUtil.getCurrentProcessType() == ProcessType.MAIN;
    /**
     * Built on the first getClientStub call and reused after that, so one object answers every
     * remote caller.
     */
    private static ILogin.LoginStub clientStub;

    /**
     * Returns the ILogin implementation that reads and writes UserSession in the process where it
     * runs.
     */
    public static ILogin.LoginStub getClientStub() {
        if (clientStub == null) {
            clientStub = new ILogin.LoginStub() {
                @Override
                public String getAccount() throws RemoteException {
                    UserInfo userInfo = UserSession.getInstance().getUserInfo();
                    // An empty string stands for no user; the caller parses it back to null,
                    // because Gson's fromJson returns null for empty input.
                    return userInfo == null ? "" : gson.toJson(userInfo);
                }

                @Override
                public String getToken() throws RemoteException {
                    // getToken carries the address info rather than the user, and getAddressInfo
                    // on the calling side reads it from here.
                    AddressInfo addressInfo = UserSession.getInstance().getAddressInfo();
                    return addressInfo == null ? "" : gson.toJson(addressInfo);
                }

                @Override
                public void setAccount(String account) throws RemoteException {
                    // setAccount is the channel for address info: setAddressInfo sends its JSON
                    // here, and an empty string parses to a null AddressInfo.
                    AddressInfo addressInfo = gson.fromJson(account, AddressInfo.class);
                    UserSession.getInstance().setAddressInfo(addressInfo);
                }

                @Override
                public void setToken(String token) throws RemoteException {
                    // setToken carries the user info; setUserInfo sends null as an empty string,
                    // which parses back to null and stores null.
                    UserInfo userInfo = gson.fromJson(token, UserInfo.class);
                    UserSession.getInstance().setUserInfo(userInfo);
                }

                @Override
                public boolean isLoggedIn() throws RemoteException {
                    return UserSession.getInstance().isLoggedIn();
                }

                @Override
                public void setRememberMe(boolean rememberMe) throws RemoteException {
                    // Remember-me is stored as UserSession's online flag, and
                    // UserSession.isLoggedIn also requires that flag.
                    UserSession.getInstance().setOnline(rememberMe);
                }

                @Override
                public void setLoginType(int loginType) throws RemoteException {
                    // This is the remote form of logout: it clears the whole session with the
                    // given login type.
                    UserSession.getInstance().clearSession(loginType);
                }
            };
        }
        return clientStub;
    }

    private static ILogin getStub(Context context) {
        return getStubChecked(context, false);
    }

    private static ILogin getStubChecked(Context context, boolean isWeb) {
        // A call on the UI thread is reported to analytics as an error, but the lookup still goes
        // ahead; callers passing isWeb true skip the report.
        if (!isWeb && Looper.myLooper() == Looper.getMainLooper()) {
            AnalyticsTracker.getInstance().reportError(new RuntimeException("getClientStub"));
        }
        // Looks up the binder registered under the ILogin class name for the main process's name.
        IBinder binder = BinderManager.getBinder(context, ILogin.class.getName(), ProcessType.getProcessName(ProcessType.MAIN));
        if (binder == null) {
            // When there is no binder, the caller gets null instead of a proxy.
            return null;
        }

        return ILogin.LoginStub.asInterface(binder);
    }

    /**
     * Outside the main process the answer comes over the binder, and a RemoteException is rethrown
     * as an unchecked RuntimeException, as in the other remote calls here.
     */
    public static boolean isLoggedIn() {
        if (isMainProcess) {
            return UserSession.getInstance().isLoggedIn();
        }

        try {
            return getStub(HyApplicationProxy.getInstance().getApplication()).isLoggedIn();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * In the main process this clears the session directly; elsewhere it goes through
     * setLoginType, which runs the same clearSession in the main process.
     */
    public static void logout(int loginType) {
        if (isMainProcess) {
            UserSession.getInstance().clearSession(loginType);
        } else {
            try {
                getStub(HyApplicationProxy.getInstance().getApplication()).setLoginType(loginType);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }


    public static void setRememberMe(boolean rememberMe) {
        if (isMainProcess) {
            UserSession.getInstance().setOnline(rememberMe);
        } else {
            try {
                getStub(HyApplicationProxy.getInstance().getApplication()).setRememberMe(rememberMe);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Refreshes the stored user from the server: the uid is read at once, the user list is fetched
     * on an IO thread, and the result is stored on the main thread.
     */
    public void syncUserInfo() {
        LogUtil.log("syncUserInfo", "syncUserInfo");
        // getUid runs when just is called, on the caller's thread, so outside the main process it
        // is a binder call there; with no user the uid is 0.
        Disposable disposable = io.reactivex.Observable.just(getInstance().getUid())
                .subscribeOn(Schedulers.io())
                .map(new Function<Long, UserInfo>() {
                    @Override
                    public UserInfo apply(Long uid) {
                        RetGetUserList retGetUserList = ActivityApi.getInstance().getUserList(uid);
                        LogUtil.log("LoginManager", "getUserInfoSync");
                        // Only the first entry of the returned list is converted and used; a
                        // missing or empty list gives null.
                        if (retGetUserList.UserList != null && retGetUserList.UserList.size() > 0) {
                            return ModelConverter.copyUserInfo(retGetUserList.UserList.get(0));
                        }
                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo info) throws Exception {
                        if (info != null) {
                            LogUtil.log("LoginManager", "info" + info.getUid());
                            LoginManager2.setUserInfo(info);
                        }
                        // clear disposes every subscription in the shared composite, so any other
                        // sync still running is cancelled along with this one.
                        disposables.clear();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        disposables.clear();
                    }
                });

        // Held in the composite so that the consumers above can dispose it through clear.
        disposables.add(disposable);
    }

    /**
     * Outside the main process a null user is sent as an empty string, and any failure, not only a
     * RemoteException, is rethrown unchecked.
     */
    public static void setUserInfo(UserInfo userInfo) {
        if (isMainProcess) {
            UserSession.getInstance().setUserInfo(userInfo);
        } else {
            try {
                getStub(HyApplicationProxy.getInstance().getApplication()).setToken(userInfo == null ? "" : gson.toJson(userInfo));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }


    /**
     * The remote path goes through setAccount, which is the address channel; null is sent as an
     * empty string.
     */
    public static void setAddressInfo(AddressInfo userInfo) {
        if (isMainProcess) {
            UserSession.getInstance().setAddressInfo(userInfo);
        } else {
            try {
                getStub(HyApplicationProxy.getInstance().getApplication()).setAccount(userInfo == null ? "" : gson.toJson(userInfo));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static AddressInfo getAddressInfo() {
        if (isMainProcess) {
            return UserSession.getInstance().getAddressInfo();
        }
        try {
            // The address comes back through getToken, and an empty string parses to null.
            String userJson = getStub(HyApplicationProxy.getInstance().getApplication()).getToken();
            return gson.fromJson(userJson, AddressInfo.class);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the phone number preference, while the secondary pair below uses the login phone
     * number preference.
     */
    public String getPrimaryToken() {
        return AppPreferences.getInstance().getPhoneNumber();
    }

    public static void setPrimaryToken(String token) {
        AppPreferences.getInstance().setPhoneNumber(token);
    }


    public String getSecondaryToken() {
        return AppPreferences.getInstance().getLoginPhoneNumber();
    }


    public void setSecondaryToken(String token) {
        AppPreferences.getInstance().setLoginPhoneNumber(token);
    }

    /**
     * Reads and writes the stored login type preference.
     */
    public static int getStoredInt() {
        return AppPreferences.getInstance().getLoginType();
    }

    public static void setStoredInt(int loginType) {
        AppPreferences.getInstance().setLoginType(loginType);;
    }

    /**
     * Backed by the red-coin-show preference, which clearSession resets to false.
     */
    public static Boolean getBooleanSetting() {
        return AppPreferences.getInstance().getRedCoinShow();
    }


    public static void setBooleanSetting(Boolean value) {
        AppPreferences.getInstance().setRedCoinShow(value);
    }

    /**
     * Static access to the current user, with the same split as the other session calls; the
     * instance getters below go through it.
     */
    public static class UserInfoWrapper {
        public static UserInfo getUserInfo() {
            if (isMainProcess) {
                return UserSession.getInstance().getUserInfo();
            }
            try {
                String userJson = getStub(HyApplicationProxy.getInstance().getApplication()).getAccount();
                // A stored-but-empty result arrives as an empty string rather than null, and Gson
                // then returns null for it.
                if (userJson == null) {
                    return null;
                }
                return gson.fromJson(userJson, UserInfo.class);
            } catch (RemoteException e) {
                LogUtil.log("UserInfoWrapper", "getUserInfo ", e);

                // The failure is logged before it is rethrown unchecked, so the caller still sees
                // it.
                throw new RuntimeException(e);
            }
        }


        // Skips the main-thread report of getStub.
        public static UserInfo getUserInfoForWeb() {
            if (isMainProcess) {
                return UserSession.getInstance().getUserInfo();
            }
            try {
                String userJson = getStubChecked(HyApplicationProxy.getInstance().getApplication(), true).getAccount();
                return gson.fromJson(userJson, UserInfo.class);
            } catch (RemoteException e) {
                LogUtil.log("getUserInfoForWeb", "getUserInfoForWeb ", e);
                throw new RuntimeException(e);
            }
        }

    }

    /**
     * Each getter below fetches the user afresh, so outside the main process every getter makes
     * its own binder call.
     */
    public UserInfo getUserInfo() {
        return UserInfoWrapper.getUserInfo();
    }

    public long getUid() {
        final UserInfo userInfo = getUserInfo();
        // Returns 0 when no user is stored; UserSession.isLoggedIn treats only a uid above 0 as
        // logged in.
        return userInfo != null ? userInfo.getUid() : 0;
    }

    public long getHyId() {
        final UserInfo userInfo = getUserInfo();
        return userInfo != null ? userInfo.getHyId() : 0;
    }

    public String getName() {
        final UserInfo userInfo = getUserInfo();
        // Returns an empty string when no user is stored.
        return userInfo != null ? userInfo.getName() : "";
    }

    public long getRoomId() {
        final UserInfo userInfo = getUserInfo();
        return userInfo != null ? userInfo.getRoomId() : 0;
    }

    public String getIcon() {
        final UserInfo userInfo = getUserInfo();
        return userInfo != null ? userInfo.getIcon() : "";
    }

    public Boolean isVip() {
        final UserInfo userInfo = getUserInfo();
        // True only from VIP level 7 upward; level 6, or no VIP info at all, gives false.
        if (userInfo != null && userInfo.getViplevInfo() != null && userInfo.getViplevInfo().getLevel() >= 7)//VIP 达到7级
            return true;
        return false;
    }

    public Boolean hasVipLevel() {
        final UserInfo userInfo = getUserInfo();
        // True for any level above 0, so a level 1 user counts here but not in isVip.
        if (userInfo != null && userInfo.getViplevInfo() != null && userInfo.getViplevInfo().getLevel() > 0)//VIP 存在等级
            return true;
        return false;
    }

    /**
     * Copies uid, HyId, icon, mark and name into a new BaseInfo; it needs a stored user, because
     * the fields are read with no null check.
     */
    public BaseInfo toBaseInfo() {
        final UserInfo userInfo = UserInfoWrapper.getUserInfo();
        BaseInfo baseInfo = new BaseInfo();
        baseInfo.setUid(userInfo.getUid());
        baseInfo.setHyId(userInfo.getHyId());
        baseInfo.setIcon(userInfo.getIcon());
        baseInfo.setMark(userInfo.getMark());
        baseInfo.setName(userInfo.getName());
        return baseInfo;
    }

    /**
     * Created only through getInstance, on first use.
     */
    private static LoginManager2 instance = null;
    /**
     * Holds the syncUserInfo subscriptions until one of its consumers clears them.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private LoginManager2() {
    }

    /**
     * Double-checked creation under the class lock, so that only the first caller builds the
     * instance.
     */
    public static LoginManager2 getInstance() {
        if (instance == null) {
            synchronized (LoginManager2.class) {
                if (instance == null) {
                    instance = new LoginManager2();
                }
            }
        }
        return instance;
    }

}
