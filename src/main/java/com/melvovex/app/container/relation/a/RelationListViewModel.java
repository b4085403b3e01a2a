/*
 * Exposes one LiveData of relation search results. Each loadRelations call queues a
 * RelationListLoadTask with the given type and keyword and hands it that same LiveData, so
 * observers see every search's result through one object.
 */
package com.melvovex.app.container.relation.a;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.container.relation.HyRelationListRoomInfo;

import java.util.List;

public class RelationListViewModel extends BaseViewModel {
    private ResultLiveData<List<HyRelationListRoomInfo>> listData = new ResultLiveData<>();

    public ResultLiveData<List<HyRelationListRoomInfo>> getListData() {
        return listData;
    }

    public void loadRelations(int type, String keyword) {
        exec(10, new RelationListLoadTask(this, listData, type, keyword));
    }
}
