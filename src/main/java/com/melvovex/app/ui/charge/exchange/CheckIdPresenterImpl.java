/*
 * Runs a card-ID check for one user id and reports the outcome to the view. checkId shows a
 * loading dialog, runs the blocking API call on the io scheduler, and then delivers the result on
 * the main thread through the base presenter's createObserver wrapper. Success and failure each
 * reach the view with the same uid that was checked.
 */
package com.melvovex.app.ui.charge.exchange;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.RetCheckUserCardID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class CheckIdPresenterImpl extends DefaultPresenter<UserIdCheckContract.CheckIdView> implements UserIdCheckContract.CheckIdPresenter{

    public CheckIdPresenterImpl(UserIdCheckContract.CheckIdView view) {
        super(view);
    }

    @Override
    public void checkId(final long uid) {
        this.view.showLoadingDialog();
        // Observable.just(0) exists only to start the chain, so that the blocking request inside
        // map runs on Schedulers.io() rather than on the caller's thread.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<Integer, RetCheckUserCardID>() {
            @Override
            public RetCheckUserCardID apply(Integer integer) throws Exception {
                return queryCard(integer);
            }

            RetCheckUserCardID queryCard(Integer integer){
                // The first two arguments are passed as empty strings, and only the uid identifies
                // the check.
                return ApiService2.getInstance().checkUserCardId("","", uid);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetCheckUserCardID>() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                view.onCheckIdFailed(errorInfo, uid);
            }

            @Override
            public void onResult(RetCheckUserCardID retCheckUserCardID) {
                // Success depends only on the call completing without an error. The fields of the
                // returned RetCheckUserCardID are not read here.
                view.onCheckIdSucceed(uid);
            }
        }));
    }
}
