/*
 * View model holding two result live data slots, each pairing a value with an integer, one of them
 * a moment item.
 */
package com.melvovex.app.ui.main.community;

import android.util.Pair;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.model.moment.MomentItem;

public class MomentFeedViewModel extends BaseViewModel {

    private ResultLiveData<Pair<Object, Integer>> positionData = new ResultLiveData<>();

    private ResultLiveData<Pair<MomentItem, Integer>> momentItemData = new ResultLiveData<>();

}
