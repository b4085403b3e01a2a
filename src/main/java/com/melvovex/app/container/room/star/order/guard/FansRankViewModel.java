/*
 * Fetches the fans ranking for one star, using the fixed arguments 0 and 10. It returns a list
 * whose first element is the attack summary; the remaining elements are ranked users with their
 * stamp info. The list reaches observers of getResult once the background call started by
 * loadFansRank finishes.
 */
package com.melvovex.app.container.room.star.order.guard;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.room.star.OrderByFansExtraInfo;
import com.melvovex.app.proto.RetFansRanklist;
import com.melvovex.app.proto.StarFansItem;

import java.util.ArrayList;
import java.util.List;

public class FansRankViewModel extends BaseViewModel {
    private ResultLiveData<List> result = new ResultLiveData<>();

    public ResultLiveData<List> getResult() {
        return result;
    }

    public void loadFansRank(final long heyStarId) {
        exec(new LiveDataTask<List>(result) {
            @Override
            public List call() throws Exception {
                ArrayList list = new ArrayList();
                RetFansRanklist info = ApiService2.getInstance().fetchFansRanklist(heyStarId, 0, 10);
                // index 0 holds the rank summary, the ranked users follow it
                list.add(0, new OrderByFansExtraInfo(info.AttackShouhuValue, info.AttackRank, info.HasFansStamp));
                for (int i = 0; i<info.Items.size(); i++) {
                    StarFansItem item = info.Items.get(i);
                    // Each entry gets the fixed type 4, the same value the selection fragment uses
                    // for its fans rank type. Its rank is 1-based, taken from its position in the
                    // response.
                    list.add(new GuardOrderItem(ModelConverter.toBaseInfo(item.User), item.ShouHuValue, 4, i+1, ModelConverter.toStarStampInfo(item.Stamp)));
                }
                return list;
            }
        });
    }
}
