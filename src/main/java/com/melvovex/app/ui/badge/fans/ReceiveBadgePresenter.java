/*
 * Runs the badge network calls on the RxJava io scheduler and delivers results to the view on the
 * Android main thread. setBadge shows a loading dialog, then performs the stamp action. On success
 * it passes back the same action and info it received; on failure it passes the error message.
 * loadBadgeCount fetches the owned stamps at offset 0 with count 20 and reports only how many
 * entries came back.
 */
package com.melvovex.app.ui.badge.fans;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.model.room.star.StartStatusInfo;
import com.melvovex.app.proto.RetGuardHasedstamps;
import com.melvovex.app.proto.StampAction;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

class ReceiveBadgePresenter extends DefaultPresenter<ReceiveBadgeContract.View2>
        implements ReceiveBadgeContract.Presenter {

    public ReceiveBadgePresenter(ReceiveBadgeContract.View2 view) {
        super(view);
    }

    @Override
    public void setBadge(final long stamp_id, final StampAction stampAction, final StartStatusInfo info) {
        view.showLoadingDialog();
        // Observable.just(0) only supplies one emission to drive the map. The blocking API call
        // runs inside map, on the io thread chosen by subscribeOn, and the value 0 it returns is
        // ignored.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, Integer>() {
                    @Override
                    public Integer apply(Integer index) {

                        ActivityApi.getInstance().doStampAction(stamp_id, stampAction);
                        return 0;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this.createObserver(new BaseCallback<Integer>() {
                    @Override
                    public void onResult(Integer ignored) {
                        view.onSetReceiveBadgeSucc(stampAction, info);
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        super.onError(error);
                        view.onSetReceiveBadgeFailed(error.getMessage());
                    }
                }));
    }

    @Override
    public void loadBadgeCount() {
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, Integer>() {
                    @Override
                    public Integer apply(Integer pageNo) {
                        // The count is the size of this single request, offset 0 and count 20, not
                        // a total across further pages.
                        RetGuardHasedstamps guardHasedStamps = ActivityApi.getInstance().getGuardHasedStamps(0, 20);
                        return guardHasedStamps.List.size();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this.createObserver(new BaseCallback<Integer>() {
                    @Override
                    public void onResult(Integer count) {
                        view.onGetHeyStartDataSucc(count);
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        super.onError(error);
                        view.onGetHeyStartDataFailed(error.getMessage());
                    }
                }));
    }

}
