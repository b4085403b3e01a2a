/*
 * Fetches one star's detail record on a background task and stores it in starInfo for observers.
 * Each call to loadStarInfo starts a new request.
 */
package com.melvovex.app.container.room.star.order.guard;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.proto.RetStarInfo;

public class StarInfoViewModel extends BaseViewModel {

    private ResultLiveData<RetStarInfo> starInfo = new ResultLiveData<>();

    public ResultLiveData<RetStarInfo> getStarInfo() {
        return starInfo;
    }

    public void loadStarInfo(final long starUid) {
        // Unlike the ranking loads, this uses the exec overload that takes 12 as its first
        // argument.
        exec(12, new LiveDataTask<RetStarInfo>(starInfo) {
            @Override
            public RetStarInfo call() throws Exception {
                return ApiService2.getInstance().fetchStarDetail(starUid);
            }
        });
    }
}
