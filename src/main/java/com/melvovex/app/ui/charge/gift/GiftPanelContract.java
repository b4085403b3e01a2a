/*
 * Declares the MVP contract for the gift panel. loadGifts for a room and loadPackages drive
 * results back to the view. The view gets each kind of data (gold info, packages, gifts, VIP gifts
 * and red coin gifts) through a paired success or failure callback carrying either the data or an
 * error message.
 */
package com.melvovex.app.ui.charge.gift;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.model.PackageInfo;
import com.melvovex.app.model.gift.GiftInfo;
import com.melvovex.app.proto.RetGoldUser;

import java.util.List;

public interface GiftPanelContract {
    public interface GiftPanelView extends LoadingView {
        void onGetGoldInfoSucceed(RetGoldUser retGoldUser);

        void onGetGoldInfoFailed(String error);

        void onGetPackageSucceed(List<PackageInfo> packageInfos);

        void onGetPackageFailed(String error);

        void onGetGiftsSucceed(List<GiftInfo> giftInfos, long time);

        void onGetGiftsFailed(String error);

        void onGetVipGiftsSucceed(List<GiftInfo> giftInfos);

        void onGetVipGiftsFailed(String error);

        void onGetRedCoinGiftsSucceed(List<GiftInfo> giftInfos, long time);

        void onGetRedCoinGiftsFailed(String error);
    }

    public interface GiftPanelPresenter extends Presenter {
        void loadGifts(long roomId);

        void loadPackages();
    }
}
