/*
 * Loads clan information for one id and publishes it through the clanInfo ResultLiveData.
 * loadClanInfo hands exec a LiveDataTask bound to that field, and the task's call() fetches the
 * server reply and converts it.
 */
package com.melvovex.app.ui.main.mine;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.clan.MyClanInfo;
import com.melvovex.app.proto.RetFamilyWho;

public class MineClanViewModel extends BaseViewModel {


    private ResultLiveData<MyClanInfo> clanInfo = new ResultLiveData<>();

    public ResultLiveData<MyClanInfo> getClanInfo() {
        return clanInfo;
    }


    public void loadClanInfo(long hyId){
        exec(false, new LiveDataTask(clanInfo) {
            @Override
            public MyClanInfo call() throws Exception {
                return fetchClanInfo();
            }

            public MyClanInfo fetchClanInfo() throws Exception{
                RetFamilyWho retFamilyWho = ActivityApi.getInstance().getFamilyWho(hyId);
                MyClanInfo clanInfo = new MyClanInfo();
                // When the reply has no Family, an empty MyClanInfo is returned instead of null,
                // so observers always receive an object.
                if(retFamilyWho.Family != null){
                    clanInfo = ModelConverter.toMyClanInfo(retFamilyWho);
                }
                return clanInfo;
            }
        });
    }


}
