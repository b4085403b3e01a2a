/*
 * Fetches the gold-user record on the IO thread and delivers it to a GoldInfoView on the main
 * thread. The map step wraps the record in GoldInfoResult so that it and a fromCache flag travel
 * together through the stream. onResult unpacks both into onGetGoldInfoSucceed, and a failure
 * reaches onGetGoldInfoFailed with the error message.
 */
package com.melvovex.app.ui.charge.gift;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.RetGoldUser;

import io.reactivex.Observable;

public class GoldInfoListPresenter extends DefaultPresenter<GoldInfoContract.GoldInfoView>
        implements GoldInfoContract.GoldInfoPresenter {

    public GoldInfoListPresenter(GoldInfoContract.GoldInfoView view) {
        super(view);
    }

    @Override
    public void loadGoldInfo() {
        view.showLoadingDialog();
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return load((Integer) o);
                    }

                    // Any exception from getGoldUser is rethrown, so this step fails on an API
                    // error and onGetGoldInfoFailed is reached.
                    public GoldInfoResult load(Integer integer) {
                        RetGoldUser goldUser = null;
                        try {
                            goldUser = model.getGoldUser();
                        } catch (Exception e) {
                            throw io.reactivex.exceptions.Exceptions.propagate(e);
                        }

                        // fromCache is always false here, so the view's second argument from this
                        // presenter is always false.
                        GoldInfoResult goldInfoResult = new GoldInfoResult(goldUser, false);

                        return goldInfoResult;
                    }
                })

                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<GoldInfoResult>() {
                    @Override
                    public void onResult(GoldInfoResult result) {
                        view.onGetGoldInfoSucceed(result.user, result.fromCache);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        // BaseCallback's own error handling runs first, and then the message goes
                        // to the view.
                        super.onError(errorInfo);
                        view.onGetGoldInfoFailed(errorInfo.getMessage());
                    }
                }));
    }

    /**
     * Inner holder for the record and the flag. Its fields are package-private and are read
     * directly in onResult.
     */
    class GoldInfoResult {
        RetGoldUser user;
        boolean fromCache;

        public GoldInfoResult(RetGoldUser user, boolean fromCache) {
            this.user = user;
            this.fromCache = fromCache;
        }
    }
}
