/*
 * Defines reading and writing a user's chat switch: the presenter sets or fetches it by uid, and
 * the view gets the resulting enabled flag or a failure message.
 */
package com.melvovex.app.container.settings;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;

public interface ChatSwitcherContract {
    interface ChatSwitcherView extends LoadingView{
        void onChatSwitcherChanged(boolean enable);
        void onChatSwitcherChangedFailed(String msg);
    }

    interface ChatSwitcherPresenter extends Presenter{
        void setChatSwitcher(long uid, boolean whiteList);
        void getChatSwitcher(long uid);
    }
}
