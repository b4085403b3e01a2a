/*
 * View model holding a single result live data of untyped objects.
 */
package com.melvovex.app.ui.main.community;

import com.melvovex.app.acore.mvvm.BaseViewModel;

public class GenericViewModel extends BaseViewModel {

    private ResultLiveData<Object> dataHolder = new ResultLiveData<>();

}
