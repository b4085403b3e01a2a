package com.melvovex.app.container.album;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.RetCommentDel;

import io.reactivex.e_2;

public class CommentDeletePresenter extends DefaultPresenter<DynamicContract.CommentDeleteView> implements DynamicContract.CommentDeletePresenterContract {

    public CommentDeletePresenter(DynamicContract.CommentDeleteView view) {
        super(view);
    }

    @Override
    public void deleteComment(String commentId) {

        // The seed 0 is unused. It only starts a one-item chain so the model's deleteComment runs
        // inside the mapping step.
        e_2.b_(0).b(io.reactivex.e.a.b())
                .a(new io.reactivex.c.e<Integer, RetCommentDel>() {
                    @Override
                    public RetCommentDel apply(Integer integer) throws Exception {
                        // model is cast to ActivityApi, so this presenter needs an ActivityApi-backed
                        // model.
                        return ((ActivityApi) model).deleteComment(commentId);
                    }
                }).a(io.reactivex.android.b.a.a()).a(createObserver(new BaseCallback<RetCommentDel>() {
            @Override
            public void onResult(RetCommentDel retCommentDel) {
                // Success only tells the view to detach. The RetCommentDel content is not
                // inspected.
                view.detachView();
            }

            @Override
            public void onError(ErrorInfo error) {
                view.onDeleteFailed(error.getMessage());
            }
        }));
    }
}
