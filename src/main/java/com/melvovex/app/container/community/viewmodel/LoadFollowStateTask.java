/*
 * Background task whose result is whether RedDotRepository reports unread state for the item id;
 * MomentFollowViewModel uses it as the follow state.
 */
package com.melvovex.app.container.community.viewmodel;

import com.melvovex.app.acore.mvvm.BaseViewModel.LiveDataTask;
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultLiveData;
import com.melvovex.app.ui.main.community.RedDotRepository;

class LoadFollowStateTask extends LiveDataTask<Boolean> {

    final long itemId;

    LoadFollowStateTask(MomentFollowViewModel viewModel, ResultLiveData<Boolean> mResultLiveData, long itemId) {
        // The qualified super call ties this inner LiveDataTask to the passed view model.
        viewModel.super(mResultLiveData);
        this.itemId = itemId;
    }

    @Override
    public Boolean call() throws Exception {
        return fetchFollowState();
    }

    public Boolean fetchFollowState() throws Exception {
        return RedDotRepository.Companion.hasUnread(itemId);
    }
}
