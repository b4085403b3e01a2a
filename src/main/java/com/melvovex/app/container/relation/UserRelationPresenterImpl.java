/*
 * Loads the relation with one user through the model's updateRelation, using the GetRelation
 * action. The call runs on the io scheduler, and the result comes back on the main thread as a
 * type and intimacy, or as an error message.
 */
package com.melvovex.app.container.relation;

import android.annotation.SuppressLint;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.RelationAction;
import com.melvovex.app.proto.RetRelation;

import io.reactivex.Observable;

import java.io.IOException;

public class UserRelationPresenterImpl extends DefaultPresenter<UserRelationContract.UserRelationView> implements UserRelationContract.UserRelationPresenter {

    public UserRelationPresenterImpl(UserRelationContract.UserRelationView view) {
        super(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void showRelation(long uid) {
        // The view is called without a null check, here and in both callbacks, so a view has to be
        // attached while the request runs.
        view.showLoadingDialog();
        final RelationAction action = RelationAction.GetRelation;
        // just(0) emits once so that the blocking map step runs a single time off the main thread;
        // the value itself is ignored.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return fetchRelation((Integer) o);
                    }

                    public RetRelation fetchRelation(Integer integer) throws IOException {
                        return model.updateRelation(uid, action);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetRelation>() {
                    @Override
                    public void onError(ErrorInfo error) {
                        // Only the error's message string reaches the view.
                        view.showError(error.getMessage());
                    }

                    @Override
                    public void onResult(RetRelation data) {
                            // Intimacy is divided by 100 with integer division, so 1234 is shown
                            // as 12.
                            view.showRelationResult(data.Type.intValue(),data.Intimacy.intValue()/100);
                    }
                }));
    }
}
