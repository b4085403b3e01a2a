/*
 * Loads and saves the privacy switch for the PK settings screen. Each call shows a loading dialog,
 * runs the model call on a new thread, and delivers the result to the view on the Android main
 * thread through the base class observer. Loading hands the fetched switch to the view or toasts
 * the error, and saving reports its outcome as a boolean.
 */
package com.melvovex.app.container.room.pk;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.PrivateSwitch;
import com.melvovex.app.proto.RetGetPrivateSwitch;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class PrivateSwitchPresenter
        extends DefaultPresenter<PkSettingContract.PkSettingView>
        implements PkSettingContract.PkSettingPresenter {

    public PrivateSwitchPresenter(PkSettingContract.PkSettingView view) {
        super(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void loadSwitch() {
        view.showLoadingDialog();
        // The emitted 0 is only a trigger: the mapper ignores it and fetches from the model off
        // the main thread.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .map(new Function<Integer, RetGetPrivateSwitch>() {
                    @Override
                    public RetGetPrivateSwitch apply(Integer equipBean) throws Exception {
                        return model.getPrivateSwitch();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetGetPrivateSwitch>() {
                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        // The base error handling runs first, then the message is shown as a
                        // toast.
                        super.onError(errorInfo);
                        view.showToast(errorInfo.getMessage());
                    }

                    @Override
                    public void onResult(RetGetPrivateSwitch privateSwitch) {
                        view.showSwitch(privateSwitch);
                    }
                }));
    }

    @Override
    public void updateSwitch(final PrivateSwitch ps) {
        view.showLoadingDialog();
        Observable.just(ps)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .map(new Function<PrivateSwitch, Boolean>() {
                    @Override
                    public Boolean apply(PrivateSwitch privateSwitch) throws Exception {
                        // Any exception from the save becomes false, so a failed save reaches
                        // onResult rather than onError.
                        try {
                            model.setPrivateSwitch(privateSwitch);
                            return true;
                        } catch (Exception e) {
                            return false;
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<Boolean>() {

                    @Override
                    public void onResult(Boolean result) {
                        // The save outcome goes straight to setLoading: true after a successful
                        // save, false after a caught failure.
                        view.setLoading(result);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        // Unlike the handler in loadSwitch, this one does not call the base
                        // onError and shows the message through showError.
                        view.showError(errorInfo.getMessage());
                    }
                }));
    }
}
