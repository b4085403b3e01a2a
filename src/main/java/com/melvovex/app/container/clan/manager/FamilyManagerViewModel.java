/*
 * Fetches a family's managers with a direct API call inside a task run by exec, and delivers the
 * result through managerInfo, which the manager screens observe.
 */
package com.melvovex.app.container.clan.manager;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.container.clan.toproom.HyFamilyManagerInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.RetFamilyManagers;

public class FamilyManagerViewModel extends BaseViewModel {

    private ResultLiveData<HyFamilyManagerInfo> managerInfo = new ResultLiveData<>();

    public ResultLiveData<HyFamilyManagerInfo> getManagerInfo() {
        return managerInfo;
    }

    public void loadManagers(final long familyId) {
        exec(new LiveDataTask<HyFamilyManagerInfo>(managerInfo) {
            @Override
            public HyFamilyManagerInfo call() throws Exception {
                RetFamilyManagers res = ApiService2.getInstance().fetchFamilyManagers(familyId);
                // Packs the response's current count, limit and converted FamilyUsers list into
                // the shape the screens read through getCurrentNum, getLimitNum and getMembers.
                return new HyFamilyManagerInfo(res.CurrNum, res.LimitNum, ModelConverter.toClanMemberItemInfoList(res.FamilyUsers));
            }
        });
    }
}
