package com.melvovex.app.container.room.active.lottery;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.RetLotteryGoodsEntrance;

import io.reactivex.e_2;

public class LotteryInputPresenter extends DefaultPresenter<LotteryContract2.LotteryView> implements LotteryContract2.LotteryPresenter{
    public LotteryInputPresenter(LotteryContract2.LotteryView view) {
        super(view);
    }

    @Override
    public void loadEntrance() {
        // The emitted 0 only starts the chain. apply ignores it and makes the request.
        e_2.b_(0)
                .b(io.reactivex.e.a.b())
                .a(new  io.reactivex.c.e<Integer, RetLotteryGoodsEntrance> (){

                    @Override
                    public RetLotteryGoodsEntrance apply(Integer integer) throws Exception {
                        return ((ActivityApi)model).fetchLotteryGoodsEntrance();
                    }
                })
                .a(io.reactivex.android.b.a.a())
                .a(this.createObserver(new BaseCallback<RetLotteryGoodsEntrance>() {
                    @Override
                    public void onResult(RetLotteryGoodsEntrance data) {
                        // Show decides whether the gift lottery page is offered. On error,
                        // showMessage falls back to the word lottery page alone.
                        view.setSubmitEnabled(data.Show);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        view.showMessage(errorInfo.getMessage());
                    }
                }));
    }
}
