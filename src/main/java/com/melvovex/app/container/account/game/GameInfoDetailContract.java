package com.melvovex.app.container.account.game;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.proto.RetGameInfoGet;

public class GameInfoDetailContract {

    /**
     * The presenter calls onLoadGameInfoFailed when loading a channel's info fails.
     */
    public interface GameInfoDetailView extends LoadingView{

        void showGameInfo(RetGameInfoGet retGameInfoGet);

        void onLoadGameInfoFailed();
    }
}
