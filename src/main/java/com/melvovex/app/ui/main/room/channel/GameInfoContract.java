/*
 * Defines the view and presenter pair for loading one game's info; both sides extend the
 * interaction contract, so one screen can also send game invitations.
 */
package com.melvovex.app.ui.main.room.channel;

import com.melvovex.app.container.game.data.HyGameInfo;

public interface GameInfoContract {

    interface GameInfoView extends InteractionContract.InteractionView {

        void onGetGameInfoSucc(HyGameInfo hyGameInfo);
        void onGetGameInfoFail(String message);

    }

    interface GameInfoPresenter extends InteractionContract.InteractionPresenter {

        void loadGameInfo(int gameId);

    }
}
