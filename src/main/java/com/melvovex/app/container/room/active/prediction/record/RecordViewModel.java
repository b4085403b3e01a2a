/*
 * Loads prediction records page by page from ActivityApi for the record dialog, tracking the next
 * page number in pageIndex. The initial load restarts at page 1, and each load advances the
 * counter, so load-more continues where the last request stopped.
 */
package com.melvovex.app.container.room.active.prediction.record;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.model.prediction.PredictionItemEmpty;
import com.melvovex.app.proto.RetGetPredictRecords;

import java.util.ArrayList;
import java.util.List;

public class RecordViewModel extends PagedViewModel<Object> {

    @Override
    protected List<Object> getInitDataSync(int pageSize) {
        pageIndex = 1;
        ArrayList<Object> fullList = new ArrayList<>();

        RetGetPredictRecords ret = ActivityApi.getInstance().getPredictRecords(pageIndex, (long)pageSize);
        // An empty first page becomes a single placeholder item so the list shows a no-records
        // message. Later empty pages add nothing.
        if (ret.Records.isEmpty()) {
            fullList.add(new PredictionItemEmpty("暂无参与的预言"));
        } else {
            fullList.addAll(ret.Records);
        }
        pageIndex++;

        return fullList;
    }

    private long pageIndex = 1;
    @Override
    protected List<Object> getMoreDataSync(int position, int pageSize) {
        ArrayList<Object> fullList = new ArrayList<>();

        RetGetPredictRecords ret = ActivityApi.getInstance().getPredictRecords(pageIndex, (long)pageSize);
        fullList.addAll(ret.Records);

        pageIndex++;

        return fullList;
    }

    @Override
    protected boolean isEnableLock() {
        return true;
    }
}
