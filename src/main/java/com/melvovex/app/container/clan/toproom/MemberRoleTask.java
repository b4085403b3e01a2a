/*
 * Background task that calls setFamilyTopRoom with a family id, member id and role, and returns
 * true when the call completes and false when it throws.
 */
package com.melvovex.app.container.clan.toproom;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel.LiveDataTask;
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultLiveData;

class MemberRoleTask extends LiveDataTask {

    private final MemberRoleViewModel viewModel;

    final long familyId;
    final long memberId;
    final int role;


    MemberRoleTask(MemberRoleViewModel viewModel, ResultLiveData liveData, long familyId, long memberId, int role) {
        // The qualified super call ties this inner LiveDataTask to the view model that owns it.
        viewModel.super(liveData);
        this.viewModel = viewModel;
        this.familyId = familyId;
        this.memberId = memberId;
        this.role = role;
    }

    @Override
    public Object call() throws Exception {
        return submitRole();
    }

    public Boolean submitRole() throws Exception {
        try {
            ApiService2.getInstance().setFamilyTopRoom(familyId, memberId, role);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
