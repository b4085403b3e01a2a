/*
 * Turns server error codes from the TCP channel and from HTTP responses into an ApiException. For
 * known codes it also triggers something the user sees: a toast, a full-screen error page, logout
 * followed by the login, force-update, appeal or device-blocked screen, a web view, or a forced
 * room exit. handleTcpError and handleHttpError each resolve the message through ErrorCodeTable,
 * build the exception, then switch on the code to set its retryable flag and fire the action;
 * handleRetBase unwraps an HTTP RetBase into handleHttpError. UI work reaches the main thread
 * either through the shared main-looper Handler or through RxJava chains that decode protobuf
 * payloads or fetch account status on the io scheduler and observe on the main thread. When a
 * payload is missing, fails to decode or yields no usable status, the helpers fall back to the
 * generic error page for the code.
 */
package com.melvovex.app.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ga.bigbang.lib.life.helper.ActivityLifecycleHelper;
import com.melvovex.app.R;
import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.acore.b.ErrorCodeTable;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.KeyValueEvent;
import com.melvovex.app.container.certify.HyCertifyActivity;
import com.melvovex.app.container.login.sms.SMSLoginActivity;
import com.melvovex.app.container.logout.HyAppealAccountActivity;
import com.melvovex.app.container.logout.HyDeviceBlockedActivity;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivity;
import com.melvovex.app.container.splash.SplashActivity;
import com.melvovex.app.container.update.ForceUpdateActivity;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.process.ProcessUtil;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.proto.Confirm;
import com.melvovex.app.proto.Redirect;
import com.melvovex.app.proto.RetBase;
import com.melvovex.app.proto.UserSysStatus;
import com.melvovex.app.ui.error.AppealEditActivity;
import com.melvovex.app.ui.error.ErrorActivity;
import com.melvovex.app.ui.main.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * 错误管理
 */
public class ErrorManager {

