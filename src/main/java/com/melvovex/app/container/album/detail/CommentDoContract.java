/*
 * Contract that pairs a presenter, which loads a page of users for a CommentsDo action type, with
 * a view that shows that list with a total or an error message.
 */
package com.melvovex.app.container.album.detail;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.CommentsDo;

import java.util.List;

public interface CommentDoContract {

    interface CommentDoPresenter extends Presenter{
        /**
         * offset and count select the page, type picks the action, and opt is passed through to
         * the model unchanged.
         */
        void loadComments(final String id, final int offset, final int count, final CommentsDo type, int opt);
    }

    interface CommentDoView extends LoadingView{
        void showComments(List<BaseInfo> comments, int total, boolean refresh);
        void showError(String message);
    }
}
