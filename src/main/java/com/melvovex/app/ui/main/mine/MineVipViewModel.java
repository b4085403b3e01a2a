/*
 * Loads VIP information and sends a VIP setting through ActivityApi, publishing the outcomes
 * through vipInfo and setResult. Both load methods pass exec a LiveDataTask bound to one of these
 * fields, and the task's call() makes the request.
 */
package com.melvovex.app.ui.main.mine;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.VipMineInfo;
import com.melvovex.app.proto.RetVipInfo;

public class MineVipViewModel extends BaseViewModel {

    private ResultLiveData<VipMineInfo> vipInfo = new ResultLiveData<>();
    private ResultLiveData<Integer> setResult = new ResultLiveData<>();

    public ResultLiveData<VipMineInfo> getVipInfo() {
        return vipInfo;
    }

    public ResultLiveData<Integer> getSetResult() {
        return setResult;
    }

    public void loadVipInfo(){
        exec(false, new LiveDataTask(vipInfo) {
            @Override
            public VipMineInfo call() throws Exception {
                return fetchVipInfo();
            }

            public VipMineInfo fetchVipInfo() throws Exception {
                RetVipInfo info = ActivityApi.getInstance().getVipInfo();
                // A null reply is published as null instead of being converted.
                return info==null?null:ModelConverter.toVipMineInfo(info);
            }
        });
    }

    public void loadSetResult(int microset){
        exec(false, new LiveDataTask(setResult) {
            @Override
            public Integer call() throws Exception {
                return fetchSetResult();
            }

            public Integer fetchSetResult() throws Exception {
                // The microset argument is captured by the task and sent as is; only the Set field
                // of the reply is published, as an Integer.
                return ActivityApi.getInstance().setVipMicroSet(microset).Set;
            }
        });
    }




}
