/*
 * Sends and checks email verification codes for an EmailVerifyView. Both operations follow one
 * pattern: show a loading dialog, run the ActivityApi call on an I/O thread, then on the main
 * thread hide the dialog and report success or the error's message to the view. sendType and
 * checkType are passed to the API unchanged.
 */
package com.melvovex.app.container.login.email.verify;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.RetEmailVerifyCodeCheck;
import com.melvovex.app.proto.RetLoginEmailVerifyCode;

import io.reactivex.Observable;

public class EmailVerifyPresenterImpl extends DefaultPresenter<EmailVerifyContract.EmailVerifyView> implements EmailVerifyContract.EmailVerifyPresenter {

    public EmailVerifyPresenterImpl(EmailVerifyContract.EmailVerifyView view) {
        super(view);
    }

    @Override
    public void requestVerifyCode(int sendType, String account){
        // Shown before the background call; each callback below hides it before reporting.
        view.showLoadingDialog();
        Observable.just(account)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<String, RetLoginEmailVerifyCode>() {
                    @Override
                    public RetLoginEmailVerifyCode apply(String account) {
                        // Runs off the main thread; the response is not handed to the view, so
                        // reaching onResult is itself the success signal.
                        return ActivityApi.getInstance().sendEmailVerifyCode(sendType, account);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetLoginEmailVerifyCode>() {
                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        view.hideLoading();
                        view.requestEmailVerifyCodeFailed(errorInfo.getMessage());
                    }

                    @Override
                    public void onResult(RetLoginEmailVerifyCode v) {
                        view.hideLoading();
                        view.requestEmailVerifyCodeSucceed();
                    }
                }));
    }

    @Override
    public void checkVerifyCode(int checkType, String account, String code){
        view.showLoadingDialog();
        Observable.just(account)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<String, RetEmailVerifyCodeCheck>() {
                    @Override
                    public RetEmailVerifyCodeCheck apply(String account) {
                        // account is the stream's single item, equal to the method argument;
                        // checkType and code are captured from the enclosing method.
                        return ActivityApi.getInstance().checkEmailVerifyCode(checkType, account, code);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetEmailVerifyCodeCheck>() {
                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        view.hideLoading();
                        view.checkEmailVerifyCodeFailed(errorInfo.getMessage());
                    }

                    @Override
                    public void onResult(RetEmailVerifyCodeCheck v) {
                        // Like onError, this path calls hideLoading first.
                        view.hideLoading();
                        // The account from the method call is handed back with the response so the
                        // view knows which account was checked.
                        view.checkEmailVerifyCodeSucceed(account, v);
                    }
                }));
    }
}
