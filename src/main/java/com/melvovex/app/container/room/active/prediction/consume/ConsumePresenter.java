/*
 * Sends a join request for a prediction topic off the main thread and reports the outcome to a
 * JoinContract.JoinView, using the model and createObserver inherited from DefaultPresenter.
 */
package com.melvovex.app.container.room.active.prediction.consume;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.RetJoinPredict;

import io.reactivex.Observable;

public class ConsumePresenter extends DefaultPresenter<JoinContract.JoinView> implements ConsumeContract {

    public ConsumePresenter(JoinContract.JoinView view) {
        super(view);
    }

    public void joinPredict(int topicId, int choice, int count) {
        // just(0) only starts the chain: the blocking model call runs in map on the io scheduler,
        // and the result is delivered on the main thread so the view can touch its widgets
        // directly.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function<Integer, RetJoinPredict>() {
            @Override
            public RetJoinPredict apply(Integer target) throws Exception {
                return model.joinPredict(topicId, choice, count);
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetJoinPredict>() {
            @Override
            public void onResult(RetJoinPredict data) {
                // The user's choice, not a server value, is passed as the result argument.
                view.onJoinSuccess(choice, data);
            }

            @Override
            public void onError(ErrorInfo error) {
                view.onJoinFailed(error.getMessage());
            }
        }));
    }

}
