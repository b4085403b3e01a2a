/*
 * Follows or unfollows one user through the presenter's model and reports the outcome to an
 * AttentionView. attend shows a loading dialog, runs the blocking updateRelation call on the
 * RxJava io scheduler, and switches back to the Android main thread. A reply calls
 * showFriendStatus, and an error calls showAttendResult. Each view call is guarded, because the
 * view may be gone by the time the reply arrives.
 */
package com.melvovex.app.container.relation;

import android.annotation.SuppressLint;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.model.FriendStatus;
import com.melvovex.app.proto.RelationAction;
import com.melvovex.app.proto.RetRelation;

import io.reactivex.Observable;

import java.io.IOException;

public class AttentionPresenterImpl extends DefaultPresenter<RelationContract.AttentionView> implements RelationContract.AttentionPresenter {

    public AttentionPresenterImpl(RelationContract.AttentionView view) {
        super(view);
    }

    @Override
    @SuppressLint("CheckResult")
    public void attend(boolean attend, final long uid) {
        if (view != null){
            view.showLoadingDialog();
        }
        // true sends DoAttention and false sends CancelAttention, and both go through the same
        // updateRelation call.
        final RelationAction action = attend ? RelationAction.DoAttention : RelationAction.CancelAttention;
        // just(0) emits one item so that map runs exactly once on the io thread; the 0 itself is
        // never used.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return fetchRelation((Integer) o);
                    }

                    public RetRelation fetchRelation(Integer integer) throws IOException {
                        // updateRelation blocks and can throw IOException, which is why it runs
                        // inside map on the io scheduler and not on the caller's thread.
                        return model.updateRelation(uid, action);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetRelation>() {
                    @Override
                    public void onError(ErrorInfo error) {
                        if (view != null){
                            view.showAttendResult(attend);
                        }
                    }

                    @Override
                    public void onResult(RetRelation data) {
                        if (view != null) {
                            // Only the relation type from the reply is used, wrapped in a new
                            // FriendStatus.
                            FriendStatus status = new FriendStatus(data.Type);
                            view.showFriendStatus(attend,status);
                        }
                    }
                }));
    }
}
