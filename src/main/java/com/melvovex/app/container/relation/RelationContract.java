/*
 * Declares the presenter and view pair used to follow or unfollow a user, which
 * AttentionPresenterImpl implements.
 */
package com.melvovex.app.container.relation;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.model.FriendStatus;

public class RelationContract {
    public interface AttentionPresenter extends Presenter {
        void attend(boolean attention, long uid);
    }

    public interface AttentionView extends LoadingView {
        void showAttendResult(boolean result);
        /**
         * Gets the requested follow flag and the friend status built from the server reply.
         */
        void showFriendStatus(boolean result,FriendStatus friendStatus);
    }
}
