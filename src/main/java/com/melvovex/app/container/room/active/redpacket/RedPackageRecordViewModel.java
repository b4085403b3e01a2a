/*
 * Loads red packet records page by page through a server cursor held in nextId.
 */
package com.melvovex.app.container.room.active.redpacket;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.proto.RetRedpackageRecords;

import java.util.ArrayList;
import java.util.List;

public class RedPackageRecordViewModel extends PagedViewModel {

    /**
     * Cursor from the last response. getInitDataSync resets it to 0, so a refresh restarts at the
     * first record. getMoreDataSync sends it and ignores page: e.g. init returns NextId 42, so the
     * next load asks from 42.
     */
    private long nextId = 0;
    @Override
    protected List getInitDataSync(int size) throws Exception {
        List list = new ArrayList<>();
        nextId = 0;
        RetRedpackageRecords ret = ActivityApi.getInstance().getRedpackageRecords(nextId, size);
        nextId = ret.NextId;
        list.addAll(ret.Records);
        return list;
    }

    @Override
    protected List getMoreDataSync(int page, int size) throws Exception {
        RetRedpackageRecords ret = ActivityApi.getInstance().getRedpackageRecords(nextId, size);
        nextId = ret.NextId;
        List list = new ArrayList<>();
        list.addAll(ret.Records);
        return list;
    }
}
