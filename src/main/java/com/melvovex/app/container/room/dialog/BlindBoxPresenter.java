/*
 * Loads the blind-box list for the dialog. It fetches the data on an IO thread, converts it to
 * display models, and hands the gifts and opening messages back to the view on the main thread,
 * with a loading indicator shown around the call.
 */
package com.melvovex.app.container.room.dialog;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.BlindBoxGiftInfo;
import com.melvovex.app.proto.RetGetBlinds;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeoutException;

public class BlindBoxPresenter extends DefaultPresenter<BlindBoxContracts.BlindBoxView>
        implements BlindBoxContracts.RoomTipView {

    public BlindBoxPresenter(BlindBoxContracts.BlindBoxView view) {
        super(view);
    }

    @Override
    public void onClose() {
        view.showLoadingDialog();
        // Observable.just(0L) only supplies one trigger value, so the blocking model.getBlinds
        // call runs inside map on the IO scheduler. The emitted 0 is ignored.
        Disposable disposable = Observable.just(0L).subscribeOn(Schedulers.io())
                .map(new Function<Long, RetGetBlinds>() {
                    @Override
                    public RetGetBlinds apply(Long integer) throws Exception {
                        return model.getBlinds();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RetGetBlinds>() {
                    @Override
                    public void accept(RetGetBlinds retCommon) throws Exception {
                        // Both the success and the error paths hide loading first, so the
                        // indicator is removed however the call ends.
                        view.hideLoading();
                        List<BlindBoxGiftInfo> list = ModelConverter.toBlindBoxGiftInfoList(retCommon);
                        view.showBlindBoxes(list, retCommon.danmus);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.hideLoading();
                        // A TimeoutException is shown with an empty message, and any other error
                        // shows its localized message.
                        if (throwable instanceof TimeoutException) {
                            view.showError("");
                        } else {
                            view.showError(throwable.getLocalizedMessage());
                        }
                    }
                });
        // The disposable is kept in the presenter's compositeSubscription so the base presenter
        // can dispose of it.
        compositeSubscription.add(disposable);
    }
}
