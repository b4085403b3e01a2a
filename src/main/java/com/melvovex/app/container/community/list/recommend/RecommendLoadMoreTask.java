/*
 * Fetches the next page of recommended moments in the background. It uses the view model's nextKey
 * and listType, and stores the returned key for the following page. It clears newCount and returns
 * Pair(1, moments), so the fragment appends the page.
 */
package com.melvovex.app.container.community.list.recommend;

import android.util.Pair;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.RetRecomMomentList;

import java.util.List;

class RecommendLoadMoreTask extends BaseViewModel.LiveDataTask {
    final RecommendViewModel viewModel;
    RecommendLoadMoreTask(RecommendViewModel model, BaseViewModel.ResultLiveData listData){
        // LiveDataTask is an inner class of BaseViewModel, so the qualified super call binds this
        // task to the given view model as its outer instance.
        model.super(listData);
        viewModel = model;
    }
    @Override
    public Pair<Integer, List> call() throws Exception {
        return fetchPage();
    }

    public Pair<Integer, List> fetchPage(){
        RetRecomMomentList recomMomentList = ApiService2.getInstance().fetchRecomMoments(viewModel.nextKey, viewModel.listType);

        // 缓存下列表上拉加载更多需要的下个页面的key
        viewModel.nextKey = recomMomentList.NextKey;
        // Zeroed so that only a refresh carries a new-content count.
        viewModel.newCount = 0;

        List list = ModelConverter.toMomentNewItemList(recomMomentList.Moms);


        return new Pair<>(1, list);
    }

}
