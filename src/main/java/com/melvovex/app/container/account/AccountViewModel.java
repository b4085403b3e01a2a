package com.melvovex.app.container.account;

import android.util.Pair;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.model.UserInfo;

import java.util.List;

public class AccountViewModel extends BaseViewModel {
    UserInfo userInfo;
    int momentOffset=0;
    int pageSize=10;
    private ResultLiveData<Pair<Integer, List>> resultLiveData = new ResultLiveData<>();

    public ResultLiveData<Pair<Integer, List>> getResultLiveData() {
        return resultLiveData;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }


    public void loadAccount() {
        exec(new AccountViewModel$1(this, resultLiveData));
    }

    protected void loadMoments(){
        exec(new AccountViewModel$2(this, resultLiveData));
    }
}
