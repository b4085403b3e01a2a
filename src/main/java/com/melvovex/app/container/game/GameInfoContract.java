/*
 * Declares the view side of loading a user's games: a HyGameInfo list on success, or an error
 * message on failure.
 */
package com.melvovex.app.container.game;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.container.game.data.HyGameInfo;

import java.util.List;

public class GameInfoContract {
    public static interface GameInfoView extends LoadingView {
        void onGetGameInfoSucceed(List<HyGameInfo> infos);
        void onGetGameInfoFailed(String error);
    }
}
