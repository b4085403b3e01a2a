package com.melvovex.app.container.album.detail;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;

/**
 * addComment starts a read request. The view hears back through onReadSucc on success or onReadFail
 * with the error message.
 */
public interface CommentReadContract {
    interface CommentReadView extends LoadingView{
        void onReadSucc();
        void onReadFail(String errorMsg);
    }
    interface CommentReadPresenter extends Presenter{
        void addComment(String key, long userId);
    }
}
