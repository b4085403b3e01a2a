/*
 * Implements the verification presenter. Each request runs a blocking model or API call on the io
 * scheduler, switches to the main thread, and passes the result or error through createObserver to
 * a View2 callback. User ID info requests and detaching go to an inner UserIdInfoPresenterImpl
 * built on the same view, so the two presenters are detached together. shouldListenRoom derives a
 * stage number from the phone-flow flag and a card-id fetch.
 */
package com.melvovex.app.container.verify;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.app.ErrorHandler;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.settings.UserIdInfoPresenterImpl;
import com.melvovex.app.proto.RetCheckVerifyCode;
import com.melvovex.app.proto.RetLoginVerify;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class VerifyPresenter extends DefaultPresenter<VerifyContract.View2> implements VerifyContract.Presenter{

    /**
     * Second presenter sharing this view; getUserIdInfo results reach the view through it, not
     * through this class's model.
     */
    private UserIdInfoPresenterImpl settingsPresenter;

    public VerifyPresenter(VerifyContract.View2 view) {
        super(view);
        settingsPresenter = new UserIdInfoPresenterImpl(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The inner presenter holds the same view, so it is detached alongside this one.
        settingsPresenter.detachView();
    }

    @Override
    public void sendCheckMessage(long target, int type) {
        view.showLoadingDialog();

        // Observable.just(0) only starts the chain and its value is ignored; loginVerify runs on
        // an io thread with an empty token, and target and type are echoed back to the view on
        // success.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<Integer, RetLoginVerify>() {
            @Override
            public RetLoginVerify apply(Integer i) throws Exception {
                return model.loginVerify(target, type, "");
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetLoginVerify>() {
            @Override
            public void onResult(RetLoginVerify data) {
                view.onSendCheckMesageSucc(target, type);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                view.onSendCheckMesageFailed(errorInfo.getMessage());
            }
        }));
    }

    @Override
    public void sendCheckMessageToken(long target, int type, String token) {
        view.showLoadingDialog();

        // Follows the same path as sendCheckMessage but passes the caller's token to loginVerify
        // and hands it back in the success callback.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<Integer, RetLoginVerify>() {
            @Override
            public RetLoginVerify apply(Integer i) throws Exception {
                return model.loginVerify(target, type, token);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetLoginVerify>() {
            @Override
            public void onResult(RetLoginVerify data) {
                view.onSendCheckMesageTokenSucc(target, type, token);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                view.onSendCheckMesageTokenFailed(errorInfo.getMessage());
            }
        }));
    }

    @Override
    public void verifyCheckCode(long target, int type, int code) {
        view.showLoadingDialog();

        // The code is passed to checkVerifyCode as an int; success carries no data to the view,
        // and failure passes only the error message.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<Integer, RetCheckVerifyCode>() {
            @Override
            public RetCheckVerifyCode apply(Integer i) throws Exception {
                return model.checkVerifyCode(target, type, code);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetCheckVerifyCode>() {
            @Override
            public void onResult(RetCheckVerifyCode data) {
                view.onCodeVerifySucc();
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                view.onCodeVerifyFailed(errorInfo.getMessage());
            }
        }));
    }

    /**
     * 判断是否处于新流程：新流程下拉取用户身份证信息成功返回 1，
     * 未处于新流程或错误码为 20113 时返回 2
     */
    @Override
    public void shouldListenRoom() {
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<Integer, Integer>() {
            @Override
            public Integer apply(Integer i) throws Exception {
                // 当前是不是新流程
                boolean isPhoneFlow = false;
                try {
                    // Any exception while reading the flag is swallowed and leaves isPhoneFlow
                    // false, so the result falls through to 2.
                    isPhoneFlow = ApiService2.getInstance().exchangePhoneNewFlow().NewFlow;
                } catch (Exception e) {}

                // 新流程下拉取用户身份证信息，20113 以外的错误继续抛出
                if (isPhoneFlow) {
                    // Flag true and fetch succeeds gives 1; flag true and fetch fails with 20113
                    // gives 2; any other fetch error is rethrown and reaches onLossPhoneFail.
                    try {
                        ApiService2.getInstance().fetchUserCardId();
                        return 1;
                    } catch (Exception e) {
                        // The exception is converted only to read its code; the original exception
                        // is what gets rethrown.
                        ErrorInfo errorInfo = ErrorHandler.handleError(e);
                        if (errorInfo.getCode() != 20113) {
                            throw e;
                        }
                    }
                }
                return 2;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<Integer>() {
            @Override
            public void onResult(Integer data) {
                // The stage number 1 or 2 computed above is passed unchanged.
                view.onLossPhoneSucc(data);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                view.onLossPhoneFail(errorInfo);
            }
        }));
    }

    @Override
    public void getUserIdInfo() {
        // User ID info arrives through the inner presenter's callbacks on the shared view.
        settingsPresenter.getUserIdInfo();
    }
}
