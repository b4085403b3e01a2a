/*
 * Starts a MemberRoleTask for one member and role and exposes the Boolean outcome through one
 * shared result live data.
 */
package com.melvovex.app.container.clan.toproom;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultLiveData;

public class MemberRoleViewModel extends BaseViewModel {
    private ResultLiveData<Boolean> result = new ResultLiveData<>();

    public ResultLiveData<Boolean> getResult() {
        return result;
    }

    public void setMemberRole(long familyId, long memeId, int role) {
        exec(new MemberRoleTask(this, result, familyId, memeId, role));
    }
}
