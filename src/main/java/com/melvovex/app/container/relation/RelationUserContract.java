/*
 * Declares a presenter with seven actions on a target id (follow, black, especially and fan
 * removal) and a view that gets a success callback and a failure callback for each action.
 */
package com.melvovex.app.container.relation;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;

public interface RelationUserContract{

    /**
     * Every action takes the target id as a long.
     */
    interface RelationUserPresenter extends Presenter {
        void sendFollow(long targetId);

        void cancelFollow(long targetId);

        void sendBlack(long targetId);

        void cancelBlack(long targetId);

        void setEspecially(long targetId);

        void removeEspecially(long targetId);

        void removeFans(long targetId);
    }

    /**
     * Success callbacks carry the target id as an int and failure callbacks carry a message; each
     * pair matches the presenter method with the same name.
     */
    interface RelationUserView extends LoadingView {

        void onSendFollowSucceeed(int targetId);

        void onSendFollowFailed(String msg);

        void onCancelFollowSucceeed(int targetId);

        void onCancelFollowFailed(String msg);

        void onSendBlackSucceeed(int targetId);

        void onSendBlackFailed(String msg);

        void onCancelBlackSucceeed(int targetId);

        void onCancelBlackFailed(String msg);

        void onSetEspeciallySucceeed(int targetId);

        void onSetEspeciallyFailed(String msg);

        void onRemoveEspeciallySucceeed(int targetId);

        void onRemoveEspeciallyFailed(String msg);

        void onRemoveFansSucceeed(int targetId);

        void onRemoveFansFailed(String msg);
    }

}
