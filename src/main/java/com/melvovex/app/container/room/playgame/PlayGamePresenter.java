/*
 * Runs room game requests off the main thread and hands the results back to the view. Each method
 * wraps a blocking model call in Observable.just(0).map on the io scheduler, then switches to the
 * main thread. Success and error go through a BaseCallback wrapped by createObserver, and errors
 * also show the error detail through the view.
 */
package com.melvovex.app.container.room.playgame;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.GameGroupValue;
import com.melvovex.app.proto.RetRoomGameItems;
import com.melvovex.app.proto.RetRoomGamePublish;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class PlayGamePresenter extends DefaultPresenter<PlayGameContract.View2> implements
        PlayGameContract.Presenter {

    public PlayGamePresenter(PlayGameContract.View2 view) {
        super(view);
    }

    @Override
    public void publishGame(List<GameGroupValue> data, int type, long roomId, int channel) {
        // Only publishing shows the loading dialog before the request starts; loadGameItems shows
        // none.
        view.showLoadingDialog();
        // The emitted 0 only triggers the chain: map ignores it and runs the model call on an io
        // thread, so an exception thrown there reaches onError instead of the caller.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, RetRoomGamePublish>() {
                    @Override
                    public RetRoomGamePublish apply(Integer integer) throws Exception {
                        return model.publishRoomGame(data, type, roomId, channel);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetRoomGamePublish>() {
                    @Override
                    public void onResult(RetRoomGamePublish data) {
                        // The view gets true only when type is 1. The fragment publishes with type
                        // 2, so it gets false and goes back to the idle layout.
                        view.onGameClosed(type == 1);
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        // The BaseCallback default error handling runs first, then the error
                        // detail goes to the view.
                        super.onError(error);
                        view.showMessage(error.getDetail());
                    }
                }));
    }

    @Override
    public void loadGameItems(long roomId) {
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, RetRoomGameItems>() {
                    @Override
                    public RetRoomGameItems apply(Integer integer) throws Exception {
                        // This runs on an io thread, and its result reaches showGameItems on the
                        // main thread.
                        return model.fetchRoomGameItems(roomId);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetRoomGameItems>() {
                    @Override
                    public void onResult(RetRoomGameItems data) {
                        view.showGameItems(data);
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        super.onError(error);
                        view.showMessage(error.getDetail());
                    }
                }));
    }
}
