/*
 * Contract pairing a comment-delete view, told of success or given a failure message, with a
 * presenter that takes the id of the comment to delete.
 */
package com.melvovex.app.container.album;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;

public interface DynamicContract {

    interface CommentDeleteView extends LoadingView {
        public void onDeleteSucceed();
        public void onDeleteFailed(String msg);
    }

    interface CommentDeletePresenterContract extends Presenter {
        public void deleteComment(String commentId);
    }
}
