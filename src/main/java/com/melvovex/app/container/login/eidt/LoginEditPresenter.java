/*
 * Drives the post-login profile edit screen. Profile saves are handed to a ProfileEditController
 * built on the same view, while the register-award check and the random name request each run as a
 * one-shot RxJava chain. Each chain shows the loading dialog, makes the blocking ActivityApi call
 * on the io scheduler, and switches to the Android main thread before touching the view. The award
 * result goes through the base presenter's createObserver wrapper. The name result is handled by
 * two plain consumers that hide the loading dialog themselves.
 */
package com.melvovex.app.container.login.eidt;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.account.ProfileEditController;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.proto.RetCanRegisterAwardOnline;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class LoginEditPresenter
        extends DefaultPresenter<LoginEditContract.View2>
        implements LoginEditContract.Presenter {

    /**
     * Created once per presenter with the same view the presenter holds, and both save overloads
     * delegate to it.
     */
    private ProfileEditController accountManager;

    public LoginEditPresenter(LoginEditContract.View2 view) {
        super(view);
        accountManager = new ProfileEditController(view);
    }

    @Override
    public void updateUserInfo(UserInfo userInfo, long invitationCode) {
        // Variant used by the first-run screen. The invitation code is 0 when the user typed
        // nothing or a value that does not parse.
        accountManager.submitUserInfo(userInfo, invitationCode);
    }

    @Override
    public void checkRegisterAward() {
        view.showLoadingDialog();
        // Observable.just(0) only starts the chain, and map ignores the emitted 0.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, RetCanRegisterAwardOnline>() {
                    @Override
                    public RetCanRegisterAwardOnline apply(Integer integer) throws Exception {
                        // Runs on an io thread, so an exception thrown here becomes an error event
                        // for the callback instead of escaping on the caller's thread.
                        return ActivityApi.getInstance().fetchCanRegisterAwardOnline();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetCanRegisterAwardOnline>() {
                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        view.onRegisterAwardOnlineFailed(errorInfo.getMessage());
                    }

                    @Override
                    public void onResult(RetCanRegisterAwardOnline retCanRegisterAwardOnline) {
                        // canOnline decides whether the activity shows the invitation code field.
                        view.onRegisterAwardOnlineSucceed(retCanRegisterAwardOnline.canOnline);
                    }
                }));
    }

    @Override
    public void updateUserInfo(UserInfo userInfo) {
        // Plain update without an invitation code, delegated to a different controller method than
        // the overload above.
        accountManager.updateUserInfo(userInfo);
    }

    @Override
    public void loadRandomUserName() {
        view.showLoadingDialog();
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, String>() {
                    @Override
                    public String apply(Integer integer) throws Exception {
                        // If Name is null, RxJava 2 rejects the null returned from map and the
                        // error consumer runs instead.
                        return ActivityApi.getInstance().getRandomName().Name;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String name) throws Exception {
                        // The loading dialog is hidden before the result is passed on, in both the
                        // success and the error consumer.
                        view.hideLoading();
                        view.onRandomUserNameSucceed(name);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.hideLoading();
                        // The message may be null, for example for an exception thrown without
                        // one.
                        view.onRandomUserNameFailed(throwable.getMessage());
                    }
                });
    }
}
