/*
 * Callbacks the game-info settings screen implements: the per-channel configuration, the results
 * of a save and of a delete, a failure signal, plus LoadingView's loading state.
 */
package com.melvovex.app.container.account.game;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.proto.RetGameInfoConfig;
import com.melvovex.app.proto.RetGameInfoDel;
import com.melvovex.app.proto.RetGameInfoSet;

public class GameInfoSettingContract {

    public interface GameInfoSettingView extends LoadingView{

        void showConfig(RetGameInfoConfig retGameInfoConfig);

        void showSetResult(RetGameInfoSet retGameInfoSet);

        void showDeleteResult(RetGameInfoDel retGameInfoDel);

        void onRequestFailed();
    }

}
