/*
 * Asks the server for the user's moment power flag and publishes it paired with the item that
 * started the check, so the observer knows which moment the answer belongs to.
 */
package com.melvovex.app.container.community.list;

import android.util.Pair;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.model.moment.MomentNewItem;
import com.melvovex.app.proto.RetMomentPower;

public class MomentPowerModel extends BaseViewModel {

    private ResultLiveData<Pair<MomentNewItem, Boolean>> powerResult = new ResultLiveData<>();

    public ResultLiveData<Pair<MomentNewItem, Boolean>> getPowerResult() {
        return powerResult;
    }

    public void checkPower(MomentNewItem item) {
        exec(new LiveDataTask<Pair<MomentNewItem, Boolean>>(powerResult) {
            @Override
            public Pair<MomentNewItem, Boolean> call() throws Exception {
                RetMomentPower power = ApiService2.getInstance().fetchMomentPower();
                // The item passes through unchanged, and only the MomentPower flag comes from the
                // response. Each checkPower call makes its own request.
                return new Pair<>(item, power.MomentPower);
            }
        });
    }

    private ResultLiveData<Boolean> checkResult = new ResultLiveData<>();
    public ResultLiveData<Boolean> enabledResult = new ResultLiveData<>();
}
