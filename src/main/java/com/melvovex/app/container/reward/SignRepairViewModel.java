/*
 * Exposes the result of a sign-repair request as ResultLiveData. loadRepair hands a LiveDataTask
 * to exec, and that task publishes the outcome of ApiService2.repairSign into repairResult for
 * observers.
 */
package com.melvovex.app.container.reward;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.proto.RetSignRepair;

public class SignRepairViewModel extends BaseViewModel {

    private ResultLiveData<RetSignRepair> repairResult = new ResultLiveData<>();

    public ResultLiveData<RetSignRepair> getRepairResult() {
        return repairResult;
    }

    public void loadRepair() {
        // The task is bound to repairResult, so whatever call returns or throws is delivered
        // through that LiveData.
        exec(new LiveDataTask(repairResult) {
            @Override
            public RetSignRepair call() throws Exception {
                return fetchRepairSign();
            }

            public RetSignRepair fetchRepairSign() throws Exception {
                return ApiService2.getInstance().repairSign();
            }
        });
    }
}
