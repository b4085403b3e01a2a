package com.melvovex.app.container.settings;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.RetGetUserCardID;

import io.reactivex.android.b.a;
import io.reactivex.e_2;

/**
 * Presenter that loads the current user's card ID details and passes the name and card ID to the
 * view.
 */
public class UserIdInfoPresenterImpl extends DefaultPresenter<UserIdInfoContract.UserIdInfoView> implements UserIdInfoContract.UserIdInfoPresenter {
    public UserIdInfoPresenterImpl(UserIdInfoContract.UserIdInfoView view) {
        super(view);
    }

    @Override
    public void getContext2() {
        // The loading dialog is shown before the request chain is built; both the success and the
        // failure callbacks go to the view.
        view.showLoadingDialog();
        e_2.b_(0)
                .b(io.reactivex.e.a.b())
                .a(new io.reactivex.c.e<Integer, RetGetUserCardID>() {
                    @Override
                    public RetGetUserCardID apply(Integer integer) throws Exception {
                        return ApiService2.getInstance().fetchUserCardId();
                    }
                })
                .a(a.a())
                .a(createObserver(new BaseCallback<RetGetUserCardID>() {
                    @Override
                    public void onResult(RetGetUserCardID result) {
                        // Name and CardID are passed exactly as the response carries them, with no
                        // check for empty values.
                        view.onGetUserIdInfoSucceed(result.Name, result.CardID);
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        view.onGetUserIdInfoFailed(error);
                    }
                }));
    }
}
