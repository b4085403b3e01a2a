/*
 * Contract for the friend list screen: the presenter loads members for an integer id, and the view
 * gets the list or an error message.
 */
package com.melvovex.app.ui.main.room.channel;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;

import java.util.List;

public interface GameFriendContract {
    interface GameFriendView extends LoadingView {
        void onGetMemberListSucc(List users);
        void onGetMemberListFail(String msg);
    }

    interface GameFriendPresenter extends Presenter {
        void loadMembers(int param);
    }
}
