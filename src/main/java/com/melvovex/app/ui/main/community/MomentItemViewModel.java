/*
 * View model holding one result live data of an integer paired with a moment item.
 */
package com.melvovex.app.ui.main.community;

import android.util.Pair;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.model.moment.MomentItem;

public class MomentItemViewModel extends BaseViewModel {

    private ResultLiveData<Pair<Integer, MomentItem>> itemData = new ResultLiveData<>();

}
