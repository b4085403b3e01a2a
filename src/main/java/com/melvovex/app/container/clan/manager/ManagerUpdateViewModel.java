/*
 * Sends one manager change for a family, given the family id, member uid and an opt code chosen by
 * the caller, through a task run by exec, and reports on result; both manager screens reload their
 * list when it reports.
 */
package com.melvovex.app.container.clan.manager;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel;

public class ManagerUpdateViewModel extends BaseViewModel {

    private ResultLiveData<Boolean> result = new ResultLiveData<>();

    public ResultLiveData<Boolean> getResult() {
        return result;
    }

    public void updateManager(final long familyId, final long uid, final int opt) {
        exec(new LiveDataTask<Boolean>(result) {
            @Override
            public Boolean call() throws Exception {
                // The API call's own return is ignored; true only means the call returned without
                // throwing.
                ApiService2.getInstance().setFamilyManager(familyId, uid, opt);
                return true;
            }
        });
    }
}
