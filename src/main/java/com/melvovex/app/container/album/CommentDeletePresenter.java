/*
 * Deletes a comment off the main thread and reports the result to the view. deleteComment starts a
 * one-element stream on the io scheduler and calls the model's deleteComment there. It then
 * switches to the Android main thread, so the observer built by createObserver calls
 * onDeleteSucceed or onDeleteFailed on the view from the UI thread.
 */
package com.melvovex.app.container.album;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.RetCommentDel;

import io.reactivex.Observable;

public class CommentDeletePresenter extends DefaultPresenter<DynamicContract.CommentDeleteView> implements DynamicContract.CommentDeletePresenterContract {

    public CommentDeletePresenter(DynamicContract.CommentDeleteView view) {
        super(view);
    }

    @Override
    public void deleteComment(String commentId) {

        // The emitted 0 is only a trigger and the map step ignores its value. An exception thrown
        // by the model call inside map reaches the observer as an error instead of a result.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, RetCommentDel>() {
                    @Override
                    public RetCommentDel apply(Integer integer) throws Exception {
                        // model is cast to ActivityApi, so this presenter needs an ActivityApi-backed
                        // model.
                        return model.deleteComment(commentId);
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetCommentDel>() {
            @Override
            public void onResult(RetCommentDel retCommentDel) {
                view.onDeleteSucceed();
            }

            @Override
            public void onError(ErrorInfo error) {
                // The error's message goes to the view unchanged.
                view.onDeleteFailed(error.getMessage());
            }
        }));
    }
}
