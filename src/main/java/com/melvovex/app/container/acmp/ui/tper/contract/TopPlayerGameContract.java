/*
 * Declares the presenter for loading the top-player game list and one game's state, and the view
 * that receives each result through a separate success or failure callback. Both extend the
 * user-id-info presenter and view, so one implementation also covers that contract.
 */
package com.melvovex.app.container.acmp.ui.tper.contract;

import com.melvovex.app.container.acmp.ui.tper.model.HyTopPlayerGameEntity;
import com.melvovex.app.container.settings.UserIdInfoContract2;
import com.melvovex.app.proto.RetGetGodStrengthauthState;

import java.util.List;

public class TopPlayerGameContract {
    public interface Presenter extends UserIdInfoContract2.UserIdInfoPresenter {
        void loadGameList();

        void loadGameState(int gameId);
    }

    public interface View2 extends UserIdInfoContract2.UserIdInfoView {
        void onGetTopPlayerGameListSucceed(List<HyTopPlayerGameEntity> gameEntities);

        void onGetTopPlayerGameListFailed(String errorStr);

        void onGetTopPlayerGameStateSucceed(int gameId, RetGetGodStrengthauthState state);

        void onGetTopPlayerGameStateFailed(String errorStr);
    }
}
