/*
 * Background task that sends a family id and a list of member ids to rankFamilyTopRoom. It returns
 * true when the call completes and false when it throws, so a failure reaches the live data as a
 * false value instead of an exception.
 */
package com.melvovex.app.container.clan.toproom;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel.LiveDataTask;
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultLiveData;

import java.util.List;

class MemberBatchOpTask extends LiveDataTask {

    private final MemberBatchOpViewModel viewModel;

    final long familyId;
    final List memberIds;


    MemberBatchOpTask(MemberBatchOpViewModel viewModel, ResultLiveData liveData, long familyId, List memberIds) {
        // LiveDataTask is an inner class of BaseViewModel, so the super constructor is qualified
        // with the owning view model.
        viewModel.super(liveData);
        this.viewModel = viewModel;
        this.familyId = familyId;
        this.memberIds = memberIds;
    }

    @Override
    public Object call() throws Exception {
        return submitAdd();
    }

    public Boolean submitAdd() throws Exception {
        try {
            ApiService2.getInstance().rankFamilyTopRoom(familyId, memberIds);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
