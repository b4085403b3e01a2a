/*
 * Runs the three youth-mode password requests for YoungPassActivity. Each method shows the loading
 * dialog, runs a blocking ApiService2 call on the io scheduler and switches to the main thread. It
 * then hands the result to a BaseCallback, passed through createObserver, whose onResult and
 * onError call the matching view success or failure method. Hiding the loading dialog is left to
 * those view methods.
 */
package com.melvovex.app.container.young;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.RetHasYouthUpdate;
import com.melvovex.app.proto.RetYouthCheckPwd;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class YoungPassPresenter extends DefaultPresenter<YoungPassContract.ViewContract> implements YoungPassContract.PresenterContract {

    public YoungPassPresenter(YoungPassContract.ViewContract view) {
        super(view);
    }

    @Override
    public void changePwd(final String oldPwd, final String newPwd) {
        view.showLoadingDialog();
        // just(0) only triggers the chain; its value is ignored, so the blocking call in map runs
        // on the io thread instead of the caller's.
        Observable.just(0).subscribeOn(Schedulers.io()).map(new Function<Integer, RetHasYouthUpdate>() {
            @Override
            public RetHasYouthUpdate apply(Integer ignored) {
                return ApiService2.getInstance().updateYouthPassword(2, oldPwd, newPwd);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetHasYouthUpdate>() {
            @Override
            public void onResult(RetHasYouthUpdate ret) {
                view.onChangeYoungPassSucc();
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                // The base handler runs first, then the view shows the message.
                super.onError(errorInfo);
                view.onChangeYoungPassFailed(errorInfo.getMessage());
            }
        }));
    }

    @Override
    public void checkPwd(final String pasw) {
        view.showLoadingDialog();
        Observable.just(0).subscribeOn(Schedulers.io()).map(new Function<Integer, RetYouthCheckPwd>() {
            @Override
            public RetYouthCheckPwd apply(Integer ignored) {
                return ApiService2.getInstance().checkYouthPassword(pasw);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetYouthCheckPwd>() {
            @Override
            public void onResult(RetYouthCheckPwd ret) {
                // A wrong password arrives here with Pass false, not through onError.
                view.onCheckYoungPassSucc(ret.Pass);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                super.onError(errorInfo);
                view.onCheckYoungPassFailed(errorInfo.getMessage());
            }
        }));
    }

    @Override
    public void resetPwd(final String pwd) {
        view.showLoadingDialog();
        Observable.just(0).subscribeOn(Schedulers.io()).map(new Function<Integer, RetHasYouthUpdate>() {
            @Override
            public RetHasYouthUpdate apply(Integer ignored) {
                // Unlike changePwd, no old password is sent, and the first argument differs: 1
                // here versus 2 there.
                return ApiService2.getInstance().updateYouthPassword(1, "", pwd);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetHasYouthUpdate>() {
            @Override
            public void onResult(RetHasYouthUpdate ret) {
                // pwd is captured from the call so the view can reuse the new password.
                view.onResetYoungPassSucc(pwd);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                super.onError(errorInfo);
                view.onResetYoungPassFailed(errorInfo.getMessage());
            }
        }));
    }

}
