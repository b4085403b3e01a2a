/*
 * Backs the unban screen with two result streams, one for account info and one for the unban
 * outcome. Each public action wraps the user id and session in a task and passes it to exec, and
 * the task's result goes to the matching live data that the activity observes.
 */
package com.melvovex.app.ui.error;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.proto.RetUserOpenAccInfo;

public class UnBanViewModel extends BaseViewModel {
    private BaseViewModel.ResultLiveData<RetUserOpenAccInfo> infoLiveData = new ResultLiveData<>();

    public ResultLiveData<RetUserOpenAccInfo> getInfoLiveData() {
        return infoLiveData;
    }

    /**
     * Every call starts a fresh fetch whose result is posted to the same infoLiveData, so repeated
     * calls reuse the one observer.
     */
    public void loadUserInfo(long userId, String seesionId) {
        exec(new FetchUserOpenAccTask(UnBanViewModel.this, infoLiveData, userId, seesionId));
    }

    private BaseViewModel.ResultLiveData<Boolean> unbanLiveData = new ResultLiveData<>();

    public ResultLiveData<Boolean> getUnbanLiveData() {
        return unbanLiveData;
    }

    /**
     * The ids are passed through unchanged to the task, which reports its Boolean result on
     * unbanLiveData.
     */
    public void unbanAccount(long userId, String seesionId) {
        exec(new UnbanAccountTask(UnBanViewModel.this, unbanLiveData, userId, seesionId));
    }
}
