/*
 * Holds one ResultLiveData each for VIP2 info, rights, payment options, a payment, the sign-in box
 * and a sign-in award, and returns each through a getter so the screen can observe it. Each load
 * or pay method wraps a single ActivityApi call in a LiveDataTask bound to that method's own live
 * data and hands it to the inherited exec. Each request therefore reports only into its own
 * channel, and callers can trigger the loads independently and in any order.
 */
package com.melvovex.app.container.vip.vip2;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.proto.Vip2InfoRet;
import com.melvovex.app.proto.Vip2PayInfosRet;
import com.melvovex.app.proto.Vip2RightsRet;
import com.melvovex.app.proto.Vip2SignAwardRet;
import com.melvovex.app.proto.Vip2SignBoxRet;

public class Vip2ViewModel extends BaseViewModel {

    /**
     * Receives the outcome of loadInfo's task. The field is never reassigned, so getInfoData
     * returns the same instance every time and an observer attached once sees each later load.
     */
    private ResultLiveData<Vip2InfoRet> infoData = new ResultLiveData<>();

    public ResultLiveData<Vip2InfoRet> getInfoData() {
        return infoData;
    }

    public void loadInfo() {
        exec(new LiveDataTask<Vip2InfoRet>(infoData) {
            @Override
            public Vip2InfoRet call() throws Exception {
                return ActivityApi.getInstance().getVip2Info();
            }
        });
    }

    private ResultLiveData<Vip2RightsRet> rightsData = new ResultLiveData<>();

    public ResultLiveData<Vip2RightsRet> getRightsData() {
        return rightsData;
    }

    public void loadRights() {
        exec(new LiveDataTask<Vip2RightsRet>(rightsData) {
            @Override
            public Vip2RightsRet call() throws Exception {
                return ActivityApi.getInstance().getVip2Rights();
            }
        });
    }

    private ResultLiveData<Vip2PayInfosRet> payInfosData = new ResultLiveData<>();

    public ResultLiveData<Vip2PayInfosRet> getPayInfosData() {
        return payInfosData;
    }

    public void loadPayInfos() {
        exec(new LiveDataTask<Vip2PayInfosRet>(payInfosData) {
            @Override
            public Vip2PayInfosRet call() throws Exception {
                return ActivityApi.getInstance().getVip2PayInfos();
            }
        });
    }

    private ResultLiveData<Vip2PayInfosRet.PayItem> payItemData = new ResultLiveData<>();

    public ResultLiveData<Vip2PayInfosRet.PayItem> getPayItemData() {
        return payItemData;
    }

    /**
     * The API's return value is dropped and the task returns the passed item, so observers of
     * payItemData learn which PayItem was paid rather than getting a server reply. item must be
     * non-null because item.Id is read inside the task.
     */
    public void pay(Vip2PayInfosRet.PayItem item) {
        exec(new LiveDataTask<Vip2PayInfosRet.PayItem>(payItemData) {
            @Override
            public Vip2PayInfosRet.PayItem call() throws Exception {
                ActivityApi.getInstance().getVip2Pay(item.Id);
                return item;
            }
        });
    }

    private ResultLiveData<Vip2SignBoxRet> signBoxData = new ResultLiveData<>();

    public ResultLiveData<Vip2SignBoxRet> getSignBoxData() {
        return signBoxData;
    }

    public void loadSignBox() {
        exec(new LiveDataTask<Vip2SignBoxRet>(signBoxData) {
            @Override
            public Vip2SignBoxRet call() throws Exception {
                return ActivityApi.getInstance().getVip2SignBox();
            }
        });
    }

    private ResultLiveData<Vip2SignAwardRet> signAwardData = new ResultLiveData<>();

    public ResultLiveData<Vip2SignAwardRet> getSignAwardData() {
        return signAwardData;
    }

    /**
     * index is captured by the anonymous task and passed unchanged to getVip2SignAward. Results
     * for every index land in the single signAwardData.
     */
    public void loadSignAward(final int index) {
        exec(new LiveDataTask<Vip2SignAwardRet>(signAwardData) {
            @Override
            public Vip2SignAwardRet call() throws Exception {
                return ActivityApi.getInstance().getVip2SignAward(index);
            }
        });
    }
}
