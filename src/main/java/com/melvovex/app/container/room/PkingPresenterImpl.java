/*
 * Requests the current pking state for the view: requestPkingState shows the loading dialog, runs
 * model.getPk2MyPking on the RxJava io scheduler and delivers the outcome on the Android main
 * thread through the observer built by createObserver.
 */
package com.melvovex.app.container.room;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.RetPk2MyPking;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

public class PkingPresenterImpl extends DefaultPresenter<PkingContract.View2> implements PkingContract.Presenter{
    public PkingPresenterImpl(PkingContract.View2 view) {
        super(view);
    }

    @Override
    public void requestPkingState() {
        view.showLoadingDialog();
        // The emitted 0 only starts the chain. The blocking getPk2MyPking call runs inside the
        // mapping function.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function<Integer, RetPk2MyPking>() {
            @Override
            public RetPk2MyPking apply(Integer integer) throws Exception {
                return model.getPk2MyPking();
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetPk2MyPking>() {
            @Override
            public void onResult(RetPk2MyPking data) {
                // The result's IsPking flag is passed to the view as is.
                view.setPking(data.IsPking);
            }

            @Override
            public void onError(ErrorInfo error) {
                // The base error handling runs first; the view then gets the error's message text.
                super.onError(error);
                view.showError(error.getMessage());
            }
        }));
    }
}
