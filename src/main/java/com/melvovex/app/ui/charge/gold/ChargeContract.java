/*
 * Pairs the presenter and view interfaces of the gold task screen: the view asks the presenter to
 * load the list or claim a task, and the presenter answers through the view's show methods.
 */
package com.melvovex.app.ui.charge.gold;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.proto.RetGoldRecv;

import java.util.ArrayList;

public class ChargeContract {

    interface ChargePresenterContract extends Presenter {
         void loadGoldList();

         void receiveReward(ChargeTask goldInfo);
    }

    interface ChargeViewContract extends LoadingView {
        void showList(ArrayList chargeTasks);

        void showLoadError(String txt);

        void showToast(String txt);

        void showRecvReward(RetGoldRecv goldRecv, int group , int node , int coin);
    }
}
