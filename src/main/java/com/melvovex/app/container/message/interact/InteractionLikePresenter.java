/*
 * Loads, removes and clears likes through the inherited model. Each call runs on the RxJava io
 * scheduler and delivers its result to the view on the Android main thread. Each chain subscribes
 * through createObserver with a BaseCallback: onResult converts or forwards the response, and
 * onError runs the base handling before passing the error message to the view. Every method builds
 * its own independent chain, so overlapping calls are not ordered against one another.
 */
package com.melvovex.app.container.message.interact;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.interaction.InteractionLikeInfo;
import com.melvovex.app.proto.RetHudongClean;
import com.melvovex.app.proto.RetHudongLikeListPage;
import com.melvovex.app.proto.RetHudongRemoveLike;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class InteractionLikePresenter extends DefaultPresenter<InteractionLikeContract.LikeView> implements InteractionLikeContract.LikePresenter{

    public InteractionLikePresenter(InteractionLikeContract.LikeView view) {
        super(view);
    }

    @Override
    public void loadLikes(final int pageIndex) {
        // The emitted 0 only triggers the chain; the map ignores it and uses the captured
        // pageIndex.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, RetHudongLikeListPage>() {
                    @Override
                    public RetHudongLikeListPage apply(Integer integer) throws Exception {
                        // Page size is fixed at 20, so the pageIndex sent along decides which
                        // slice of likes comes back.
                        return model.getHudongLikeListPage(pageIndex, 20);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetHudongLikeListPage>() {
                    @Override
                    public void onResult(RetHudongLikeListPage response) {
                        List<InteractionLikeInfo> likeInfos = new ArrayList<>();
                        // Each raw entry is converted with ModelConverter in server order. An
                        // empty response still reaches the view as an empty list.
                        for (int i = 0, size = response.List.size(); i < size; i++) {
                            likeInfos.add(ModelConverter.toInteractionLikeInfo(response.List.get(i)));
                        }
                        // pageIndex 0 is reported as a fresh load, and any other value, such as
                        // 20, as load-more.
                        view.onGetInteractionLikeSucc(likeInfos, pageIndex != 0);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        // The base handling runs first, then the view gets the message text.
                        super.onError(errorInfo);
                        view.onGetInteractionLikeFailed(errorInfo.getMessage());
                    }
                }));

    }

    @Override
    public void removeLike(final InteractionLikeInfo likeInfo) {
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, RetHudongRemoveLike>() {
                    @Override
                    public RetHudongRemoveLike apply(Integer integer) throws Exception {
                        // The like is removed by its clid. The same likeInfo object is handed back
                        // on success so the view can drop that row.
                        return model.removeHudongLike(likeInfo.getClid());
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetHudongRemoveLike>() {
                    @Override
                    public void onResult(RetHudongRemoveLike response) {
                        view.onRemoveInteractionLikeSucc(likeInfo);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        super.onError(errorInfo);
                        view.onRemoveInteractionLikeFailed(errorInfo.getMessage());
                    }
                }));
    }

    @Override
    public void clearLikes() {
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, RetHudongClean>() {
                    @Override
                    public RetHudongClean apply(Integer integer) throws Exception {
                        // No argument is sent, and onResult ignores the response body, so only the
                        // fact of success reaches the view.
                        return model.cleanHudong();
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetHudongClean>() {
                    @Override
                    public void onResult(RetHudongClean response) {
                        view.onClearInteractionLikesSucc();
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        super.onError(errorInfo);
                        view.onClearInteractionLikesFailed(errorInfo.getMessage());
                    }
                }));
    }
}
