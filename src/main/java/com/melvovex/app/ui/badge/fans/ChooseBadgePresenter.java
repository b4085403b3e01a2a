/*
 * Submits the chosen stamp ids for the fans badge screen. A loading dialog is shown, the blocking
 * chooseStamps call runs on an io thread, and the result returns on the main thread to the view.
 * On success the view is told the selection was submitted. On failure the base callback's error
 * handling runs first, then the error text is shown.
 */
package com.melvovex.app.ui.badge.fans;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;

import io.reactivex.Observable;

import java.util.List;

class ChooseBadgePresenter extends DefaultPresenter<SelectBadgeContract.View2> implements SelectBadgeContract.Presenter {
    public ChooseBadgePresenter(SelectBadgeContract.View2 view) {
        super(view);
    }

    @Override
    public void submitSelection(List<Long> stampIds) {
        view.showLoadingDialog();
        // Wrapping the call in a one-item Observable moves the network work off the main thread;
        // observeOn brings both callbacks back to the main thread so they may touch views.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, Integer>() {
                    @Override
                    public Integer apply(Integer n) throws Exception {
                        ActivityApi.getInstance().chooseStamps(stampIds);
                        // The emitted 0 is not read; onResult only triggers onSelectionSubmitted.
                        return 0;
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<Integer>() {
                    @Override
                    public void onResult(Integer result) {
                        view.onSelectionSubmitted();
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        super.onError(error);
                        view.showMessage(error.getMessage());
                    }
                }));
    }
}
