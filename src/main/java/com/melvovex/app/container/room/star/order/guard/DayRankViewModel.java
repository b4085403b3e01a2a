/*
 * Loads a day-based guard ranking for one star on a background task and puts the outcome in the
 * shared result live data. The list it builds holds a summary object first, followed by one ranked
 * entry for each returned user. Callers observe getResult and trigger loadDayRank, and each load
 * builds a fresh list.
 */
package com.melvovex.app.container.room.star.order.guard;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.room.star.OrderByDayExtraInfo;
import com.melvovex.app.proto.RetShouHuRanklist;

import java.util.ArrayList;
import java.util.List;

public class DayRankViewModel extends BaseViewModel {

    private ResultLiveData<List> result = new ResultLiveData<>();

    public ResultLiveData<List> getResult() {
        return result;
    }

    /**
     * The type argument goes into the request and also into the summary and every item, so all
     * entries in one list carry the same ranking kind.
     */
    public void loadDayRank(long heyStarId, int type) {
        exec(new LiveDataTask<List>(result) {

            @Override
            public List call() throws Exception {
                ArrayList items = new ArrayList();
                RetShouHuRanklist info = ApiService2.getInstance().fetchShouHuRanklist(heyStarId, type);
                // index 0 holds the rank summary, the ranked users follow it
                items.add(0, new OrderByDayExtraInfo(info.CoinCount, info.Rank, info.NeedCoinCount, type));

                for (int i = 0; i<info.Items.size(); i++) {
                    // Rank is the 1-based position in the response order, so the first returned
                    // user gets rank 1. Stamp info is null for this ranking.
                    items.add(new GuardOrderItem(ModelConverter.toBaseInfo(info.Items.get(i).User), info.Items.get(i).GiftValue, type, i+1, null));
                }

                return items;
            }
        });
    }
}
