/*
 * Background task that sends the keyword to ApiService2's moment @-user search and delivers the
 * raw response through MomentAtViewModel's atUserData.
 */
package com.melvovex.app.container.community.viewmodel;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel.LiveDataTask;
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultLiveData;
import com.melvovex.app.proto.RetSearch2MomentAtUser;

class SearchAtUsersTask extends LiveDataTask<RetSearch2MomentAtUser> {

    final String keyword;

    SearchAtUsersTask(MomentAtViewModel viewModel, ResultLiveData<RetSearch2MomentAtUser> mResultLiveData, String keyword) {
        // The qualified super call binds this inner LiveDataTask to the given view model.
        viewModel.super(mResultLiveData);
        this.keyword = keyword;
    }

    @Override
    public RetSearch2MomentAtUser call() throws Exception {
        return fetchAtUsers();
    }

    public RetSearch2MomentAtUser fetchAtUsers() throws Exception {
        return ApiService2.getInstance().searchMomentAtUser(keyword);
    }
}
