/*
 * Defines the two sides of the lottery screen's presenter-view split. The presenter issues five
 * requests, and the view receives a success or failure callback for each, plus loading control
 * inherited from LoadingView.
 */
package com.melvovex.app.container.room.active.lottery;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.proto.RetScreenLotteryAwardUsers;
import com.melvovex.app.proto.RetScreenLotteryConfig;
import com.melvovex.app.proto.RetScreenLotteryInfo;

public class LotteryContract {

    interface LotteryPresenter extends Presenter {

        void sendLottery(long id, int type, int winnerCount, int coinCount, int cardId, String friendUIDs, String title, String friendGoodName, int goodId, int goodCount, long endTime, boolean auto);

        void getLotteryConfig(int type);

        void getLotteryInfo(long activeId);

        void joinLottery(long uid, long aid, RetScreenLotteryInfo info);

        void getAwardResult(long activeId);

    }

    /**
     * The success callbacks for the info and award requests carry activeId back, which lets
     * LotteryActivity chain the award request and pass the id to the fragments it builds.
     */
    interface LotteryView extends LoadingView {
        void onSendLotterySucceed();
        void onSendLotteryFailed(String msg);

        void onGetLotteryConfigSucceed(RetScreenLotteryConfig config);
        void onGetLotteryConfigFailed(String msg);

        void onGetLotteryInfoSucceed(long activeId, RetScreenLotteryInfo info);
        void onGetLotteryInfoFailed(String msg);

        void onJoinLotterySucceed();
        void onJoinLotteryFailed(String msg);

        void onGetAwardResultSucceed(long activeId, RetScreenLotteryAwardUsers users);
        void onGetAwardResultFailed(String msg);
    }

}
