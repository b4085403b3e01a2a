/*
 * Runs the four phone-change requests off the main thread and reports each outcome back to the
 * view. Every method follows the same chain. One dummy item is emitted on the RxJava io scheduler
 * and mapped through a blocking model call. The result is then observed on the Android main thread
 * and handed to a BaseCallback wrapped by createObserver. Its onResult or onError calls the
 * matching view callback and then hideLoading. The phone argument is final so both the worker-side
 * request and the main-thread callbacks can use it.
 */
package com.melvovex.app.container.settings.phone;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.proto.RetCheckVerifyCode;
import com.melvovex.app.proto.RetExchangePhoneVerify;
import com.melvovex.app.proto.RetLoginVerify;
import com.melvovex.app.proto.UserBase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.IOException;

public class ChangePhonePresenter extends DefaultPresenter<ChangePhoneContract.View2> implements ChangePhoneContract.Presenter {

    public ChangePhonePresenter(ChangePhoneContract.View2 view) {
        super(view);
    }

    @Override
    public void sendVerifyCode(final long phone) {
        view.showLoadingDialog();
        // Observable.just(0) only triggers the chain, and request ignores its value. Subscribing
        // on the io scheduler keeps the blocking model call off the main thread.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return request((Integer) o);
                    }

                    public RetLoginVerify request(Integer o) {
                        return model.loginVerify(phone, 3, "");
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetLoginVerify>() {
            @Override
            public void onResult(RetLoginVerify retLoginVerify) {
                view.onSendVerifyCodeSucceed(phone);
                view.hideLoading();
            }

            @Override
            public void onError(ErrorInfo error) {
                view.onSendVerifyCodeFailed(error.getMessage());
                view.hideLoading();
            }
        }));
    }

    @Override
    public void checkVerifyCode(final long phone, final int verifyCode) {
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return request((Integer) o);
                    }

                    public RetCheckVerifyCode request(Integer o) {
                        return model.checkVerifyCode(phone, verifyCode, 3);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetCheckVerifyCode>() {
            @Override
            public void onResult(RetCheckVerifyCode userInfo) {
                view.onCheckVerifyCodeSucceed(phone);
                view.hideLoading();
            }

            @Override
            public void onError(ErrorInfo error) {
                view.onCheckVerifyCodeFailed(error.getMessage());
                view.hideLoading();
            }
        }));
    }

    @Override
    public void sendExchangeVerifyCode(final long phone) {
        view.showLoadingDialog();
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return request((Integer) o);
                    }

                    // The model's return value is discarded and the phone itself is emitted,
                    // because RxJava 2 does not accept a null result from map.
                    public Long request(Integer o) throws IOException {
                        model.exchangePhone(phone,4);
                        return phone;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<Long>() {
            @Override
            public void onResult(Long retLoginVerify) {
                view.onSendVerifyCodeForExchangeSucceed(phone);
                view.hideLoading();
            }

            @Override
            public void onError(ErrorInfo error) {
                // Here the base handler runs before the view is told, whereas the first two
                // requests skip it.
                super.onError(error);
                view.onSendVerifyCodeForExchangeFailed(error.getMessage());
                view.hideLoading();
            }
        }));
    }

    @Override
    public void exchangePhone(final long phone, final int code) {
        view.showLoadingDialog();
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return request((Integer) o);
                    }
                    public RetExchangePhoneVerify request(Integer o) {
                        return model.verifyExchangePhone(phone, code,4);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetExchangePhoneVerify>() {
            @Override
            public void onResult(RetExchangePhoneVerify obj) {
                UserBase userInfo = obj.User;
                // Both tokens become the number's decimal text, e.g. 12345678901 becomes
                // "12345678901". This runs before onExchangePhoneSucceed, which opens the result
                // screen, so that screen's getPrimaryToken read already sees the new number.
                LoginManager2.getInstance().setPrimaryToken(phone + "");
                LoginManager2.getInstance().setSecondaryToken(String.valueOf(phone));
                view.onExchangePhoneSucceed(phone);
                view.hideLoading();
            }

            @Override
            public void onError(ErrorInfo error) {
                super.onError(error);
                view.onExchangePhoneFailed(error.getMessage());
                view.hideLoading();
            }
        }));
    }
}
