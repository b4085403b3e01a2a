/*
 * Checks whether gift lotteries are offered. The fetch runs on the IO scheduler and the result
 * comes back on the main thread. The Show flag goes to the view's setSubmitEnabled, and an error
 * message goes to showMessage.
 */
package com.melvovex.app.container.room.active.lottery;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.RetLotteryGoodsEntrance;

import io.reactivex.Observable;

public class LotteryInputPresenter extends DefaultPresenter<LotteryContract2.LotteryView> implements LotteryContract2.LotteryPresenter{
    public LotteryInputPresenter(LotteryContract2.LotteryView view) {
        super(view);
    }

    @Override
    public void loadEntrance() {
        // The emitted 0 only starts the chain; map ignores it and does the blocking fetch.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new  io.reactivex.functions.Function<Integer, RetLotteryGoodsEntrance> (){

                    @Override
                    public RetLotteryGoodsEntrance apply(Integer integer) throws Exception {
                        return model.fetchLotteryGoodsEntrance();
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this.createObserver(new BaseCallback<RetLotteryGoodsEntrance>() {
                    @Override
                    public void onResult(RetLotteryGoodsEntrance data) {
                        // Show decides whether the input screen adds the gift lottery page.
                        view.setSubmitEnabled(data.Show);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        view.showMessage(errorInfo.getMessage());
                    }
                }));
    }
}
