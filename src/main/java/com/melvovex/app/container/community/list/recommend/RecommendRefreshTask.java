/*
 * Builds a fresh first page. When listType is 0 it first asks for a topic and puts it at the head
 * of the list, and then it adds the first page of moments. It updates the view model's nextKey and
 * newCount, and returns Pair(0, list) so the fragment replaces the list.
 */
package com.melvovex.app.container.community.list.recommend;

import android.util.Pair;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.container.topic.TopicNode;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.RetRecomMomentList;

import java.util.ArrayList;
import java.util.List;

class RecommendRefreshTask extends BaseViewModel.LiveDataTask {
    final RecommendViewModel viewModel;
    RecommendRefreshTask(RecommendViewModel model, BaseViewModel.ResultLiveData viewResultLiveData){
        model.super(viewResultLiveData);
        viewModel = model;
    }
    @Override
    public Pair<Integer, List> call() throws Exception {

        return fetchPage();
    }

    public Pair<Integer, List> fetchPage(){
        List list = new ArrayList();
        if (viewModel.listType == 0) {
            // The topic is fetched before the moments; a null result is left out, so the list then
            // starts with moments.
            TopicNode topic = ModelConverter.toTopicInfo(ApiService2.getInstance().fetchTopicByType().Topic);
            if (topic != null) {
                list.add(0, topic);
            }
        }

        // A refresh always asks for the first page (empty key); nextKey is replaced only once the
        // request has succeeded.
        RetRecomMomentList recomMomentList = ApiService2.getInstance().fetchRecomMoments("", viewModel.listType);

        // 缓存下列表上拉加载更多需要的下个页面的key
        viewModel.nextKey = recomMomentList.NextKey;
        // The server's count of new items, which the fragment reads through getNewCount to pick
        // its tip.
        viewModel.newCount = recomMomentList.NewCount;

        List momList = ModelConverter.toMomentNewItemList(recomMomentList.Moms);
        list.addAll(momList);

        return new Pair<>(0, list);
    }
}
