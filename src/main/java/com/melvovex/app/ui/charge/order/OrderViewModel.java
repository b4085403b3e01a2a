package com.melvovex.app.ui.charge.order;

import androidx.lifecycle.s;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.model.IDValue;

import java.util.List;

public class OrderViewModel extends BaseViewModel {

    public s<List<IDValue>> rankData = new s<>();
    public s<List<IDValue>> awardData = new s<>();

    /**
     * Both null and empty count as no data.
     */
    public boolean hasRankData() {
        return rankData.a() != null && rankData.a().size() > 0;
    }

    public boolean hasAwardData() {
        return awardData.a() != null && awardData.a().size() > 0;
    }
}
