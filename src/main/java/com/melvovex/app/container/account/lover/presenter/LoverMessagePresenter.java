/*
 * Serves a LoverGiftContract.View2 with the same pattern for each of three requests. Each request
 * shows the loading dialog, runs its model call on the io scheduler, and then delivers success or
 * failure to the view on the main thread. The gift list, send and check requests are independent.
 * Nothing here makes checkSendMail run before sendLoveMail, so any such order is up to the caller.
 */
package com.melvovex.app.container.account.lover.presenter;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.account.lover.mail.LoverGiftContract;
import com.melvovex.app.proto.RetLoveGiftList;
import com.melvovex.app.proto.RetLoveMessage;
import com.melvovex.app.proto.RetLoveMessageCheck;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class LoverMessagePresenter extends DefaultPresenter<LoverGiftContract.View2> implements LoverGiftContract.Presenter {

    public LoverMessagePresenter(LoverGiftContract.View2 v) {
        super(v);
    }

    @Override
    public void getLoveGiftList() {
        view.showLoadingDialog();

        // just(0) only triggers the pipeline. map ignores the value and returns the model's gift
        // list, and observeOn switches delivery to the main thread.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<Integer, RetLoveGiftList>() {
            @Override
            public RetLoveGiftList apply(Integer integer) throws Exception {
                return model.getLoveGiftList();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetLoveGiftList>() {
            @Override
            public void onResult(RetLoveGiftList ret) {
                if(null != view) {
                    view.onGetLoveGiftListSucceed(ret);
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                // Null errors are ignored, and only errors with getSuccess false reach the view,
                // here as the message string alone.
                if (errorInfo == null) {
                    return;
                }
                if(null != view  && !errorInfo.getSuccess()) {
                    view.onGetLoveGiftListFailed(errorInfo.getMessage());
                }
            }
        }));
    }

    @Override
    public void sendLoveMail(long id,String content,int money_type){
        view.showLoadingDialog();

        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<Integer, RetLoveMessage>() {
            @Override
            public RetLoveMessage apply(Integer integer) throws Exception {
                // id, content and money_type go to the model unchanged. This presenter does not
                // check for empty content or validate money_type.
                return model.sendLoveMessage(id, content, money_type);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetLoveMessage>() {
            @Override
            public void onResult(RetLoveMessage ret) {
                if(null != view) {
                    view.onSendLoveMailSucceed(ret);
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if (errorInfo == null) {
                    return;
                }
                // Unlike the gift-list failure, the whole ErrorInfo is passed, so the view can
                // inspect more than the message.
                if(null != view  && !errorInfo.getSuccess()) {
                    view.onSendLoveMailFailed(errorInfo);
                }
            }
        }));
    }

    @Override
    public void checkSendMail(long id) {
        view.showLoadingDialog();

        // The check uses the same io-then-main-thread path as the other requests, and its result
        // reaches onSendMailCheckSucceed.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<Integer, RetLoveMessageCheck>() {
            @Override
            public RetLoveMessageCheck apply(Integer integer) throws Exception {
                return model.checkLoveMessage(id);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetLoveMessageCheck>() {
            @Override
            public void onResult(RetLoveMessageCheck ret) {
                if(null != view) {
                    view.onSendMailCheckSucceed(ret);
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if (errorInfo == null) {
                    return;
                }
                // Same filter as the other callbacks: nothing is reported when the view is null or
                // the error reports success, and the full ErrorInfo is forwarded.
                if(null != view && !errorInfo.getSuccess()) {
                    view.onSendMailCheckFailed(errorInfo);
                }
            }
        }));
    }
}
