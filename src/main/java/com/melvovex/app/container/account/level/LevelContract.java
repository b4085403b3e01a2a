/*
 * Level screen contract: loadLevel(userId) fetches a user's level, and LevelPresenter answers
 * through onGetLevelSucceed or onGetLevelFail.
 */
package com.melvovex.app.container.account.level;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;

public interface LevelContract {
    interface LevelView extends LoadingView{
        void onGetLevelSucceed(LevelInfo levelInfo);
        void onGetLevelFail(String errorMessage);
    }

    interface LevelPresenterContract extends Presenter{
        void loadLevel(long userId);
    }
}
