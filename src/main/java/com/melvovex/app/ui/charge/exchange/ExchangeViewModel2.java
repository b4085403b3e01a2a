/*
 * View model for the withdraw-detail and card screens. It exposes two ResultLiveData holders and
 * fills them by running tasks through BaseViewModel.exec. Each task creates its own ApiService2
 * and runs the request in call(), and LiveDataTask delivers the returned value, or the failure, to
 * the holder it was given.
 */
package com.melvovex.app.ui.charge.exchange;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.proto.RetGetWithDrawDetail;

public class ExchangeViewModel2 extends BaseViewModel {

    /**
     * Both holders are created once in the constructor, so observers can subscribe before any load
     * starts.
     */
    private ResultLiveData<RetGetWithDrawDetail> withDrawDetail;
    private ResultLiveData<Boolean> bindResult;

    public ExchangeViewModel2() {
        withDrawDetail = new ResultLiveData<>();
        bindResult = new ResultLiveData<>();
    }

    public ResultLiveData<RetGetWithDrawDetail> getWithDrawDetail() {
        return withDrawDetail;
    }

    public ResultLiveData<Boolean> getBindResult() {
        return bindResult;
    }

    /**
     * The request sent here is cancelWithDraw with the card number. The task returns true whenever
     * that call returns without throwing, so bindResult only ever receives true or a failure.
     */
    public void bindCard(String cardNo) {
        exec(new LiveDataTask<Boolean>(bindResult) {
            @Override
            public Boolean call() throws Exception {
                return sendBindCard();
            }

            Boolean sendBindCard() throws Exception {
                ApiService2 service2 = new ApiService2();
                service2.cancelWithDraw(cardNo);
                return true;
            }
        });
    }

    /**
     * PROGRESS_TYPE_SWIPE selects the swipe style of progress indicator for this load, unlike
     * bindCard, which uses exec's default.
     */
    public void loadWithDrawDetail(String cardNo) {
        exec(PROGRESS_TYPE_SWIPE, new LiveDataTask<RetGetWithDrawDetail>(withDrawDetail) {
            @Override
            public RetGetWithDrawDetail call() throws Exception {
                return requestWithDrawDetail();
            }

            RetGetWithDrawDetail requestWithDrawDetail() throws Exception {
                ApiService2 service2 = new ApiService2();
                RetGetWithDrawDetail result = service2.fetchWithDrawDetail(cardNo);
                return result;
            }
        });
    }


}
