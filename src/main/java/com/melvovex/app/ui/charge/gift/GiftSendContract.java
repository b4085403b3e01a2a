/*
 * Declares the MVP contract for sending a gift to a room, where useBackPack chooses the source and
 * the view gets either a success callback or an error message.
 */
package com.melvovex.app.ui.charge.gift;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.model.gift.GiftInfo;

public interface GiftSendContract {

    public interface GiftSendView extends LoadingView {
        void onGiftSendSucceed();
        void showError(String error);
    }

    public interface GiftSendPresenter extends Presenter {
        void sendGift(long roomId, int number, GiftInfo giftInfo, int useBackPack);
    }
}
