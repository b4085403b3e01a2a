/*
 * Fetches the game list from the model on an IO thread, then converts it to RoomCardItemInfo cards
 * with ModelConverter and reports them to the GameListView on the main thread. The fetch error,
 * and errors thrown by the success consumer, go to the error consumer, which passes the
 * throwable's localized message to onGetGameListFailed. That message may be null.
 */
package com.melvovex.app.container.game;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.room.RoomCardItemInfo;
import com.melvovex.app.proto.RetGameList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GameListPresenterImpl extends DefaultPresenter<GameListContract.GameListView> implements GameListContract.GameListPresenter {

    public GameListPresenterImpl(GameListContract.GameListView view) {
        super(view);
    }

    @Override
    public void loadGameList() {
        Disposable d = Observable.just(0).subscribeOn(Schedulers.io())
                .map(new Function<Integer, RetGameList>() {
                    @Override
                    public RetGameList apply(Integer integer) throws Exception {
                        return model.getGameList();
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RetGameList>() {
                    @Override
                    public void accept(RetGameList ret) throws Exception {
                        List<RoomCardItemInfo> list = ModelConverter.toRoomCardItemInfoList(ret.List);
                        view.onGetGameListSucceed(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onGetGameListFailed(throwable.getLocalizedMessage());
                    }
                });
        // Registering the Disposable lets the presenter dispose it along with its other
        // subscriptions. Each loadGameList call adds a new one.
        compositeSubscription.add(d);
    }
}
