package com.melvovex.app.container.account;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.model.BaseInfo;

public class UserInfoViewModel extends BaseViewModel{
    private ResultLiveData<UserInfoState> userLiveData = new ResultLiveData<>();
    private ResultLiveData<LoverState> loverLiveData = new ResultLiveData<>();


    @Override
    protected void onCleared() {
        super.onCleared();
    }
    public ResultLiveData<UserInfoState> getUserLiveData() {
        return userLiveData;
    }

    public ResultLiveData<LoverState> getLoverLiveData() {
        return loverLiveData;
    }

    public void loadLover(long userIdd) {
        exec(12, new UserInfoViewModel$1(this, loverLiveData, userIdd));
    }

    public void loadUser(long userIdd){
        exec(12, new UserInfoViewModel$2(this, userLiveData, userIdd));
    }


    public static class UserInfoState {
        com.melvovex.app.model.UserInfo userInfo;
        int sysState;

        public com.melvovex.app.model.UserInfo getUserInfo() {
            return userInfo;
        }

    }

    public static class LoverState {
        BaseInfo loverInfo;
        String loverUrl;

        public BaseInfo getLoverInfo() {
            return loverInfo;
        }

        public String getLoverUrl() {
            return loverUrl;
        }

    }

}
