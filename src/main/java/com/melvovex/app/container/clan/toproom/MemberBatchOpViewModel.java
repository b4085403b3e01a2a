/*
 * Keeps a Boolean result for ranking top rooms in a batch and starts a MemberBatchOpTask for a
 * family's member id list, which posts into that result.
 */
package com.melvovex.app.container.clan.toproom;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultLiveData;

import java.util.List;

public class MemberBatchOpViewModel extends BaseViewModel {
    private ResultLiveData<Boolean> result = new ResultLiveData<>();

    public ResultLiveData<Boolean> getResult() {
        return result;
    }

    public void addMembers(long familyId, List<Long> members) {
        exec(10, new MemberBatchOpTask(this, result, familyId, members));
    }
}
