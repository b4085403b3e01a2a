/*
 * Supplies paged PK records for a list: the first page and each later page are fetched
 * synchronously from ActivityApi.getPk2Records, and the record nodes are returned unchanged in raw
 * lists.
 */
package com.melvovex.app.container.room.pk;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.proto.ActivePk2RecordNode;
import com.melvovex.app.proto.ActivePk2RecordRet;

import java.util.ArrayList;
import java.util.List;

public class ActivePkRecordPage extends PagedViewModel<ActivePk2RecordNode> {


    @Override
    protected List getInitDataSync(int pageSize) throws Exception {
        // The first page always asks from segment 0, while later pages pass along whatever segment
        // id they receive.
        ActivePk2RecordRet retPkRecord = ActivityApi.getInstance().getPk2Records(0, pageSize);
        ArrayList<Object> resultList = new ArrayList<>();
        resultList.addAll(retPkRecord.Records);
        return resultList;
    }

    @Override
    protected List getMoreDataSync(int segmentId, int pageSize) throws Exception {
        ActivePk2RecordRet retPkRecord = ActivityApi.getInstance().getPk2Records(segmentId, pageSize);
        ArrayList<Object> resultList = new ArrayList<>();
        resultList.addAll(retPkRecord.Records);
        return resultList;
    }
}
