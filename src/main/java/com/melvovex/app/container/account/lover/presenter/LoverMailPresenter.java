/*
 * Presents mail actions to a LoverMailContract.View2. Each public method shows the loading dialog,
 * runs one blocking model call on the io scheduler, and reports the result or error on the Android
 * main thread. Observable.just(0) only starts the pipeline, and map ignores its value. The
 * callbacks check view for null before calling it, while the opening showLoadingDialog call
 * assumes a view is attached.
 */
package com.melvovex.app.container.account.lover.presenter;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.account.lover.mail.LoverMailContract;
import com.melvovex.app.proto.LoveMsgState;
import com.melvovex.app.proto.RetFetchLoveMsg;
import com.melvovex.app.proto.RetLoveMsgDo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class LoverMailPresenter extends DefaultPresenter<LoverMailContract.View2> implements LoverMailContract.Presenter {

    public LoverMailPresenter(LoverMailContract.View2 v) {
        super(v);
    }

    @Override
    public void fetchLoveMail(long id) {
        view.showLoadingDialog();

        // subscribeOn moves the model call off the main thread, and observeOn brings the callback
        // back to it for UI work. An exception thrown by the model call goes down the error path
        // instead of reaching onResult.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<Integer, RetFetchLoveMsg>() {
            @Override
            public RetFetchLoveMsg apply(Integer integer) throws Exception {
                return model.fetchLoveMessage(id);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetFetchLoveMsg>() {
            @Override
            public void onResult(RetFetchLoveMsg ret) {
                if (null != view) {
                    view.onGetLoveMailSucceed(ret);
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                // A null error is dropped silently, and an ErrorInfo whose getSuccess is true is
                // not forwarded either, so the view hears only about failures.
                if (errorInfo == null) {
                    return;
                }
                if (null != view && !errorInfo.getSuccess()) {
                    view.onGetLoveMailFailed(errorInfo.getMessage());
                }
            }
        }));
    }

    @Override
    public void optLoveMail(long id, LoveMsgState state) {
        view.showLoadingDialog();

        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<Integer, RetLoveMsgDo>() {
            @Override
            public RetLoveMsgDo apply(Integer integer) throws Exception {
                // state is captured from the method parameter and is also passed to
                // onOptLoveMailSucceed, so the view knows which action succeeded.
                return model.doLoveMessageAction(id, state);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetLoveMsgDo>() {
            @Override
            public void onResult(RetLoveMsgDo result) {
                if (null != view) {
                    view.onOptLoveMailSucceed(result, state);
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if (errorInfo == null) {
                    return;
                }
                if (null != view && !errorInfo.getSuccess()) {
                    view.onOptLoveMailFailed(errorInfo.getMessage());
                }
            }
        }));
    }
}
