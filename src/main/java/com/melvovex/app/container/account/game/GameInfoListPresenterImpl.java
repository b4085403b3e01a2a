/*
 * Fetches a user's game-info list and hands it to the list view. A loading dialog is shown,
 * Observable.just(0) triggers the blocking ActivityApi call on the io scheduler, a 3000 ms timeout
 * turns a slow call into a stream error, and the outcome reaches the createObserver-wrapped
 * callback on the Android main thread.
 */
package com.melvovex.app.container.account.game;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.RetGameInfoList;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class GameInfoListPresenterImpl extends DefaultPresenter<GameInfoListContract.GameInfoListView> implements GameInfoListPresenter {
    public GameInfoListPresenterImpl(GameInfoListContract.GameInfoListView view) {
        super(view);
    }

    public void loadGameInfoList(final long uid) {
        view.showLoadingDialog();
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, RetGameInfoList>() {
                    @Override
                    public RetGameInfoList apply(Integer input) throws Exception {
                        return fetch(input);
                    }

                    public RetGameInfoList fetch(Integer input) {
                        return ActivityApi.getInstance().getGameInfoList(uid);
                    }
                })
                .timeout(3000L, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetGameInfoList>() {
                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        view.hideLoading();
                        // Unlike the other presenters here, the error path also runs
                        // BaseCallback's own onError, after the loading indicator is hidden and
                        // before the view's onLoadFailed is called.
                        super.onError(errorInfo);
                        view.onLoadFailed();
                    }

                    @Override
                    public void onResult(RetGameInfoList retGameInfoList) {
                        view.hideLoading();
                        view.showGameInfoList(retGameInfoList);
                    }
                }));
    }
}
