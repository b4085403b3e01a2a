/*
 * Fetches the next page of moments, starting at the view model's offset. It advances the offset by
 * the number of moments returned and converts them with ModelConverter. The result is posted to
 * the view model's result LiveData, tagged 1 as an appended page.
 */
package com.melvovex.app.container.community.list.moment;

import android.util.Pair;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.moment.MomentNewItem;
import com.melvovex.app.proto.RetMomentsList;

import java.util.List;

class MomentLoadMoreTask extends BaseViewModel.LiveDataTask {

    final MomentListViewModel viewModel;

    MomentLoadMoreTask(MomentListViewModel viewModel, BaseViewModel.ResultLiveData resultLiveData) {
        // The task is an inner class of BaseViewModel, so it is bound to this view model instance
        // through the qualified super call.
        viewModel.super(resultLiveData);
        this.viewModel = viewModel;
    }

    @Override
    public Object call() throws Exception {
        return fetchNextPage();
    }

    /**
     * Pages follow on from each other by count. For example, with offset 10 and pageSize 10, a
     * reply of 7 moments sets the offset to 17, and the next call starts there.
     */
    public Pair<Integer, List> fetchNextPage() {
        RetMomentsList response = ApiService2.getInstance().fetchMomentsList(
                viewModel.offset, viewModel.pageSize);
        viewModel.offset += response.Moms.size();
        List<MomentNewItem> newItems = ModelConverter.toMomentNewItemList(response.Moms);
        return new Pair<>(1, newItems);
    }
}
