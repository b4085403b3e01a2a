/*
 * Drives email login for a view that also handles email code verification. Requests and checks of
 * codes are forwarded to a verify presenter built on the same view, so their callbacks reach that
 * view directly. loginByEmail runs the login call on an I/O thread and delivers the outcome on the
 * Android main thread through createObserver.
 */
package com.melvovex.app.container.login.email;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.login.email.verify.EmailVerifyPresenterImpl;
import com.melvovex.app.manager.badge.BadgeManager;
import com.melvovex.app.proto.RetLoginLogin;

import io.reactivex.Observable;

public class EmailLoginPresenter extends DefaultPresenter<EmailLoginContract.EmailLoginResultView> implements EmailLoginView {
    /**
     * Built once in the constructor with the same view this presenter wraps, so it needs no wiring
     * of its own.
     */
    private EmailVerifyPresenterImpl emailVerifyPresenter;
    public EmailLoginPresenter(EmailLoginContract.EmailLoginResultView view) {
        super(view);
        emailVerifyPresenter = new EmailVerifyPresenterImpl(view);
    }

    public void loginByEmail(String email, String code){
        // The dialog is shown on the calling thread before the request starts, and the onError
        // branch hides it again.
        view.showLoadingDialog();
        Observable.just(email)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<String, RetLoginLogin>() {
                    @Override
                    public RetLoginLogin apply(String account) {
                        // Runs on an I/O scheduler thread; the email arrives as the stream's
                        // single item, while code is captured from the enclosing method's
                        // parameter.
                        return ActivityApi.getInstance().loginByEmail(account, code);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetLoginLogin>() {
                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        view.hideLoading();
                        view.loginFailed(errorInfo.getMessage());
                    }

                    @Override
                    public void onResult(RetLoginLogin retLoginLogin) {
                        // Only when the response sets IsRegister is BadgeManager told of a
                        // registration with the label "email"; loginSucceed is called either way.
                        if (retLoginLogin.IsRegister) {
                            BadgeManager.getInstance().onRegister("email");
                        }
                        view.loginSucceed(retLoginLogin);
                    }
                }));
    }

    @Override
    public void requestVerifyCode(int sendType, String account) {
        // Delegates straight to the verify presenter, whose callbacks go to the shared view.
        emailVerifyPresenter.requestVerifyCode(sendType, account);
    }

    @Override
    public void checkVerifyCode(int checkType, String account, String code) {
        emailVerifyPresenter.checkVerifyCode(checkType, account, code);
    }
}
