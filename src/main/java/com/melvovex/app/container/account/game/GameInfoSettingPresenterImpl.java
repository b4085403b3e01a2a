/*
 * Drives the game-info settings screen for one channel: loading its configuration, saving the
 * values entered, and deleting the channel's game info. Each operation shows a loading dialog,
 * runs one blocking ActivityApi call on the RxJava io scheduler with Observable.just(0) as a
 * trigger, fails the stream after 3000 ms, and delivers the outcome on the Android main thread
 * through createObserver. Saving first converts the screen's GameGroupValue2 items into
 * GameGroupValue objects on the calling thread. Every callback hides the loading indicator before
 * anything else.
 */
package com.melvovex.app.container.account.game;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.GameGroupValue;
import com.melvovex.app.proto.RetGameInfoConfig;
import com.melvovex.app.proto.RetGameInfoDel;
import com.melvovex.app.proto.RetGameInfoSet;
import com.melvovex.app.ui.main.home.GameGroupValue2;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameInfoSettingPresenterImpl extends DefaultPresenter<GameInfoSettingContract.GameInfoSettingView> implements GameInfoSettingPresenter {
    public GameInfoSettingPresenterImpl(GameInfoSettingContract.GameInfoSettingView view) {
        super(view);
    }

    public void loadGameInfoConfig(final int channel) {
        view.showLoadingDialog();
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, RetGameInfoConfig>() {
                    @Override
                    public RetGameInfoConfig apply(Integer input) throws Exception {
                        return fetch(input);
                    }

                    // The emitted 0 is ignored; the channel captured from loadGameInfoConfig is
                    // the only request input.
                    public RetGameInfoConfig fetch(Integer input) {
                        return ActivityApi.getInstance().getGameInfoConfig(channel);
                    }
                })
                .timeout(3000L, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetGameInfoConfig>() {
                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        view.hideLoading();
                        // Only the config load reports failure to the view; the save and delete
                        // error paths below just hide the loading indicator.
                        view.onRequestFailed();
                    }

                    @Override
                    public void onResult(RetGameInfoConfig retGameInfoConfig) {
                        view.hideLoading();
                        view.showConfig(retGameInfoConfig);
                    }
                }));
    }

    /**
     * Null or empty input still sends a request, with an empty list, because the conversion loop
     * is simply skipped.
     */
    public void saveGameInfoSettings(final int channel, final List<GameGroupValue2> gameGroupValues) {
        // Declared final so the anonymous Function can capture it; it is complete before
        // subscribe, so the io thread only reads it.
        final ArrayList<GameGroupValue> gs = new ArrayList<>() ;
        if(gameGroupValues != null && gameGroupValues.size() > 0){

            for (GameGroupValue2 old : gameGroupValues){

                // Item ids are copied one by one into a fresh list, boxing each value; e.g. ids 3
                // and 5 become [3, 5], and a null id collection gives an empty list rather than a
                // null one.
                ArrayList<Integer> ls = new ArrayList<>() ;

                if(old.getItemIds() != null){
                    for(int i : old.getItemIds())
                        ls.add(i);
                }

                // Id and value pass through unchanged; only the item-id collection is converted.
                GameGroupValue g = new GameGroupValue(old.getId() ,ls, old.getValue()) ;
                gs.add(g);
            }
        }

        view.showLoadingDialog();
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, RetGameInfoSet>() {
                    @Override
                    public RetGameInfoSet apply(Integer input) throws Exception {
                        return fetch(input);
                    }

                    public RetGameInfoSet fetch(Integer input) {
                        // gs goes out as built, in the same order as the input list.
                        return ActivityApi.getInstance().setGameInfo(channel , gs);
                    }
                })
                .timeout(3000L, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetGameInfoSet>() {
                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        view.hideLoading();
                    }

                    @Override
                    public void onResult(RetGameInfoSet retGameInfoSet) {
                        view.hideLoading();
                        view.showSetResult(retGameInfoSet);
                    }
                }));

    }

    /**
     * Deletes the channel's game info; on success showDeleteResult receives the server's
     * RetGameInfoDel.
     */
    public void deleteGameInfo(final int channel) {
        view.showLoadingDialog();
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, RetGameInfoDel>() {
                    @Override
                    public RetGameInfoDel apply(Integer input) throws Exception {
                        return fetch(input);
                    }

                    public RetGameInfoDel fetch(Integer input) {
                        return ActivityApi.getInstance().deleteGameInfo(channel);
                    }
                })
                .timeout(3000L, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetGameInfoDel>() {
                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        view.hideLoading();
                    }

                    @Override
                    public void onResult(RetGameInfoDel retGameInfoDel) {
                        view.hideLoading();
                        view.showDeleteResult(retGameInfoDel);
                    }
                }));

    }
}
