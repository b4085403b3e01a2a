/*
 * Declares the contract for loading the list of available games: the presenter's loadGameList
 * starts a load, and the view gets the RoomCardItemInfo list or an error message.
 */
package com.melvovex.app.container.game;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.model.room.RoomCardItemInfo;

import java.util.List;

public class GameListContract {

    public static interface GameListView extends LoadingView {
        void onGetGameListSucceed(List<RoomCardItemInfo> cards);
        void onGetGameListFailed(String error);
    }

    public static interface GameListPresenter extends Presenter {

        void loadGameList();
    }
}
