/*
 * A background task that fetches the num field from getLovemsgNum and publishes it to the Integer
 * live data of IntimacyLetterViewModel.
 */
package com.melvovex.app.container.relation;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.mvvm.BaseViewModel;

class LoadCountTask extends BaseViewModel.LiveDataTask {
    LoadCountTask(
            IntimacyLetterViewModel viewModel,
            BaseViewModel.ResultLiveData<Integer> liveData) {
        // Uses the view model as the enclosing instance that the inner LiveDataTask constructor
        // requires.
        viewModel.super(liveData);
        this.viewModel = viewModel;
    }

    final IntimacyLetterViewModel viewModel;

    @Override
    public Object call() throws Exception {
        return fetchCount();
    }

    public Integer fetchCount() throws Exception {
        return ActivityApi.getInstance().getLovemsgNum().num;
    }
}
