/*
 * Presenter for the purchase screen. Each method emits one dummy value on the io scheduler, makes
 * the blocking API call in map, and hands the response to the view on the main thread through a
 * callback wrapped by createObserver. loadItems converts the proto item list and passes it with
 * the balance to showItems. buy shows a loading dialog first, then reports ticket and coin counts
 * through showBuyResult.
 */
package com.melvovex.app.container.room.active.luckdraw;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.RetBuyZpLottery;
import com.melvovex.app.proto.RetZpLotteryItems;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class LuckBuyPresenter extends DefaultPresenter<LuckBuyContract.LuckBuyView> implements LuckBuyPresenterContract {

    public LuckBuyPresenter(LuckBuyContract.LuckBuyView view) {
        super(view);
    }

    public void loadItems() {
        // The value 0 is only a trigger; it lets the API call run inside map on an io thread
        // instead of the main thread.
        Observable.just(0).subscribeOn(Schedulers.io())
                .map(new Function<Integer, RetZpLotteryItems>() {
                    @Override
                    public RetZpLotteryItems apply(Integer integer) throws Exception {
                        return ActivityApi.getInstance().getZpLotteryItems();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetZpLotteryItems>() {
                    @Override
                    public void onResult(RetZpLotteryItems result) {
                        view.showItems(result.CoinCount, ModelConverter.toLuckBuyItemInfoList(result.Items));
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        // A load failure only toasts its message, unlike buy, whose errors go
                        // through showError and its code filter.
                        view.showToast(errorInfo.getMessage());
                    }
                }));
    }

    public void buy(final int itemId) {
        // Shown on the calling thread before the request starts; showBuyResult hides it on
        // success.
        view.showLoadingDialog();
        Observable.just(0).subscribeOn(Schedulers.io())
                .map(new Function<Integer, RetBuyZpLottery>() {
                    @Override
                    public RetBuyZpLottery apply(Integer integer) throws Exception {
                        // itemId is whatever the fragment has selected, which is 0 if no item list
                        // has arrived yet.
                        return ActivityApi.getInstance().buyZpLottery(itemId);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetBuyZpLottery>() {
                    @Override
                    public void onResult(RetBuyZpLottery result) {
                        view.showBuyResult(result.LotteryCount, result.CoinCount);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        view.showError(errorInfo);
                    }
                }));
    }


}
