/*
 * Drives SMS login for a view that also handles SMS code verification. Requests and checks of
 * codes are forwarded to a verify presenter constructed on the same view. loginBySms runs the
 * login request on an I/O thread and reports the result on the Android main thread through
 * createObserver.
 */
package com.melvovex.app.container.login.sms;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.login.sms.verify.SmsVerifyPresenterImpl;
import com.melvovex.app.manager.badge.BadgeManager;
import com.melvovex.app.proto.RetLoginLogin;

import io.reactivex.Observable;

public class SmsLoginPresenter extends DefaultPresenter<SmsLoginContract.SmsLoginResultView> implements SmsLoginView {
    /**
     * Created in the constructor with this presenter's view, so verification callbacks go straight
     * to that view.
     */
    private SmsVerifyPresenterImpl smsVerifyPresenter;

    public SmsLoginPresenter(SmsLoginContract.SmsLoginResultView view) {
        super(view);
        smsVerifyPresenter = new SmsVerifyPresenterImpl(view);
    }

    @Override
    public void requestVerifyCode(int sendType, String account) {
        smsVerifyPresenter.requestVerifyCode(sendType, account);
    }

    @Override
    public void checkVerifyCode(int checkType, String account, String code) {
        smsVerifyPresenter.checkVerifyCode(checkType, account, code);
    }

    public void loginBySms(String mobileNo, String code) {
        // Shown before the background call; the onError branch hides it again.
        view.showLoadingDialog();
        Observable.just(mobileNo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<String, RetLoginLogin>() {
                    @Override
                    public RetLoginLogin apply(String mobileNo) {
                        // Executed on an I/O thread; mobileNo is the stream's item, and code is
                        // captured from the outer method.
                        return ActivityApi.getInstance().loginBySms(mobileNo, code);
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
                        // When the response sets IsRegister, BadgeManager is told of a
                        // registration labelled "sms"; loginSucceed is called in both cases.
                        if (retLoginLogin.IsRegister){
                            BadgeManager.getInstance().onRegister("sms");
                        }
                        view.loginSucceed(retLoginLogin);
                    }
                }));
    }
}
