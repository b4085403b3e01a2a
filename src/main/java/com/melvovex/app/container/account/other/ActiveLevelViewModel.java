/*
 * Loads a user's activity level by user id and exposes the result through a single ResultLiveData.
 * loadActiveLevel hands exec a task built around that same object. Observers should therefore
 * subscribe to the object returned by getActiveLevelData.
 */
package com.melvovex.app.container.account.other;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.proto.RetActiveLevel;

public class ActiveLevelViewModel extends BaseViewModel {

    private ResultLiveData<RetActiveLevel> activeLevelData = new ResultLiveData<>();

    public ResultLiveData<RetActiveLevel> getActiveLevelData() {
        return activeLevelData;
    }

    public void loadActiveLevel(long uid) {
        // The task's call delegates to fetchLevel, which asks the API singleton for the level of
        // the captured uid.
        exec(false, new LiveDataTask<RetActiveLevel>(activeLevelData) {
            @Override
            public RetActiveLevel call() throws Exception {
                return fetchLevel();
            }

            public RetActiveLevel fetchLevel() throws Exception {
                return ApiService2.getInstance().fetchActiveLevel(uid);
            }
        });
    }

}
