/*
 * Checks a user's card ID against the server and reports the outcome to the view. checkCardId
 * shows a loading dialog and runs the blocking ApiService2 call on an io thread inside a one-item
 * Observable. It then switches to the main thread, where a callback wrapped by the base
 * presenter's createObserver tells the view of success or failure.
 */
package com.melvovex.app.container.settings;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.RetCheckUserCardID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class CardIdPresenterImpl extends DefaultPresenter<CardIdContract.CardIdView> implements CardIdContract.CardIdPresenter{

    public CardIdPresenterImpl(CardIdContract.CardIdView view) {
        super(view);
    }

    @Override
    public void checkCardId(String userId, String userName, long uid) {
        view.showLoadingDialog();
        // just(0) only seeds the chain; the integer is ignored and exists so the blocking call
        // runs on Schedulers.io().
        Observable.just(0)
                .subscribeOn(Schedulers.io())
                .map(new Function<Integer, RetCheckUserCardID>() {
                    @Override
                    public RetCheckUserCardID apply(Integer integer) throws Exception {
                        // Arguments go in name, ID, uid order, while checkCardId receives them as
                        // ID, name, uid.
                        return ApiService2.getInstance().checkUserCardId(userName, userId, uid);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetCheckUserCardID>() {
                    @Override
                    public void onResult(RetCheckUserCardID ret) {
                        // The returned reply is not inspected; reaching onResult alone counts as
                        // success.
                        view.onCheckUserIdInfoSucceed();
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        view.onCheckUserIdInfoFailed(errorInfo);
                    }
                }));
    }
}
