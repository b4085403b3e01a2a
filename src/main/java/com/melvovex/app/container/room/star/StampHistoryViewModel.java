/*
 * Loads the edit history of one stamp. loadHistory runs a task that calls fetchUpdateStampHistory
 * for the given id and publishes the response or the failure to history, which callers observe
 * through getHistory.
 */
package com.melvovex.app.container.room.star;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.proto.RetUpdatestamphistory;

public class StampHistoryViewModel extends BaseViewModel {

    private ResultLiveData<RetUpdatestamphistory> history = new ResultLiveData<>();

    public ResultLiveData<RetUpdatestamphistory> getHistory() {
        return history;
    }

    public void loadHistory(long stampId) {
        // stampId is captured by the anonymous task, so each call fetches for the id passed to
        // that call.
        exec(10, new LiveDataTask<RetUpdatestamphistory>(history) {
            @Override
            public RetUpdatestamphistory call() throws Exception {
                return fetchHistory();
            }

            public RetUpdatestamphistory fetchHistory() throws Exception {
                return ApiService2.getInstance().fetchUpdateStampHistory(stampId);
            }
        });
    }
}
