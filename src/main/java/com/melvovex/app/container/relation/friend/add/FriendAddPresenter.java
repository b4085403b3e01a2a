/*
 * Runs the add-friend screen's network calls off the main thread and reports results to the view
 * on the main thread. Each request starts from Observable.just(0) as a trigger, makes the blocking
 * model call inside map on the io scheduler, and switches to the main thread before the
 * BaseCallback wrapped by createObserver runs. The model and view fields come from
 * DefaultPresenter.
 */
package com.melvovex.app.container.relation.friend.add;

import com.ga.bigbang.lib.life.ComponentSignalManager;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.RelationAction;
import com.melvovex.app.proto.RetRecommendList;
import com.melvovex.app.proto.RetRelation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.IOException;

public class FriendAddPresenter extends DefaultPresenter<FriendAddContract.View2> implements FriendAddContract.Presenter {

    public FriendAddPresenter(FriendAddContract.View2 view) {
        super(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }



    @Override
    public void loadRecommendList() {
        // The emitted 0 is ignored; it only starts the chain so the model call in map runs on an
        // io thread.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<Integer, RetRecommendList>() {
            @Override
            public RetRecommendList apply(Integer integer) throws Exception {
                return model.getRecommendList();
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetRecommendList>() {
            @Override
            public void onResult(RetRecommendList response) {
                if (view != null) {
                    view.onGetRecommendUserListSucceed(response);
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                // Null errors are dropped, and errors whose success flag is true are not passed on
                // as failures.
                if (null == error) return;

                if (view != null && !error.getSuccess()) {
                    view.onGetRecommendUserListFailed(error);
                }
            }
        }));
    }

    @Override
    public void sendFollow(final long userId, final boolean cancel) {
        // The loading dialog opens before the request; the view's success and failure handlers
        // both close it.
        view.showLoadingDialog();

        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<Integer, RetRelation>() {
            @Override
            public RetRelation apply(Integer integer) throws IOException {
                if (cancel) {
                    return model.updateRelation(userId, RelationAction.CancelAttention);
                } else {
                    return model.updateRelation(userId, RelationAction.DoAttention);
                }
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetRelation>() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                view.onSendFollowFailed(errorInfo.getMessage());
            }

            @Override
            public void onResult(RetRelation response) {
                // Passes the returned relation type to the view, then sends signal 10 through
                // ComponentSignalManager.
                view.onSendFollowSucceed(response.Type);
                ComponentSignalManager.sendSignal(10);
            }
        }));
    }
}
