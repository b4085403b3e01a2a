/*
 * Holds two observable lists of IDValue, one for rank data and one for award data. Each has-check
 * is true only when its LiveData holds a list that is not null and not empty.
 */
package com.melvovex.app.ui.charge.order;

import androidx.lifecycle.MutableLiveData;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.model.IDValue;

import java.util.List;

public class OrderViewModel extends BaseViewModel {

    public MutableLiveData<List<IDValue>> rankData = new MutableLiveData<>();
    public MutableLiveData<List<IDValue>> awardData = new MutableLiveData<>();

    public boolean hasRankData() {
        return rankData.getValue() != null && rankData.getValue().size() > 0;
    }

    public boolean hasAwardData() {
        return awardData.getValue() != null && awardData.getValue().size() > 0;
    }
}
