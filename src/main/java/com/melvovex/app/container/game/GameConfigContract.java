/*
 * Declares the contract between a game-configuration screen and its presenter. The view extends
 * LoadingView and gets success or failure callbacks for fetching a HyGameInfo and for setting a
 * card's game info. The presenter takes a status, and item lists for a status.
 */
package com.melvovex.app.container.game;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.game.data.HyGameInfo;
import com.melvovex.app.model.room.RoomCardItemInfo;

import java.util.List;

public class GameConfigContract {

    public static interface GameConfigView extends LoadingView {
        void onGetGameConfigSucceed(HyGameInfo info);
        void onGetGameConfigFailed(String error);

        void onSetGameInfoSucceed(RoomCardItemInfo cardItemInfo);
        void onSetGameInfoFailed(ErrorInfo errorInfo);
    }

    public static interface GameConfigPresenter extends Presenter {
        void setStatus(int status);

        void setItems(int status, List<HyGameInfo.Item> items);
    }
}
