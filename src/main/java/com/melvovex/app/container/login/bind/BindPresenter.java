/*
 * Runs the bind network calls off the main thread and reports back to the shared view on the main
 * thread. Each call maps Observable.just(0) on the io scheduler into a blocking API call, observes
 * on the Android main thread, and feeds createObserver a BaseCallback. Phone lookups go to an
 * inner UserByPhonePresenter that holds the same view. Error code 20606 goes to onPhoneError.
 * Other errors are logged under login_log and passed to the view's fail callback.
 */
package com.melvovex.app.container.login.bind;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.lib.core.utils.LogUtil;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

public class BindPresenter extends DefaultPresenter<BindContract.View2> implements BindContract.Presenter {
    /**
     * Holds the same view as this presenter; created in the constructor and detached in
     * detachView.
     */
    private UserByPhonePresenter userPresenter;

    public BindPresenter(BindContract.View2 view) {
        super(view);
        userPresenter = new UserByPhonePresenter(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The delegate was given the same view, so it is detached together with this presenter.
        userPresenter.detachView();
    }

    @Override
    public void fetchThirdPhoneNo() {
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, Long>() {
                    @Override
                    public Long apply(Integer arg0) throws Exception {
                        // The mapped value reaches onResult on the main thread, where only a value
                        // above zero is forwarded, so 0 stands for no number.
                        return 0L;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<Long>() {
                    @Override
                    public void onResult(Long result) {
                        // Non-positive results are dropped silently, and errors are ignored, so
                        // the view is told only of a usable number.
                        if (result > 0) {
                            view.onGetThirdPhoneNoSucc(result);
                        }
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {

                    }
                }));
    }

    @Override
    public void sendBindCode(long phone, int verifyType) {
        view.showLoadingDialog();
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, Integer>() {
                    @Override
                    public Integer apply(Integer arg0) throws Exception {
                        // Runs on the io thread; reaching onResult means the call returned without
                        // throwing, and the 0 it maps to is ignored.
                        ApiService2.getInstance().verifyLogin(phone, verifyType);
                        return 0;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<Integer>() {
                    @Override
                    public void onResult(Integer result) {
                        view.onSendBindCodeSucc(phone);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        // 20606 opens the phone-error screen through onPhoneError instead of the
                        // fail callback's toast.
                        if (errorInfo.getCode() == 20606) {
                            view.onPhoneError();
                        } else {
                            LogUtil.log("login_log", errorInfo.getDetail());
                            view.onSendBindCodeFail(errorInfo);
                        }
                    }
                }));
    }

    @Override
    public void bindPhone(long phone, int code, int verifyType) {
        view.showLoadingDialog();
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, Integer>() {
                    @Override
                    public Integer apply(Integer arg0) throws Exception {
                        // The int code is widened to long for the API call.
                        ApiService2.getInstance().bindPhone(phone, (long) code, verifyType);
                        return 0;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<Integer>() {
                    @Override
                    public void onResult(Integer result) {
                        // Reaching here means bindPhone returned without throwing; the view
                        // receives the same phone it asked to bind.
                        view.onBindPhoneSucc(phone);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        if (errorInfo.getCode() == 20606) {
                            view.onPhoneError();
                        } else {
                            LogUtil.log("login_log", errorInfo.getDetail());
                            view.onBindPhoneFail(errorInfo);
                        }
                    }
                }));
    }

    @Override
    public void queryUserByPhone(int from, long phone) {
        // The delegate does the whole lookup and reports straight to the shared view.
        userPresenter.queryUserByPhone(from, phone);
    }

}
