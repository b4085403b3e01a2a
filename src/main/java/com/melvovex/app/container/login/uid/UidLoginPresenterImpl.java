/*
 * Performs a login step from a phone number, temporary session ID, uid and check code. The
 * ApiService2 call runs on an I/O thread, and a false LoginResult is turned into an exception so
 * it reaches onError. A successful response's UserId and SessionId are then passed to
 * LoginManager.loginWithSession, whose outcome decides whether the view gets onLogin or
 * onLoginFail.
 */
package com.melvovex.app.container.login.uid;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.manager.LoginManager;
import com.melvovex.app.manager.ResultCallback;
import com.melvovex.app.proto.RetLoginByTempSession;

import io.reactivex.Observable;

public class UidLoginPresenterImpl extends DefaultPresenter<UidLoginContract.UidLoginView> implements UidLoginContract.UidLoginPresenter{
    public UidLoginPresenterImpl(UidLoginContract.UidLoginView view) {
        super(view);
    }

    @Override
    public void loginByTempSession(long phone, String tempSessionId, String uid, String checkCode) {
        // The 0 item only triggers the chain; apply ignores it.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, RetLoginByTempSession>() {
                    @Override
                    public RetLoginByTempSession apply(Integer integer) throws Exception {
                        RetLoginByTempSession retLoginByTempSession = ApiService2.getInstance().loginByTempSession(phone, tempSessionId, uid, checkCode);
                        // A false LoginResult throws with the session ID and phone in the message,
                        // turning a rejected login into the stream's error path.
                        if (retLoginByTempSession.LoginResult) {
                            return retLoginByTempSession;
                        } else {
                            throw new RuntimeException(tempSessionId + " " + phone);
                        }
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetLoginByTempSession>() {
                    @Override
                    public void onResult(RetLoginByTempSession v) {
                        // A second, callback-based step; its callbacks are not moved to another
                        // thread here, so where they run depends on LoginManager.
                        LoginManager.getInstance().loginWithSession(v.UserId, v.SessionId, new ResultCallback<Long>() {
                            @Override
                            public void onSuccess(Long result) {
                                view.onLogin();
                            }

                            @Override
                            public void onError(ErrorInfo error) {
                                view.onLoginFail(error);
                            }

                        });

                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        // Logs the error detail under the tag "login_log" before passing the error
                        // to the view.
                        LogUtil.log("login_log", errorInfo.getDetail());
                        view.onLoginFail(errorInfo);
                    }
                }));
    }
}
