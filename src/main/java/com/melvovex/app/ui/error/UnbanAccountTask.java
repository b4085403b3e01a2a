/*
 * Sends a temporary account-reopening request for UnBanViewModel.unbanAccount. call() returns a
 * Boolean that the activity's unban observer uses to decide whether to log in.
 */
package com.melvovex.app.ui.error;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel;

class UnbanAccountTask extends BaseViewModel.LiveDataTask {
    private final long userId;
    private final String sessionId;
    private final UnBanViewModel viewModel;

    UnbanAccountTask(UnBanViewModel viewModel, BaseViewModel.ResultLiveData liveData, long userId, String sessionId) {
        viewModel.super(liveData);
        this.viewModel = viewModel;
        this.userId = userId;
        this.sessionId = sessionId;
    }

    @Override
    public Object call() throws Exception {
        return unbanAccountRemote();
    }

    /**
     * The server response is discarded, and reaching the return means the call did not throw, so
     * this method only ever yields true.
     */
    public Boolean unbanAccountRemote() throws Exception {
        ApiService2.getInstance().applyUserOpenAccTemp(userId, sessionId);
        return true;
    }

}
