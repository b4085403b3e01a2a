/*
 * Cancels a withdrawal order on a task started through exec and reports the outcome through
 * resultLiveData.
 */
package com.melvovex.app.ui.charge.exchange;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel;

public class ExchangeViewModel extends BaseViewModel {

    private BaseViewModel.ResultLiveData<Boolean> resultLiveData = new ResultLiveData<>();

    public BaseViewModel.ResultLiveData<Boolean> getResultLiveData() {
        return resultLiveData ;
    }

    /**
     * call() returns true only after cancelWithDraw returns. An exception from that call leaves
     * call() before any value is produced, and the shown code does not show how LiveDataTask turns
     * that into a result.
     */
    public void cancelWithdraw(final String orderId) {
        exec(new BaseViewModel.LiveDataTask<Boolean>(resultLiveData) {
            @Override
            public Boolean call() throws Exception {
                ApiService2.getInstance().cancelWithDraw(orderId);
                return true;
            }
        });
    }

}
