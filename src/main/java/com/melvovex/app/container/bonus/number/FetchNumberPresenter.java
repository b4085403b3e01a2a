/*
 * Runs the two number requests off the main thread and hands their results back to the view. Each
 * method builds an Observable from a dummy value and does the blocking model call inside map on an
 * IO scheduler. It then switches to the main thread and delivers the result through createObserver
 * into a BaseCallback. A null ErrorInfo produces no view callback at all, and every callback skips
 * the view when it is null.
 */
package com.melvovex.app.container.bonus.number;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.RetActiveExhyid;
import com.melvovex.app.proto.RetActiveGoodIdList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class FetchNumberPresenter extends DefaultPresenter<FetchNumberContract.View2>
        implements FetchNumberContract.Presenter {

    public FetchNumberPresenter(FetchNumberContract.View2 view) {
        super(view);
    }

    @Override
    public void loadNumbers(final long activeId, final long idx, final long topId) {
        // The just(0) value is ignored and only triggers the chain. subscribeOn puts the map step,
        // and so the model request, on an IO thread, while observeOn keeps the callbacks on the
        // main thread where views may be touched.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, RetActiveGoodIdList>() {
                    @Override
                    public RetActiveGoodIdList apply(Integer integer) throws Exception {
                        return model.getActiveGoodIdList(activeId, idx, topId);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetActiveGoodIdList>() {
                    @Override
                    public void onResult(RetActiveGoodIdList retActiveGoodIdList) {
                        // The proto response is turned into a plain integer list before the view
                        // sees it, so the activity never handles the proto type.
                        List<Integer> numbers = ModelConverter.toGoodIdList(retActiveGoodIdList);
                        if (view != null) {
                            view.onGetNumbersSucceed(numbers);
                        }
                    }

                    @Override
                    public void onError(ErrorInfo info) {
                        if (info == null) {
                            return;
                        }
                        if (view != null) {
                            view.onGetNumbersFailed(info.getCode());
                        }
                    }
                }));
    }

    @Override
    public void modifyNumber(final int number, final long activeId, final long idx, final long topId) {
        // This runs on the caller's thread before the request starts and has no null check on
        // view, so it must be called while the view is set.
        view.showLoadingDialog();

        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, RetActiveExhyid>() {
                    @Override
                    public RetActiveExhyid apply(Integer integer) throws Exception {
                        return model.getActiveExhyid(number, activeId, idx, topId);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetActiveExhyid>() {
                    @Override
                    public void onResult(RetActiveExhyid retActiveExhyid) {
                        if (view != null) {
                            // The response body is not read; the view gets back the number it
                            // asked for, which the activity then writes into the user info.
                            view.onModifyNumberSucceed(number);
                        }
                    }

                    @Override
                    public void onError(ErrorInfo info) {
                        if (info == null) {
                            return;
                        }
                        if (view != null) {
                            view.onModifyNumberFailed(info.getCode());
                        }
                    }
                }));
    }
}
