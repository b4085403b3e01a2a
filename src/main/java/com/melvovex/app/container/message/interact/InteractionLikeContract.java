/*
 * Defines the like-list contract: a presenter that loads a page of likes, removes one or clears
 * all, and a view that receives each outcome as success or as a failure reason.
 */
package com.melvovex.app.container.message.interact;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.model.interaction.InteractionLikeInfo;

import java.util.List;

public class InteractionLikeContract {

    interface LikePresenter extends Presenter {
        /**
         * The implementing presenter requests 20 entries per call and treats any nonzero pageIndex
         * as load-more.
         */
        void loadLikes(int pageIndex);

        void removeLike(InteractionLikeInfo likeInfo);

        void clearLikes();
    }

    interface LikeView extends LoadingView {

        void onGetInteractionLikeSucc(List<InteractionLikeInfo> likes, boolean isLoadMore);

        void onGetInteractionLikeFailed(String reason);

        void onRemoveInteractionLikeSucc(InteractionLikeInfo likeInfo);

        void onRemoveInteractionLikeFailed(String reason);

        void onClearInteractionLikesSucc();

        void onClearInteractionLikesFailed(String reason);
    }
}
