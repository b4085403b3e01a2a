/*
 * Declares two package-private interfaces for a reward screen. RewardView extends Presenter and
 * lists the requests that can be made: load, refresh, load the sign record and show a tip.
 * RewardCallback extends LoadingView and pairs each result with a success and a failure method:
 * award-center receipt, today's sign-in, gift pieces and daily activity.
 */
package com.melvovex.app.container.reward;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.model.gift.GiftPiece;
import com.melvovex.app.model.signingold.SigninActionInfo;
import com.melvovex.app.model.signingold.TodaySigninInfo;
import com.melvovex.app.proto.RetGetFromAwardCenter;

public class RewardContract {

  interface RewardView extends Presenter {

    void loadData();

    void refreshData();

    void loadSignRecord();

    void showTip(String key, boolean perfect);
  }


  interface RewardCallback extends LoadingView {

    void onReceiveAcitonSucc(RetGetFromAwardCenter giftpiece, String msg);

    /**
     * Unlike the other failure callbacks, which take only a string, this one also passes an int
     * code.
     */
    void onReceiveAcitonFailed(int code, String msg);

    void onSetTodaySignSucc(TodaySigninInfo info);

    void onSetTodaySignFailed(String info);

    void onGetGiftPieceSucc(GiftPiece giftPiece);

    void onGetGiftPieceFailed(String info);

    void onGetDailyactSucc(SigninActionInfo info);

    void onGetDailyactFailed(String info);

  }
}
