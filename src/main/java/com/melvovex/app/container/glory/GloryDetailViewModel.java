/*
 * Owns the detail live data that GloryDetailActivity observes. Each loadDetail call hands a new
 * GloryDetailLoadTask, bound to that same live data, to exec.
 */
package com.melvovex.app.container.glory;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.container.glory.model.GloryDetailInfo;

public class GloryDetailViewModel extends BaseViewModel {
    private BaseViewModel.ResultLiveData<GloryDetailInfo> detailLiveData = new BaseViewModel.ResultLiveData<GloryDetailInfo>();

    public BaseViewModel.ResultLiveData<GloryDetailInfo> getDetailLiveData() {
        return detailLiveData;
    }

    public void loadDetail(long targetUid, long matId) {
        exec(new GloryDetailLoadTask(this, detailLiveData, targetUid, matId));
    }
}
