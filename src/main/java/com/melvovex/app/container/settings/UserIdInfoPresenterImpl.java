/*
 * Fetches the user's card id record through ApiService2 on the io scheduler. Back on the main
 * thread, it hands the Name and CardID fields to the view, or the full ErrorInfo on failure. The
 * loading dialog is shown on the caller's thread before the request starts.
 */
package com.melvovex.app.container.settings;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.RetGetUserCardID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

/**
 * Implements the UserIdInfoContract interfaces directly, not the UserIdInfoContract2 ones.
 */
public class UserIdInfoPresenterImpl extends DefaultPresenter<UserIdInfoContract.UserIdInfoView> implements UserIdInfoContract.UserIdInfoPresenter {
    public UserIdInfoPresenterImpl(UserIdInfoContract.UserIdInfoView view) {
        super(view);
    }

    @Override
    public void getUserIdInfo() {
        view.showLoadingDialog();
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, RetGetUserCardID>() {
                    @Override
                    public RetGetUserCardID apply(Integer integer) throws Exception {
                        return ApiService2.getInstance().fetchUserCardId();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetGetUserCardID>() {
                    @Override
                    public void onResult(RetGetUserCardID result) {
                        // Only Name and CardID are taken from the reply; other fields are not read
                        // here.
                        view.onGetUserIdInfoSucceed(result.Name, result.CardID);
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        view.onGetUserIdInfoFailed(error);
                    }
                }));
    }
}
