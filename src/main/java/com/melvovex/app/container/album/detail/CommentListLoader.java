/*
 * Presenter for the dynamic detail view. It hands single-dynamic loading to a
 * DynamicGetPresenterImpl it owns and fetches comment pages itself. loadDynamics calls ActivityApi
 * on a new thread and converts each ListComments into a HyDynamicInfo. On the main thread it
 * reports either the list with the last item's content string or the failure to the view.
 * detachView detaches the delegate before itself, so both stop using the view they share.
 */
package com.melvovex.app.container.album.detail;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.album.HyDynamicInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.ListComments;
import com.melvovex.app.proto.RetCommentListGet;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CommentListLoader extends DefaultPresenter<DynamicDetailContract.DynamicDetailView>
        implements DynamicDetailContract.DynamicDetailPresenterView {
    /**
     * Built in the constructor with the same view object, so both presenters report to one view.
     */
    private DynamicGetPresenterImpl delegate = null;

    public CommentListLoader(DynamicDetailContract.DynamicDetailView view) {
        super(view);
        delegate = new DynamicGetPresenterImpl(view);
    }

    @Override
    public void detachView() {
        delegate.detachView();
        super.detachView();
    }

    @Override
    public void loadDynamic(String id) {
        delegate.loadDynamic(id);
    }

    @Override
    public void loadDynamics(final long id, final String cursor) {
        view.showLoadingDialog();
        Observable.just(0).subscribeOn(Schedulers.newThread())
                .map(new Function<Integer, List<HyDynamicInfo>>() {
                    @Override
                    public List<HyDynamicInfo> apply(final Integer integer) throws Exception {
                        final RetCommentListGet getCommentListPage = ActivityApi.getInstance().getCommentList(id, cursor);
                        List<HyDynamicInfo> array = new ArrayList<>();
                        // When Num is zero or less, List is not read and an empty list is
                        // returned. Items that the converter maps to null are dropped.
                        if (getCommentListPage.Num > 0) {
                            for (ListComments it : getCommentListPage.List) {
                                final HyDynamicInfo dy = ModelConverter.toDynamicInfo(it);
                                if (dy != null) {
                                    array.add(dy);
                                }
                            }
                        }

                        return array;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this.createObserver(new BaseCallback<List<HyDynamicInfo>>() {
                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        view.onGetCommentFail(errorInfo);
                    }

                    @Override
                    public void onResult(List<HyDynamicInfo> array) {
                        // An empty result passes an empty string as the second argument. Otherwise
                        // it passes the last item's content; with three items, that is the third
                        // item's getContent().
                        if (array.size() == 0)
                            view.onGetCommentSucc(array, "");
                        else
                            view.onGetCommentSucc(array, array.get(array.size() - 1).getContent());

                    }
                }));
    }
}
