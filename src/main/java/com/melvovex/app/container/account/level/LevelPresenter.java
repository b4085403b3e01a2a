/*
 * Loads one user's level. The fetch runs on an io thread, and the result is converted to a
 * LevelInfo and delivered to the view on the main thread. Errors are routed to onGetLevelFail.
 */
package com.melvovex.app.container.account.level;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.RetLevel;
import com.squareup.wire.Wire;

import io.reactivex.Observable;

public class LevelPresenter extends DefaultPresenter<LevelContract.LevelView> implements LevelContract.LevelPresenterContract {
    public LevelPresenter(LevelContract.LevelView view) {
        super(view);
    }

    @Override
    public void loadLevel(long userId) {
        view.showLoadingDialog();

        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map((io.reactivex.functions.Function<Integer, RetLevel>) ignored -> model.fetchLevel(userId))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetLevel>() {
                    @Override
                    public void onResult(RetLevel retLevel) {

                        // Share of the way from the previous threshold to the next: base 1200,
                        // last 1000 and next 1500 give 200/500 = 0.4. The float cast avoids
                        // integer division, and a next score equal to last yields Infinity or NaN
                        // instead of an exception.
                        float progress = ((float)(retLevel.base.score - retLevel.last)) / (retLevel.next.score - retLevel.last);

                        // Wire.get substitutes the proto default when the field is absent. Values
                        // under 500 are raised to 500 and then divided by 100, so 1234 becomes
                        // 12.34 and 300 becomes 5.0.
                        long rankPercent = Wire.get(retLevel.rankPercent,RetLevel.DEFAULT_RANKPERCENT);
                        if (rankPercent < 500){
                            rankPercent = 500;
                        }

                        LevelInfo levelInfo = new LevelInfo(ModelConverter.toUserLevel(retLevel.base),
                                ModelConverter.toUserLevel(retLevel.next),
                                progress, retLevel.active, retLevel.charm, retLevel.asset,Wire.get(retLevel.isGoodId,RetLevel.DEFAULT_ISGOODID) == 1, rankPercent / 100f,
                                ModelConverter.toStarLevelInfo(retLevel.starLevelInfo), ModelConverter.toActiveLevel(retLevel.ActiveLevelInfo));

                        view.onGetLevelSucceed(levelInfo);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        super.onError(errorInfo);
                        view.onGetLevelFail(errorInfo.getMessage());
                    }
                }));
    }
}
