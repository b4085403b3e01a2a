/*
 * Sends and checks SMS verification codes for an SmsVerifyView. Each operation shows a loading
 * dialog, runs its ActivityApi call on an I/O thread, and on the main thread reports success or
 * the error's message to the view. The type argument is passed to the API unchanged.
 */
package com.melvovex.app.container.login.sms.verify;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.RetSmsCheck;
import com.melvovex.app.proto.RetSmsSend;

import io.reactivex.Observable;

public class SmsVerifyPresenterImpl extends DefaultPresenter<SmsVerifyContract.SmsVerifyView> implements SmsVerifyContract.SmsVerifyPresenter{
    public SmsVerifyPresenterImpl(SmsVerifyContract.SmsVerifyView view) {
        super(view);
    }

    @Override
    public void requestVerifyCode(int sendType, String account){
        // Shown before the send call; both callbacks below hide it before reporting.
        view.showLoadingDialog();
        Observable.just(account)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<String, RetSmsSend>() {
                    @Override
                    public RetSmsSend apply(String account) {
                        // The RetSmsSend response is not forwarded; reaching onResult is what the
                        // view sees as success.
                        return ActivityApi.getInstance().sendSmsCode(sendType, account);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetSmsSend>() {
                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        view.hideLoading();
                        view.requestSMSVerifyCodeFailed(errorInfo.getMessage());
                    }

                    @Override
                    public void onResult(RetSmsSend v) {
                        view.hideLoading();
                        view.requestSMSVerifyCodeSucceed();
                    }
                }));
    }

    @Override
    public void checkVerifyCode(int checkType, String account, String code){
        // Shown before the check call; the onError branch hides it.
        view.showLoadingDialog();
        Observable.just(account)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<String, RetSmsCheck>() {
                    @Override
                    public RetSmsCheck apply(String account) {
                        // account arrives as the stream's item, equal to the method argument;
                        // checkType and code are captured from the enclosing method.
                        return ActivityApi.getInstance().checkSmsCode(checkType, account, code);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetSmsCheck>() {
                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        view.hideLoading();
                        view.checkSMSVerifyCodeFailed(errorInfo.getMessage());
                    }

                    @Override
                    public void onResult(RetSmsCheck v) {
                        // Passes the original account along with the check response to the view.
                        view.checkSMSVerifyCodeSucceed(account, v);
                    }
                }));
    }
}
