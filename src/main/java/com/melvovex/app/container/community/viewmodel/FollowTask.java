/*
 * Background task that marks an item as followed. It inserts a red-dot record for the item id into
 * RedDotRepository and reports true through the follow view model's result LiveData.
 */
package com.melvovex.app.container.community.viewmodel;

import com.melvovex.app.acore.mvvm.BaseViewModel.LiveDataTask;
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultLiveData;
import com.melvovex.app.ui.main.community.RedDotInfo;
import com.melvovex.app.ui.main.community.RedDotRepository;

class FollowTask extends LiveDataTask<Boolean> {

    final long itemId;

    FollowTask(MomentFollowViewModel viewModel, ResultLiveData<Boolean> mResultLiveData, long itemId) {
        // LiveDataTask is an inner class of BaseViewModel, so the qualified super call binds this
        // task to the given view model instance.
        viewModel.super(mResultLiveData);
        this.itemId = itemId;
    }

    @Override
    public Boolean call() throws Exception {
        return doFollow();
    }

    /**
     * Returns true only once the insert finishes without throwing; any exception propagates out of
     * call.
     */
    public Boolean doFollow() throws Exception {
        RedDotInfo info = new RedDotInfo(1, "", 0);
        RedDotRepository.Companion.insertRedDot(itemId, info, 0);
        return true;
    }
}
