/*
 * Defines the callbacks WishGiftPresenter reports to a wish-gift screen. They cover the gift list,
 * the wish gift, contributors and friends, plus the results of a send and a state change. Most
 * results are paired with an error callback that carries a message.
 */
package com.melvovex.app.container.room.active.wish;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.model.room.wish.RoomWishGift;
import com.melvovex.app.model.room.wish.WishGiftContributorInfo;
import com.melvovex.app.model.room.wish.WishGiftFriendInfo;
import com.melvovex.app.model.room.wish.WishGiftInfo;

import java.util.List;

public interface WishGiftContract {

    /**
     * LoadingView is extended so the presenter can drive the loading dialog through the same view
     * reference.
     */
    interface WishGiftView extends LoadingView {
        void onGiftsLoaded(List<WishGiftInfo> list);

        void showToast(String tips);

        void onWishGiftLoaded(RoomWishGift wishGift);

        void onGiftError(String msg);

        void onContributorsLoaded(List<WishGiftContributorInfo> accounts);

        void onContributorError(String msg);

        void onFriendsLoaded(List<WishGiftFriendInfo> accounts);

        void onInfoError(String msg);

        void onGiftSent(WishGiftInfo giftInfo, long num, long total, long goal);

        void onSendError(String msg);

        void onStateChanged(boolean success);

        void onHelpError(String msg);
    }

}
