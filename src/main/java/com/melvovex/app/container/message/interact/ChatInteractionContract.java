/*
 * Pairs a presenter that loads or resets a user's chat interactions with a view that receives each
 * resulting list.
 */
package com.melvovex.app.container.message.interact;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.container.message.model.ChatInteraction;

import java.util.List;

public class ChatInteractionContract {

    interface ChatInteractionPresenter extends Presenter {
        void loadChatInteractions(String userId);

        /**
         * The implementing presenter forwards count unchanged to the message manager's sync call.
         */
        void resetChatInteractions(String userId, int count);
    }

    interface ChatInteractionView extends LoadingView {

        void initInteractionSucceed(List<ChatInteraction> chatInteractions);

        void resetInteractionSucceed(List<ChatInteraction> chatInteractions);
    }
}
