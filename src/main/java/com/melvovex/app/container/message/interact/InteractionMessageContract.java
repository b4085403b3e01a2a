/*
 * Defines the message-list contract: a presenter that loads a page of interaction messages,
 * removes one or clears all, and a view that gets a success callback or a failure reason for each
 * action.
 */
package com.melvovex.app.container.message.interact;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.model.interaction.InteractionMessageInfo;

import java.util.List;

public class InteractionMessageContract {

    interface MessagePresenter extends Presenter {
        /**
         * HyInteractMessageActivity passes 0 on refresh and its current row count on load-more,
         * and the presenter fetches 20 per page.
         */
        void loadMessages(int pageIndex);

        void removeMessage(InteractionMessageInfo messageInfo);

        void clearMessages();
    }

    interface MessageView extends LoadingView {

        void onGetInteractionMessageSucc(List<InteractionMessageInfo> messages, boolean isLoadMore);

        void onGetInteractionMessageFailed(String reason);

        void onRemoveInteractionMessageSucc(InteractionMessageInfo messageInfo);

        void onRemoveInteractionMessageFailed(String reason);

        void onClearInteractionMessagesSucc();

        void onClearInteractionMessagesFailed(String reason);
    }
}
