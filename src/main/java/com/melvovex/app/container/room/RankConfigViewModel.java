/*
 * Loads a rank configuration for a given id in a task started through exec, and publishes the
 * result through rankConfigData, which observers get from getRankConfigData.
 */
package com.melvovex.app.container.room;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.model.MelvovexRankConfig;
import com.melvovex.app.proto.ActiveStarShowRankResponse;

public class RankConfigViewModel extends BaseViewModel {
    private ResultLiveData<MelvovexRankConfig> rankConfigData = new ResultLiveData<>();

    public ResultLiveData<MelvovexRankConfig> getRankConfigData() {
        return rankConfigData;
    }

    public void loadRankConfig(final long id){
        exec(10, new LiveDataTask<MelvovexRankConfig>(rankConfigData) {
            @Override
            public MelvovexRankConfig call() throws Exception {
                ActiveStarShowRankResponse resp = ApiService2.getInstance().fetchActiveStarShowRank(id);
                // If the response has no Rank, the task's result is null rather than an error, so
                // observers must handle a null config.
                if(resp.Rank != null) {
                    return new MelvovexRankConfig(resp.Rank.Img, resp.Rank.Rank, resp.Rank.JumpUrl);
                }
                return null;
            }
        });
    }
}
