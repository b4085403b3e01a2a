/*
 * Loads one channel's game info for a user and reports it to the detail view. loadGameInfo shows a
 * loading dialog, then runs the blocking ActivityApi call on the RxJava io scheduler, with
 * Observable.just(0) serving only as a trigger whose value fetch ignores. A 3000 ms timeout turns
 * a slow call into a stream error, and observeOn moves results to the Android main thread before
 * they reach the BaseCallback wrapped by createObserver. Each callback hides the loading indicator
 * first, then passes the result to showGameInfo or signals onLoadGameInfoFailed.
 */
package com.melvovex.app.container.account.game;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.RetGameInfoGet;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class GameInfoDetailPresenterImpl extends DefaultPresenter<GameInfoDetailContract.GameInfoDetailView> implements GameInfoDetailPresenter {
    public GameInfoDetailPresenterImpl(GameInfoDetailContract.GameInfoDetailView view) {
        super(view);
    }

    public void loadGameInfo(final long uid, final int channel) {
        view.showLoadingDialog();
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, RetGameInfoGet>() {
                    @Override
                    public RetGameInfoGet apply(Integer input) throws Exception {
                        return fetch(input);
                    }

                    public RetGameInfoGet fetch(Integer input) {
                        return ActivityApi.getInstance().getGameInfoByChannel(uid, channel);
                    }
                })
                .timeout(3000L, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetGameInfoGet>() {
                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        view.hideLoading();
                        view.onLoadGameInfoFailed();
                    }

                    @Override
                    public void onResult(RetGameInfoGet retGameInfoGet) {
                        view.hideLoading();
                        view.showGameInfo(retGameInfoGet);
                    }
                }));


    }
}
