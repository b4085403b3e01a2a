/*
 * Holds one Boolean result stream and fills it by running UpdateTitleTask through the base exec
 * method.
 */
package com.melvovex.app.container.clan.title;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultLiveData;

public class ClanTitleViewModel extends BaseViewModel {
    private ResultLiveData<Boolean> result = new ResultLiveData<>();

    public ResultLiveData<Boolean> getResult() {
        return result;
    }

    /**
     * Each call runs a new task that writes into the same shared result, so observers see the
     * outcome of whichever update finishes.
     */
    public void updateTitle(long fid,long otherUid,String title) {
        exec(new UpdateTitleTask(this, result, fid,otherUid,title));
    }
}
