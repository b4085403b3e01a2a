/*
 * Loads treasure-hunt detail off the main thread and hands it to the view, and forwards
 * member-list requests to a MemberPagePresenter built on the same view. loadDetail shows a loading
 * dialog, runs the fetch and conversion on the io scheduler, then delivers either the converted
 * detail or the error message on the Android main thread through the callback wrapped by
 * createObserver.
 */
package com.melvovex.app.container.room.active.treasurehunt;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.room.member.MemberPagePresenter;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.room.treasurehunt.TreasureHuntDetailInfo;

import io.reactivex.Observable;

public class TreasureHuntPresenter extends DefaultPresenter<TreasureHuntContract.TreasureHuntView> implements TreasureHuntBaseView {
    /**
     * Holds the member-list logic; it is built in the constructor with this presenter's view, so
     * its results reach the same screen.
     */
    private MemberPagePresenter memberHelper;
    public TreasureHuntPresenter(TreasureHuntContract.TreasureHuntView view) {
        super(view);
        memberHelper = new MemberPagePresenter(view);
    }

    public void loadDetail() {
        view.showLoadingDialog();
        // just(0) only starts the chain; the integer is ignored, and the blocking fetch runs
        // inside map on an io thread so the UI thread does not wait on it.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function<Integer, TreasureHuntDetailInfo>() {
            @Override
            public TreasureHuntDetailInfo apply(Integer integer) throws Exception {
                return ModelConverter.toTreasureHuntDetailInfo(ApiService2.getInstance().fetchTreasureDetail());
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<TreasureHuntDetailInfo>() {
            @Override
            public void onResult(TreasureHuntDetailInfo result) {
                view.showDetail(result);
            }

            @Override
            public void onError(ErrorInfo error) {
                // The base error handling runs first, then the message is shown on the view.
                super.onError(error);
                view.showError(error.getMessage());
            }
        }));
    }

    @Override
    public void loadMembers(long roomId, int state, int index, boolean weekRank) {
        // Passed through unchanged; this presenter keeps no member state of its own.
        memberHelper.loadMembers(roomId, state, index, weekRank);
    }

}
