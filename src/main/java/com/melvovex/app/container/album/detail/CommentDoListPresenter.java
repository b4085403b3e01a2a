/*
 * Loads one page of users tied to a comment action type for a CommentDoView. loadComments shows
 * the loading dialog, then fetches the page through model on an IO thread. Back on the main
 * thread, it turns each node's User into a BaseInfo and gives the list and the page total to the
 * view. Failures run the base callback's error handling first and then reach showError.
 */
package com.melvovex.app.container.album.detail;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.CommentsDo;
import com.melvovex.app.proto.RetCommentDoListPage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CommentDoListPresenter
        extends DefaultPresenter<CommentDoContract.CommentDoView>
        implements CommentDoContract.CommentDoPresenter {

    public CommentDoListPresenter(CommentDoContract.CommentDoView view) {
        super(view);
    }

    @Override
    public void loadComments(final String id, final int offset, final int count, final CommentsDo type, final int opt) {
        view.showLoadingDialog();

        // Observable.just(0) only carries the work, and its value is ignored. The blocking model
        // call runs on the IO scheduler, and the results arrive on the main thread.
        Observable.just(0).subscribeOn(Schedulers.io())
                .map(new Function<Integer, RetCommentDoListPage>() {
                    @Override
                    public RetCommentDoListPage apply(final Integer integer) throws Exception {
                        final RetCommentDoListPage listPage = model.getCommentDoListPage(id, offset, count, type, opt);

                        return listPage;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this.createObserver(new BaseCallback<RetCommentDoListPage>() {
                    @Override
                    public void onResult(RetCommentDoListPage page) {

                        List<RetCommentDoListPage.Node> ls = page.List;
                        List<BaseInfo> list = new ArrayList<>();
                        for(RetCommentDoListPage.Node n : ls){
                            BaseInfo b = ModelConverter.toBaseInfo(n.User);
                            list.add(b);
                        }

                        // The third argument is offset != 0: a first page at offset 0 passes
                        // false, and any later page, such as offset 20, passes true.
                        view.showComments(list, page.Total, offset != 0);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        super.onError(errorInfo);

                        view.showError(errorInfo.getMessage());
                    }
                }));
    }
}
