/*
 * Submits a new stamp name. updateStampName runs a task that calls updateStamp with the id and
 * name. It publishes 1 to nameResult when the call returns without throwing, or the failure
 * otherwise. The 1 carries nothing beyond completion.
 */
package com.melvovex.app.container.room.star;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel;

public class StampNameViewModel extends BaseViewModel {

    private ResultLiveData<Integer> nameResult = new ResultLiveData<>();

    public ResultLiveData<Integer> getNameResult() {
        return nameResult;
    }

    public void updateStampName(long stampId, String stampName) {
        exec(new LiveDataTask<Integer>(nameResult) {
            @Override
            public Integer call() throws Exception {
                return submitStampName();
            }

            public Integer submitStampName() throws Exception {
                ApiService2.getInstance().updateStamp(stampId, stampName);
                return 1;
            }
        });
    }
}
