/*
 * Declares the contract for a chat's settings screen: the presenter loads or updates a chat's
 * settings and clears its history, and the view receives the matching success or failure
 * callbacks.
 */
package com.melvovex.app.container.message.chat;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.container.message.model.Conversation;

public class ChatContract2 {

    interface ChatView extends LoadingView {

        void deleteHistoryMessageSucceed(Conversation conversation);

        void upDataChatSettingSucceed(boolean silence,boolean stick);

        void upDataChatSettingFail(String error,boolean silence,boolean stick);

        /**
         * The flag order here is stick before silence, which is the reverse of the update
         * callbacks.
         */
        void getChatSetingSucceed(boolean stick,boolean silence);

        void getChatSetingFail(String error);
    }

    interface ChatSettingPresenter extends Presenter {
        void updateChatSetting(long uid,boolean silence,boolean stick);

        void loadChatSetting(long uid);

        void deleteHistory(String chatId);
    }
}
