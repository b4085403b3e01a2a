package com.melvovex.app.container.account;

import android.util.Pair;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.RetUserMomentsList;

import java.util.List;

class AccountViewModel$2 extends BaseViewModel.LiveDataTask {
    final AccountViewModel viewModel;

    AccountViewModel$2(AccountViewModel viewModel, BaseViewModel.ResultLiveData liveData) {
        viewModel.super(liveData);
        this.viewModel = viewModel;
    }

    @Override
    public Object call() throws Exception {
        return buildMomentsPage();
    }

    public Pair<Integer, List> buildMomentsPage() {
        RetUserMomentsList retUserMomentsList = ApiService2.getInstance().fetchUserMoments(viewModel.userInfo.getUid(), viewModel.momentOffset, viewModel.pageSize);
        if (retUserMomentsList.Moms != null) {
            viewModel.momentOffset += retUserMomentsList.Moms.size();
        }
        return new Pair<Integer, List>(1, ModelConverter.toUserMomentList(retUserMomentsList));
    }
}
