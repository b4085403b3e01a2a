/*
 * Sends a relation action for a target user off the main thread and reports the result to the
 * RelationView.
 */
package com.melvovex.app.container.relation;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.model.FriendStatus;
import com.melvovex.app.proto.RelationAction;
import com.melvovex.app.proto.RetRelation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

public class RelationPresenter extends DefaultPresenter<RelationContract2.RelationView> implements RelationBaseView{

    public RelationPresenter(RelationContract2.RelationView view) {
        super(view);
    }

    /**
     * Shows the loading dialog, runs model.updateRelation on an IO scheduler thread, and delivers
     * the result through createObserver on the main thread, so view callbacks run on the UI
     * thread. An IOException from updateRelation ends the stream with an error.
     */
    public void sendRelationAction(final long targetId, final RelationAction action){
        if(null != view){
            view.showLoadingDialog();
        }

        Observable.just(targetId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<Long, RetRelation>() {
            @Override
            public RetRelation apply(Long aLong) throws IOException {
                return model.updateRelation(aLong, action);
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetRelation>() {
            @Override
            public void onError(ErrorInfo error) {
                // view is checked again here because this callback runs some time after the
                // request started.
                if(null != view){
                    view.onRelationFailed(action, error.getMessage());
                }
            }

            @Override
            public void onResult(RetRelation result) {
                if(null != view){
                    // result.Type becomes the new FriendStatus, passed along with the action that
                    // produced it.
                    FriendStatus status = new FriendStatus(result.Type);
                    view.onRelationChanged(action, status);
                }
            }
        }));
    }

}
