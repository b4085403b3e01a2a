/*
 * Likes a comment or withdraws a like by its id. The network call runs on an IO thread and the
 * result reaches the menu view on the main thread. Each action shows the loading dialog first.
 * Success calls the matching succeed callback; failure runs the inherited error handling, then
 * passes the message to the matching failed callback.
 */
package com.melvovex.app.container.album;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.RetCannelLike;
import com.melvovex.app.proto.RetCommentsLike;

import io.reactivex.Observable;

public class LikePresenter extends DefaultPresenter<DynamicMenuContract.MenuView>
        implements DynamicMenuContract.MenuPresenterContract {
    public LikePresenter(DynamicMenuContract.MenuView view) {
        super(view);
    }

    @Override
    public void selectOption(final String commentId) {
        view.showLoadingDialog();
        // Observable.just(0) only starts the chain. The integer is ignored; the id captured from
        // the parameter is what reaches the model.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, RetCommentsLike>() {
                    @Override
                    public RetCommentsLike apply(Integer integer) throws Exception {
                        return model.likeComments(commentId);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetCommentsLike>() {
                    @Override
                    public void onResult(RetCommentsLike retCommentsLike) {
                        view.onOptionSucceed();
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        // The inherited onError runs first, then the view receives the error text.
                        super.onError(error);
                        view.onOptionFailed(error.getMessage());
                    }
                }));
    }

    @Override
    public void cancelOption(final String commentId) {
        // Uses the same pipeline as selectOption, but calls the model's cancel method and reports
        // through the cancel callbacks.
        view.showLoadingDialog();
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, RetCannelLike>() {
                    @Override
                    public RetCannelLike apply(Integer integer) throws Exception {
                        return model.cancelCommentLike(commentId);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetCannelLike>() {
                    @Override
                    public void onResult(RetCannelLike retCommentsLike) {
                        view.onCancelSucceed();
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        super.onError(error);
                        view.onCancelFailed(error.getMessage());
                    }
                }));
    }
}
