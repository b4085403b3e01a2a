/*
 * Loads the award list for one award id and hands it to the view. The model call runs on the io
 * scheduler, and the result is moved to the Android main thread. createObserver, from the base
 * presenter, wraps a callback that sends the data's AwardInfos to showAwards or the error text to
 * showError.
 */
package com.melvovex.app.ui.charge.order;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.RetPk2RankListAward;

import io.reactivex.Observable;

public class AwardPresenter extends DefaultPresenter<AwardContracts.AwardViewContract> implements AwardContracts.AwardPresenterContract {

    public AwardPresenter(AwardContracts.AwardViewContract view) {
        super(view);
    }

    @Override
    public void requestAwards(final long awardId) {

        // Observable.just(0) only starts the chain and its value is ignored. This makes the
        // blocking model call inside map run once, off the main thread.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, RetPk2RankListAward>() {
                    @Override
                    public RetPk2RankListAward apply(Integer integer) throws Exception {
                        return model.getPk2RankListAward(awardId);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetPk2RankListAward>() {
                    @Override
                    public void onResult(RetPk2RankListAward data) {
                        // Only the AwardInfos list reaches the view; the rest of the response is
                        // dropped here.
                        view.showAwards(data.AwardInfos);
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        view.showError(error.getMessage());
                    }
                }));
    }

}
