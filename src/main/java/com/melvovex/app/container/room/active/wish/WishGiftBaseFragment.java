/*
 * Base for the wish-gift screens. It creates a WishGiftPresenter once the view exists and gives
 * every WishGiftView callback a default that only hides the loading dialog. Subclasses override
 * just the callbacks they need. Because the presenter is set inside onViewCreated, a subclass must
 * call super.onViewCreated before it touches presenter.
 */
package com.melvovex.app.container.room.active.wish;

import android.os.Bundle;
import android.view.View;

import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.model.room.wish.RoomWishGift;
import com.melvovex.app.model.room.wish.WishGiftContributorInfo;
import com.melvovex.app.model.room.wish.WishGiftFriendInfo;
import com.melvovex.app.model.room.wish.WishGiftInfo;

import java.util.List;

public abstract class WishGiftBaseFragment extends HyBaseFragment<WishGiftPresenter> implements WishGiftContract.WishGiftView {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the superclass's onViewCreated and before any subclass code that follows its
        // own super call, which is why WishGiftSetFragment can use presenter right after that
        // call.
        setPresenter(new WishGiftPresenter(this));
    }

    @Override
    public void onGiftsLoaded(List<WishGiftInfo> accounts) {
        hideLoading();
    }

    @Override
    public void showToast(String tips) {
        hideLoading();
    }

    @Override
    public void onWishGiftLoaded(RoomWishGift wishGift) {
        hideLoading();
    }

    @Override
    public void onGiftError(String msg) {
        hideLoading();
    }

    @Override
    public void onContributorsLoaded(List<WishGiftContributorInfo> accounts) {
        hideLoading();
    }

    @Override
    public void onContributorError(String msg) {
        hideLoading();
    }

    @Override
    public void onFriendsLoaded(List<WishGiftFriendInfo> accounts) {
        hideLoading();
    }

    @Override
    public void onInfoError(String msg) {
        hideLoading();
    }

    @Override
    public void onGiftSent(WishGiftInfo giftInfo, long num, long total, long goal) {
        hideLoading();
    }

    @Override
    public void onSendError(String msg) {
        hideLoading();
    }

    @Override
    public void onStateChanged(boolean success) {
        hideLoading();
    }

    @Override
    public void onHelpError(String msg) {
        hideLoading();
    }

    /**
     * Every callback above reaches hideLoadingDialog through this one path.
     */
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showLoadingDialog() {
        // Every showLoadingDialog call goes to showLoading with the same fixed argument, so
        // callers cannot pass a message.
        showLoading("");
    }
}
