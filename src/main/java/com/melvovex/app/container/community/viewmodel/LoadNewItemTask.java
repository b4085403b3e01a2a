/*
 * Background task that fetches moment info for the item id from ApiService2 and converts the
 * response's Info field into a MomentNewItem with ModelConverter, delivering it through
 * MomentAtViewModel's LiveData.
 */
package com.melvovex.app.container.community.viewmodel;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel.LiveDataTask;
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultLiveData;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.moment.MomentNewItem;

class LoadNewItemTask extends LiveDataTask<MomentNewItem> {

    final long itemId;

    LoadNewItemTask(MomentAtViewModel viewModel, ResultLiveData<MomentNewItem> mResultLiveData, long itemId) {
        // The qualified super call is needed because LiveDataTask is an inner class of
        // BaseViewModel.
        viewModel.super(mResultLiveData);
        this.itemId = itemId;
    }

    @Override
    public MomentNewItem call() throws Exception {
        return fetchNewItem();
    }

    public MomentNewItem fetchNewItem() throws Exception {
        return ModelConverter.toMomentNewItem(ApiService2.getInstance().fetchMomentInfo(itemId).Info);
    }
}
