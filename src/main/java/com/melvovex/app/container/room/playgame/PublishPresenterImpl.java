/*
 * Publishes a room game off the main thread and reports the outcome to the view on the main
 * thread. publishGame shows the loading dialog, runs the model's publish call on the io scheduler,
 * then sends its result or error through a callback to the view's success or error method.
 */
package com.melvovex.app.container.room.playgame;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.GameGroupValue;
import com.melvovex.app.proto.RetRoomGamePublish;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class PublishPresenterImpl extends DefaultPresenter<GameGroupContract.PublishView> implements GameGroupContract.PublishPresenter {
    public PublishPresenterImpl(GameGroupContract.PublishView view) {
        super(view);
    }

    @Override
    public void publishGame(final List<GameGroupValue> gameGroupValues, final int supportSmallGame, final int bootType, final long activeId) {
        view.showLoadingDialog();
        // Observable.just(0) only starts the chain and its 0 is ignored; map runs the blocking
        // publish call on an io thread so it never holds the UI thread.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<Integer, RetRoomGamePublish>() {
            @Override
            public RetRoomGamePublish apply(Integer i) throws Exception {
                // The model call takes activeId before bootType, unlike the parameter order of
                // publishGame itself.
                return model.publishRoomGame(gameGroupValues, supportSmallGame, activeId, bootType);
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetRoomGamePublish>() {
            @Override
            public void onResult(RetRoomGamePublish retRoomGamePublish) {
                view.onPublishSuccess(retRoomGamePublish);
            }

            @Override
            public void onError(ErrorInfo error) {
                // The base callback's error handling runs first, then the view gets the error
                // message.
                super.onError(error);
                view.onPublishError(error.getMessage());
            }
        }));
    }
}