    /**
     * Handler bound to the main looper and shared by openCertifyActivity, showErrorCode and
     * showErrorMessage, so a call from a background thread still starts its activity on the UI
     * thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 处理TCP返回的错误码，显示对应的错误页面
     * @param code 错误码
     * @param content 错误内容
     * @param data 附加数据
     * @return 错误信息
     */
    public static NetworkClient.ApiException handleTcpError(final int code, String content, final byte[] data) {
        // The local ErrorCodeTable message wins over the server text. Content is used only when
        // the table has nothing for the code, and a null or empty content leaves the message as
        // the empty string rather than a default resource.
        String finalContent = ErrorCodeTable.getInstance().findMessage(code);
        if (TextUtils.isEmpty(finalContent)) {
            finalContent = TextUtils.isEmpty(content) ? "" : content;
        }
        final Context context = HyApplicationProxy.getInstance().getApplicationContext();
        // The exception is built before the switch so the logout callbacks below can capture it
        // and toast its message later. It is returned whatever the code; the switch only adjusts
        // its retryable flag or message and fires side effects.
        final NetworkClient.ApiException exception = new NetworkClient.ApiException(code, finalContent);

        LogUtil.log("ErrorManager", "tcp error :" + code + " : " + finalContent, null);

        // Codes not listed reach the empty default and come back with no side effect, with the
        // retryable flag as the constructor left it.
        switch (code) {
            case -19998: {
                // Because this block falls through, the false set here is replaced by true in the
                // -19999 block, and the error page for -19998 is shown as well.
                exception.setRetryable(false);
                    // Whatever the logout outcome, finishActivities is called with a null class
                    // array and a toast follows. The success path toasts the resolved message; the
                    // failure path toasts the logout error's message.
                    LoginManager.getInstance().logoutWithReason(code, new ResultCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer ret) {
                            ActivityLifecycleHelper.finishActivities((Class[]) null);
                            showToast(exception.getMessage());
                        }

                        @Override
                        public void onError(ErrorInfo error) {
                            ActivityLifecycleHelper.finishActivities((Class[]) null);
                            showToast(error.getMessage());
                        }
                    });
                // 继续执行 -19999 的处理
            }
            case -19999: {
                exception.setRetryable(true);
                // Opens ErrorActivity for the bare code, directly on the main thread or posted
                // through mainHandler.
                showErrorCode(code);
            }
            break;
            case -8:
                exception.setRetryable(true);
                // -8 toasts the raw server content, not the table-resolved message held by the
                // exception.
                showToast(content);
                break;
            //须强制升级的错误码 20111
            case 20111: {
                exception.setRetryable(true);
                // Force update waits for logout to report back, and either outcome opens the
                // force-update screen.
                LoginManager.getInstance().logoutWithReason(code, new ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer ret) {
                        openForceUpdatePage(code, data);
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        openForceUpdatePage(code, data);
                    }
                });
            }
            break;
            //设备封禁的错误码
            case 20119: {
                exception.setRetryable(true);
                // Device block: after logout, in either outcome, openDeviceBlockedPage decodes the
                // payload or fetches the account status before opening the blocked page.
                LoginManager.getInstance().logoutWithReason(code, new ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer ret) {
                        openDeviceBlockedPage(code, data);
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        openDeviceBlockedPage(code, data);
                    }
                });
            }
            break;
            case 21001:
            case 21005:
                // 21001 and 21005 clear the exception message and show the error page. Unlike most
                // handled codes, they do not set the retryable flag.
                exception.setMessage("");
                showErrorCode(code);
                break;
            case 21501:
            case 21601:
                exception.setRetryable(true);
                showErrorCode(code);
                break;
            case 20103://账号异常，退出并跳转登录
            case 20104:
            case 20110:
                {
                // 20103, 20104 and 20110 are all passed to logout as 20103. For example, a TCP
                // 20110 logs out with reason 20103 while the exception keeps code 20110 and its
                // own message.
                LogUtil.log("LoginControler", "账号异常TCP:" + code);
                exception.setRetryable(true);
                LoginManager.getInstance().logoutWithReason(20103, new ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer ret) {
                        // finishActivities is given SMSLoginActivity before the toast, and the
                        // login screen is then started from the application context.
                        ActivityLifecycleHelper.finishActivities(new Class[]{SMSLoginActivity.class});
                        showToast(exception.getMessage());
                        SMSLoginActivity.Companion.start(context);
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        // On logout failure finishActivities is skipped, but the toast and the
                        // login screen still appear.
                        showToast(exception.getMessage());
                        SMSLoginActivity.Companion.start(context);
                    }
                });
            }
            break;
            case 20107:
            case 20108:
            {
                // 20107 and 20108 take the same route as the block above and are also reported to
                // logout as 20103.
                LogUtil.log("LoginControler", "账号异常TCP:" + code);
                exception.setRetryable(true);
                LoginManager.getInstance().logoutWithReason(20103, new ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer ret) {
                        ActivityLifecycleHelper.finishActivities(new Class[]{SMSLoginActivity.class});
                        showToast(exception.getMessage());
                        SMSLoginActivity.Companion.start(context);
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        showToast(exception.getMessage());
                        SMSLoginActivity.Companion.start(context);
                    }
                });
            }
            break;
            case 36001: {
                // Posts a KeyValueEvent keyed by HyRoomJoinLoadingActivity's class name over RxBus
                // before showing the error page; what the event does is up to its subscribers.
                RxBus.getInstance().post(new KeyValueEvent(HyRoomJoinLoadingActivity.class.getName()));
                showErrorCode(code);
                exception.setRetryable(true);
                break;
            }
            case 36002: {
                // Over TCP, 36002 forces the room engine out of the room before toasting the
                // server content; the HTTP path only toasts.
                RoomEngine.getInstance().forceExitRoom();
                showToast(content);
                exception.setRetryable(true);
                break;
            }
            case 20802:
            case 20833:
            case 20834:
            case 20835:
                exception.setRetryable(true);
                showErrorCode(code);
                break;
            // 20015 is handled only on the TCP path; over HTTP it falls to the default.
            case 20015:
                exception.setRetryable(true);
                showErrorCode(code);
                break;

            case 20826:
                exception.setRetryable(true);
                showErrorCode(code);
                // The page is shown first and the room exit runs next. Off the main thread the
                // page is only posted, so the exit runs before the page appears.
                RoomEngine.getInstance().forceExitRoom();
                break;
            case 20123: //用户正在进行实名认证 需要跳转至实名认证流程
                RxBus.getInstance().post(new KeyValueEvent(HyRoomJoinLoadingActivity.class.getName()));
                // openCertifyActivity hands the server content to HyCertifyActivity unchanged,
                // after the same RxBus event that 36001 posts.
                openCertifyActivity(content);
                exception.setRetryable(true);
                break;
            case 10000://显示错误页面
                // 10000 shows the server content on ErrorActivity and clears the exception
                // message, leaving the page as the only carrier of the text.
                postErrorMessage(content);
                exception.setRetryable(true);
				exception.setMessage("");
                break;
            case 10001://弹窗提示文字
                showToast(content);
                exception.setRetryable(true);
                exception.setMessage("");
                break;
            case 10002://跳转到webview
                // The redirect URL comes from the Redirect protobuf in data. openRedirect decodes
                // it off the main thread and shows the error page for the code if decoding fails.
                openRedirect(code, data);
                exception.setRetryable(true);
                break;
            case 10003://弹窗提示,有按钮
                // The Confirm payload is decoded and handed to ErrorActivity. A null Buttons list
                // or a decode error shows the plain error page instead.
                showConfirmDialog(code, data);
                exception.setRetryable(true);
                break;
            case 20116: { // 封禁申述
                exception.setRetryable(true);
                // 20116 keeps its own code as the logout reason, and openAppealAccountPage decodes
                // the payload only for this code.
                LoginManager.getInstance().logoutWithReason(code, new ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer ret) {
                        // On success finishActivities is given LoginManager2.class before the
                        // appeal page opens; on failure the page opens without that call.
                        ActivityLifecycleHelper.finishActivities(new Class[]{LoginManager2.class});
                        openAppealAccountPage(code, data);
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        openAppealAccountPage(code, data);
                    }
                });
            }
            break;
            case 20106://被封禁
            case 20117:
                exception.setRetryable(true);
                // 20106 and 20117 both log out with reason 20106, but openAppealEditPage receives
                // the original code. For 20117 it skips decoding and fetches the status from
                // ActivityApi, even when a payload is present.
                LoginManager.getInstance().logoutWithReason(20106, new ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer ret) {
                        ActivityLifecycleHelper.finishActivities(new Class[]{LoginManager2.class});
                        openAppealEditPage(code, data);
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        openAppealEditPage(code, data);
                    }
                });
                break;
            default:
        }
        // Returned at once; logout callbacks and posted UI work may run after the caller already
        // holds the exception.
        return exception;
    }

    /**
     * 处理HTTP服务异常
     * @param retBase HTTP返回的错误码
     * @return 错误信息
     */
    public static NetworkClient.ApiException handleRetBase(RetBase retBase, boolean isShowError) {
        // Code is compared by unboxing, so RetBase must carry a non-null Code. A code of 0 means
        // success and yields null instead of an exception.
        if (retBase.Code == 0)
            return null;

        // The protobuf Data field, when present, is turned back into bytes for the payload
        // decoders; a missing field becomes null.
        return handleHttpError(retBase.Code.intValue(), retBase.Message,
                retBase.Data != null ? retBase.Data.toByteArray() : null, isShowError);
    }

    /**
     * 处理http服务的错误码
     */
    public static NetworkClient.ApiException handleHttpError(int code, String content, final byte[] data, boolean isShowError) {
        // Returns null both for code 0 and whenever ProcessUtil reports process type 9. In that
        // process no HTTP error becomes an exception or triggers any UI.
        if (code == 0 || ProcessUtil.getProcessType() == 9)
            return null;

        String error = ErrorCodeTable.getInstance().findMessage(code);

        if (TextUtils.isEmpty(error)) {
            if (TextUtils.isEmpty(content)) {
                // Unlike the TCP path, an unknown code with no server text falls back to the
                // default string resource.
                error = HyApplicationProxy.getInstance().getApplicationContext().getString(R.string.error_code_default);
            } else {
                error = content;
            }
        }
        // The code is appended to every HTTP message, so a table message M for code 20802 becomes
        // "M(20802)". The TCP path does not append it.
        error = error + "(" + code + ")";

        final Context context = HyApplicationProxy.getInstance().getApplicationContext();
        final NetworkClient.ApiException exception = new NetworkClient.ApiException(code, error);

        LogUtil.log("ErrorManager", "http error :" + code + " : " + error);

        // With isShowError false the caller gets an exception with only code and message set; no
        // logout, page, toast or retryable change happens.
        if (!isShowError) {
            return exception;
        }

        // The cases mirror handleTcpError with differences: 21005, 20110 and 20015 are not handled
        // here, and 36002 does not force a room exit.
        switch (code) {
            // This block falls through like its TCP twin: the false set here becomes true in the
            // -19999 block, and the error page for -19998 is also shown.
            case -19998: {
                exception.setRetryable(false);
                    LoginManager.getInstance().logoutWithReason(code, new ResultCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer ret) {
                            ActivityLifecycleHelper.finishActivities((Class[]) null);
                            showToast(exception.getMessage());
                        }

                        @Override
                        public void onError(ErrorInfo error) {
                            ActivityLifecycleHelper.finishActivities((Class[]) null);
                            showToast(error.getMessage());
                        }
                    });
                // 继续执行 -19999 的处理
            }
            case -19999: {
                exception.setRetryable(true);
                showErrorCode(code);
            }
            break;
            case -8: {
                exception.setRetryable(true);
                showToast(content);
                break;
            }
            //须强制升级的错误码 20111
            case 20111: {
                exception.setRetryable(true);
                LoginManager.getInstance().logoutWithReason(code, new ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer ret) {
                        openForceUpdatePage(code, data);
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        openForceUpdatePage(code, data);
                    }
                });
            }
            break;
            //设备封禁的错误码
            case 20119: {
                exception.setRetryable(true);
                LoginManager.getInstance().logoutWithReason(code, new ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer ret) {
                        openDeviceBlockedPage(code, data);
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        openDeviceBlockedPage(code, data);
                    }
                });
            }
            break;
            // 21001 clears the message but, unlike its neighbours, leaves the retryable flag
            // untouched; 21005 has no case on this path.
            case 21001: {
                exception.setMessage("");
                showErrorCode(code);
                break;
            }
            case 21501:
            case 21601: {
                exception.setRetryable(true);
                showErrorCode(code);
                break;
            }
            case 20107:
            case 20108:
            case 20103://账号异常，退出并跳转登录
            case 20104:
                // All four account codes are logged with the full message, including its appended
                // code, and reported to logout as 20103.
                LogUtil.log("LoginControler", "账号异常HTTP:" + code+ " "+exception.getMessage());
                exception.setRetryable(true);
                LoginManager.getInstance().logoutWithReason(20103, new ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer ret) {
                        // On success the HTTP path passes SplashActivity, SMSLoginActivity and
                        // MainActivity to finishActivities, a wider set than the TCP path's single
                        // SMSLoginActivity.
                        ActivityLifecycleHelper.finishActivities(new Class[]{SplashActivity.class, SMSLoginActivity.class, MainActivity.class});
                        showToast(exception.getMessage());
                        SMSLoginActivity.Companion.start(context);
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        showToast(exception.getMessage());
                        SMSLoginActivity.Companion.start(context);
                    }
                });
                break;
            case 20802:
            case 20833:
            case 20834:
            case 20835:
                exception.setRetryable(true);
                showErrorCode(code);
                break;
            case 20826:
                exception.setRetryable(true);
                showErrorCode(code);
                RoomEngine.getInstance().forceExitRoom();
                break;
            case 36001: {
                RxBus.getInstance().post(new KeyValueEvent(HyRoomJoinLoadingActivity.class.getName()));
                showErrorCode(code);
                exception.setRetryable(true);
                break;
            }
            case 36002: {
                // Over HTTP, 36002 only toasts the raw server content.
                showToast(content);
                exception.setRetryable(true);
                break;
            }
            case 20123: //用户正在进行实名认证 需要跳转至实名认证流程
                RxBus.getInstance().post(new KeyValueEvent(HyRoomJoinLoadingActivity.class.getName()));
                openCertifyActivity(content);
                exception.setRetryable(true);
                break;
            case 10000://显示错误页面
                postErrorMessage(content);
                exception.setRetryable(true);
                exception.setMessage("");
                break;
            case 10001://弹窗提示文字
                showToast(content);
                exception.setRetryable(true);
                exception.setMessage("");
                break;
            case 10002://跳转到webview
                openRedirect(code, data);
                exception.setRetryable(true);
                break;
            case 10003://弹窗提示,有按钮
                showConfirmDialog(code, data);
                exception.setRetryable(true);
                break;
            case 20116: { //封禁登录
                exception.setRetryable(true);
                LoginManager.getInstance().logoutWithReason(code, new ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer ret) {
                        // Here finishActivities receives MainActivity, where the TCP path passes
                        // LoginManager2.
                        ActivityLifecycleHelper.finishActivities(new Class[]{MainActivity.class});
                        openAppealAccountPage(code, data);
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        openAppealAccountPage(code, data);
                    }
                });
                break;
            }

            case 20106://封禁，申述
            case 20117:

                exception.setRetryable(true);


                // As on TCP, both codes log out with reason 20106, and the original code is
                // forwarded, so only 20106 decodes the payload.
                LoginManager.getInstance().logoutWithReason(20106, new ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer ret) {

                        ActivityLifecycleHelper.finishActivities(new Class[]{MainActivity.class});
                        // 封禁申述
                        openAppealEditPage(code, data);
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        openAppealEditPage(code, data);
                    }
                });



                break;

        }

        return exception;
    }

    /**
     * On the main thread the message is shown directly. Elsewhere one dummy value is emitted on
     * the io scheduler and passed through an identity map, and the message is shown once the chain
     * observes on the main thread; the net effect is a hop to the UI thread.
     */
    private static void postErrorMessage(final String content) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showErrorMessage(content);
            return;
        }

        io.reactivex.Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<Integer, Integer>() {
            @Override
            public Integer apply(Integer integer) throws Exception {
                return integer;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer apply) throws Exception {
                showErrorMessage(content);
            }
        });
    }

    /**
     * Starts HyCertifyActivity from the application context, posting through mainHandler when
     * called off the main thread.
     */
    private static void openCertifyActivity(String content) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            HyCertifyActivity.Companion.start(
                    HyApplicationProxy.getInstance().getApplicationContext(), content);
            return;
        }

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                HyCertifyActivity.Companion.start(
                        HyApplicationProxy.getInstance().getApplicationContext(), content);
            }
        });
    }

    /**
     * The generic fallback used throughout this class: opens ErrorActivity for a bare code,
     * directly on the main thread or through mainHandler.
     */
    public static void showErrorCode(final int errorCode){
        if (Looper.getMainLooper() == Looper.myLooper()) {
            ErrorActivity.show(HyApplicationProxy.getInstance().getApplicationContext(), errorCode);
            return;
        }

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ErrorActivity.show(HyApplicationProxy.getInstance().getApplicationContext(), errorCode);
            }
        });
    }

    /**
     * Same thread handling as showErrorCode but shows ErrorActivity with free text;
     * postErrorMessage ends here.
     */
    public static void showErrorMessage(final String content){
        if (Looper.getMainLooper() == Looper.myLooper()) {
            ErrorActivity.show(HyApplicationProxy.getInstance().getApplicationContext(), content);
            return;
        }

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ErrorActivity.show(HyApplicationProxy.getInstance().getApplicationContext(), content);
            }
        });
    }

    /**
     * Passes content straight to ToastUtils.showMessage with no thread hop. Callers pass either
     * raw server content or a resolved message.
     */
    public static void showToast(final String content){
        ToastUtils.showMessage(content);
    }

    /**
     * Off the main thread the ErrorCodeTable lookup runs on the io scheduler and the toast on the
     * main thread. The map ignores its argument and reads the captured errorCode, which holds the
     * same value.
     */
    public static void showErrorTextByCode(final int errorCode) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastUtils.show(ErrorCodeTable.getInstance().getErrorMessage(errorCode));
            return;
        }

        io.reactivex.Observable.just(errorCode)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, String>() {
                    @Override
                    public String apply(Integer index) throws Exception {
                        return ErrorCodeTable.getInstance().getErrorMessage(errorCode);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String content) throws Exception {
                        ToastUtils.show(content);
                    }
                });
    }

    /**
     * 需要跳转webview
     */
    public static void openRedirect(final int code, final byte[] data) {
        // RxJava 2 rejects null items, so a missing payload becomes an empty array to let the
        // chain start. The decoded Url is then opened in HyWebViewActivity with an empty string as
        // the second argument.
        io.reactivex.Observable.just(data != null ? data : new byte[0])
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<byte[], String>() {
                    @Override
                    public String apply(byte[] bytes) throws Exception {
                        return Redirect.ADAPTER.decode(data).Url;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String url) throws Exception {
                        // Uses the Application object rather than the application Context accessor
                        // used elsewhere in this class.
                        HyWebViewActivity.start(HyApplicationProxy.getInstance().getApplication(), "", url);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error in the chain falls back to the generic error page for the same
                        // code.
                        ErrorManager.showErrorCode(code);
                    }
                });
    }

    /**
     * 弹窗提示，有按钮
     */
    public static void showConfirmDialog(final int code, final byte[] data) {
        io.reactivex.Observable.just(data != null ? data : new byte[0])
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<byte[], Confirm>() {
                    @Override
                    public Confirm apply(byte[] bytes) throws Exception {
                        return Confirm.ADAPTER.decode(data);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Confirm>() {
            @Override
            public void accept(Confirm confirm) throws Exception {
                // A decoded Confirm with null Buttons is treated like a failure and shows the
                // plain error page for the code.
                if (confirm == null || confirm.Buttons == null) {
                    ErrorManager.showErrorCode(code);
                } else {
                    ErrorActivity.show(HyApplicationProxy.getInstance().getApplicationContext(), code, confirm);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ErrorManager.showErrorCode(code);
            }
        });
    }

    private static void openAppealEditPage(final int code, final byte[] data) {
        // Resolves the account status on the io scheduler. It is decoded from the payload only
        // when code is 20106 and data exists; otherwise a blocking ActivityApi call fetches it.
        io.reactivex.Observable.just(data != null ? data : new byte[0])
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<byte[], UserSysStatus>() {
                    @Override
                    public UserSysStatus apply(byte[] bytes) throws Exception {
                        if (code == 20106 && data != null) {
                            return UserSysStatus.ADAPTER.decode(bytes);
                        }
                        // This fetch runs on the io thread. If it throws, the error consumer shows
                        // the generic page for the code.
                        return ActivityApi.getInstance().getUserSysStatusDetail().Status;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserSysStatus>() {
                    @Override
                    public void accept(UserSysStatus status) {
                        openPage(status);
                    }

                    // A null status from either source shows the generic error page instead of
                    // AppealEditActivity, which takes the status and its userId.
                    void openPage(UserSysStatus status) {
                        if (status == null) {
                            ErrorManager.showErrorCode(code);
                        } else {
                            AppealEditActivity.start(HyApplicationProxy.getInstance().getApplicationContext(), status.userId, status);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ErrorManager.showErrorCode(code);
                    }
                });
    }

    /**
     * Mirror of openAppealEditPage for 20116 that opens HyAppealAccountActivity. Decoding is tied
     * to code 20116, so a call with any other code always fetches from ActivityApi.
     */
    private static void openAppealAccountPage(final int code, final byte[] data) {
        io.reactivex.Observable.just(data != null ? data : new byte[0])
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<byte[], UserSysStatus>() {
                    @Override
                    public UserSysStatus apply(byte[] bytes) throws Exception {
                        if (code == 20116 && data != null) {
                            return UserSysStatus.ADAPTER.decode(bytes);
                        }
                        return ActivityApi.getInstance().getUserSysStatusDetail().Status;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserSysStatus>() {
                    @Override
                    public void accept(UserSysStatus status) {
                        openPage(status);
                    }

                    void openPage(UserSysStatus status) {
                        if (status == null) {
                            ErrorManager.showErrorCode(code);
                        } else {
                            HyAppealAccountActivity.start(HyApplicationProxy.getInstance().getApplicationContext(), status.userId, status);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ErrorManager.showErrorCode(code);
                    }
                });
    }


    /**
     * Unlike the two appeal helpers, this decodes whenever data is non-null, whatever the code,
     * and fetches from ActivityApi only when the payload is missing.
     */
    private static void openDeviceBlockedPage(final int code, final byte[] data) {
        io.reactivex.Observable.just(data != null ? data : new byte[0])
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<byte[], UserSysStatus>() {
                    @Override
                    public UserSysStatus apply(byte[] bytes) throws Exception {
                        if (data != null) {
                            return UserSysStatus.ADAPTER.decode(bytes);
                        }
                        return ActivityApi.getInstance().getUserSysStatusDetail().Status;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserSysStatus>() {
                    @Override
                    public void accept(UserSysStatus status) {
                        openPage(status);
                    }

                    void openPage(UserSysStatus status) {
                        if (status == null) {
                            ErrorManager.showErrorCode(code);
                        } else {
                            // HyDeviceBlockedActivity receives the whole status and no separate
                            // user id.
                            HyDeviceBlockedActivity.start(HyApplicationProxy.getInstance().getApplicationContext(), status);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ErrorManager.showErrorCode(code);
                    }
                });
    }

    /**
     * Starts ForceUpdateActivity directly from the application context, with no payload decoding
     * and no thread hop.
     */
    private static void openForceUpdatePage(final int code, final byte[] data) {
        ForceUpdateActivity.start(HyApplicationProxy.getInstance().getApplicationContext());
    }
}
