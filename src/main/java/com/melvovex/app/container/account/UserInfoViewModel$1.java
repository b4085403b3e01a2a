package com.melvovex.app.container.account;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.RetLover;

class UserInfoViewModel$1 extends BaseViewModel.LiveDataTask {
    final UserInfoViewModel viewModel;
    final long userId;

    UserInfoViewModel$1(UserInfoViewModel viewModel, BaseViewModel.ResultLiveData liveData, long userId) {
        viewModel.super(liveData);
        this.viewModel = viewModel;
        this.userId = userId;
    }

    @Override
    public Object call() throws Exception {
        return fetchLover();
    }

    public UserInfoViewModel.LoverState fetchLover() throws Exception {
        RetLover retLover = ActivityApi.getInstance().getLover(userId);
        UserInfoViewModel.LoverState loverState = new UserInfoViewModel.LoverState();
        if (retLover.lover != null) {
            loverState.loverInfo = ModelConverter.toBaseInfo(retLover.lover);
            loverState.loverUrl = retLover.Url;
        }
        return loverState;
    }
}
