/*
 * Submits an invitation code on a background thread and reports the outcome to the view on the
 * main thread.
 */
package com.melvovex.app.container.active.exam;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.RetAAReliveFetch;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

class ResurrectPresenter extends DefaultPresenter<ReliveContract.ReliveView> implements ReliveContract.RelivePresenter{

    public ResurrectPresenter(ReliveContract.ReliveView view) {
        super(view);
    }

    @Override
    public void reliveUser(final int code) {
        // Observable.just(0) only starts the chain; the fetch runs on the io scheduler, and the
        // result is delivered on the main thread so the view callbacks can touch widgets.
        Observable.just(0).subscribeOn(Schedulers.io()).map(new Function<Integer, RetAAReliveFetch>() {
            @Override
            public RetAAReliveFetch apply(Integer args) throws Exception {
                return model.fetchAARelive(code);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetAAReliveFetch>() {
            @Override
            public void onResult(RetAAReliveFetch data) {
                view.onSetResurrectionSucc(data.relive);
            }

            @Override
            public void onError(ErrorInfo error) {
                // Error code 20109 is replaced by a fixed message; any other error passes its own
                // message to the view.
                if (error.getCode() == 20109) {
                    view.onSetResurrectionFailed("this user does not exist");
                } else {
                    view.onSetResurrectionFailed(error.getMessage());
                }
            }
        }));
    }

}
