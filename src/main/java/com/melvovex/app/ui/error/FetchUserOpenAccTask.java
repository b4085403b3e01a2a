/*
 * Fetches a user's open-account info for UnBanViewModel.loadUserInfo. The base task machinery runs
 * call(), and the returned RetUserOpenAccInfo is delivered to the info live data that
 * UserUnBanActivity observes.
 */
package com.melvovex.app.ui.error;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.proto.RetUserOpenAccInfo;

class FetchUserOpenAccTask extends BaseViewModel.LiveDataTask {
    private final long userId;
    private final String sessionId;
    private final UnBanViewModel viewModel;

    FetchUserOpenAccTask(UnBanViewModel viewModel, BaseViewModel.ResultLiveData liveData, long userId, String sessionId) {
        // A qualified superclass constructor call is required because LiveDataTask is an inner
        // class of BaseViewModel and needs an enclosing view model instance.
        viewModel.super(liveData);
        this.viewModel = viewModel;
        this.userId = userId;
        this.sessionId = sessionId;
    }

    @Override
    public Object call() throws Exception {
        return fetchUserOpenAccInfo();
    }

    public RetUserOpenAccInfo fetchUserOpenAccInfo() throws Exception {
        return ApiService2.getInstance().fetchUserOpenAccInfo(userId, sessionId);
    }

}
