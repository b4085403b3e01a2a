/*
 * Fetches one user's star info for StarInfoViewModel and converts it to the local HyStarInfo
 * model; call simply delegates to queryStarInfo.
 */
package com.melvovex.app.container.relation;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.room.star.HyStarInfo;
import com.melvovex.app.proto.RetStarInfo;

class StarInfoLoadTask extends BaseViewModel.LiveDataTask {
    final long userId;
    StarInfoLoadTask(StarInfoViewModel owner, BaseViewModel.ResultLiveData liveData, long userId) {
        // LiveDataTask is an inner class of BaseViewModel, so the owning view model must be
        // supplied as the enclosing instance.
        owner.super(liveData);
        this.userId = userId;
    }

    @Override
    public Object call() throws Exception {
        return queryStarInfo();
    }


    public HyStarInfo queryStarInfo() throws Exception {
        RetStarInfo ret = ApiService2.getInstance().fetchStarInfo(userId);
        // A missing Info, or a UserId of 0 or less, counts as a failed load and is raised as
        // ApiException with code -11.
        if (ret.Info == null || ret.Info.UserId <= 0) {
            throw new NetworkClient.ApiException(-11, "获取主播信息失败");
        }

        return ModelConverter.toHyStarInfo(ret.Info);
    }


}
