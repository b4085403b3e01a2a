/*
 * Presenter for the verification screen. It sends a code request and checks an entered code, each
 * as a one-item RxJava chain that runs the blocking model call on the io scheduler and reports on
 * the main thread. Neither method shows a loading dialog. Neither error path calls the base
 * onError before it informs the view.
 */
package com.melvovex.app.container.settings.password;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.RetLoginCheck;
import com.melvovex.app.proto.RetLoginVerify;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class ValidatePasswordPresenter extends DefaultPresenter<VerifyContract.View2>
        implements VerifyContract.Presenter {

    public ValidatePasswordPresenter(VerifyContract.View2 view) {
        super(view);
    }

    @Override
    public void sendVerifyCode(long phoneNumber, int type, String specialCode) {
        Observable.just(0)
                .subscribeOn(Schedulers.io())
                .map(new Function<Integer, RetLoginVerify>() {
                    @Override
                    public RetLoginVerify apply(Integer aLong) throws Exception {
                        return callApi(aLong);
                    }

                    private RetLoginVerify callApi(Integer aLong) {
                        return model.loginVerify(phoneNumber, type, specialCode);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetLoginVerify>(){
                    @Override
                    public void onResult(RetLoginVerify retLoginVerify) {
                        view.onSendVerifySucceed();
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        // The failure detail is dropped. The view only learns that the send
                        // failed, so its countdown does not start.
                        view.onSendVerifyFailed();
                    }
                }));
    }

    @Override
    public void checkVerifyCode(long phoneNumber, int code, int type) {
        Observable.just(0)
                .subscribeOn(Schedulers.io())
                .map(new Function<Integer, RetLoginCheck>() {
                    @Override
                    public RetLoginCheck apply(Integer aLong) throws Exception {
                        return callApi(aLong);
                    }

                    private RetLoginCheck callApi(Integer aLong) {
                        return model.loginCheck(phoneNumber, code, type);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetLoginCheck>(){
                    @Override
                    public void onResult(RetLoginCheck retLoginCheck) {
                        // The result's SessionId, Token and UserId go to the view, which uses the
                        // session id and uid to open the set-password screen.
                        view.onVerifyCheckSucceed(retLoginCheck.SessionId, retLoginCheck.Token, retLoginCheck.UserId);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        // Only the message is passed on; the verification screen shows it as a
                        // toast and stays open for another try.
                        view.onVerifyCheckFailed(errorInfo.getMessage());
                    }
                }));
    }
}
