/*
 * Holds star info for one screen. loadStarInfo queues a StarInfoLoadTask that is handed the single
 * ResultLiveData returned by getStarInfoData, so every load reports through that one object.
 */
package com.melvovex.app.container.relation;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.model.room.star.HyStarInfo;

public class StarInfoViewModel extends BaseViewModel {
    private ResultLiveData<HyStarInfo> data = new ResultLiveData<>();

    public ResultLiveData<HyStarInfo> getStarInfoData() {
        return data;
    }

    public void loadStarInfo(long targetId) {
        exec(10, new StarInfoLoadTask(this, data, targetId));
    }
}
