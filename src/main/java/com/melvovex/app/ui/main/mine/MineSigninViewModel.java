/*
 * Fetches the user's daily action data and publishes the converted SigninActionInfo through
 * signinInfo, using exec with a LiveDataTask bound to that field.
 */
package com.melvovex.app.ui.main.mine;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.signingold.SigninActionInfo;

public class MineSigninViewModel extends BaseViewModel {

    private ResultLiveData<SigninActionInfo> signinInfo = new ResultLiveData<>();

    public ResultLiveData<SigninActionInfo> getSigninInfo() {
        return signinInfo;
    }

    public void loadSigninInfo(){
        exec(false, new LiveDataTask(signinInfo) {
            @Override
            public SigninActionInfo call() throws Exception {
                return fetchSigninInfo();
            }

            public SigninActionInfo fetchSigninInfo() throws Exception{
                // The reply goes to the converter exactly as returned, and any exception from the
                // request propagates out of call().
                return ModelConverter.toSigninActionInfo(ActivityApi.getInstance().getUserDailyAction());
            }
        });
    }



}
