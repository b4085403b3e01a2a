/*
 * Sends a comment read request for a key and a user on the IO scheduler, then reports the outcome
 * to the view on the Android main thread. The response body is not used: success only triggers
 * onReadSucc, and failure passes the error's message to onReadFail.
 */
package com.melvovex.app.container.album.detail;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.RetCommentRead;

import io.reactivex.Observable;

public class CommentReadPresenterImpl extends DefaultPresenter<CommentReadContract.CommentReadView> implements CommentReadContract.CommentReadPresenter {
    public CommentReadPresenterImpl(CommentReadContract.CommentReadView view) {
        super(view);
    }

    @Override
    public void addComment(final String key, final long userId) {
        // just(0) only starts the chain; the emitted value is ignored, and the model call in map
        // does the real work off the main thread.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, RetCommentRead>() {
                    @Override
                    public RetCommentRead apply(Integer integer) throws Exception {
                        return model.readComment(key, userId);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetCommentRead>() {
                    @Override
                    public void onResult(RetCommentRead retCommentRead) {
                        view.onReadSucc();
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        // The base callback's error handling runs before the view is told of the
                        // failure.
                        super.onError(errorInfo);
                        view.onReadFail(errorInfo.getMessage());
                    }

                }));
    }
}
