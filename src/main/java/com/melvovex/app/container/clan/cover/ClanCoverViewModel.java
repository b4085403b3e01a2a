package com.melvovex.app.container.clan.order;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.proto.RetFamilyWho;

/**
 * Loads the current user's family for the ranking header card.
 */
public class FamilyWhoViewModel  extends BaseViewModel {


    private ResultLiveData<RetFamilyWho> whoLiveData = new ResultLiveData<>();

    public ResultLiveData<RetFamilyWho> getWhoLiveData() {
        return whoLiveData;
    }

    public void loadWho(int rankType, long uid) {
        // The result or error is posted to whoLiveData, which FamilyOrderFragment observes. The
        // request depends only on uid.
        exec(12, new LiveDataTask(whoLiveData) {
            @Override
            public Object call() throws Exception {
                return fetchFamilyWho(uid);
            }
        });
    }

    private RetFamilyWho fetchFamilyWho(long uid) throws Exception{
        return ActivityApi.getInstance().getFamilyWho(uid);
    }
}
