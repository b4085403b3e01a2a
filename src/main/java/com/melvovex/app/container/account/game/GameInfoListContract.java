/*
 * View callbacks for the game-info list screen: list results, a failure signal, and loading state
 * from LoadingView.
 */
package com.melvovex.app.container.account.game;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.proto.RetGameInfoList;

public class GameInfoListContract {

    public interface GameInfoListView extends LoadingView{
        void showGameInfoList(RetGameInfoList retGameInfoList);

        void onLoadFailed();
    }
}
