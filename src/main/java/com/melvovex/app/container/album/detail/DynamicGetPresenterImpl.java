/*
 * Loads one dynamic by key. It shows the loading dialog, fetches the comment record on the IO
 * scheduler, converts its Comments into a HyDynamicInfo and hands that to the view on the main
 * thread. Both a failed fetch and a conversion that yields null end in onGetDynamicFail.
 */
package com.melvovex.app.container.album.detail;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.album.HyDynamicInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.RetCommentGet;

import io.reactivex.Observable;

public class DynamicGetPresenterImpl extends DefaultPresenter<DynamicGetContract.DynamicGetView> implements DynamicGetContract.DynamicGetPresenter {

    public DynamicGetPresenterImpl(DynamicGetContract.DynamicGetView view) {
        super(view);
    }

    @Override
    public void loadDynamic(final String key) {
        // The dialog is shown on the calling thread before the background request is subscribed.
        view.showLoadingDialog();
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, RetCommentGet>() {
                    @Override
                    public RetCommentGet apply(Integer integer) throws Exception {
                        return model.getComment(key);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetCommentGet>() {
                    @Override
                    public void onResult(RetCommentGet retCommentGet) {
                        // The whole Comments list of the response is converted into a single
                        // dynamic. One the converter can't show (null) ends as a failed load.
                        HyDynamicInfo dynamicInfo = ModelConverter.toDynamicInfo(retCommentGet.Comments);
                        if (dynamicInfo == null) {
                            // An empty ErrorInfo is routed through this callback's own onError, so
                            // a null conversion reaches the view the same way a failed request
                            // does.
                            onError(new ErrorInfo());
                            return;
                        }
                        view.onGetDynamicSucc(dynamicInfo);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        // The error goes to the view unchanged; the base callback's onError is not
                        // called here.
                        view.onGetDynamicFail(errorInfo);
                    }

                }));
    }
}
