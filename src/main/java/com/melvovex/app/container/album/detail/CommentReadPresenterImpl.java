package com.melvovex.app.container.album.detail;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.RetCommentRead;

import io.reactivex.e_2;

public class CommentReadPresenterImpl extends DefaultPresenter<CommentReadContract.CommentReadView> implements CommentReadContract.CommentReadPresenter {
    public CommentReadPresenterImpl(CommentReadContract.CommentReadView view) {
        super(view);
    }

    @Override
    public void addComment(final String key, final long userId) {
        // The seed value 0 only triggers the chain. apply ignores it and sends readComment with
        // the key and user id. No loading dialog is shown for this request.
        e_2.b_(0)
                .b(io.reactivex.e.a.b())
                .a(new io.reactivex.c.e<Integer, RetCommentRead>() {
                    @Override
                    public RetCommentRead apply(Integer integer) throws Exception {
                        return ((ActivityApi)api).readComment(key, userId);
                    }
                })
                .a(io.reactivex.android.b.a.a())
                .a(wrapCallback(new BaseCallback<RetCommentRead>() {
                    @Override
                    public void onResult(RetCommentRead retCommentRead) {
                        // The response body is never read. Success only tells the view to prepare.
                        view.onPrepare();
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        // Base error handling runs first, then the view receives the message text.
                        super.onError(errorInfo);
                        view.onReadFail(errorInfo.getMessage());
                    }

                }));
    }
}
