/*
 * Loads a user's room join history one page at a time for RoomVisitHisListActivity. The first load
 * uses offset 0, and later loads use the current list length as the offset. Each page's entries
 * are converted to VisitHisInfo. Exceptions thrown by the fetch are passed up to the
 * PagedViewModel base class.
 */
package com.melvovex.app.container.room.visitor;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.room.VisitHisInfo;
import com.melvovex.app.proto.RetUserJoinhistory;

import java.util.ArrayList;
import java.util.List;

public class VisitHisDataSource extends PagedViewModel<VisitHisInfo> {
    /**
     * Must be set through setUid before loading, or uid 0 is sent.
     */
    private long uid;

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    protected List<VisitHisInfo> getInitDataSync(int pageSize) throws Exception {
        RetUserJoinhistory result = ApiService2.getInstance().fetchUserJoinHistory(uid, 0, pageSize);

        List<VisitHisInfo> targetObject = new ArrayList<>();

        // An empty response list gives an empty page.
        int size = result.list.size();
        for (int i = 0; i < size; i++) {
            targetObject.add(ModelConverter.toVisitHisInfo(result.list.get(i)));
        }

        return  targetObject;
    }

    @Override
    protected List<VisitHisInfo> getMoreDataSync(int listLength, int pageSize) throws Exception {
        // With 40 items already loaded and pageSize 20, this fetches starting at offset 40.
        RetUserJoinhistory result = ApiService2.getInstance().fetchUserJoinHistory(uid, listLength, pageSize);

        List<VisitHisInfo> targetObject = new ArrayList<>();

        int size = result.list.size();
        for (int i = 0; i < size; i++) {
            targetObject.add(ModelConverter.toVisitHisInfo(result.list.get(i)));
        }

        return  targetObject;
    }
}
