/*
 * Runs the ID lookup off the main thread with RxJava and delivers the outcome on the Android main
 * thread. searchById first shows the loading dialog, then the blocking model call runs on the io
 * scheduler. A response is converted to BaseInfo for onSearchSucceed, and an error's message goes
 * to onSearchFailed, both through the observer made by createObserver.
 */
package com.melvovex.app.container.relation.friend.search;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.RetSearchUserByHyId;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

public class IdSearchPresenter extends DefaultPresenter<IdSearchContract.View2> implements IdSearchContract.Presenter {
    public IdSearchPresenter(IdSearchContract.View2 view) {
        super(view);
    }

    @Override
    public void searchById(final int id) {
        view.showLoadingDialog();

        // The emitted 0 is ignored; it only gives the stream one item, so the blocking call in map
        // runs on an io thread.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, RetSearchUserByHyId>() {
                    @Override
                    public RetSearchUserByHyId apply(Integer ibi) {
                        // An exception thrown here ends the stream with an error, which reaches
                        // onError below.
                        return model.searchUserByHyId(id);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetSearchUserByHyId>() {

                    @Override
                    public void onResult(RetSearchUserByHyId result) {
                        view.onSearchSucceed(ModelConverter.toBaseInfo(result.User));
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        view.onSearchFailed(error.getMessage());
                    }
                }));
    }
}
