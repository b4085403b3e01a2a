/*
 * Sends one gift request through the model on the RxJava io scheduler. It reports success, or the
 * error message, to the send view on the main thread. After a backpack send it also clears the
 * cached package list.
 */
package com.melvovex.app.ui.charge.gift;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.model.gift.GiftInfo;
import com.melvovex.app.model.room.RoomRecyclable;
import com.melvovex.app.proto.RetHttpSendGift;

import io.reactivex.Observable;

public class GiftSendPresenterImpl extends DefaultPresenter<GiftSendContract.GiftSendView> implements GiftSendContract.GiftSendPresenter {
    public GiftSendPresenterImpl(GiftSendContract.GiftSendView view) {
        super(view);
    }

    @Override
    public void sendGift(final long roomId, final int number, final GiftInfo giftInfo, final int useBackPack) {
        view.showLoadingDialog();

        // Just(0) only triggers the chain, and the blocking send runs inside map off the main
        // thread.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, RetHttpSendGift>() {
                    @Override
                    public RetHttpSendGift apply(Integer integer) throws Exception {
                        // useBackPack is passed through unchanged, and the fourth argument is
                        // always 0 here.
                        return model.sendPackageGift(roomId, number, giftInfo, 0, useBackPack);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetHttpSendGift>() {

                    @Override
                    public void onResult(RetHttpSendGift response) {
                        // When the gift came from the backpack, the package list cached in the
                        // RoomRecyclable singleton is set to null, so the list from before this
                        // send is not kept.
                        if (useBackPack == 1){
                            RoomRecyclable.getInstance().setPackageList(null);
                        }

                        view.onGiftSendSucceed();
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        view.showError(error.getMessage());
                    }
                }));
    }
}
