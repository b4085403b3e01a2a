/*
 * Runs the two password requests for the settings screens off the main thread and reports each
 * outcome to the attached view. Each public method first shows the view's loading dialog, then
 * builds a one-item RxJava chain: the map step calls the blocking model method on the io
 * scheduler, and the callback runs on the main thread. A successful set also stores 1 through
 * LoginManager2.setStoredInt, which SettingValidatePasswordActivity compares against when it
 * builds its views. On either error path the detail is logged under the "login_log" tag and only
 * the message goes to the view.
 */
package com.melvovex.app.container.settings.password;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.proto.RetChangeLoginPwd;
import com.melvovex.app.proto.RetSetLoginPwd;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Both password screens attach this presenter, so each screen has to implement the success and
 * failure callbacks for both requests, even the ones it never triggers.
 */
public class PasswordPresenter extends DefaultPresenter<SetPasswordContract.View2>
        implements SetPasswordContract.Presenter {

    public PasswordPresenter(SetPasswordContract.View2 view) {
        super(view);
    }

    @Override
    public void setPassword(final String session, final long uid, final String password) {
        view.showLoadingDialog();

        // The emitted 0 only starts the chain, and callApi ignores it in favour of the captured
        // session, uid and password. subscribeOn moves the network call onto the io scheduler, and
        // observeOn moves onResult and onError onto the main thread, where the view may be
        // touched.
        Observable.just(0)
                .subscribeOn(Schedulers.io())
                .map(new Function<Integer, RetSetLoginPwd>() {
                    @Override
                    public RetSetLoginPwd apply(Integer aLong) throws Exception {
                        return callApi(aLong);
                    }

                    private RetSetLoginPwd callApi(Integer aLong) {
                        return model.setLoginPassword(session, uid, password);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetSetLoginPwd>(){
                    @Override
                    public void onResult(RetSetLoginPwd retSetLoginPwd) {
                        // The value is stored before the view is notified, so it is already set
                        // when onSetPassSucceed runs. SettingValidatePasswordActivity changes its
                        // prompt text only when this value is not 1.
                        LoginManager2.setStoredInt(1);
                        view.onSetPassSucceed();
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        // The base error handling runs first; after that the detail is logged and
                        // only the user-facing message reaches the view.
                        super.onError(errorInfo);
                        LogUtil.log("login_log", errorInfo.getDetail());
                        view.onSetPassFailed(errorInfo.getMessage());
                    }
                }));
    }

    @Override
    public void changePassword(final String oldPwd, final String newPwd) {
        view.showLoadingDialog();
        // The uid is read once on the calling thread and captured, so the request uses the account
        // that was logged in when the change was asked for.
        final long uid = LoginManager2.getInstance().getUid();
        Observable.just(0)
                .subscribeOn(Schedulers.io())
                .map(new Function<Integer, RetChangeLoginPwd>() {
                    @Override
                    public RetChangeLoginPwd apply(Integer aLong) throws Exception {
                        return callApi(aLong);
                    }

                    private RetChangeLoginPwd callApi(Integer aLong) {
                        return model.changeLoginPassword(uid, oldPwd, newPwd);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetChangeLoginPwd>(){
                    @Override
                    public void onResult(RetChangeLoginPwd retChangeLoginPwd) {
                        view.onChangeSucceed();
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        super.onError(errorInfo);
                        LogUtil.log("login_log", errorInfo.getDetail());
                        view.onChangeFailed(errorInfo.getMessage());
                    }
                }));
    }
}
