package com.melvovex.app.container.account;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.container.message.acore.MessageManager;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.proto.UserInfo;
import com.ga.bigbang.lib.life.ComponentSignalManager;

class UserInfoViewModel$2 extends BaseViewModel.LiveDataTask {
    final UserInfoViewModel viewModel;
    final long userId;

    UserInfoViewModel$2(UserInfoViewModel viewModel, BaseViewModel.ResultLiveData liveData, long userId) {
        viewModel.super(liveData);
        this.viewModel = viewModel;
        this.userId = userId;
    }

    @Override
    public Object call() throws Exception {
        return fetchUserInfo();
    }

    public UserInfoViewModel.UserInfoState fetchUserInfo() throws Exception {

        long myUid = LoginManager2.getInstance().getUid();

        UserInfoViewModel.UserInfoState userInfoState = new UserInfoViewModel.UserInfoState();

        UserInfo userInfo = ActivityApi.getInstance().getUserList(userId).UserList.get(0);
        userInfoState.userInfo = ModelConverter.copyUserInfo(userInfo);
        userInfoState.sysState = userInfo.SysState;
        if (userId == myUid) {
            LoginManager2.getInstance().setUserInfo(userInfoState.userInfo);
            ComponentSignalManager.sendSignal(8);
        } else {
            MessageManager.getInstance().saveBaseInfo(myUid, userInfoState.userInfo);
        }
        return userInfoState;
    }
}
