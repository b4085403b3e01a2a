/*
 * Manages the account session. Login fetches login info on an RxJava io thread and stores the
 * user, address and token data through LoginManager2, then runs the post-login steps on the main
 * thread. Logout clears caches and LoginManager2's state on a worker, then tears down effects and
 * the room on the main thread. The loggingIn and loggingOut flags drop overlapping requests, and
 * the shared lock makes the worker-side login and logout bodies run one at a time. lastKickTimes
 * throttles repeated logouts that carry the same nonzero reason, and a successful login empties
 * it.
 */
package com.melvovex.app.manager;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.ga.bigbang.lib.life.ComponentSignalManager;
import com.ga.bigbang.lib.life.helper.ActivityLifecycleHelper;
import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.app.ErrorHandler;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.container.message.acore.OfficialUsers;
import com.melvovex.app.container.room.AudioRoomService;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.ShareEvent;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.manager.audio.EffectManager;
import com.melvovex.app.model.AddressInfo;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.model.room.ExitRoomInfo;
import com.melvovex.app.proto.RetFetchLoginInfo;
import com.melvovex.app.util.AppPreferences;
import com.melvovex.app.util.EventTracker;
import com.melvovex.app.util.ImageUtil;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public class LoginManager {
    private static LoginManager instance;
    /**
     * Set when loginInternal starts and cleared only in its success or error consumer; while it is
     * set, further loginInternal calls return without ever invoking their callback.
     */
    private boolean loggingIn;
    /**
     * Guards logoutWithReason the same way: a second logout while one is running is logged and
     * dropped, and its callback is never called.
     */
    private boolean loggingOut;
    /**
     * Monitor held by the worker-thread login and logout steps, so doLogin and
     * LoginManager2.logout from two requests cannot interleave.
     */
    private Object lock = new Object();

    /**
     * Maps a nonzero logout reason to the millisecond time it was last requested, so repeats
     * within 3000 ms can be dropped.
     */
    private Map<Integer, Long> lastKickTimes = new HashMap<>();

    private LoginManager() {
    }

    /**
     * Lazily creates the singleton, checking instance again inside the block so two threads that
     * both pass the first check create only one object; the monitor taken is LoginManager2.class.
     */
    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager2.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * Finishes all activities and ends the process. When inside a room it first waits for exitRoom
     * to answer, and both outcomes lead to the same shutdown, so a failed room exit still closes
     * the app.
     */
    public void exitApp() {
        AudioRoomService.hideRoomNotification();
        if (RoomEngine.getInstance().isInRoom()) {
            RoomEngine.getInstance().exitRoom(new com.melvovex.app.arepository.socket.SocketCallback<ExitRoomInfo>() {
                @Override
                public void onSuccess(ExitRoomInfo value) {
                    ActivityLifecycleHelper.finishActivities((Class[]) null);
                    System.exit(0);
                }

                @Override
                public void onError(ErrorInfo error) {
                    ActivityLifecycleHelper.finishActivities((Class[]) null);
                    System.exit(0);
                }
            });
        } else {
            ActivityLifecycleHelper.finishActivities((Class[]) null);
            System.exit(0);
        }
    }

    /**
     * True only when LoginManager2 has address info, a user exists whose role is not 2, and
     * LoginManager2 itself reports logged in; if any of the first three checks fails, the answer
     * is false without asking LoginManager2.isLoggedIn.
     */
    public boolean isLoggedIn() {
        UserInfo userInfo = LoginManager2.UserInfoWrapper.getUserInfo();

        if (LoginManager2.getInstance().getAddressInfo() != null && null != userInfo  && userInfo.getRole() != 2) {
            return LoginManager2.getInstance().isLoggedIn();
        }

        return false;
    }

    public long getUid() {
        return LoginManager2.getInstance().getUid();
    }

    public UserInfo getUserInfo() {
        return LoginManager2.UserInfoWrapper.getUserInfo();
    }

    public static AddressInfo getAddressInfo() {
        return LoginManager2.getAddressInfo();
    }

    /**
     * Runs on the worker thread while holding lock and fetches the login info synchronously.
     * rollback runs after that fetch succeeds and before anything is stored, so a previous,
     * different account is logged out before the new data lands. If fetchLoginInfo throws,
     * rollback and every write below are skipped.
     */
    private UserInfo doLogin(long uid, String session, Runnable rollback,boolean proxyErrorBoolean) {
        RetFetchLoginInfo info = ActivityApi.getInstance().fetchLoginInfo(uid, session,proxyErrorBoolean);
        OfficialUsers.syncOfficialUsers();
        rollback.run();
        TipsManager.getInstance().setTips(info.Actions);
        /*
          存储用户基本信息
         */
        UserInfo userInfo = ModelConverter.copyUserInfo(info.User);
        LoginManager2.getInstance().setUserInfo(userInfo);
        /*
          存储登录信息
         */
        LoginManager2.getInstance().setAddressInfo(new AddressInfo(session, info.Token, info.GwAddr, info.UploadAddr));
        LoginManager2.setRememberMe(true);
        // A PhoneNum of 0 stores an empty token instead of the text "0"; for example 0 gives ""
        // while 5551234 gives "5551234".
        if (info.PhoneNum != 0) {
            LoginManager2.setPrimaryToken(String.valueOf(info.PhoneNum));
        } else {
            LoginManager2.setPrimaryToken("");
        }
        // IsRedCoinShow and PwdSet from the server are stored as given.
        LoginManager2.setBooleanSetting(info.IsRedCoinShow);

        LoginManager2.setStoredInt(info.PwdSet);

        AppPreferences.getInstance().setSharedUrl(info.ShareUrl);
        AppPreferences.getInstance().setAccountAppealUrl(info.AppealUrl);

        return userInfo;
    }

    /**
     * Same as loginWithRetry with proxyErrorBoolean false.
     */
    public void login(ResultCallback<Long> callback) {
        loginWithRetry(callback, false);
    }

    /**
     * Reuses the stored uid and session while isLoggedIn is true. Otherwise it passes uid 0 and an
     * empty session, which loginOnWorker rejects, so the callback receives onError and the room is
     * force-exited.
     */
    public void loginWithRetry(ResultCallback<Long> callback, boolean proxyErrorBoolean) {
        // 已登录时使用上次登录时保存的信息进行登录

        if (isLoggedIn()) {
            loginInternal(LoginManager2.getInstance().getUid(), LoginManager2.getAddressInfo().getSessionId(), callback, proxyErrorBoolean, true);
        } else {
            loginInternal(0, "", callback, proxyErrorBoolean, true);
        }
    }

    /**
     * Logs in with the caller's uid and session, with proxyError false and the login-state event
     * enabled.
     */
    public void loginWithSession(final long uid, final String session, ResultCallback<Long> callback) {
        loginInternal(uid, session, callback, false, true);
    }

    /**
     * The flag check and set happen on the calling thread before anything is scheduled. currentUid
     * is captured now, so the rollback compares against the account that was active when login was
     * requested, not when the worker runs.
     */
    public void loginInternal(final long uid, final String newSessionId, ResultCallback<Long> callback, boolean proxyError, boolean sendLoginState) {
        if (loggingIn) {
            LogUtil.info("LoginControler", "重复登录:" + uid);
            return;
        }
        LogUtil.info("LoginControler", "开始登录:" + uid + "  proxyError:" + proxyError);
        loggingIn = true;

        final long currentUid = LoginManager2.getInstance().getUid();

        // The uid is mapped on an io thread, and the result or error is delivered on the main
        // thread; any exception thrown inside the map ends up in the error consumer.
        io.reactivex.Observable.just(uid).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return loginOnWorker((Long) o);
                    }

                    private Long loginOnWorker(final Long userId) {
                        synchronized (LoginManager.this.lock) {
                            LogUtil.info("LoginControler", "开始登录 uid:" + userId);
                            Runnable rollback = new Runnable() {
                                public void run() {
                                    // Only a login for a different uid clears the previous
                                    // session. For example, with currentUid 42, a userId of 42
                                    // keeps it, while a userId of 7 calls LoginManager2.logout(0).
                                    if (currentUid != userId.longValue()) {
                                        LoginManager2.logout(0);
                                    }
                                }
                            };
                            // A uid of 0 or an empty session is rejected before any network call.
                            if (userId == 0 || TextUtils.isEmpty(newSessionId)) {
                                LogUtil.info("LoginControler", "游客登录  visitorLogin1");
                                throw new RuntimeException("参数异常，uid = 0");
                            } else {
                                LogUtil.info("LoginControler", "登录  userLogin");
                                try {
                                    doLogin(userId.longValue(), newSessionId, rollback, proxyError);
                                } catch (Exception e) {
                                    LogUtil.info("LoginControler", "userLogin登录失败，切游客 e：" + e.getLocalizedMessage());
                                    // Rethrowing hands the failure to the error consumer, which
                                    // turns it into the callback's ErrorInfo.
                                    throw new RuntimeException(e);
                                }
                                // Success is judged by the uid LoginManager2 now holds, not by
                                // doLogin's return value; a 0 there turns the attempt into an
                                // error.
                                long uid = LoginManager2.getInstance().getUid();
                                if (uid == 0) {
                                    throw new RuntimeException("登录失败");
                                } else {
                                    return Long.valueOf(uid);
                                }
                            }
                        }
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onLoginSuccess((Long) o);
                    }

                    // Runs on the main thread in this order: signal, image cache clear, analytics,
                    // effect release, startup init, default tracking, optional ShareEvent,
                    // callback. loggingIn is cleared only after callback.onSuccess, so a login
                    // started from inside that callback is dropped as a duplicate.
                    private void onLoginSuccess(Long o) throws Exception {
                        LogUtil.info("LoginControler", "登录成功  uid:" + o);
                        ComponentSignalManager.sendSignal(8);
                        ImageUtil.clearCacheSafely(HyApplicationProxy.getInstance().getApplication());
                        //统计
                        AnalyticsTracker.getInstance().trackEvent(String.valueOf(o));
                        EffectManager.getInstance().release();
                        //回调全面启动项
                        com.melvovex.app.manager.startup.LoginManager.getInstance().initOnLogin();

                        EventTracker.INSTANCE.trackDefault();
                        // Every call in this class passes true, so the ShareEvent is posted on
                        // success.
                        if (sendLoginState) {
                            Log.e("LoginControler===>login", "accept: 发送LoginStatusChangeEvent事件");
                            RxBus.getInstance().post(new ShareEvent());
                        } else {
                            Log.e("LoginControler===>login", "accept: 不发送LoginStatusChangeEvent事件");
                        }
                        if (callback != null) {
                            callback.onSuccess(o);
                        }
                        loggingIn = false;
                        // Emptying lastKickTimes lets the first kick-out logout after a fresh
                        // login pass the 3000 ms throttle.
                        lastKickTimes.clear();
                    }
                }, new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onLoginError((Throwable) o);
                    }

                    // Failure also forces a room exit and maps the throwable to ErrorInfo through
                    // ErrorHandler before clearing loggingIn.
                    private void onLoginError(Throwable throwable) throws Exception {
                        LogUtil.error("LoginControler", "登录失败", new RuntimeException(throwable));
                        RoomEngine.getInstance().forceExitRoom();
                        if (callback != null) {
                            callback.onError(ErrorHandler.handleError(throwable));
                        }
                        loggingIn = false;
                    }
                });
    }

    /**
     * Logout with reason 0, which skips the throttle and is the only reason that also calls the
     * server logout.
     */
    public void logout(ResultCallback<Integer> callback) {
        logoutWithReason(0, callback);
    }

    /**
     * Rejects with onError when not logged in. For a nonzero reason the new time is stored before
     * the check, so every request restarts the window: with reason 5 at t=0, 2000 and 4000, the
     * first passes, while the second and third are dropped, because 4000 is compared with 2000.
     */
    public void logoutWithReason(final int reason, ResultCallback<Integer> callback) {
        if (!isLoggedIn()) {
            LogUtil.info("LoginControler", "重复登出 1:" + reason);
            callback.onError(new ErrorInfo(reason));
            return;
        } else if (reason != 0) {
            long now = System.currentTimeMillis();
            Long last = this.lastKickTimes.get(Integer.valueOf(reason));
            this.lastKickTimes.put(Integer.valueOf(reason), now);
            if (last != null && Math.abs(now - last.longValue()) < 3000) {
                LogUtil.info("LoginControler", "异常登出频繁:" + reason);
                callback.onError(new ErrorInfo(reason));
                return;
            }
        }
        // A logout already running swallows this one; unlike the two rejections above, no callback
        // is invoked.
        if (loggingOut) {
            LogUtil.info("LoginControler", "重复登出 2:" + reason);
        } else {
            loggingOut = true;
            // The callback is held only softly, so the pipeline does not keep it alive; if it has
            // been collected, the result is silently dropped.
            final SoftReference softRef = new SoftReference(callback);
            io.reactivex.Observable.just(reason).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .map(new io.reactivex.functions.Function() {
                        @Override
                        public Object apply(Object o) throws Exception {
                            return performLogout((Integer) o);
                        }

                        private Integer performLogout(Integer integer) {
                            synchronized (LoginManager.this.lock) {
                                LogUtil.info("LoginControler", "开始退出登录:" + integer);
                                Application application = HyApplicationProxy.getInstance().getApplication();
                                //清除旧缓存
                                ImageUtil.trimMemory(application);
                                CacheUtils.clearCache(application);
                                try {
                                    // The server logout is called only for reason 0 and while
                                    // still logged in; before it, a non-empty primary token is
                                    // copied into the secondary token. Any exception here is only
                                    // logged.
                                    if (LoginManager.this.isLoggedIn() && integer == 0) {
                                        String token = LoginManager2.getInstance().getPrimaryToken();
                                        if (!TextUtils.isEmpty(token)) {
                                            LoginManager2.getInstance().setSecondaryToken(token);
                                        }
                                        ActivityApi.getInstance().logout();
                                    }
                                } catch (Exception e) {
                                    LogUtil.info("LoginControler", "退出登录 e" + e.getLocalizedMessage());
                                }
                                // Local state is cleared even when the server call failed, so a
                                // failed server logout still reaches the success consumer.
                                LoginManager2.logout(0);
                                try {
                                    // The sleep happens while holding lock, so a login waiting on
                                    // lock starts at least 500 ms after the local logout.
                                    Thread.sleep(500L);
                                } catch (InterruptedException e1) {
                                    e1.printStackTrace();
                                }
                                return integer;
                            }
                        }
                    })
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.functions.Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            onLogoutSuccess((Integer) o);
                        }

                        // Main-thread cleanup: image cache, analytics flush, effect release,
                        // forced room exit, then the callback; loggingOut is cleared last.
                        private void onLogoutSuccess(Integer o) throws Exception {
                            LogUtil.info("LoginControler", "--------退出登录成功:" + o);
                            ImageUtil.clearCacheSafely(HyApplicationProxy.getInstance().getApplication());
                            //埋点flush
                            AnalyticsTracker.getInstance().flush();

                            EffectManager.getInstance().release();
                            //退出房间引擎
                            RoomEngine.getInstance().forceExitRoom();

                            if (null != softRef && null != softRef.get()) {
                                ((ResultCallback) softRef.get()).onSuccess(o);
                            }
                            loggingOut = false;
                        }
                    }, new io.reactivex.functions.Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            onLogoutError((Throwable) o);
                        }

                        // The error path also releases effects and forces a room exit, but skips
                        // the image cache clear and the analytics flush.
                        private void onLogoutError(Throwable throwable) throws Exception {
                            LogUtil.info("LoginControler", "退出登录失败:" + throwable.getMessage());

                            EffectManager.getInstance().release();
                            RoomEngine.getInstance().forceExitRoom();
                            if (null != softRef && null != softRef.get()) {
                                ((ResultCallback) softRef.get()).onError(ErrorHandler.handleError(throwable));
                            }
                            loggingOut = false;
                        }
                    });
        }
    }
}
